/*
 * Queues a runnable on the main looper from any thread; it runs later even when called from the
 * main thread itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
