/*
 * Base for rewarded-ad wrappers, holding the listener that hears their ad events; it is null until
 * assigned.
 */
package unnamed;

public abstract class RewardedAdapterBase {
    public AdEventListener eventListener;
}
