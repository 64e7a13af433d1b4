package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's event bus: delivers posted events to public one-parameter methods annotated with
 * {@link Subscribe} whose parameter type accepts the event, on the thread their ThreadMode names.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Method m : subscriber.getClass().getMethods()) {
            if (m.isAnnotationPresent(Subscribe.class) && m.getParameterTypes().length == 1) {
                m.setAccessible(true);
                methods.add(m);
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        List<Object> targets;
        List<List<Method>> methods;
        synchronized (this) {
            targets = new ArrayList<>(subscribers.keySet());
            methods = new ArrayList<>();
            for (Object s : targets) methods.add(subscribers.get(s));
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (int i = 0; i < targets.size(); i++) {
            Object subscriber = targets.get(i);
            for (Method m : methods.get(i)) {
                if (!m.getParameterTypes()[0].isInstance(event)) continue;
                Runnable call = () -> invoke(subscriber, m, event);
                ThreadMode mode = m.getAnnotation(Subscribe.class).threadMode();
                if (mode == ThreadMode.POSTING || (mode == ThreadMode.MAIN && onMain)
                        || (mode == ThreadMode.BACKGROUND && !onMain)) {
                    call.run();
                } else if (mode == ThreadMode.MAIN || mode == ThreadMode.MAIN_ORDERED) {
                    mainHandler.post(call);
                } else {
                    executor.execute(call);
                }
            }
        }
    }

    private void invoke(Object subscriber, Method m, Object event) {
        // A subscriber unregistered after the post (e.g. a destroyed screen) gets nothing.
        if (!isRegistered(subscriber)) return;
        try {
            m.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e("EventBus", "subscriber " + m + " threw", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e("EventBus", "cannot call " + m, e);
        }
    }
}
