// Stand-in for AppLovin MAX's MaxAd (not rebuilt here).
package com.applovin.mediation;

public interface MaxAd {
}
