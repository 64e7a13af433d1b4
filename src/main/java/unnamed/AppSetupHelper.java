package unnamed;

import android.app.Activity;

/**
 * Once the user starts using the app: loads the open ad once per process.
 */
public class AppSetupHelper {
    private static boolean initialized;

    public static void initialize(Activity activity) {
        if (initialized) {
            return;
        }
        initialized = true;
        AdManager.getInstance().loadOpenAd(activity);
    }
}
