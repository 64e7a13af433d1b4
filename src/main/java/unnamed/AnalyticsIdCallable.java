/*
 * Fetches the Firebase Analytics app instance ID synchronously, wrapped as a Callable so that a
 * background executor can run it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsIdCallable implements Callable {
    public final FirebaseAnalytics analytics;

    public AnalyticsIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        // Blocks the calling thread until the task finishes; a failed task surfaces as an
        // exception thrown from call().
        return Tasks.await(analytics.getAppInstanceId());
    }
}
