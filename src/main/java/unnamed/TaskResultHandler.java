/*
 * Receives a finished Play services Task together with the string key it was started under.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskResultHandler {
    void onResult(String key, Task<?> task);
}
