/*
 * Every call opens the same private preferences file, "app_prefs". Writes use apply(), so they
 * take effect in memory at once and reach disk in the background.
 */
package unnamed;

import android.content.Context;

/** Reads and writes the app's SharedPreferences. */
public class PrefsUtils {
    private static final String NAME = "app_prefs";

    public static String getString(Context context, String key) {
        // A missing key gives an empty string rather than null.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        // Removing a key that is not stored changes nothing.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
