package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Keeps the rewarded ad once it has loaded.
 */
public class AdHolder {
    public RewardedAd rewardedAd;

    public void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }
}
