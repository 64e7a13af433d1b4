/*
 * Hosts the home-screen MREC ad in a frame layout: each constructor runs loadAd, which hides the
 * frame and then creates a MaxMrecAdapter with the "home_mrec" placement. It loads that adapter
 * into the frame only when the context is an Activity and ads are enabled in AdManager.
 */
package video.ins.download.save.ig.platform.ads.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.AdManager;
import unnamed.MaxMrecAdapter;

public class HomeMrecAdView extends FrameLayout {
    /**
     * Null until loadAd passes both checks.
     */
    public MaxMrecAdapter homeMrecAd;

    public HomeMrecAdView(@NonNull Context context) {
        super(context);
        loadAd();
    }

    public HomeMrecAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAd();
    }

    public void loadAd() {
        // Starting gone means a failed check leaves no empty space in the layout.
        setVisibility(GONE);

        Context context = getContext();
        if (!(context instanceof Activity)) {
            return;
        }

        if (!AdManager.isAdsEnabled()) {
            return;
        }

        String adUnitId = "YOUR_HOME_MREC_AD_UNIT_ID";
        homeMrecAd = MaxMrecAdapter.create(adUnitId, "home_mrec");
        homeMrecAd.load((Activity) context, this);
    }

    public HomeMrecAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAd();
    }
}
