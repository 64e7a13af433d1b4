/*
 * Opens PostPreviewActivity for a carousel link against the ZoneFixture server and waits for the
 * banner to hold three items. It then presses download twice. The first press stores three
 * DownloadBeans, one PostBean and the files, then opens DetailActivity. The second press is
 * refused with "Already Downloaded" and adds no records.
 */
package video.ins.download.save.ig.modules.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video.ins.download.save.ig.modules.zone.ZoneFixture.waitFor;

import android.content.Intent;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.MainApp;
import video.ins.download.save.ig.modules.detail.ui.DetailActivity;
import video.ins.download.save.ig.modules.detail.ui.PostPreviewActivity;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.download.bean.PostBean;
import video.ins.download.save.ig.modules.zone.ZoneFixture;

@RunWith(RobolectricTestRunner.class)
public class PostPreviewActivityTest {
    @Rule
    public final ZoneFixture service = new ZoneFixture();

    @Test
    public void carouselPreviewSavesThreeFilesOnce() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PostPreviewActivity.class)
                .putExtra("url", "https://www.instagram.com/p/K1/");
        PostPreviewActivity activity = Robolectric.buildActivity(PostPreviewActivity.class, i).setup().get();
        // Items arrive asynchronously, so the count is polled instead of asserted right after
        // setup.
        waitFor("three items", () -> activity.mBanner.getRealCount() == 3);

        activity.findViewById(R.id.bt_online_download).performClick();
        waitFor("saved", () -> ShadowToast.showedToast(activity.getString(R.string.toast_save_success)));
        assertEquals(3, LitePal.findAll(DownloadBean.class).size());
        // The three files share one PostBean, while each file gets its own DownloadBean.
        assertEquals(1, LitePal.findAll(PostBean.class).size());
        // Files are named by media id plus extension; finding the mp4 shows the carousel's video
        // item was written too.
        assertTrue(new File(MainApp.getFilesDirPath(), "20002.mp4").exists());
        // DetailActivity is started through the application, so it is read from the application's
        // shadow and polled because it may come after the toast.
        waitFor("detail opened", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && DetailActivity.class.getName().equals(next.getComponent().getClassName());
        });

        activity.findViewById(R.id.bt_online_download).performClick();
        waitFor("already", () -> ShadowToast.showedToast("Already Downloaded"));
        // The refused second press leaves the record count at three.
        assertEquals(3, LitePal.findAll(DownloadBean.class).size());
    }
}
