// Stand-in for AppLovin MAX's MaxRewardedAdListener (not rebuilt here).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
