/*
 * Checks that LogRequest.builder refuses to build without both timestamps, and carries optional
 * fields through when they are set.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class LogRequestTest {
    @Test
    public void buildNeedsBothTimestamps() {
        try {
            LogRequest.builder().setEventTimeMs(1L).build();
            fail();
        } catch (IllegalStateException expected) {
            // The exception message names the missing field.
            assertTrue(expected.getMessage().contains("eventUptimeMs"));
        }
        LogRequest r = LogRequest.builder().setEventTimeMs(1L).setEventUptimeMs(2L).setSdkVersion(5)
                .setTimezoneOffset("+01:00").build();
        assertEquals(Integer.valueOf(5), r.getSdkVersion());
        // The value set through setTimezoneOffset is read back through getTimezone.
        assertEquals("+01:00", r.getTimezone());
    }
}
