/*
 * Exercises AdManager's reward retries, its showing-ad counter, the open and back interstitial
 * loads, the banner adapter's show, hide and reload cycle, and the adsEnabled switch. Each test
 * resets the AdManager singleton so counters start at zero. Each test also idles the main looper
 * before reading LiveData, because values posted there only land after the looper runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import video.ins.download.save.ig.MainApp;
import video.ins.download.save.ig.platform.ads.views.BannerAdView;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private AdManager am;
    private Activity activity;

    @Before
    public void setUp() {
        // Clearing the singleton makes getInstance build a new manager, so retryCount and
        // openAdCount from earlier tests do not carry over.
        AdManager.instance = null;
        am = AdManager.getInstance();
        activity = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        // The config is static and shared across tests, so the test that turns ads off must not
        // leave them off for the others.
        MainApp.appConfig.adsEnabled = true;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardFailsOnceAfterThreeRetries() {
        int[] failed = {0};
        am.setListener(new AdManager.AdListener2() {
            @Override
            public void onAdFailed() {
                failed[0]++;
            }
        });
        // No ad can fill in the test environment, so every attempt fails. The test expects the
        // count to stop at 4 and the listener to hear one failure, not one per attempt.
        am.loadAndShowReward(activity);
        idle();
        assertEquals(4, am.retryCount);
        assertEquals(1, failed[0]);
    }

    @Test
    public void openAdsCountPostsAtEdgesOnly() {
        // Two ads are shown at once. The expected count path is 0 to 1 to 2, then 1 and 0 on the
        // hides, then 0 again on the repeated hide.
        am.openAd.adListener.onAdDisplayed(null);
        am.rewardAd.adListener.onAdDisplayed(null);
        idle();
        assertEquals(Boolean.TRUE, am.getLoadingLiveData().getValue());
        am.openAd.adListener.onAdHidden(null);
        idle();
        // One ad is still on screen, so loading stays true until the count reaches zero.
        assertEquals(Boolean.TRUE, am.getLoadingLiveData().getValue());
        am.rewardAd.adListener.onAdHidden(null);
        // The second hide of the same ad must not push the count below zero, as the final
        // assertion checks.
        am.rewardAd.adListener.onAdHidden(null);
        idle();
        assertEquals(Boolean.FALSE, am.getLoadingLiveData().getValue());
        assertEquals(0, am.openAdCount);
    }

    @Test
    public void openAndBackAdsLoadWhileNoneIsLoaded() {
        am.loadOpenAd(activity);
        am.loadBackAd();
        assertNotNull(am.openAd.interstitialAd);
        assertNotNull(am.backAd.interstitialAd);
    }

    @Test
    public void bannerShowsOnLoadHidesOnClickAndLoadsAgain() {
        FrameLayout container = new FrameLayout(activity);
        MaxBannerAdapter banner = MaxBannerAdapter.create("unit", "banner");
        banner.load(activity, container);
        // load adds the ad view to the container before any ad has arrived.
        assertSame(container, banner.adView.getParent());
        banner.adListener.onAdLoaded(null);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, banner.adView.getVisibility());
        View clicked = banner.adView;
        // A click hides both the container and the clicked view.
        banner.adListener.onAdClicked(null);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, clicked.getVisibility());
        // The clicked view is destroyed, so the next load gets a new one.
        banner.load(activity, container);
        // The reload must create a new view and attach it to the same container.
        assertNotSame(clicked, banner.adView);
        assertSame(container, banner.adView.getParent());
    }

    @Test
    public void adsOffRequestsNoAd() {
        MainApp.appConfig.adsEnabled = false;
        // Built while ads are off, so the view must stay GONE and never create its banner ad.
        BannerAdView view = new BannerAdView(activity);
        am.loadAndShowReward(activity);
        InterstitialAdManager.getInstance().show(activity);
        assertNull(view.bannerAd);
        assertEquals(View.GONE, view.getVisibility());
        assertNull(am.rewardAd.rewardedAd);
        assertNull(InterstitialAdManager.getInstance().ad.interstitialAd);
    }
}
