// Stand-in for AppLovin MAX's MaxAdFormat (not rebuilt here).
package com.applovin.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(50);
    public static final MaxAdFormat MREC = new MaxAdFormat(250);
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat(-1);
    public static final MaxAdFormat REWARDED = new MaxAdFormat(-1);

    private final int heightDp;

    private MaxAdFormat(int heightDp) {
        this.heightDp = heightDp;
    }

    /**
     * Returns a fixed height per format, where the SDK computes one from the screen.
     */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        return new AppLovinSdkUtils.Size(ViewGroup.LayoutParams.MATCH_PARENT, heightDp);
    }
}
