package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import org.junit.Test;

public class CitySunTest {

    /** Today at the given hour in New York (the sun's clock uses today's zone offset). */
    private static long newYorkToday(int hour) {
        return ZonedDateTime.now(ZoneId.of("America/New_York")).withHour(hour).withMinute(0).toInstant().toEpochMilli();
    }

    /** The city's own clock picks the branch: by day (1) the light rises toward its noon, at 1 am it is night (2). */
    @Test
    public void followsTheSunAtTheCitysCoordinatesAndZone() {
        SolarPosition noon = AppUtils.computeSunTimes(newYorkToday(12), 40.748, -73.986, "America/New_York");
        assertEquals(1, noon.dayPhase);
        // The same instant is 09:00 in San Francisco: day, but well before its noon.
        SolarPosition morning = AppUtils.computeSunTimes(newYorkToday(12), 37.79, -122.39, "US/Pacific");
        assertEquals(1, morning.dayPhase);
        assertTrue(morning.dayDepth < noon.dayDepth - 0.3f);
        SolarPosition night = AppUtils.computeSunTimes(newYorkToday(1), 40.748, -73.986, "America/New_York");
        assertEquals(2, night.dayPhase);
    }
}
