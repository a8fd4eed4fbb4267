package com.torvatec.wallpapers20.sundial.core;

import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.DateUtils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Computes the sun's zenith and azimuth (radians) and the local sunrise, solar noon and sunset for
 * one instant in a given time zone. hourAngle and Math_Acos are in degrees; the other angles are
 * radians.
 */
public class SolarPositionCalculator {

    private static final float TO_RAD = 0.017453292f;
    private static final float TO_DEG = 57.29578f;

    /**
     * Determines if the given year is a leap year
     *
     * @param year Year to check
     * @return true if the year is a leap year
     */
    private static boolean isLeapYear(final int year) {
        // Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
        return (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0));
    }


    /**
     * Result of one calculation. Angles are radians (toString converts them to degrees). The long
     * times are milliseconds after local midnight. The *Ratio fields are DateUtils day ratios, so
     * they compare directly with each other.
     */
    public static class SolarPosition {

        public enum State {
            DAY,
            NIGHT
        }

        public float azimuth;
        public float zenith;

        public Calendar currentDate;
        public Calendar sunriseDate;
        public Calendar sunsetDate;
        public Calendar solarNoonDate;

        public State dayState;

        public long sunrise;
        public long sunset;
        public long solarNoon;

        public float dayRatio;

        public float sunriseRatio;
        public float sunsetRatio;
        public float solarNoonRatio;

        // daytimeRatio goes from 0 at sunrise to 1 at sunset. It's -1 at night.
        public float daytimeRatio = 1.f;

        // daytimePosition is 0 at sunrise, 1 at solar noon and 0 at sunset. It's 0 at night.
        public float daytimePosition = 1.f;
        // nighttimeRatio goes from 0 at sunset to 1 at sunrise. It's -1 during the day.
        public float nighttimeRatio;
        // nighttimePosition is 0 at sunset, 1 halfway through the night and 0 at sunrise. It's 0 during the day.
        public float nighttimePosition = 1.f;


        /**
         * Note the order: zenith first, then azimuth.
         */
        public SolarPosition(double matZen, double matAzi) {
            azimuth = (float) matAzi;
            zenith = (float) matZen;
        }

        @Override
        public String toString() {
            return "Solar Position: \n(" + azimuth * TO_DEG + ", " + zenith * TO_DEG + ")\n" +
                    "sunrise: " + DateUtils.printCalendar(sunriseDate) + ", \n" +
                    "sunset: " + DateUtils.printCalendar(sunsetDate) + ", \n" +
                    "current: " + DateUtils.printCalendar(currentDate) + ", \n" +
                    "ratio: (" + sunriseRatio + ", " + dayRatio + ", " + sunsetRatio + ")";
        }
    }

    private static final SolarPosition solarPositionTmp =
            new SolarPosition(0.0d, 0.0d);

    /**
     * Calculate the solar position for the current time given latitude and longitude
     *
     * @param latitude           latitude (in degrees)
     * @param longitude          longitude (in degrees)
     * @param timezoneId          The Timezone ID to get date
     * @return Solar position
     */
    public static SolarPosition calculateSolarPosition(double latitude,
            double longitude, String timezoneId) {
        return calculateSolarPosition(System.currentTimeMillis(), latitude, longitude, timezoneId);
    }

    /**
     * Calculate the solar position given latitude, longitude and current local time
     *
     *
     * @param localTimeInMillis  local time (milliseconds since the Epoch)
     * @param latitude           latitude (in degrees)
     * @param longitude          longitude (in degrees)
     * @param timezoneId          The Timezone ID to get date
     * @return Solar position
     */
    public static SolarPosition calculateSolarPosition(long localTimeInMillis,
            double latitude, double longitude, String timezoneId) {
        // A fresh instance per call, so callers may keep earlier results.
        SolarPosition sp = new SolarPosition(0, 0);

        Calendar calendar = Calendar.getInstance();
        calendar = (Calendar) calendar.clone();
        calendar.setTimeInMillis(localTimeInMillis);

        // An unknown ID gives GMT rather than an error.
        TimeZone tz = TimeZone.getTimeZone(timezoneId);

        // The instant stays the same; only the fields read below switch to this zone.
        calendar.setTimeZone(tz);

        // Hours, possibly fractional; multiplied by 60 below to shift UTC minutes to local minutes.
        final double timezoneDiff = tz.getOffset(localTimeInMillis) / 3600000.0;

        // Zero-based, so 1 January is day 0.
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR) - 1;

        final float toRad = TO_RAD;
        final float toDeg = TO_DEG;

        final double latitudeInRadian = toRad * latitude;

        int hour=calendar.get(Calendar.HOUR_OF_DAY);
        int minute=calendar.get(Calendar.MINUTE);
        int second=calendar.get(Calendar.SECOND);

        // The year length scales the fractional year; noon on 1 January gives y = 0.
        boolean isLeapYear = isLeapYear(calendar.get(Calendar.YEAR));
        int daysPerYear = 365;
        if (isLeapYear) {
            daysPerYear = 366;
        }
        // fractional year (in radians)
        double y = Math.PI * 2 / daysPerYear * (dayOfYear + (hour - 12) / 24.0);
        /**
         * 时差
         */
        double eqtime = 229.18d * (0.000075d + 0.001868d * Math.cos(y) -
                0.032077d * Math.sin(y) - 0.014615d * Math.cos(2 * y) -
                0.040849d * Math.sin(2 * y));

        /**
         * 太阳偏移角，太阳的赤纬角
         */
        double decli = 0.006918d - 0.399912d * Math.cos(y) + 0.070257d
                * Math.sin(y) - 0.006758d * Math.cos(2 * y) + 0.000907d
                * Math.sin(2 * y) - 0.002697d * Math.cos(3 * y) + 0.00148d
                * Math.sin(3 * y);

        /**
         * 太阳的时角
         */
        double timeOffset = eqtime + 4 * longitude - 60 * timezoneDiff;
        // Degrees, at 4 minutes of time per degree. With timeOffset 0, 12:00 gives 0, 06:00 gives
        // -90 and 18:00 gives 90.
        double hourAngle = ((hour * 60 + minute + second / 60.0) + timeOffset) / 4 - 180;

        /**
         * 太阳的天顶角
         */
        double haRad = toRad * hourAngle;
        // decli is already in radians, so only latitude and hour angle are converted.
        double zenith = Math.acos(Math.sin(latitudeInRadian) * Math.sin(decli) +
                Math.cos(latitudeInRadian) * Math.cos(decli) * Math.cos(haRad));

        /**
         * 太阳的方位角
         */
        int budge = (int) Math.signum(hourAngle);
        // signum is 0 exactly at solar noon, which makes the azimuth exactly π. Morning hour
        // angles give values below π, afternoon ones above.
        double azimuth = budge
                * Math.acos(((Math.sin(latitudeInRadian) * Math.cos(zenith)) - Math.sin(decli)) /
                (Math.cos(latitudeInRadian) * Math.sin(zenith))) + (float) Math.PI;

        //get the solar position
        sp.zenith=(float) zenith;
        sp.azimuth=(float) azimuth;

        {
            // Half the daylight arc in degrees: the hour angle where the zenith reaches 90.833°.
            // On a polar day or night the acos argument leaves [-1, 1] and Math.acos returns NaN.
            // The (long) casts below then turn those minutes into 0.
            double Math_Acos = toDeg * Math.acos(Math.cos(90.833 * toRad) /
                    (Math.cos(latitudeInRadian) * Math.cos(decli)) - Math.tan(latitudeInRadian) * Math.tan(decli));
            // Minutes after midnight UTC, with 720 as UTC noon. Example: longitude 0, eqtime 0 and
            // a 90° arc give sunrise 360 (06:00) and sunset 1080 (18:00).
            double sunriseTime = 720 - 4 * (longitude + Math_Acos) - eqtime;
            double sunsetTime = 720 - 4 * (longitude - Math_Acos) - eqtime;
            double solarNoonTime = 720 - 4 * (longitude) - eqtime;

            // minutes to milliseconds
            sp.sunrise = (long) sunriseTime;
            // The cast above drops the fraction of a minute first. Example for UTC+2: 360 + 2 * 60
            // = 480, i.e. 08:00 local.
            sp.sunrise += timezoneDiff * 60;
            // Example: 480 minutes become 28,800,000 ms.
            sp.sunrise = (long) (sp.sunrise * 60000.0f);

            sp.sunset = (long) sunsetTime;
            sp.sunset += timezoneDiff * 60;
            sp.sunset = (long) (sp.sunset * 60000.0f);

            sp.solarNoon = (long) solarNoonTime;
            sp.solarNoon += timezoneDiff * 60;
            sp.solarNoon = (long) (sp.solarNoon * 60000.0f);

            // Copied so the result does not share the working calendar.
            sp.currentDate = (Calendar) calendar.clone();
            // Each getAtBeginningOfDay call returns its own copy, so the three dates shift
            // independently.
            sp.sunriseDate = getAtBeginningOfDay(calendar);
            sp.sunriseDate.setTimeInMillis(sp.sunriseDate.getTimeInMillis() + sp.sunrise);
            sp.sunsetDate = getAtBeginningOfDay(calendar);
            sp.sunsetDate.setTimeInMillis(sp.sunsetDate.getTimeInMillis() + sp.sunset);
            sp.solarNoonDate = getAtBeginningOfDay(calendar);
            sp.solarNoonDate.setTimeInMillis(sp.solarNoonDate.getTimeInMillis() + sp.solarNoon);

            sp.dayRatio = DateUtils.getDayRatio(calendar);
            sp.sunriseRatio = DateUtils.getDayRatio(sp.sunriseDate);
            sp.sunsetRatio = DateUtils.getDayRatio(sp.sunsetDate);
            sp.solarNoonRatio = DateUtils.getDayRatio(sp.solarNoonDate);

            sp.daytimeRatio = -1;
            sp.nighttimeRatio = -1;

            // Both sunrise and sunset themselves count as DAY.
            if (sp.sunriseRatio <= sp.dayRatio && sp.dayRatio <= sp.sunsetRatio) {
                sp.dayState = SolarPosition.State.DAY;
                sp.nighttimePosition = 0;
                if (sp.dayRatio <= sp.solarNoonRatio) {
                    // Rises 0→1 from sunrise to noon, then falls 1→0 to sunset.
                    sp.daytimePosition = BaseMathUtils.map(sp.dayRatio, sp.sunriseRatio, sp.solarNoonRatio, 0, 1);
                } else {
                    sp.daytimePosition = BaseMathUtils.map(sp.dayRatio, sp.solarNoonRatio, sp.sunsetRatio, 1, 0);
                }
                sp.daytimeRatio = BaseMathUtils.map(sp.dayRatio, sp.sunriseRatio, sp.sunsetRatio, 0, 1);
            } else {
                sp.dayState = SolarPosition.State.NIGHT;
                sp.daytimePosition = 0;
                // Half the night length as a day ratio: the night before sunrise plus the night
                // after sunset, halved. Sunrise 0.25 and sunset 0.75 give 0.25.
                float lunarNoon = (sp.sunriseRatio + (1 - sp.sunsetRatio)) / 2;
                if (sp.dayRatio < sp.sunriseRatio) {
                    // Before sunrise the night began at yesterday's sunset, placed at -(1 -
                    // sunsetRatio). With the figures above, dayRatio 0 gives nighttimePosition 1
                    // and nighttimeRatio 0.5.
                    sp.nighttimePosition = BaseMathUtils.map(sp.dayRatio, sp.sunriseRatio - lunarNoon, sp.sunriseRatio, 1, 0);
                    sp.nighttimeRatio = BaseMathUtils.map(sp.dayRatio, -(1 - sp.sunsetRatio), sp.sunriseRatio, 0, 1);
                } else {
                    // After sunset the night ends at tomorrow's sunrise, sunriseRatio + 1.
                    // dayRatio 0.875 gives nighttimePosition 0.5 and nighttimeRatio 0.25.
                    sp.nighttimePosition = BaseMathUtils.map(sp.dayRatio, sp.sunsetRatio, sp.sunsetRatio + lunarNoon, 0, 1);
                    sp.nighttimeRatio = BaseMathUtils.map(sp.dayRatio, sp.sunsetRatio, sp.sunriseRatio + 1, 0, 1);
                }
            }
        }

        return sp;
    }

    // get today at midnight
    public static Calendar getAtBeginningOfDay(Calendar calendarIn){
        // Works on a copy, so the caller's calendar keeps its time. The zone carries over, so
        // midnight is local midnight.
        Calendar calendar = (Calendar) calendarIn.clone();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(year, month, dayOfMonth, 0,0,0);
        return calendar;
    }
}
