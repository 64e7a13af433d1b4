/*
 * Contract for loading rewarded and interstitial ads for one given unit.
 */
package unnamed;

import android.content.Context;

public interface AdLoader {
    void loadAd(Context context, AdUnit adUnit, AdLoadParams listener);

    void loadInterstitialAd(Context context, AdUnit adUnit, MediationRewardListener listener);
}
