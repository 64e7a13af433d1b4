/*
 * Drives the stories tab of the user page against the ZoneFixture service. One test lists alice's
 * two stories and checks that select mode, and a cancel from the title, reach both tabs and that a
 * cancelled tick is cleared. It then saves both stories and checks the download records, the
 * database rows, the video file and the counter. The other test opens bob, who has no stories,
 * adds one on the service, taps the empty view's refresh twice, waits for the HTTP client to go
 * quiet and expects the story to be listed once.
 */
package video.ins.download.save.ig.modules.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video.ins.download.save.ig.modules.zone.ZoneFixture.waitFor;

import android.os.Looper;
import android.view.View;

import java.io.File;

import okhttp3.Dispatcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import unnamed.DownloadRecordUtils;
import unnamed.HttpClientManager;
import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.MainApp;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.zone.adapter.UserStoryAdapter;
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

        // Cancel in the title ends select mode in both tabs, and a box ticked before it shows
        // unticked in the next select mode.
        tab.btUserSelectDownload.performClick();
        // Entering select mode from the stories tab also switches the posts tab's button to the
        // download label.
        waitFor("select mode", () -> posts.btUserSelectDownload.getText().toString().equals(zone.getString(R.string.download)));
        ZoneFixture.tickFirstThenCancel(zone, tab.rvUserStory);
        // Cancelling from the title returns the button to its select label here, and the next
        // assert checks the posts tab as well.
        waitFor("select mode ended", () -> tab.btUserSelectDownload.getText().toString().equals(zone.getString(R.string.select_and_download)));
        assertEquals("Select and Download", posts.btUserSelectDownload.getText().toString());

        tab.btUserSelectDownload.performClick();
        ZoneFixture.tickFirst(tab.rvUserStory, 2);
        tab.btUserSelectDownload.performClick();
        // Both story ids must be recorded; 901 is the video story, so it is saved as 901.mp4 under
        // the app's files directory.
        waitFor("both saved", () -> DownloadRecordUtils.isRecorded("900") && DownloadRecordUtils.isRecorded("901"));
        assertEquals(2, LitePal.findAll(DownloadBean.class).size());
        assertTrue(new File(MainApp.getFilesDirPath(), "901.mp4").exists());
        assertEquals(zone.getString(R.string.you_can_download, 3), tab.tvCanDownload.getText().toString());
    }

    @Test
    public void userWithoutStoriesGetsTheEmptyViewWhoseRefreshListsThemOnce() {
        // bob has no stories in the fixture, so the list holds a single empty-view item at
        // position 0.
        UserZoneActivity zone = ZoneFixture.openZone("bob", "43");
        TabUserStoryFragment tab = (TabUserStoryFragment) zone.tabBeans.get(1).getFragment();
        zone.mViewPager.setCurrentItem(1);
        waitFor("empty view", () -> tab.rvUserStory.findViewHolderForAdapterPosition(0) != null);
        View refresh = tab.rvUserStory.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_empty_refresh);
        // The story is added only after the first load found none, so only the refresh can list
        // it.
        service.server.addStory("bob", "950", "s1.jpg");
        refresh.performClick();
        // Two taps start two requests, and the list must still end up with the story once, not
        // twice.
        refresh.performClick();
        // Waiting until the OkHttp dispatcher has no running or queued call ensures both answers
        // are back; the idle then runs their results posted to the main thread.
        Dispatcher calls = HttpClientManager.getInstance().getOkHttpClient().dispatcher();
        waitFor("both answers", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((UserStoryAdapter) tab.rvUserStory.getAdapter()).getData().size());
    }
}
