/*
 * Wraps one rewarded ad for an ad unit and placement and passes its events to two optional
 * listeners. RewardedAdCallback hears about loads, load failures, rewards and closes, while
 * AdEventCallback hears about opens and closes. load gets the ad instance and registers the
 * listener on first use, then requests an ad. Closing does not reload by itself, so callers ask
 * for the next ad with reloadAd or load.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

public class MaxRewardedAdapter extends MaxAdapterBase {
    public MaxRewardedAd rewardedAd;
    public AdEventCallback rewardedListener;

    public RewardedAdCallback callback;

    public interface RewardedAdCallback {
        void onAdLoaded();

        void onAdLoadFailed2();

        void onAdClosed();

        void onUserRewarded2();
    }

    public static MaxRewardedAdapter create(String adUnitId, String placement) {
        return new MaxRewardedAdapter(adUnitId, placement);
    }

    public MaxRewardedAdapter(String adUnitId, String placement) {
        super(adUnitId, placement);
        // This overrides the base class's adFormat, so getInstance in load is asked for the
        // rewarded format.
        adFormat = MaxAdFormat.REWARDED;
    }

    public final MaxRewardedAdListener adListener = new AdListenerBase() {

        @Override
        public void onAdHidden(MaxAd ad) {
            // Both listeners are told about the close, and either may be null.
            if (callback != null) callback.onAdClosed();
            if (rewardedListener != null) rewardedListener.onAdClosed();
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            super.onAdDisplayed(maxAd);
            if (rewardedListener != null) rewardedListener.onAdOpened();
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            if (callback != null) callback.onAdLoaded();
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            if (callback != null) callback.onAdLoadFailed2();
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            if (callback != null) callback.onUserRewarded2();
        }
    };

    public void setCallback(RewardedAdCallback callback) {
        this.callback = callback;
    }

    public void load(Activity activity) {
        try {
            if (rewardedAd == null) {
                rewardedAd = MaxRewardedAd.getInstance(this.adUnitId, adFormat, activity);
                rewardedAd.setListener(adListener);
            }
        } catch (Throwable e) {
        }
        // This runs even if getting the instance threw. In that case rewardedAd stays null and
        // reloadAd returns without doing anything.
        reloadAd();
    }

    public boolean isReady() {
        if (rewardedAd == null) return false;
        // This reports whether a loaded ad is waiting. It is false before load has created the
        // instance.
        return rewardedAd.isReady();
    }

    public void setRewardedListener(AdEventCallback listener) {
        this.rewardedListener = listener;
    }

    public final void reloadAd() {
        if (rewardedAd == null) return;
        try {
            rewardedAd.loadAd();
        } catch (Throwable e) {
        }
    }

    public void show() {
        // This does nothing when no ad is ready, so a show attempted too early produces no event
        // at all.
        if (isReady()) rewardedAd.showAd(this.placement);
    }
}
