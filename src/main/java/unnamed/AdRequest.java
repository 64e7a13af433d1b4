/*
 * Bundles the context, query info, unit and listener for one rewarded load and starts it. The
 * loaded ad is kept in the inherited AdHolder field.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * One rewarded load for an ad unit with its query info; holds the ad once loaded.
 */
public class AdRequest extends AdHolder {
    public final Context context;
    public final QueryInfo queryInfo;
    public final AdUnit adUnit;
    public final AdLoadParams listener;

    public AdRequest(Context context, QueryInfo queryInfo, AdUnit adUnit, AdConfig config, AdLoadParams listener) {
        this.context = context;
        this.queryInfo = queryInfo;
        this.adUnit = adUnit;
        this.listener = listener;
    }

    /**
     * Creates a fresh adapter bound to this request for each load and attaches the load listener
     * to it. It then starts the SDK load with the unit id and query info, and the adapter's load
     * callback receives the outcome.
     */
    public void load(AdEventListener loadListener) {
        AdMobRewardedAdapter adapter = new AdMobRewardedAdapter(listener, this);
        adapter.eventListener = loadListener;
        RewardedAd.load(context, adUnit.getId(), queryInfo, adapter.getLoadCallback());
    }
}
