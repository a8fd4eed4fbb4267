package unnamed;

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
}
