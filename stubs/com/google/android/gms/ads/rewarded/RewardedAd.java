// Stand-in for Google Mobile Ads' RewardedAd (not rebuilt here): it loads no ad and never rewards; every load fails
// on the main looper with "no fill".
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.query.QueryInfo;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, QueryInfo queryInfo, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
