/*
 * Boots HomeActivity under Robolectric with native graphics on a fixed 360x640dp xhdpi screen. One
 * test checks the two tabs, renders the window to target/screenshot.png and follows the settings
 * button. The other stores a config with ads off and checks that the banner has no ad and is
 * hidden.
 */
package video.ins.download.save.ig.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import servicestub.ServiceStub;
import unnamed.PrefsUtils;
import video.ins.download.save.ig.MainApp;
import video.ins.download.save.ig.platform.ads.views.BannerAdView;
import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.modules.setting.ui.SettingActivity;

/** The launcher; also the app's start: it writes what the screen shows to target/screenshot.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeActivityTest {

    @Test
    public void showsHomeAndDownloadsTabsAndOpensSettings() throws Exception {
        ServiceStub service = new ServiceStub(0).start();
        // service.base is set to this server's base URL for the test only; the finally block
        // clears it and stops the server, so later tests start without it.
        System.setProperty("service.base", service.base());
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity a = c.get();
            // Running the main looper's pending work lets the tabs and views settle before they
            // are read and drawn.
            shadowOf(Looper.getMainLooper()).idle();
            TabLayout tabs = a.findViewById(R.id.tab_home);
            assertEquals(2, tabs.getTabCount());
            assertEquals("Home", tabs.getTabAt(0).getText().toString());
            assertEquals("Downloads", tabs.getTabAt(1).getText().toString());

            View root = a.getWindow().getDecorView();
            // The bitmap is sized from the laid-out decor view, so the drawing captures the whole
            // window.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File out = new File("target/screenshot.png");
            // mkdirs creates target/ when it is missing, since the FileOutputStream below cannot
            // create parent directories.
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // compress returns false when encoding fails, and that fails the test.
                assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
            }
            System.out.println("screenshot -> " + out.getAbsolutePath());

            a.findViewById(R.id.iv_home_setting).performClick();
            // Robolectric only records the intent from the settings click, and
            // getNextStartedActivity reads it without launching SettingActivity.
            assertEquals(SettingActivity.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.clearProperty("service.base");
            service.stop();
        }
    }

    @Test
    public void startsWithAdsOffFromStoredConfig() {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        // The config is stored as JSON under "app_config". loadAppConfig then reads it into the
        // process-wide MainApp.appConfig before the activity is built, which is the order this
        // check depends on.
        PrefsUtils.putString(app, "app_config", "{\"adsEnabled\":false}");
        app.loadAppConfig();
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            BannerAdView banner = findBanner(c.get().getWindow().getDecorView());
            // No banner ad object is created at all, not merely hidden.
            assertEquals(null, banner.bannerAd);
            assertEquals(View.GONE, banner.getVisibility());
            assertEquals(2, ((TabLayout) c.get().findViewById(R.id.tab_home)).getTabCount());
        } finally {
            // appConfig is static, so without this reset later tests in the same process would
            // start with ads off.
            MainApp.appConfig.adsEnabled = true; // process-wide, like the app's
        }
    }

    /**
     * Searches the view tree depth first and returns the first BannerAdView in child order, or
     * null when there is none.
     */
    private static BannerAdView findBanner(View v) {
        if (v instanceof BannerAdView) return (BannerAdView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                BannerAdView b = findBanner(g.getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }
}
