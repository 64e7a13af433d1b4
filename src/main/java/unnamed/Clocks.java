/*
 * Helpers that return a new datatransport Clock on each call, either an uptime clock or a
 * wall-time clock.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

public abstract class Clocks {

  public static Clock uptimeClock() {
    return new UptimeClock();
  }

  public static Clock systemClock() {
    return new WallTimeClock();
  }
}
