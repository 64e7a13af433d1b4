package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** A unit of work for SerialExecutor: run() works on the executor's thread, then the listener hears of it on the main thread. */
public abstract class Task {

  public interface TaskListener {
    void onTaskFinished(Task task);
  }

  private TaskListener listener;

  public void setListener(TaskListener listener) {
    this.listener = listener;
  }

  public void execute(Executor executor) {
    executor.execute(() -> {
      try {
        run();
      } finally {
        new Handler(Looper.getMainLooper()).post(() -> {
          if (listener != null) {
            listener.onTaskFinished(this);
          }
        });
      }
    });
  }

  /** The work itself, on the worker thread; the task is finished when it returns. */
  protected abstract void run();
}
