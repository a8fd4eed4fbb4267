/*
 * Holds the sun's position and the day's timing for one moment as public fields, which this class
 * does not compute itself, and renders them as text for logging.
 */
package unnamed;

import java.util.Calendar;

public final class SolarPosition {
    public float azimuth;
    public Calendar currentTime;
    public int dayPhase;
    public float zenith;
    public long sunriseOffsetMillis;
    public long sunsetOffsetMillis;
    public Calendar noonTime;
    public float currentTimeOfDay;
    public float sunriseTimeOfDay;
    public float sunsetTimeOfDay;
    public float dayDepth;
    public float nightDepth;
    public Calendar sunriseTime;
    public Calendar sunsetTime;
    public long noonOffsetMillis;

    /**
     * dayDepth and nightDepth start at 1; the calendars start null and reach
     * AnimationData.formatCalendar as null if toString runs before they are set.
     */
    public SolarPosition() {
        this.dayDepth = 1.0F;
        this.nightDepth = 1.0F;
    }

    @Override
    public final String toString() {
        // 57.29578 is 180 / π, turning azimuth and zenith from radians into degrees; for example
        // 1.5708 becomes about 90.
        float azimuthDegrees = this.azimuth * 57.29578F;
        float zenithDegrees = this.zenith * 57.29578F;
        String sunrise = AnimationData.formatCalendar(this.sunriseTime);
        String sunset = AnimationData.formatCalendar(this.sunsetTime);
        String current = AnimationData.formatCalendar(this.currentTime);
        float sunriseTimeOfDay = this.sunriseTimeOfDay;
        float currentTimeOfDay = this.currentTimeOfDay;
        float sunsetTimeOfDay = this.sunsetTimeOfDay;
        StringBuilder builder = new StringBuilder();
        builder.append("Solar Position: \n(");
        builder.append(azimuthDegrees);
        builder.append(", ");
        builder.append(zenithDegrees);
        builder.append(")\nsunrise: ");
        builder.append(sunrise);
        builder.append(", \nsunset: ");
        builder.append(sunset);
        builder.append(", \ncurrent: ");
        builder.append(current);
        builder.append(", \nratio: (");
        builder.append(sunriseTimeOfDay);
        builder.append(", ");
        builder.append(currentTimeOfDay);
        builder.append(", ");
        builder.append(sunsetTimeOfDay);
        builder.append(")");
        return builder.toString();
    }
}
