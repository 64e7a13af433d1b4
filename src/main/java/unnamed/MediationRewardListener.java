/*
 * Adds the rewarded-ad events to the lifecycle callbacks: reward earned, failed to show with a
 * code and message, and impression.
 */
package unnamed;

public interface MediationRewardListener extends MediationEventListener {
    void onUserEarnedReward();

    void onAdFailedToShow(int code, String message);

    void onAdImpression();
}
