package unnamed;

import java.util.Calendar;

public final class SolarPosition {
    public float azimuth;
    public Calendar currentTime;
    public int dayOfYear;
    public float zenith;
    public long sunriseOffsetMillis;
    public long sunsetOffsetMillis;
    public Calendar noonTime;
    public float ratioX;
    public float ratioY;
    public float ratioZ;
    public float scaleX;
    public float scaleY;
    public Calendar sunriseTime;
    public Calendar sunsetTime;
    public long noonOffsetMillis;

    public SolarPosition() {
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
    }

    @Override
    public final String toString() {
        float azimuthDegrees = this.azimuth * 57.29578F;
        float zenithDegrees = this.zenith * 57.29578F;
        String sunrise = AnimationData.formatCalendar(this.sunriseTime);
        String sunset = AnimationData.formatCalendar(this.sunsetTime);
        String current = AnimationData.formatCalendar(this.currentTime);
        float ratioY = this.ratioY;
        float ratioX = this.ratioX;
        float ratioZ = this.ratioZ;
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
        builder.append(ratioY);
        builder.append(", ");
        builder.append(ratioX);
        builder.append(", ");
        builder.append(ratioZ);
        builder.append(")");
        return builder.toString();
    }
}
