/*
 * Puts one 300x250 dp MAX MREC view into a container supplied by the caller and makes that
 * container visible when an ad arrives. The first load() builds the view and adds it; later calls
 * only refresh the ad. The container from the latest call is the one the listener makes visible.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * A 300x250 MAX ad in a container that shows only once an ad has loaded.
 */
public class MaxMrecAdapter extends MaxAdapterBase {
    public MaxAdView adView;
    /**
     * The container from the latest load() call; the load listener reads it when an ad arrives.
     */
    public ViewGroup container;

    public static MaxMrecAdapter create(String adUnitId, String placement) {
        return new MaxMrecAdapter(adUnitId, placement);
    }

    public MaxMrecAdapter(String adUnitId, String placement) {
        super(adUnitId, placement);
        adFormat = MaxAdFormat.MREC;
    }

    public final AdViewListenerBase adListener = new AdViewListenerBase() {
        @Override
        public void onAdLoaded(MaxAd ad) {
            if (container != null) container.setVisibility(View.VISIBLE);
        }
    };

    public void load(Activity activity, ViewGroup container) {
        // A null activity or container returns at once, with no view created and no request sent.
        if (activity == null || container == null) return;
        // The view is built and added only once, so it stays in the container of the first call
        // even when later calls pass a different one.
        if (adView == null) {
            adView = new MaxAdView(adUnitId, adFormat, activity);
            adView.setListener(adListener);
            adView.setPlacement(placement);
            // dpToPx converts the size, so the ad is 300x250 dp on any screen density.
            adView.setLayoutParams(new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(activity, 300),
                    AppLovinSdkUtils.dpToPx(activity, 250)));
            container.addView(adView);
        }
        this.container = container;
        adView.loadAd();
    }
}
