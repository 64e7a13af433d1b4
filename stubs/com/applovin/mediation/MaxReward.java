// Stand-in for AppLovin MAX's MaxReward (not rebuilt here).
package com.applovin.mediation;

public interface MaxReward {
}
