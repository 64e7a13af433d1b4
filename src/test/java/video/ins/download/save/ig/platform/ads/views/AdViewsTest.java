/*
 * Builds the banner, home and exit ad views in a bare activity and checks that, with no ad
 * loading, each still creates its inner adView yet stays GONE.
 */
package video.ins.download.save.ig.platform.ads.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    @Test
    public void viewsStayHiddenWhenNoAdLoads() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        BannerAdView banner = new BannerAdView(activity);
        HomeMrecAdView home = new HomeMrecAdView(activity);
        ExitMrecAdView exit = new ExitMrecAdView(activity);
        // Load results posted to the main looper run here, before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(banner.bannerAd.adView);
        assertNotNull(home.homeMrecAd.adView);
        assertNotNull(exit.exitMrecAd.adView);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, home.getVisibility());
        assertEquals(View.GONE, exit.getVisibility());
    }
}
