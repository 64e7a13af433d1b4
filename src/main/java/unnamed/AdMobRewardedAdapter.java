/*
 * Turns a rewarded ad's load, reward and full-screen callbacks into calls on a
 * MediationRewardListener. The load callback from getLoadCallback goes to the loader. On success
 * it attaches fullScreenCallback to the loaded ad, stores the ad in the shared AdHolder and then
 * signals the optional eventListener inherited from RewardedAdapterBase. Reward events arrive
 * separately through the listener from getRewardListener.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdMobRewardedAdapter extends RewardedAdapterBase {
    public final MediationRewardListener mediationListener;
    public final AdHolder adHolder;

    public AdMobRewardedAdapter(MediationRewardListener mediationListener, AdHolder adHolder) {
        this.mediationListener = mediationListener;
        this.adHolder = adHolder;
    }

    public final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Failure is reported as the numeric code plus the error's full string form. Nothing
            // is stored in the AdHolder in this case.
            mediationListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            mediationListener.onAdLoaded();
            // The full-screen callback is attached before the ad is stored. Code that later takes
            // the ad from the holder and shows it therefore already has show, dismiss,
            // show-failure, click and impression events routed to the mediation listener.
            rewardedAd.setFullScreenContentCallback(fullScreenCallback);
            adHolder.setRewardedAd(rewardedAd);
            // eventListener comes from the base class and may be null. It is told only about
            // successful loads, after the holder is filled.
            if (eventListener != null) eventListener.onAdLoaded();
        }
    };

    public final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem r) {
            // The RewardItem is ignored, so the mediation side learns that a reward was earned but
            // not its type or amount.
            mediationListener.onUserEarnedReward();
        }
    };

    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            // Called when a click is recorded for an ad.
            super.onAdClicked();
            mediationListener.onAdClicked();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when ad is dismissed.
            super.onAdDismissedFullScreenContent();
            // Dismissal is reported as onAdClosed and showing as onAdOpened, so the mediation
            // listener uses the same close and open events as for other formats.
            mediationListener.onAdClosed();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            // Called when ad fails to show.
            super.onAdFailedToShowFullScreenContent(adError);
            mediationListener.onAdFailedToShow(adError.getCode(), adError.toString());
        }

        @Override
        public void onAdImpression() {
            // Called when an impression is recorded for an ad.
            super.onAdImpression();
            mediationListener.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Called when ad is shown.
            super.onAdShowedFullScreenContent();
            mediationListener.onAdOpened();
        }

    };

    public OnUserEarnedRewardListener getRewardListener() {
        return rewardListener;
    }

    public RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
