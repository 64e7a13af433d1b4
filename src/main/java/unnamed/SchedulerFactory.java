package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class SchedulerFactory {
    public static Scheduler create(
            Context context,
            EventStore eventStore,
            SchedulerConfig config,
            Clock uptimeClock) {
        // API 21 and above get JobScheduler. Older devices get AlarmScheduler, the only branch
        // that uses uptimeClock.
        int currentSdk = android.os.Build.VERSION.SDK_INT;
        if (currentSdk >= 21) return new JobScheduler(context, eventStore, config);
        return new AlarmScheduler(context, eventStore, uptimeClock, config);
    }
}
