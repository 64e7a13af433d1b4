/*
 * Drives DetailActivity from a post seeded by SavedPosts. Navigator.openPostDetail yields the
 * start intent, which is launched by hand to check several things: the banner shows the saved
 * file, the tag copy button works, the share chooser carries a content URI, an unknown id gets a
 * toast, and a deleted record closes the screen.
 */
package video.ins.download.save.ig.modules.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DownloadRecordUtils;
import unnamed.Navigator;
import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.SavedPosts;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void showsFileCopiesTagsSharesAndRefusesUnknownPost() throws Exception {
        DownloadBean saved = SavedPosts.save("111", false, "sunset #sun #sea");
        // A plain Activity serves as the caller, so the intent Navigator starts can be read from
        // its shadow.
        Activity home = Robolectric.setupActivity(Activity.class);
        Navigator.openPostDetail(home, "111");
        Intent open = shadowOf(home).getNextStartedActivity();
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The banner's first item is the same file SavedPosts wrote.
        assertEquals(saved.getLocalFilePath(), ((DownloadBean) a.mBanner.getAdapter().getRealData(0)).getLocalFilePath());

        a.findViewById(R.id.iv_detail_copy_tag).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the hashtags of "sunset #sun #sea" are copied, joined by a space.
        assertEquals("#sun #sea", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // Letting the looper run between clicks matches HomeTab.download, where the click debounce
        // resets on the next frame.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.iv_detail_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started activity is a chooser, and the actual ACTION_SEND intent is wrapped in its
        // EXTRA_INTENT.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The file is shared as a FileProvider content URI rather than a raw file path.
        assertEquals("video.downloader.ig.saver.story.saver.fileprovider", uri.getAuthority());

        Navigator.openPostDetail(home, "404");
        // An id with no saved post only shows the not_find_download toast.
        assertEquals(home.getString(R.string.not_find_download), ShadowToast.getTextOfLatestToast());
        // Opened again once its record is gone, the screen closes.
        DownloadRecordUtils.getPostById("111").delete();
        // Relaunching with the same intent after the PostBean is deleted makes the activity finish
        // during setup.
        assertTrue(Robolectric.buildActivity(DetailActivity.class, open).setup().get().isFinishing());
    }
}
