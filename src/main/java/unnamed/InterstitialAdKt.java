/*
 * Each method forwards straight to the matching builder method of the given API object and returns
 * its result unchanged, adding no state or checks.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

/**
 * Static forms of the config builders of {@link InterstitialAdApi}.
 */
public final class InterstitialAdKt {
    public static final Ad.LoadConfigBuilder buildLoadAdConfig(final InterstitialAdApi adApi) {
        return adApi.buildLoadAdConfig();
    }

    public static final FullScreenAd.ShowConfigBuilder buildShowAdConfig(final InterstitialAdApi adApi) {
        return adApi.buildShowAdConfig();
    }
}
