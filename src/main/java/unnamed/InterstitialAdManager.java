package unnamed;

import android.content.Context;

/**
 * The interstitial shown after a finished download. It counts in AdManager's open-ads count.
 */
public class InterstitialAdManager {
    private static InterstitialAdManager instance;
    public final MaxInterstitialAdapter ad = MaxInterstitialAdapter.create("YOUR_INTERSTITIAL_AD_UNIT_ID", "download");

    public InterstitialAdManager() {
        ad.addListener(AdManager.getInstance().adListener);
    }

    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) instance = new InterstitialAdManager();
        return instance;
    }

    /**
     * Shows a loaded ad; otherwise loads one for the next time.
     */
    public void show(Context context) {
        if (!AdManager.isAdsEnabled()) return;
        if (ad.isLoaded()) ad.show(null);
        else ad.load(context);
    }
}
