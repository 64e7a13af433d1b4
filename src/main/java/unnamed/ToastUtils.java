/*
 * Shows short toasts with the application context from AppInitializer. On the main thread the
 * toast shows at once; from any other thread it is posted to a shared main-thread handler. The
 * showToast overloads only forward to show.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Short toasts from any thread. */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String message) {
        Runnable r = () -> Toast.makeText(AppInitializer.getContext(), message, Toast.LENGTH_SHORT).show();
        // A thread without a looper gets null from myLooper(), which never equals the main looper,
        // so it posts.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }

    public static void show(int resId) {
        // The string resource is looked up on the caller's thread, before any hop to the main
        // thread.
        show(AppInitializer.getContext().getString(resId));
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void showToast(int resId) {
        show(resId);
    }
}
