/*
 * Computes the sun's zenith and azimuth for a timestamp, a location and a time zone, using
 * fractional-year approximations for the equation of time and the declination. From the same
 * values it finds sunrise, sunset and solar noon as milliseconds after local midnight and builds
 * calendars from them. It then turns all four times into fractions of the day, which decide the
 * day or night phase and the progress values.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

import static java.lang.Math.acos;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.tan;

public class SolarCalc {
    private static final SolarPosition EMPTY_POSITION = new SolarPosition(0, 0);

    private static boolean isLeapYear(int year) {
        // Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
        return (year % 4 == 0) && ((year % 100 != 0) || (year % 400 == 0));
    }

    public static SolarPosition computePosition(long timestamp, double latitude, double longitude, String timezoneId) {
        SolarPosition pos = new SolarPosition(0, 0);
        
        // Input time parameters
        Calendar calendar = (Calendar) Calendar.getInstance().clone();
        calendar.setTimeInMillis(timestamp);
        // The zone is applied after the instant, so the date and time fields read below are local
        // to timezoneId.
        calendar.setTimeZone(TimeZone.getTimeZone(timezoneId));

        int fixHour = TimeUtils.offsetHours(timezoneId);


        // Current day of the year (0-365)
        int n = calendar.get(Calendar.DAY_OF_YEAR) - 1;

        // Convert latitude to radians
        double lat = latitude * (float) (Math.PI/180.0d);

        // Determine number of days in the current year (365/366)
        int days = isLeapYear(calendar.get(Calendar.YEAR)) ? 366 : 365;

        // Current local time information
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        int s = calendar.get(Calendar.SECOND);

        // --- Perform solar calculations ---

        // Fractional year in radians
        double theta = ((2*Math.PI)/days) * (n + ((h-12)/24d));

        // Equation of time
        double eqTime = 229.18*(0.000075+0.001868*cos(theta)-0.032077*sin(theta)-0.014615*cos(2*theta)-0.040849*sin(2*theta));

        // Solar declination
        double decl = 0.006918-0.399912*cos(theta)+0.070257*sin(theta)-0.006758*cos(2*theta)+0.000907*sin(2*theta)-0.002697*cos(3*theta)+0.00148*sin(3*theta);

        // Time offset
        double tOffset = eqTime+4*longitude-(fixHour*60);

        // Solar time
        double solarTime = (h*60)+m+(s/60d)+tOffset;

        // True solar hour angle
        double hourAngle = (solarTime /4d)-180d;

        // Solar zenith angle
        double solarZenith = acos(sin(lat) * sin(decl) + cos(lat) * cos(decl) * cos((float) (Math.PI/180d) * hourAngle));
        // This is the cosine of the azimuth term; when the zenith is 0 the denominator is zero,
        // and a value outside -1..1 makes acos return NaN.
        double solarAzimuth = (sin(lat)*cos(solarZenith)-sin(decl))/(cos(lat)*sin(solarZenith));

        // Solar azimuth, mirrored by the sign of the hour angle
        double azimuthAngle = (int) Math.signum(hourAngle) * acos(solarAzimuth) + (float) Math.PI;

        // Copy the computed solar position
        pos.azimuth = (float) azimuthAngle;
        pos.zenith = (float) solarZenith;
        
        // --- Sunrise time calculations ---

        // Zenith angle of the sun at sunrise and sunset, in degrees
        double sunradius = 90.833d;

        // Hour angle
        double tmp1 = cos((float) (Math.PI/180)*sunradius)/(cos(lat)*cos(decl))-tan(lat)*tan(decl);
        double tmp2 = (float) (180/Math.PI)*acos(tmp1);

        // Compute local sunrise and sunset
        pos.sunriseMillis = (long) (720d-4*(longitude + tmp2)-eqTime);
        pos.sunriseMillis += (fixHour*60); // Adjust to timezone
        pos.sunriseMillis *= 60*1000f; // Milliseconds

        pos.sunsetMillis = (long) (720d-4*(longitude - tmp2)-eqTime);
        pos.sunsetMillis += (fixHour*60); // Adjust to timezone
        pos.sunsetMillis *= 60*1000f; // Milliseconds

        // Compute solar noon
        pos.solarNoonMillis = (long) (720d-(4d*longitude)-eqTime);
        pos.solarNoonMillis += (fixHour*60); // Adjust to timezone
        pos.solarNoonMillis *= 60*1000f; // Milliseconds

        // startOfDay clones the calendar, so the current, sunrise, sunset and noon calendars never
        // share state.
        pos.currentCalendar = (Calendar) calendar.clone();
        pos.sunriseCalendar = startOfDay(calendar);
        pos.sunriseCalendar.setTimeInMillis(pos.sunriseCalendar.getTimeInMillis()+pos.sunriseMillis);

        pos.sunsetCalendar = startOfDay(calendar);
        pos.sunsetCalendar.setTimeInMillis(pos.sunsetCalendar.getTimeInMillis()+pos.sunsetMillis);

        pos.noonCalendar = startOfDay(calendar);
        pos.noonCalendar.setTimeInMillis(pos.noonCalendar.getTimeInMillis()+pos.solarNoonMillis);

        pos.timeFraction = TimeUtils.fractionOfDay(calendar);
        pos.sunriseFraction = TimeUtils.fractionOfDay(pos.sunriseCalendar);
        pos.sunsetFraction = TimeUtils.fractionOfDay(pos.sunsetCalendar);
        pos.noonFraction = TimeUtils.fractionOfDay(pos.noonCalendar);

        // -1 marks a value left unset: dayFraction at night and nightFractionAlt during the day.
        pos.dayFraction = -1.0f;
        pos.nightFractionAlt = -1.0f;
        // Both bounds are inclusive, so the exact sunrise and sunset instants count as day.
        if(pos.sunriseFraction <= pos.timeFraction && pos.timeFraction <= pos.sunsetFraction) {
            // Daytime
            pos.phase = SolarPosition.DayPhase.DAY;
            pos.nightFraction = 0.0f;
            if(pos.timeFraction <= pos.noonFraction){
                // With sunrise 0.25, noon 0.5 and sunset 0.75, a time of 0.375 or 0.625 gives
                // solarProgress 0.5, and 0.375 gives dayFraction 0.25.
                pos.solarProgress = MathUtils2.mapRange(pos.timeFraction, pos.sunriseFraction, pos.noonFraction, 0.0f, 1.0f);
            }else{
                pos.solarProgress = MathUtils2.mapRange(pos.timeFraction, pos.noonFraction, pos.sunsetFraction, 1.0f, 0.0f);
            }

            pos.dayFraction = MathUtils2.mapRange(pos.timeFraction, pos.sunriseFraction, pos.sunsetFraction, 0.0f, 1.0f);
        } else {
            // Nighttime
            pos.phase = SolarPosition.DayPhase.NIGHT;
            pos.solarProgress = 0.0f;

            // This is half the length of the night; sunrise 0.25 and sunset 0.75 give (0.25 +
            // 0.25) / 2 = 0.25.
            float abyssSize = (pos.sunriseFraction + (1.0f-pos.sunsetFraction))/2f;
            if(pos.timeFraction < pos.sunriseFraction) {
                // before sunrise
                pos.nightFraction = MathUtils2.mapRange(pos.timeFraction, pos.sunriseFraction-abyssSize, pos.sunriseFraction, 1.0f, 0.0f);
                // nightFractionAlt runs 0 to 1 across the whole night, with the morning shifted
                // back one day: 0.875 gives 0.25 and 0.125 gives 0.75.
                pos.nightFractionAlt = MathUtils2.mapRange(pos.timeFraction, 0.0f-(1.0f-pos.sunsetFraction), pos.sunriseFraction, 0.0f, 1.0f);
            } else {
                // after sunset
                pos.nightFraction = MathUtils2.mapRange(pos.timeFraction, pos.sunsetFraction, pos.sunsetFraction+abyssSize, 0.0f, 1.0f);
                pos.nightFractionAlt = MathUtils2.mapRange(pos.timeFraction, pos.sunsetFraction, pos.sunriseFraction+1.0f, 0.0f, 1.0f);

            }
        }

        return pos;
    }

    public static Calendar startOfDay(Calendar calendar) {
        Calendar casted = (Calendar) calendar.clone();
        // This set call leaves the millisecond field unchanged, so the result keeps the input's
        // milliseconds.
        casted.set(casted.get(Calendar.YEAR), casted.get(Calendar.MONTH), casted.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return casted;
    }

    public static class SolarPosition {
        public float dayFraction = 1.0f;
        public float solarProgress = 1.0f;
        public float nightFraction = 1.0f;

        public DayPhase phase;

        public long solarNoonMillis;
        public long sunsetMillis;
        public long sunriseMillis;

        public Calendar sunriseCalendar;
        public Calendar sunsetCalendar;
        public Calendar currentCalendar;
        public Calendar noonCalendar;


        public float timeFraction;
        public float sunriseFraction;
        public float sunsetFraction;
        public float noonFraction;

        public float nightFractionAlt;

        public float azimuth;
        public float zenith;

        public enum DayPhase {
            DAY,
            NIGHT
        }


        /**
         * Both angles are in radians; computePosition starts from (0, 0) and overwrites them.
         */
        public SolarPosition(double zenith, double azimuth) {
            this.azimuth = (float) azimuth;
            this.zenith = (float) zenith;
        }

        @Override
        public String toString() {
            // Converts radians to degrees, so π/2 prints as 90.
            float rad2Deg = (180/(float)Math.PI);
            return
                "Solar Position: " +
                "\n" + "(" + (azimuth* rad2Deg) +", "+(zenith* rad2Deg)+")"+
                "\n" + "sunrise: " + TimeUtils.formatTime(sunriseCalendar) +
                ", \n" + "sunset: " + TimeUtils.formatTime(sunsetCalendar) +
                ", \n" + "current: " + TimeUtils.formatTime(currentCalendar)+
                ", \n" + "ratio: (" + sunriseFraction+", "+ timeFraction +", "+sunsetFraction+")"
            ;
        }
    }
}
