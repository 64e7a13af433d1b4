/*
 * Runs queued Tasks one at a time: enqueue registers itself as each task's listener and starts the
 * queue when idle, and each finish callback clears activeTask and starts the next.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SerialExecutor implements Task.TaskListener {

  public final ArrayDeque<Task> taskQueue = new ArrayDeque<>();
  public Task activeTask = null;
  public final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
  public final ThreadPoolExecutor executor =
      new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);

  public final void scheduleNext() {
    activeTask = taskQueue.poll();

    if (activeTask != null) {
      activeTask.execute(executor);
    }
  }

  @Override
  public void onTaskFinished(Task task) {
    activeTask = null;

    scheduleNext();
  }

  public void enqueue(Task t) {
    t.setListener(this);

    taskQueue.add(t);

    // Starts work only when nothing is running; otherwise onTaskFinished picks this task up later.
    if (activeTask == null) {
      scheduleNext();
    }
  }
}
