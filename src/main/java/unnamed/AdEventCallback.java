package unnamed;

/**
 * Hears a full-screen ad open and close.
 */
public interface AdEventCallback {
    void onAdOpened();

    void onAdClosed();
}
