package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusTest {
    public static class Sub {
        final List<Object> got = new ArrayList<>();
        Thread mainThread;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onText(CharSequence s) {
            got.add(s);
            mainThread = Thread.currentThread();
        }

        @Subscribe
        public void onNumber(Integer i) {
            got.add(i);
        }

        public void notSubscribed(String s) {
            got.add("not subscribed");
        }
    }

    private static void postFromWorker(Object event) throws InterruptedException {
        Thread t = new Thread(() -> EventBus.getDefault().post(event));
        t.start();
        t.join();
    }

    @Test
    public void deliversByTypeOnItsThreadUntilUnregistered() throws Exception {
        Sub sub = new Sub();
        EventBus.getDefault().register(sub);
        postFromWorker("hello");
        assertTrue(sub.got.isEmpty()); // MAIN waits for the main looper
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("hello"), sub.got);
        assertSame(Looper.getMainLooper().getThread(), sub.mainThread);

        EventBus.getDefault().post(7); // POSTING: at once, to the Integer method only
        assertEquals(Arrays.asList("hello", 7), sub.got);

        postFromWorker("late"); // unregistered before the main looper runs it
        EventBus.getDefault().unregister(sub);
        EventBus.getDefault().post(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, sub.got.size());
    }
}
