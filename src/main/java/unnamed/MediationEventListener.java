/*
 * Callbacks for a mediated ad's lifecycle: loaded, failed to load with a code and message, opened,
 * clicked and closed.
 */
package unnamed;

public interface MediationEventListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int code, String message);

    void onAdLoaded();

    void onAdOpened();
}
