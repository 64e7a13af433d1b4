package video.ins.download.save.ig.modules.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static video.ins.download.save.ig.modules.zone.ZoneFixture.waitFor;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import unnamed.DownloadRecordUtils;
import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.MainApp;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.zone.ui.TabUserPostFragment;
import video.ins.download.save.ig.modules.zone.ui.TabUserStoryFragment;

@RunWith(RobolectricTestRunner.class)
public class TabUserStoryFragmentTest {
    @Rule
    public final ZoneFixture service = new ZoneFixture();

    @Test
    public void listsAndBatchSavesStories() {
        UserZoneActivity zone = ZoneFixture.openZone();
        TabUserPostFragment posts = (TabUserPostFragment) zone.tabBeans.get(0).getFragment();
        TabUserStoryFragment tab = (TabUserStoryFragment) zone.tabBeans.get(1).getFragment();
        zone.mViewPager.setCurrentItem(1);
        waitFor("two stories", () -> tab.rvUserStory.getAdapter() != null && tab.rvUserStory.getAdapter().getItemCount() == 2);

        // Cancel in the title ends select mode in both tabs.
        tab.btUserSelectDownload.performClick();
        waitFor("select mode", () -> posts.btUserSelectDownload.getText().toString().equals(zone.getString(R.string.download)));
        zone.onTitleRightClick();
        waitFor("select mode ended", () -> tab.btUserSelectDownload.getText().toString().equals(zone.getString(R.string.select_and_download)));
        assertEquals("Select and Download", posts.btUserSelectDownload.getText().toString());

        tab.btUserSelectDownload.performClick();
        ZoneFixture.tickFirst(tab.rvUserStory, 2);
        tab.btUserSelectDownload.performClick();
        waitFor("both saved", () -> DownloadRecordUtils.isRecorded("900") && DownloadRecordUtils.isRecorded("901"));
        assertEquals(2, LitePal.findAll(DownloadBean.class).size());
        assertTrue(new File(MainApp.getFilesDirPath(), "901.mp4").exists());
        assertEquals(zone.getString(R.string.you_can_download, 3), tab.tvCanDownload.getText().toString());
    }
}
