/*
 * Checks that LitePal saves DownloadBean and PostBean rows, finds them by a bound postId value,
 * reads back each stored field with its type, and deletes them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.download.bean.PostBean;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LitePalTest {
    @Test
    public void savedRecordsAreFoundByValueAndDeleted() {
        // The database has to be initialized with the application before any save or query.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        DownloadBean file = new DownloadBean();
        file.setPostId("p1");
        file.setVideo(true);
        file.setLocalFilePath("/files/p1.mp4");
        assertTrue(file.save());
        PostBean post = new PostBean();
        post.postId = "p1";
        post.takenTimestamp = 1700000000123L;
        post.setNodeNumber(2);
        post.setIsVideo(false);
        assertTrue(post.save());

        List<DownloadBean> files = LitePal.where("postId = ?", "p1").find(DownloadBean.class);
        assertEquals(1, files.size());
        assertTrue(files.get(0).isVideo());
        assertEquals("/files/p1.mp4", files.get(0).getLocalFilePath());
        // The ? placeholder binds the argument as one literal value, so a string full of quotes
        // matches no postId and adds no condition.
        assertTrue(LitePal.where("postId = ?", "x' OR '1'='1").find(DownloadBean.class).isEmpty());

        PostBean back = LitePal.findAll(PostBean.class).get(0);
        // 1700000000123 is larger than the int maximum of 2147483647, so this confirms the long
        // column keeps all 64 bits.
        assertEquals(1700000000123L, back.takenTimestamp);
        assertEquals(Integer.valueOf(2), back.getNodeNumber());
        // A stored false must come back as Boolean.FALSE, not null.
        assertEquals(Boolean.FALSE, back.getIsVideo());
        // delete returns the number of rows removed, which is exactly one here.
        assertEquals(1, back.delete());
        assertTrue(LitePal.findAll(PostBean.class).isEmpty());
    }
}
