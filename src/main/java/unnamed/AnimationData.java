package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Time helpers of the renderers.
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

    /** How far the local day has gone, from 0 at midnight to 1 at the next: 06:00 gives 0.25. */
    public static float getTimeOfDay() {
        Calendar now = Calendar.getInstance();
        int seconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        return seconds / 86400f;
    }
}
