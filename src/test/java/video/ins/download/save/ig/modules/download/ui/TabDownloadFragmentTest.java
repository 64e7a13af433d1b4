package video.ins.download.save.ig.modules.download.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.SavedPosts;
import video.ins.download.save.ig.main.ui.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class TabDownloadFragmentTest {

    @Test
    public void listsSavedPostsAndDeleteLeavesOne() throws Exception {
        SavedPosts.save("111", false, "a photo #sun");
        SavedPosts.save("222", true, "a clip");
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.tab_home)).getTabAt(1).select();
        idle();
        RecyclerView list = a.findViewById(R.id.rv_download);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.iv_item_download_more).performClick();
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tv_action_delete).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
