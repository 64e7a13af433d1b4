package video.ins.download.save.ig;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;

/** Drives HomeActivity's Home tab as a user does: a link in the field, then DOWNLOAD. */
public class HomeTab {
    public static void download(Activity activity, String link) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce resets on the next frame
        ((EditText) activity.findViewById(R.id.et_home)).setText(link);
        activity.findViewById(R.id.bt_home_download).performClick();
    }

    /** Downloads the link and waits for "Download Success" with this many files recorded in all. */
    public static void save(Activity activity, String link, int downloads) {
        ShadowToast.reset();
        download(activity, link);
        waitFor(() -> "Download Success".equals(ShadowToast.getTextOfLatestToast())
                && LitePal.findAll(DownloadBean.class).size() == downloads);
    }

    public static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
    }

    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException ignored) {
        }
    }
}
