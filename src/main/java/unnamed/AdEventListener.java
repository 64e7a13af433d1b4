/*
 * Callback told that an ad has loaded; AdRequest.load sets one on the adapter it creates.
 */
package unnamed;

public interface AdEventListener {
    void onAdLoaded();
}
