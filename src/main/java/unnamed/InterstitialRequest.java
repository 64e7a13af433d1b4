/*
 * Builds and loads one AdMob interstitial for an ad unit. The constructor keeps the context, query
 * info, unit and reward listener. load() creates the ad and routes its events through an
 * AdMobInterstitialBridge, which reports to both the reward listener and the listener passed to
 * load(), then sends the request with the query info.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;

/**
 * One interstitial load for an ad unit with its query info.
 */
public class InterstitialRequest {
    public final Context context;
    public final QueryInfo queryInfo;
    public final AdUnit adUnit;
    public final MediationRewardListener listener;
    /**
     * Null until load() runs; each call to load() replaces it with a new ad.
     */
    public InterstitialAd interstitialAd;

    public InterstitialRequest(Context context, QueryInfo queryInfo, AdUnit adUnit, AdConfig config, MediationRewardListener listener) {
        this.context = context;
        this.queryInfo = queryInfo;
        this.adUnit = adUnit;
        this.listener = listener;
    }

    public void load(AdEventListener loadListener) {
        interstitialAd = new InterstitialAd(context);
        AdMobInterstitialBridge bridge = new AdMobInterstitialBridge(interstitialAd, listener);
        bridge.setListener(loadListener);
        interstitialAd.setAdUnitId(adUnit.getId());
        // The bridge's listener is the ad's only listener, so both the reward listener and the
        // load listener hear its events through the bridge.
        interstitialAd.setAdListener(bridge.getAdListener());
        interstitialAd.loadAd(queryInfo);
    }
}
