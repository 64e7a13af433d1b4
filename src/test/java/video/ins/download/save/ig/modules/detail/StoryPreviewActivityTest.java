/*
 * Opens StoryPreviewActivity with a StoryBean passed as the "bean" extra and presses download. It
 * waits until the story id is recorded, then checks for one DownloadBean and for the file named by
 * that id and the URL's extension.
 */
package video.ins.download.save.ig.modules.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import unnamed.DownloadRecordUtils;
import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.MainApp;
import video.ins.download.save.ig.modules.detail.ui.StoryPreviewActivity;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.zone.ZoneFixture;
import video.ins.download.save.ig.modules.zone.bean.StoryBean;

@RunWith(RobolectricTestRunner.class)
public class StoryPreviewActivityTest {
    @Rule
    public final ZoneFixture service = new ZoneFixture();

    @Test
    public void savesTheStoryFile() {
        StoryBean bean = new StoryBean(false, null, "https://scontent.cdninstagram.com/v/s1.jpg", "900", null);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoryPreviewActivity.class).putExtra("bean", bean);
        StoryPreviewActivity activity = Robolectric.buildActivity(StoryPreviewActivity.class, i).setup().get();
        activity.findViewById(R.id.bt_online_download).performClick();
        // Polling the record by story id marks completion, so no fixed sleep is needed.
        waitFor("story saved", () -> DownloadRecordUtils.isRecorded("900"));
        assertEquals(1, LitePal.findAll(DownloadBean.class).size());
        // "900.jpg" is the story id 900 followed by the extension of the media URL.
        assertTrue(new File(MainApp.getFilesDirPath(), "900.jpg").exists());
    }
}
