package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * The service's API answers only with a login session, stored by WebActivity.
 */
public class PermissionHelper {

    public static boolean hasPermission(Context context) {
        String cookie = PrefsUtils.getString(context, "LoginCookie");
        return cookie != null && cookie.contains("sessionid=")
                && !TextUtils.isEmpty(PrefsUtils.getString(context, "csrftoken"));
    }
}
