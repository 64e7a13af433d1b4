// Stand-in for AppLovin MAX's MaxAdViewAdListener (not rebuilt here).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
}
