/*
 * Manages one banner ad view inside a container supplied by the caller. load creates the view when
 * none exists, sizes it, adds it to the container and requests an ad. When an ad arrives, the
 * listener makes the container and view visible and starts auto-refresh. A click tears everything
 * down through hideAd.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.safedk.android.internal.special.SpecialsBridge;

public class MaxBannerAdapter extends MaxAdapterBase {
    public MaxAdView adView;

    public ViewGroup bannerContainer;

    public static MaxBannerAdapter create(String adUnitId, String placement) {
        return new MaxBannerAdapter(adUnitId, placement);
    }

    public MaxBannerAdapter(String adUnitId, String placement) {
        super(adUnitId, placement);
    }

    public final MaxAdViewAdListener adListener = new AdViewListenerBase() {

        @Override
        public void onAdClicked(MaxAd ad) {
            // After a click the banner is destroyed, not left on screen. A later load call is
            // needed to show a banner again.
            hideAd();
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            showAd();
        }
    };

    public void hideAd() {
        if (adView == null) return;
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
        // Destroys the view and hides its container. The field is cleared below, so the destroyed
        // view is never reused.
        SpecialsBridge.maxAdViewDestroy(adView);
        if (this.bannerContainer != null) this.bannerContainer.setVisibility(View.GONE);
        // With the reference cleared, showAd and hideAd do nothing until load creates a fresh
        // view.
        adView = null;
    }

    /**
     * Reuses one ad view across calls and creates it on the first call or after hideAd destroyed
     * it. Any failure here is swallowed, so a failed load leaves no trace to callers.
     */
    public void load(Activity activity, ViewGroup bannerContainer) {
        if (activity == null) return;
        if (bannerContainer == null) return;

        try {
            if (adView == null) {
                adView = new MaxAdView(this.adUnitId, adFormat, activity);
                adView.setListener(adListener);
                adView.setPlacement(placement);
            }

            // Full-width banner with adaptive height
            int widthPx = ViewGroup.LayoutParams.MATCH_PARENT;
            // The adaptive banner height comes in dp and is converted to pixels for the layout
            // params. The width simply matches the parent.
            int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthPx, heightPx);
            adView.setLayoutParams(params);
            adView.setExtraParameter("adaptive_banner", "true");

            // Add the ad view to the container
            bannerContainer.addView(adView);
            // The container is remembered only after addView returns. showAd and hideAd therefore
            // act on the container that actually holds the view.
            this.bannerContainer = bannerContainer;

            adView.loadAd();
        } catch (Throwable e) {
        }
    }

    public void showAd() {
        // Called from onAdLoaded. The checks cover a load callback that arrives after hideAd
        // cleared the view, or before any container was recorded.
        if (bannerContainer == null) return;
        if (adView == null) return;

        bannerContainer.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }
}
