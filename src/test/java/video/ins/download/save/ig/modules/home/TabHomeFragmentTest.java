/*
 * Exercises the Home tab's link field against a local ServiceStub holding user "ann" with an image
 * post, a reel, a three-file carousel and two stories. Links of each kind are pasted and
 * downloaded, and results are checked through toasts, files in the app's files dir and LitePal
 * record counts. setUp starts the server, points service.base at it, opens HomeActivity and stores
 * login cookies. tearDown destroys the activity and stops the server, so nothing carries over
 * between tests.
 */
package video.ins.download.save.ig.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servicestub.ServiceStub;
import unnamed.InstagramApi;
import unnamed.PrefsUtils;
import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.HomeTab;
import video.ins.download.save.ig.MainApp;
import video.ins.download.save.ig.main.ui.HomeActivity;
import video.ins.download.save.ig.modules.detail.ui.DetailActivity;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.download.bean.PostBean;
import video.ins.download.save.ig.modules.home.ui.HalfTipActivity;
import video.ins.download.save.ig.modules.home.view.HomeParseView;
import video.ins.download.save.ig.modules.zone.UserZoneActivity;

/** J1-J3: links pasted in the Home tab of HomeActivity, against the service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TabHomeFragmentTest {
    private static final String WWW = "https://www.instagram.com/";
    private ServiceStub server;
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new ServiceStub(0).start();
        System.setProperty("service.base", server.base());
        server.addUser("ann", "71", "Ann", null);
        server.addPost("ann", "I1", "5001", 1, "image", "i1.jpg");
        server.addPost("ann", "R2", "5002", 2, "reel", "r2.mp4");
        server.addPost("ann", "K3", "5003", 8, "three", "k1.jpg", "k2.mp4", "k3.jpg");
        server.addStory("ann", "6001", "s1.jpg");
        server.addStory("ann", "6002", "s2.mp4");
        for (String f : new String[]{"i1.jpg", "r2.mp4", "k1.jpg", "k2.mp4", "k3.jpg", "s1.jpg", "s2.mp4"}) {
            // Each media file holds its own name's bytes, so every file is non-empty and distinct.
            server.addMedia(f, f.getBytes());
        }
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        // Removing LoginCookie later is what turns a download into a login prompt.
        PrefsUtils.putString(activity, "LoginCookie", "sessionid=s1; csrftoken=t1");
        PrefsUtils.putString(activity, "csrftoken", "t1");
    }

    @After
    public void tearDown() {
        // Without this teardown, a stale home tab from this test would stay subscribed to the
        // EventBus when the next test runs.
        controller.pause().stop().destroy(); // the home tab leaves the process-wide EventBus
        server.stop();
        System.clearProperty("service.base");
    }

    @Test
    public void j1SavesImageReelAndCarousel() {
        // An empty link and a foreign host are rejected, each with its own toast.
        download("");
        assertEquals(activity.getString(R.string.link_cant_null), ShadowToast.getTextOfLatestToast());
        download("https://example.com/p/I1/");
        assertEquals(activity.getString(R.string.link_cant_support), ShadowToast.getTextOfLatestToast());

        // Counts are cumulative DownloadBeans: the image makes 1, the reel 2, and the carousel's
        // three files make 5.
        save(WWW + "p/I1/", 1);
        save(WWW + "reel/R2/", 2);
        save(WWW + "p/K3/", 5);
        // Single files are named by media id; carousel files append a 1-based index to 5003,
        // giving 50031 to 50033.
        for (String f : new String[]{"5001.jpg", "5002.mp4", "50031.jpg", "50032.mp4", "50033.jpg"}) {
            assertTrue(f, new File(MainApp.getFilesDirPath(), f).exists());
        }
        assertEquals(3, LitePal.findAll(PostBean.class).size());
        // Saving I1 again brings DownloadBeans to 6 but adds no PostBean, so posts are kept once
        // per id.
        save(WWW + "p/I1/", 6);
        assertEquals(3, LitePal.findAll(PostBean.class).size());

        HomeParseView progress = activity.findViewById(R.id.view_home_parse);
        // The parse view ends at 100, and clicking it opens the detail screen.
        assertEquals(100, progress.getProgress());
        progress.performClick();
        assertEquals(DetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With LoginCookie removed, the download opens HalfTipActivity instead of fetching, and
        // the DownloadBean count stays at 6.
        PrefsUtils.remove(activity, "LoginCookie");
        download(WWW + "p/R2/");
        HomeTab.idle();
        assertEquals(HalfTipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(6, LitePal.findAll(DownloadBean.class).size());
    }

    @Test
    public void j2SavesBothStories() {
        // One story link saves all of the user's stories, two files, under a single PostBean.
        save(WWW + "stories/ann/6001/", 2);
        assertTrue(new File(MainApp.getFilesDirPath(), "6001.jpg").exists());
        assertTrue(new File(MainApp.getFilesDirPath(), "6002.mp4").exists());
        assertEquals(1, LitePal.findAll(PostBean.class).size());

        // A story link for an unknown user saves nothing, so the count stays at 2.
        download(WWW + "stories/nobody/6001/");
        HomeTab.idle();
        assertEquals(2, LitePal.findAll(DownloadBean.class).size());
    }

    @Test
    public void j3ProfileLinkOpensUserZone() {
        download(WWW + "ann/");
        // The profile screen starts asynchronously, so the wait uses the non-consuming peek and
        // then takes the intent with get.
        HomeTab.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserZoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ann", next.getStringExtra("username"));
    }

    @Test
    public void failedLinksToastAndCloseTheLoadingDialog() {
        // A post code the server does not have ends in the error toast with the loading dialog
        // closed.
        fails(WWW + "p/GONE/");
        // A story that expires between its page and the feed request, then no network for the API.
        ServiceStub.User bo = server.addUser("bo", "72", "Bo", null);
        server.addStory("bo", "7001", "s1.jpg");
        // httpClient is a static field used for API calls. The finally block restores the saved
        // client, so later steps and tests use the normal one.
        OkHttpClient api = InstagramApi.httpClient;
        try {
            InstagramApi.httpClient = api.newBuilder().addInterceptor(chain -> {
                bo.stories.clear();
                return chain.proceed(chain.request());
            }).build();
            fails(WWW + "stories/bo/7001/");
            // Every request now throws IOException, so even the valid post I1 fails the same way.
            InstagramApi.httpClient = api.newBuilder().addInterceptor(chain -> {
                throw new IOException("offline");
            }).build();
            fails(WWW + "p/I1/");
        } finally {
            InstagramApi.httpClient = api;
        }
        // A file that fails to download holds up no later post.
        server.addPost("ann", "M4", "5004", 1, "no file", "m4.jpg");
        download(WWW + "p/M4/");
        // This waits only until the loading dialog closes. After that, saving I1 must reach a
        // total of one DownloadBean, so none of the failed links left a record.
        HomeTab.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // parsed
        save(WWW + "p/I1/", 1);
    }

    private void fails(String link) {
        // Clearing toasts first keeps an error toast from an earlier step from satisfying the
        // wait.
        ShadowToast.reset();
        download(link);
        HomeTab.waitFor(() -> activity.getString(R.string.toast_down_error).equals(ShadowToast.getTextOfLatestToast())
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    private void download(String link) {
        HomeTab.download(activity, link);
    }

    private void save(String link, int downloads) {
        HomeTab.save(activity, link, downloads);
    }
}
