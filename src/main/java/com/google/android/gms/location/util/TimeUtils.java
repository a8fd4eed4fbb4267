/*
 * Turns millisecond timestamps and durations into short text for logs. Wall-clock times go through
 * two locked date formatters. Uptime and realtime values are compared with the matching
 * SystemClock reading and printed as the raw value plus a relative phrase such as "(in 5s)" or
 * "(-2m ago)". That phrase and standalone durations both come from the builder-based
 * formatDuration, which splits a magnitude into d/h/m/s/ms parts. The String-returning overloads
 * reuse one static builder under its lock and return a new String, so the builder itself is never
 * handed out.
 */
package com.google.android.gms.location.util;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private static final long MILLIS_PER_SECOND = 1000;
    private static final long MILLIS_PER_MINUTE = 60000;
    private static final long MILLIS_PER_HOUR = 3600000;
    private static final long MILLIS_PER_DAY = 86400000;
    /**
     * Extra capacity reserved by formatDuration before it appends a sign and up to five unit
     * parts.
     */
    private static final int MAX_DURATION_CHARS = 27;

    // Shared builder for the String-returning formatters; guarded by synchronizing on it.
    private static final StringBuilder sharedStringBuilder = new StringBuilder(33);

    private TimeUtils() {}

    /**
     * Formats a system/wall-clock time (milliseconds since January 1, 1970) for grepable logs.
     *  - Format: MM-DD HH:MM:SS.MMM
     */
    private static final SimpleDateFormat logTimeFormatter =
            new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
    /**
     * Negative times are returned as plain digits rather than dates. The formatter is locked
     * around each call because a SimpleDateFormat keeps mutable state, and it renders in the
     * default time zone.
     */
    public static String formatLogTime(long systemTime) {
        if (systemTime < 0) {
            return Long.toString(systemTime);
        }
        synchronized (logTimeFormatter) {
            return logTimeFormatter.format(new Date(systemTime));
        }
    }

    /**
     * Formats a system/wall-clock time (milliseconds since January 1, 1970) for displays to humans.
     *  - Format: MM-DD HH:MM:SS
     */
    private static final SimpleDateFormat displayTimeFormatter =
            new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
    /**
     * Same negative-value rule and locking as formatLogTime, but without the millisecond field.
     */
    public static String formatSystemTime(long systemTime) {
        if (systemTime < 0) {
            return Long.toString(systemTime);
        }
        synchronized (displayTimeFormatter) {
            return displayTimeFormatter.format(new Date(systemTime));
        }
    }

    /**
     * The value must come from the uptime clock; for example, a value 5000 ms ahead of it gives
     * "<value> (in 5s)".
     */
    public static String formatUptime(long uptimeMillis) {
        return formatTime(uptimeMillis, SystemClock.uptimeMillis());
    }

    /**
     * Compared against elapsedRealtime, which unlike uptime keeps counting while the device
     * sleeps.
     */
    public static String formatRealtime(long realtimeMillis) {
        return formatTime(realtimeMillis, SystemClock.elapsedRealtime());
    }

    public static String formatTime(long timeMillis, long currentTimeMillis) {
        synchronized (sharedStringBuilder) {
            // Clearing is needed because the builder still holds the previous call's text;
            // formatDuration(long) relies on the same reset.
            sharedStringBuilder.setLength(0);
            return formatTime(timeMillis, currentTimeMillis, sharedStringBuilder).toString();
        }
    }

    public static StringBuilder formatTime(long timeMillis, long currentTimeMillis,
            StringBuilder stringBuilder) {
        long timeDelta;
        try {
            // If the difference overflows a long in either direction, the delta is set to
            // Long.MAX_VALUE and the "in" branch is taken.
            timeDelta = Math.subtractExact(timeMillis, currentTimeMillis);
        } catch (ArithmeticException e) {
            timeDelta = Long.MAX_VALUE;
        }
        if (timeDelta > 0) {
            stringBuilder.append(timeMillis).append(" (in ");
            formatDuration(timeDelta, stringBuilder);
            stringBuilder.append(")");
        } else if (timeDelta < 0) {
            stringBuilder.append(timeMillis).append(" (");
            // A negative delta makes formatDuration write a leading minus; for example, a delta of
            // -3000 gives "<time> (-3s ago)".
            formatDuration(timeDelta, stringBuilder);
            stringBuilder.append(" ago)");
        } else {
            stringBuilder.append(timeMillis).append(" (now)");
        }
        return stringBuilder;
    }

    public static String formatDuration(long millis) {
        synchronized (sharedStringBuilder) {
            sharedStringBuilder.setLength(0);
            return formatDuration(millis, sharedStringBuilder).toString();
        }
    }

    /**
     * Appends to the given builder and returns it for chaining, skipping zero units; for example,
     * 90061001 gives "1d1h1m1s1ms" and 3600000 gives just "1h".
     */
    public static StringBuilder formatDuration(long millis, StringBuilder builder) {
        if (millis == 0) {
            builder.append("0s");
            return builder;
        }

        builder.ensureCapacity(builder.length() + MAX_DURATION_CHARS);

        boolean extraMillisRequired = false;
        // Negative input gets a minus sign and is then formatted by its magnitude.
        if (millis < 0) {
            builder.append("-");
            if (millis != Long.MIN_VALUE) {
                millis *= -1;
            } else {
                // Long.MIN_VALUE cannot be negated, so Long.MAX_VALUE, one less in magnitude, is
                // used instead and the lost millisecond is restored later.
                extraMillisRequired = true;
                millis = Long.MAX_VALUE;
            }
        }

        if (millis >= MILLIS_PER_DAY) {
            builder.append(millis / MILLIS_PER_DAY).append("d");
            millis %= MILLIS_PER_DAY;
        }

        // The millisecond is added only after the days are removed, because adding it to
        // Long.MAX_VALUE earlier would wrap back to Long.MIN_VALUE.
        if (extraMillisRequired) {
            ++millis;
        }

        if (millis >= MILLIS_PER_HOUR) {
            builder.append(millis / MILLIS_PER_HOUR).append("h");
            millis %= MILLIS_PER_HOUR;
        }

        if (millis >= MILLIS_PER_MINUTE) {
            builder.append(millis / MILLIS_PER_MINUTE).append("m");
            millis %= MILLIS_PER_MINUTE;
        }

        if (millis >= MILLIS_PER_SECOND) {
            builder.append(millis / MILLIS_PER_SECOND).append("s");
            millis %= MILLIS_PER_SECOND;
        }

        // The remainder below one second appears only when it is nonzero, so 1000 gives "1s"
        // rather than "1s0ms".
        if (millis > 0) {
            builder.append(millis).append("ms");
        }

        return builder;
    }
}
