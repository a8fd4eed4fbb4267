package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Time helpers of the renderers, and the easing curves of the scenes' tweens: each curve maps
 * elapsed time t of duration d to a fraction that is 0 at t = 0 and exactly 1 at t = d.
 */
public final class AnimationData {
    private AnimationData() {
    }

    /** The date the sky is drawn for: the device's current time, with no debug shift in release. */
    public static Date adjustDate(Date date) {
        return date;
    }

    /**
     * Eases from start at time 0 to end at duration, slow at both ends; times past duration hold
     * end.
     */
    public static float interpolate(float time, float start, float end, float duration) {
        return start + (end - start) * MathUtils2.smoothStep(0f, duration, time);
    }

    /** Exponential ease in and out. */
    public static float easeDefault(float t, float d) {
        if (t <= 0.0f) return 0.0f;
        if (t >= d) return 1.0f;
        float x = t / d * 2.0f;
        if (x < 1.0f) {
            return 0.5f * (float) Math.pow(2.0d, 10.0f * (x - 1.0f));
        }
        return 0.5f * (2.0f - (float) Math.pow(2.0d, -10.0f * (x - 1.0f)));
    }

    public static float easeLinear(float t, float d) {
        return t / d;
    }

    /** Sine ease in and out. */
    public static float easeSmooth(float t, float d) {
        return (float) (-(Math.cos(Math.PI * t / d) - 1.0d) / 2.0d);
    }

    /** How far the local day has gone, from 0 at midnight to 1 at the next: 06:00 gives 0.25. */
    public static float getTimeOfDay() {
        Calendar now = Calendar.getInstance();
        int seconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        return seconds / 86400f;
    }

    /** A copy of the calendar set back to midnight of its day, in its time zone. */
    public static Calendar startOfDay(Calendar calendar) {
        Calendar start = (Calendar) calendar.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start;
    }

    /** How far the calendar's day has gone in its time zone, from 0 at midnight to 1 at the next. */
    public static float getTimeOfDay(Calendar calendar) {
        int seconds = calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
        return seconds / 86400f;
    }

    public static String formatCalendar(Calendar calendar) {
        return String.format(java.util.Locale.US, "%tF %<tT %<tZ", calendar);
    }
}
