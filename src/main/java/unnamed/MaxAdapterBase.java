/*
 * Holds the ad unit id and placement shared by the MAX ad wrappers. adFormat starts as BANNER, and
 * each subclass constructor overwrites it with its own format.
 */
package unnamed;

import com.applovin.mediation.MaxAdFormat;

public abstract class MaxAdapterBase {
    public final String adUnitId;
    public final String placement;
    public MaxAdFormat adFormat = MaxAdFormat.BANNER;

    public MaxAdapterBase(String adUnitId, String placement) {
        this.adUnitId = adUnitId;
        this.placement = placement;
    }
}
