/*
 * Gives the load, display, hide, click, load-failure and reward callbacks of a MAX rewarded
 * listener empty bodies. An abstract subclass then overrides only the events it needs, and any
 * callback it leaves alone is ignored.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * MAX full-screen listener whose hooks do nothing until overridden.
 */
public abstract class AdListenerBase implements MaxRewardedAdListener {
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
