/*
 * Single-method callback that receives the non-null result of an ad load.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AdResultListener {
    void onResult(@NonNull AdLoadResult result);
}
