package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class ExecutorModule {
    /** A new single-thread executor: its tasks run one at a time, in order. */
    public static Executor executor() {
        return Executors.newSingleThreadExecutor();
    }
}
