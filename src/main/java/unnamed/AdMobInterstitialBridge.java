/*
 * Relays interstitial ad lifecycle events from the ads SDK's AdListener to a
 * MediationEventListener. Callers register the listener returned by getAdListener with the ad. An
 * optional AdEventListener, settable at any time through setListener, is also told when an ad
 * loads.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

public class AdMobInterstitialBridge {
    public MediationEventListener mediationListener;
    public AdEventListener listener;

    public AdMobInterstitialBridge(InterstitialAd ad, MediationEventListener listener) {
        this.mediationListener = listener;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public AdListener adListener = new AdListener() {
        @Override
        public void onAdClicked() {
            mediationListener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            mediationListener.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Failures are forwarded as the numeric error code, with the error's full string form
            // as the message.
            mediationListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }

        @Override
        public void onAdLoaded() {
            mediationListener.onAdLoaded();
            // The secondary listener hears only about loads, after the mediation listener, and may
            // be null.
            if (listener != null) listener.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            mediationListener.onAdOpened();
        }
    };
}
