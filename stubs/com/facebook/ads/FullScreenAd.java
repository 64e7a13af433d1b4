// Stand-in for Facebook Audience Network's FullScreenAd (not rebuilt here).
package com.facebook.ads;

public interface FullScreenAd extends Ad {
    interface ShowConfigBuilder {
    }
}
