/*
 * Saves a post through SavedPosts, opens its detail screen, taps the banner's play icon and
 * follows the started intent into VideoPlayActivity. It then checks that the player's data source
 * is the saved file's local path and that the activity finishes once playback completes.
 */
package video.ins.download.save.ig.modules.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.SavedPosts;
import video.ins.download.save.ig.modules.detail.ui.DetailActivity;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void detailPlayButtonPlaysSavedFileAndFinishCloses() throws Exception {
        DownloadBean saved = SavedPosts.save("222", true, "");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("postId", "222")).setup().get();
        // Measuring and laying out the banner at 1000 by 1000 and then idling the main looper lets
        // it build its page, so the play icon exists when it is looked up.
        detail.mBanner.measure(1000, 1000);
        detail.mBanner.layout(0, 0, 1000, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        detail.mBanner.findViewById(R.id.iv_play).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());

        VideoPlayActivity a = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        assertEquals(saved.getLocalFilePath(), a.jzVideo.jzDataSource.getCurrentUrl().toString());
        // This simulates the end of playback; the idle that follows runs whatever that posted to
        // the main looper before isFinishing is checked.
        a.jzVideo.onStateAutoComplete();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
