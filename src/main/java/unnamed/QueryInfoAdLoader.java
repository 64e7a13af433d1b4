/*
 * Builds a plain ad request or an interstitial request from the QueryInfo stored for the ad unit's
 * ID, then runs the load on the main thread. Only a request that reports onAdLoaded is put in
 * adMap under its unit ID, where it replaces any earlier entry.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;

import java.util.Map;

/**
 * Loads ads using the {@link QueryInfo} stored for each ad unit and keeps loaded requests in the ad map.
 */
public class QueryInfoAdLoader extends BaseAdLoader implements AdLoader {
  public ResultListener<QueryInfo> queryInfoHolder;

  public QueryInfoAdLoader(AdConfig config) {
    super(config);
    queryInfoHolder = new ResultListener<>();
    // The supplier gets the same holder that the load methods read, so both work on one per-unit
    // store.
    infoSupplier = new InfoSupplier(queryInfoHolder);
  }

  @Override
  public void loadAd(final Context context, final AdUnit adUnit, final AdLoadParams listener) {
    // QueryInfo is looked up when the request is built on the calling thread, not later when the
    // load runs.
    final AdRequest request = new AdRequest(context, queryInfoHolder.get(adUnit.getId()), adUnit, config, listener);
    MainThreadPoster.post(new Runnable() {
      @Override
      public void run() {
        request.load(new AdEventListener() {
          @Override
          public void onAdLoaded() {
            // Only this callback writes to adMap, so a unit whose load fails stays unregistered.
            adMap.put(adUnit.getId(), request);
          }
        });
      }
    });
  }

  @Override
  public void loadInterstitialAd(final Context context, final AdUnit adUnit, final MediationRewardListener listener) {
    final InterstitialRequest request = new InterstitialRequest(context, queryInfoHolder.get(adUnit.getId()), adUnit, config, listener);
    MainThreadPoster.post(new Runnable() {
      @Override
      public void run() {
        request.load(new AdEventListener() {
          @Override
          public void onAdLoaded() {
            adMap.put(adUnit.getId(), request);
          }
        });
      }
    });
  }
}
