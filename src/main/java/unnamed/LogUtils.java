/*
 * Writes one message to logcat at info level under the tag "LogUtils".
 */
package unnamed;

import android.util.Log;

public class LogUtils {
    public static void print(String message) {
        Log.i("LogUtils", message);
    }
}
