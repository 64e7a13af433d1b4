/*
 * Adapts one OkHttp EventListener into an EventListener.Factory, so every Call the client creates
 * reports to that single listener.
 */
package unnamed;

import okhttp3.EventListener;

public final class EventListenerFactory implements EventListener.Factory {

    private final okhttp3.EventListener eventListener;

    public EventListenerFactory(final okhttp3.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Every call returns the same shared listener.
     */
    @Override
    public final okhttp3.EventListener create(final okhttp3.Call call) {
        return eventListener;
    }

}
