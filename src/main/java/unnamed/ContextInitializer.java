/*
 * Callback contract receiving a non-null Context together with its AdLoadResult.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextInitializer {

    void onContextReady(@NonNull Context context, @NonNull AdLoadResult result);
}
