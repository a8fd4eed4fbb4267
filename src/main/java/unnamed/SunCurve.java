package unnamed;

/**
 * The place whose sun a city scene follows: latitude and longitude in degrees and, in altitude,
 * the place's time-zone ID, as AppUtils.computeSunTimes takes them.
 */
public final class SunCurve {
    public double latitude;
    public double longitude;
    public String altitude;

    public void set(double latitude, double longitude, String timeZone) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = timeZone;
    }
}
