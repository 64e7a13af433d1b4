/*
 * Checks that the uptime clock tracks Android's device clock and the system clock tracks wall
 * time.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.SystemClock;
import com.google.android.datatransport.runtime.time.Clock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClocksTest {
    @Test
    public void uptimeClockFollowsDeviceClockSystemClockFollowsWallTime() {
        Clock uptime = Clocks.uptimeClock();
        // Each call returns a new Clock instance.
        assertNotSame(uptime, Clocks.uptimeClock());
        long before = uptime.getTime();
        SystemClock.sleep(5000);
        // Robolectric's SystemClock.sleep advances its clock by exactly the slept time, so the
        // match can be exact at 5000 ms.
        assertEquals(before + 5000, uptime.getTime());
        assertTrue(Math.abs(Clocks.systemClock().getTime() - System.currentTimeMillis()) < 1000);
    }
}
