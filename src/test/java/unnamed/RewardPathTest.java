/*
 * Follows the rewarded-ad path from RewardAdDialog's play button. With nothing to load, it must
 * end in the load-error toast. With FillingAd in place of the rewarded ad, one tap must post
 * exactly one RewardEarnedEvent on EventBus and close the dialog. The AdManager singleton is reset
 * before each test so the adapter starts fresh.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxRewardedAd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.modules.zone.ui.RewardAdDialog;

@RunWith(RobolectricTestRunner.class)
public class RewardPathTest {
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so AppCompat finds an AppCompat theme when
            // the activity and the dialog inflate.
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    /** Test-only ad that loads at once and rewards when shown. */
    static class FillingAd extends MaxRewardedAd {
        boolean loaded;

        FillingAd() {
            super("test");
        }

        /**
         * Reports the load synchronously, so the whole load-and-show path finishes within one
         * looper idle.
         */
        @Override
        public void loadAd() {
            loaded = true;
            listener.onAdLoaded(null);
        }

        @Override
        public boolean isReady() {
            return loaded;
        }

        @Override
        public void showAd(String placement) {
            // Clears the ready flag first, then fires displayed, rewarded and hidden in that
            // order, like one complete ad.
            loaded = false;
            listener.onAdDisplayed(null);
            listener.onUserRewarded(null, null);
            listener.onAdHidden(null);
        }
    }

    public static class Catcher {
        public int count;

        @Subscribe
        public void onReward(RewardEarnedEvent event) {
            count++;
        }
    }

    private Host host;
    private RewardAdDialog dialog;

    @Before
    public void setUp() {
        AdManager.instance = null;
        host = Robolectric.setupActivity(Host.class);
        dialog = new RewardAdDialog(host);
        dialog.show();
    }

    @Test
    public void noAdEndsInLoadError() {
        dialog.findViewById(R.id.play_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No ad can load here, so the click path must end with the load_ad_error text as the
        // latest toast.
        assertEquals(host.getString(R.string.load_ad_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardedAdPostsRewardEarnedEvent() {
        MaxRewardedAdapter adapter = AdManager.getInstance().rewardAd;
        adapter.rewardedAd = new FillingAd();
        // The adapter's own listener is wired into the replacement ad, so FillingAd's callbacks
        // reach AdManager just as a real ad's would.
        adapter.rewardedAd.setListener(adapter.adListener);
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        try {
            dialog.findViewById(R.id.play_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, catcher.count);
            // After the reward, the dialog must have dismissed itself.
            assertFalse(dialog.isShowing());
        } finally {
            // Unregistering in finally keeps the catcher from receiving events in later tests,
            // even when an assertion fails.
            EventBus.getDefault().unregister(catcher);
        }
    }
}
