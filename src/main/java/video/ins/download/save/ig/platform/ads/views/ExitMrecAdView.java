/*
 * Hosts the exit MREC ad in a frame layout: each constructor runs loadAd, which hides the frame
 * and then builds a MaxMrecAdapter with the "exit_mrec" placement. It loads that adapter into the
 * frame only when the context is an Activity and AdManager reports ads enabled.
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

public class ExitMrecAdView extends FrameLayout {
    /**
     * Left null when loadAd stops at either check, so readers must null-check it.
     */
    public MaxMrecAdapter exitMrecAd;

    public ExitMrecAdView(@NonNull Context context) {
        super(context);
        loadAd();
    }

    public ExitMrecAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAd();
    }

    public void loadAd() {
        setVisibility(GONE);

        Context context = getContext();
        // The load call below needs an Activity, so a view inflated with any other context is
        // simply left hidden.
        if (!(context instanceof Activity)) {
            return;
        }

        if (!AdManager.isAdsEnabled()) {
            return;
        }

        String adUnitId = "YOUR_EXIT_MREC_AD_UNIT_ID";
        exitMrecAd = MaxMrecAdapter.create(adUnitId, "exit_mrec");
        exitMrecAd.load((Activity) context, this);
    }

    public ExitMrecAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAd();
    }
}
