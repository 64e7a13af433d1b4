/*
 * Checks that SerialExecutor runs enqueued tasks one at a time in FIFO order and leaves its queue
 * empty afterwards.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerialExecutorTest {
    @Test
    public void runsTasksOneAtATimeInEnqueueOrder() throws Exception {
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        SerialExecutor executor = new SerialExecutor();
        for (String name : new String[] {"a", "b", "c"}) {
            executor.enqueue(new Task() {
                @Override
                protected void run() {
                    // Each task logs its start, sleeps 20 ms and logs its end. Any overlap would
                    // interleave the markers, for example a< b< a>.
                    log.add(name + "<");
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException ignored) {
                    }
                    log.add(name + ">");
                }
            });
        }
        // Waits up to 300 rounds of 10 ms. It stops once all six markers are logged and no task is
        // active, and it idles the main looper so anything the executor posts there can run.
        for (int i = 0; i < 300 && (log.size() < 6 || executor.activeTask != null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The exact sequence proves both order and exclusion: each task ends before the next one
        // starts.
        assertEquals(Arrays.asList("a<", "a>", "b<", "b>", "c<", "c>"), log);
        assertTrue(executor.taskQueue.isEmpty());
    }
}
