/*
 * Chooses a datatransport WorkScheduler for the device's API level and passes it the event store
 * and scheduler config.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class SchedulerFactory {
    public static WorkScheduler create(
            Context context,
            EventStore eventStore,
            SchedulerConfig config,
            Clock uptimeClock) {
        // API 21 (Lollipop) and above get the JobScheduler-based scheduler; older devices get the
        // AlarmManager one, the only branch that takes the uptime clock.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) return new JobInfoScheduler(context, eventStore, config);
        return new AlarmManagerScheduler(context, eventStore, uptimeClock, config);
    }
}
