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
}
