// Stand-in for AppLovin MAX's MaxError (not rebuilt here).
package com.applovin.mediation;

public interface MaxError {
}
