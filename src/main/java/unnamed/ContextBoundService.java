package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/** Holds the application context and the two clocks it was made with. */
public class ContextBoundService {
    public final Context context;
    public final Clock firstClock;
    public final Clock secondClock;

    public ContextBoundService(Context context, Clock firstClock, Clock secondClock) {
        this.context = context;
        this.firstClock = firstClock;
        this.secondClock = secondClock;
    }
}
