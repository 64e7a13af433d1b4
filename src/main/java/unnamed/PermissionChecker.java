package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * Ends the stored login: the session prefs that the API calls send, and the web view's cookies.
 */
public class PermissionChecker {

    public static void clearSession(Context context) {
        PrefsUtils.remove(context, "LoginCookie");
        PrefsUtils.remove(context, "csrftoken");
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }
}
