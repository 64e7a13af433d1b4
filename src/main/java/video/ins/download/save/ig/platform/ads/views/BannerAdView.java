/*
 * Hosts a banner ad inside a frame layout: each constructor calls loadAd, which creates a
 * MaxBannerAdapter with the "banner" placement and loads it into this frame, but only when the
 * context is an Activity and AdManager reports ads enabled.
 */
package video.ins.download.save.ig.platform.ads.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import unnamed.AdManager;
import unnamed.MaxBannerAdapter;

public class BannerAdView extends FrameLayout {
    /**
     * Stays null whenever loadAd returns early.
     */
    public MaxBannerAdapter bannerAd;

    public BannerAdView(@NonNull Context context) {
        super(context);
        loadAd();
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAd();
    }

    public void loadAd() {
        // Hidden first, so if either check below returns early the frame stays gone and takes no
        // layout space.
        setVisibility(GONE);

        Context context = getContext();
        if (!(context instanceof Activity)) {
            return;
        }

        if (!AdManager.isAdsEnabled()) {
            return;
        }

        String adUnitId = "YOUR_BANNER_AD_UNIT_ID";
        bannerAd = MaxBannerAdapter.create(adUnitId, "banner");
        bannerAd.load((Activity) context, this);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAd();
    }
}
