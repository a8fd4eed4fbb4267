/*
 * Computes the sun's azimuth and zenith for a latitude, longitude, time zone and instant, along
 * with that day's sunrise, sunset and solar noon, and classifies the instant as day or night. The
 * fractional-year angle drives the equation of time and the declination. Those feed the hour
 * angle, the sky angles and the event times in minutes. The minutes become Calendars offset from
 * the start of the day, then day ratios that are interpolated with MathUtils2.map into progress
 * values. Each call fills and returns a new SolarPosition.
 */
package com.google.pixel.livewallpaper.weather;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.MathUtils2;
import unnamed.TimeUtils;

/**
 * Main calculator class
 */
public class SolarPositionCalculator {
  private static final float DEGREES_TO_RADIANS = (float) (Math.PI / 180.0f);
  private static final float RADIANS_TO_DEGREES = (float) (180.0f / Math.PI);

  private static final SolarPosition solarPositionTmp = new SolarPosition(0, 0);

  /**
   * Gregorian rule: 2024 and 2000 are leap years, but 1900 is not, because it is divisible by 100
   * and not by 400.
   */
  private static boolean isLeapYear(int year) {
    return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
  }

  /**
   * Uses the current wall-clock instant.
   */
  public static SolarPosition calculateSolarPosition(double latitude, double longitude,
      String timeZoneId) {
    return calculateSolarPosition(System.currentTimeMillis(), latitude, longitude, timeZoneId);
  }

  /**
   * Calculates solar position for given latitude/longitude
   */
  public static SolarPosition calculateSolarPosition(long timeMillis, double latitude,
      double longitude, String timeZoneId) {
    SolarPosition position = new SolarPosition(0, 0);

    Calendar currentDate = (Calendar) Calendar.getInstance().clone();
    currentDate.setTimeInMillis(timeMillis);
    // The instant is set first. Changing the zone keeps that instant, so the hour and day-of-year
    // read below are local to timeZoneId.
    currentDate.setTimeZone(TimeZone.getTimeZone(timeZoneId));
    // number of hours from GMT for that location at that time of year
    int timeZoneHours = TimeUtils.getTimeZoneOffsetHours(timeZoneId);
    // number of days since the beginning of the year
    int doy = currentDate.get(Calendar.DAY_OF_YEAR) - 1;
    // latitude (angle in radians)
    latitude *= DEGREES_TO_RADIANS;

    // fractional year [radians]
    double hour = currentDate.get(Calendar.HOUR_OF_DAY);
    double min = currentDate.get(Calendar.MINUTE);
    double sec = currentDate.get(Calendar.SECOND);
    // Dividing by the year's real length makes yearRadian go once around the circle per year. For
    // example, noon on day index 364 of a 365-day year gives 2π·364/365.
    int maxDOY = isLeapYear(currentDate.get(Calendar.YEAR)) ? 366 : 365;
    double yearRadian = 2.0 * Math.PI / maxDOY * (doy + (hour - 12.0) / 24.0);

    // Equation of time [minutes] - difference between apparent solar time and mean solar time
    double eqnTime = 229.18 * (
        0.000075
            + 0.001868 * Math.cos(yearRadian)
            - 0.032077 * Math.sin(yearRadian)
            - 0.014615 * Math.cos(2.0 * yearRadian)
            - 0.040849 * Math.sin(2.0 * yearRadian));

    // solar declination angle [radians]
    double decl = 0.006918
        - 0.399912 * Math.cos(yearRadian)
        + 0.070257 * Math.sin(yearRadian)
        - 0.006758 * Math.cos(2.0 * yearRadian)
        + 0.000907 * Math.sin(2.0 * yearRadian)
        - 0.002697 * Math.cos(3.0 * yearRadian)
        + 0.00148 * Math.sin(3.0 * yearRadian);

    // time of day [minutes]
    double time = hour * 60.0 + min + sec / 60.0;

    // Hour angle [degrees]
    double ha = (time + eqnTime + 4.0 * longitude - 60.0 * timeZoneHours) / 4.0 - 180.0;

    // solar zenith angle [radians]
    double zenithAngle = Math
        .acos(Math.sin(latitude) * Math.sin(decl)
            + Math.cos(latitude) * Math.cos(decl) * Math.cos(ha * DEGREES_TO_RADIANS));

    // Cosine of the solar azimuth angle
    double solarAzimuth =
        (Math.sin(latitude) * Math.cos(zenithAngle) - Math.sin(decl))
            / (Math.cos(latitude) * Math.sin(zenithAngle));

    // Calculates whether it is AM or PM
    int dir = (int) Math.signum(ha);

    // solar azimuth angle [radians]
    solarAzimuth = dir * Math.acos(solarAzimuth) + (float) Math.PI;

    // Negative hour angles (morning) give π minus the arccosine, and positive ones give π plus it.
    // At exactly zero, signum is 0 and the azimuth is π.
    position.azimuth = (float) solarAzimuth;
    position.zenith = (float) zenithAngle;

    // Hour angle of sunrise, in degrees. When the arccosine argument leaves [-1, 1] (no sunrise or
    // sunset that day), the result is NaN. The long casts below then turn each event into just the
    // zone offset in minutes.
    double sunriseHourAngle = Math.acos(
        Math.cos(1.5853349071834235) / (
            Math.cos(latitude) * Math.cos(decl))
        - Math.tan(latitude) * Math.tan(decl)) * RADIANS_TO_DEGREES; // in degrees

    // sunset time (minutes since midnight)
    long sunsetTime =
        (long) (720 - (4 * (longitude - sunriseHourAngle)) - eqnTime) + timeZoneHours * 60L;
    // sunrise time (minutes since midnight)
    long sunriseTime =
        (long) (720 - (4 * (longitude + sunriseHourAngle)) - eqnTime) + timeZoneHours * 60L;
    // solar noon time (minutes since midnight)
    long solarNoonTime =
        (long) (720 - (4 * (longitude)) - eqnTime) + timeZoneHours * 60L;

    // Minutes past midnight become milliseconds. For example, a sunrise at 360 minutes gives
    // 21,600,000 ms, which is 06:00.
    position.sunrise = (long) (sunriseTime * 60000.0f);
    position.sunset = (long) (sunsetTime * 60000.0f);
    position.solarNoon = (long) (solarNoonTime * 60000.0f);

    // current solar dayRatio
    position.currentDate = (Calendar) currentDate.clone();

    // Each event Calendar is the start of currentDate's day plus the event's millisecond offset,
    // so its ratio below is on the same day as dayRatio.
    position.sunriseDate = TimeUtils.getStartOfDay(currentDate);
    position.sunriseDate.setTimeInMillis(
        position.sunriseDate.getTimeInMillis() + position.sunrise);
    position.sunsetDate = TimeUtils.getStartOfDay(currentDate);
    position.sunsetDate.setTimeInMillis(
        position.sunsetDate.getTimeInMillis() + position.sunset);
    position.solarNoonDate = TimeUtils.getStartOfDay(currentDate);
    position.solarNoonDate.setTimeInMillis(
        position.solarNoonDate.getTimeInMillis() + position.solarNoon);

    position.dayRatio = TimeUtils.getDayRatio(currentDate);
    position.sunriseRatio = TimeUtils.getDayRatio(position.sunriseDate);
    position.sunsetRatio = TimeUtils.getDayRatio(position.sunsetDate);
    position.solarNoonRatio = TimeUtils.getDayRatio(position.solarNoonDate);

    // current solar position
    position.daytimeRatio = -1;
    // -1 marks the ratio that does not apply. daytimeRatio stays -1 at night, and nighttimeRatio
    // stays -1 by day.
    position.nighttimeRatio = -1;

    // The bounds are inclusive, so an instant exactly at sunrise or sunset counts as DAY.
    if (position.sunriseRatio <= position.dayRatio && position.dayRatio <= position.sunsetRatio) {
      position.dayState = SolarPosition.State.DAY;
      position.nighttimePosition = 0;

      // Before noon, the range sunrise..noon maps to 0..1. After noon, the range noon..sunset maps
      // to 1..0, so daytimePosition peaks at solar noon.
      if (position.dayRatio <= position.solarNoonRatio) {
        position.daytimePosition = MathUtils2
            .map(position.dayRatio, position.sunriseRatio, position.solarNoonRatio, 0, 1);
      } else {
        position.daytimePosition = MathUtils2
            .map(position.dayRatio, position.solarNoonRatio, position.sunsetRatio, 1, 0);
      }

      position.daytimeRatio = MathUtils2
          .map(position.dayRatio, position.sunriseRatio, position.sunsetRatio,
              0, 1);
    } else {
      position.dayState = SolarPosition.State.NIGHT;
      position.daytimePosition = 0;

      // Half the night's length as a day fraction. For example, sunrise 0.25 and sunset 0.75 give
      // (0.25 + 0.25) / 2 = 0.25.
      float offset = (position.sunriseRatio + (1 - position.sunsetRatio)) / 2f;
      if (position.dayRatio < position.sunriseRatio) {
        // With the example values, the range 0..0.25 maps to 1..0, so midnight gives 1 and sunrise
        // gives 0.
        position.nighttimePosition = MathUtils2
            .map(position.dayRatio, position.sunriseRatio - offset, position.sunriseRatio, 1, 0);

        // Placing the previous sunset at -(1 - sunset) makes the night one continuous span. With
        // the example, -0.25..0.25 at midnight gives 0.5.
        position.nighttimeRatio = MathUtils2
            .map(position.dayRatio, -(1 - position.sunsetRatio), position.sunriseRatio, 0, 1);
      } else {
        // After sunset, the range sunset..sunset+offset maps to 0..1. With the example that is
        // 0.75..1.0, reaching 1 at midnight.
        position.nighttimePosition = MathUtils2
            .map(position.dayRatio, position.sunsetRatio, position.sunsetRatio + offset, 0, 1);

        // The next sunrise is shifted by a whole day. With the example, 0.75..1.25 gives 0.5 at
        // midnight, which matches the pre-sunrise branch.
        position.nighttimeRatio = MathUtils2
            .map(position.dayRatio, position.sunsetRatio, position.sunriseRatio + 1, 0, 1);
      }
    }
    return position;
  }

  /**
   * Contains solar calculation result
   */
  public static class SolarPosition {

    /**
     * Chosen by whether dayRatio lies within the sunrise..sunset range.
     */
    public enum State {
      DAY, NIGHT
    }

    /**
     * Both angles are in radians. toString converts them to degrees.
     */
    public float azimuth; // approximate solar azimuth
    public float zenith;

    /**
     * A clone of the Calendar used for the calculation, in the requested zone.
     */
    public Calendar currentDate;

    // current solar day ratio
    public float dayRatio;

    public float sunriseRatio;
    public float sunsetRatio;

    // solar noon ratio
    public float solarNoonRatio;

    // sunrise time
    public long sunrise;
    public Calendar sunriseDate;

    // sunset time
    public long sunset;
    public Calendar sunsetDate;

    // solar noon
    public long solarNoon;
    public Calendar solarNoonDate;

    // current solar position
    public float daytimeRatio = 1;
    /**
     * Runs 0..1 from sunset to the next sunrise, or stays -1 during the day.
     */
    public float nighttimeRatio;

    /**
     * These defaults are always overwritten by calculateSolarPosition, which sets both positions
     * in either branch.
     */
    public float daytimePosition = 1;
    public float nighttimePosition = 1;
    public SolarPosition.State dayState;

    /**
     * Takes zenith first and azimuth second, which is the reverse of the field declaration order.
     */
    public SolarPosition(double zenith, double azimuth) {
      this.azimuth = (float) azimuth;
      this.zenith = (float) zenith;
    }

    @Override
    public String toString() {
      // Prints the angles in degrees, the event and current times, and the sunrise, current and
      // sunset ratios.
      return "Solar Position: \n("
          + azimuth * RADIANS_TO_DEGREES + ", " + zenith * RADIANS_TO_DEGREES
          + ")\nsunrise: " + TimeUtils.format(sunriseDate)
          + ", \nsunset: " + TimeUtils.format(sunsetDate)
          + ", \ncurrent: " + TimeUtils.format(currentDate)
          + ", \nratio: (" + sunriseRatio + ", " + dayRatio + ", " + sunsetRatio + ")";
    }
  }

}
