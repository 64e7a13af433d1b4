package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Reports the task to the handler under the given key and returns it unchanged.
 */

public final class ResultForwarder implements Continuation {
    public final String key;
    public final TaskResultHandler handler;

    public ResultForwarder(TaskResultHandler taskResultHandler, String key) {
        handler = taskResultHandler;
        this.key = key;
    }

    @Override
    public final Object then(Task task) {
        // Runs whether the task succeeded, failed or was cancelled, so the handler must check the
        // task state itself.
        this.handler.onResult(this.key, task);
        return task;
    }
}
