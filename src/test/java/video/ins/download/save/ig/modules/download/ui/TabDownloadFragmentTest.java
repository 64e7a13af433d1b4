/*
 * Saves an image post and a reel through the Home tab against a local ServiceStub server, then
 * switches to the Downloads tab. There the list shows two rows, tapping a row starts
 * DetailActivity, and deleting a row from its menu dialog leaves one. The server is stopped before
 * the list is used, so the rows come from local records only.
 */
package video.ins.download.save.ig.modules.download.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import servicestub.ServiceStub;
import unnamed.PrefsUtils;
import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.HomeTab;
import video.ins.download.save.ig.main.ui.HomeActivity;
import video.ins.download.save.ig.modules.detail.ui.DetailActivity;

@RunWith(RobolectricTestRunner.class)
public class TabDownloadFragmentTest {

    @Test
    public void listsPostsSavedFromHomeOpensOneAndDeleteLeavesOne() throws Exception {
        ServiceStub server = new ServiceStub(0).start();
        System.setProperty("service.base", server.base());
        server.addUser("ann", "71", "Ann", null); // no profile picture: the rows show a blank avatar
        server.addPost("ann", "I1", "5001", 1, "a photo #sun", "i1.jpg");
        server.addPost("ann", "R2", "5002", 2, "a clip", "r2.mp4");
        server.addMedia("i1.jpg", new byte[]{1});
        server.addMedia("r2.mp4", new byte[]{2});
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Storing the session cookie lets the home download proceed; TabHomeFragmentTest shows the
        // login prompt that appears once LoginCookie is gone.
        PrefsUtils.putString(a, "LoginCookie", "sessionid=s1; csrftoken=t1");
        PrefsUtils.putString(a, "csrftoken", "t1");
        // The last argument is the cumulative DownloadBean count, so it is 1 after the image and 2
        // after the reel.
        HomeTab.save(a, "https://www.instagram.com/p/I1/", 1);
        HomeTab.save(a, "https://www.instagram.com/reel/R2/", 2);
        // Stopping the server before switching tabs shows the list needs no network.
        server.stop();
        System.clearProperty("service.base");

        ((TabLayout) a.findViewById(R.id.tab_home)).getTabAt(1).select();
        // HomeTab.idle advances the looper 20 steps of 50 ms, about one second, so the list can
        // load.
        HomeTab.idle();
        RecyclerView list = a.findViewById(R.id.rv_download);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        // DetailActivity is launched only to be shown, and idling afterwards lets the list settle
        // before the next click.
        Robolectric.buildActivity(DetailActivity.class, open).setup();
        HomeTab.idle();

        list.getChildAt(0).findViewById(R.id.iv_item_download_more).performClick();
        HomeTab.idle();
        // The row's more button opens a dialog, and the latest dialog is that menu.
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tv_action_delete).performClick();
        HomeTab.idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
