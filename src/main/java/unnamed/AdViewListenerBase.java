/*
 * Gives the load, display, hide, click and load-failure callbacks of a MAX banner or MREC listener
 * empty bodies. An abstract subclass overrides only the events it cares about.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * MAX banner/MREC listener whose hooks do nothing until overridden.
 */
public abstract class AdViewListenerBase implements MaxAdViewAdListener {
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
}
