/*
 * Wraps one AppLovin MAX interstitial. load() creates the MaxInterstitialAd on its first call and
 * attaches adListener, and show() plays the ad only when it is ready. adListener relays display
 * and hide to each registered callback, then reloads. After the first load, each closed ad
 * therefore starts the next load with the application context, so no caller has to request it
 * again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;
import java.util.List;

import video.ins.download.save.ig.MainApp;

/**
 * One MAX interstitial unit. Listeners hear it open and close; a closed ad loads the next one.
 */
public class MaxInterstitialAdapter extends MaxAdapterBase {
    /**
     * Null until the first load(); isLoaded() treats null as not loaded, and show() then does
     * nothing.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Adding has no duplicate check, so a callback added twice hears each event twice.
     */
    public final List<AdEventCallback> listeners = new ArrayList<>();

    public static MaxInterstitialAdapter create(String adUnitId, String placement) {
        return new MaxInterstitialAdapter(adUnitId, placement);
    }

    public MaxInterstitialAdapter(String adUnitId, String placement) {
        super(adUnitId, placement);
        adFormat = MaxAdFormat.INTERSTITIAL;
    }

    public final AdListenerBase adListener = new AdListenerBase() {
        @Override
        public void onAdDisplayed(MaxAd ad) {
            for (AdEventCallback l : listeners) l.onAdOpened();
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            for (AdEventCallback l : listeners) l.onAdClosed();
            // The reload runs after every listener has heard the close, and it uses the
            // application context because no activity is available in this callback.
            reload();
        }
    };

    public void addListener(AdEventCallback listener) {
        listeners.add(listener);
    }

    public void load(Context context) {
        // The ad object is created once and keeps the context of that first call; later loads
        // reuse it and its listener.
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd(adUnitId, context);
            interstitialAd.setListener(adListener);
        }
        interstitialAd.loadAd();
    }

    public void reload() {
        load(MainApp.appContext);
    }

    public boolean isLoaded() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    /**
     * Does nothing when no ad is ready; the placement given at construction labels the show.
     */
    public void show(Activity activity) {
        if (isLoaded()) interstitialAd.showAd(placement);
    }
}
