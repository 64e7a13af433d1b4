package unnamed;

import org.greenrobot.eventbus.EventBus;

/** Posts named events (e.g. "play_finish") on the app's {@link EventBus}. */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String event) {
        EventBus.getDefault().post(event);
    }
}
