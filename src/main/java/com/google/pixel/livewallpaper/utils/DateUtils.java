package com.google.pixel.livewallpaper.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers: the current time, UTC shifts, the start of a day and the part of the day passed.
 */
public final class DateUtils {
    private static final float MILLIS_PER_DAY = 24f * 60 * 60 * 1000;

    private DateUtils() {
    }

    public static Date now() {
        return new Date();
    }

    /** The date shifted so that its local fields read the UTC time of the given instant. */
    public static Date getUTC(Date date) {
        return new Date(date.getTime() - TimeZone.getDefault().getOffset(date.getTime()));
    }

    /** The current time as getUTC gives it. */
    public static Date utcDate() {
        return getUTC(now());
    }

    public static Date getAtBeginingOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** Day of the year, 1 for 1 January. */
    public static int getDayOfYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /** The part of the day passed at the date in the default zone: 0 at midnight, 0.5 at noon. */
    public static float getDayRatio(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return getDayRatio(calendar);
    }

    /** The part of the day passed in the calendar's zone. */
    public static float getDayRatio(Calendar calendar) {
        long millis = ((calendar.get(Calendar.HOUR_OF_DAY) * 60L + calendar.get(Calendar.MINUTE)) * 60L
                + calendar.get(Calendar.SECOND)) * 1000L + calendar.get(Calendar.MILLISECOND);
        return millis / MILLIS_PER_DAY;
    }

    /** Whole hours the zone is ahead of UTC now. */
    public static int getHoursOffsetFromUTC(String timezoneId) {
        return TimeZone.getTimeZone(timezoneId).getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);
    }

    public static String printCalendar(Calendar calendar) {
        if (calendar == null) {
            return "null";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz", Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }
}
