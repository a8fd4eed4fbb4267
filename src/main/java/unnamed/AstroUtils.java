package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** Calendar and view helpers of the Earth scene. */
public final class AstroUtils {
    /** The field of view is set for this width over height; other portrait shapes keep its width. */
    private static final float REFERENCE_ASPECT = 1152.0f / 2304.0f;

    private AstroUtils() {
    }

    /**
     * The date moved by the zone offset, so that the local calendar fields read the UTC time (the
     * earth's turn and the day of the year go by UTC).
     */
    public static Date toUtc(Date date) {
        long time = date.getTime();
        return new Date(time - TimeZone.getDefault().getOffset(time));
    }

    /** Midnight of the date's day, in the local calendar. */
    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static int dayOfYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /** The local time of day as a fraction of the day: 0 at midnight, 0.5 at noon. */
    public static float dayFraction(Date date) {
        return (date.getTime() - startOfDay(date).getTime()) / 8.64E7f;
    }

    /** The vertical field of view (degrees) that a horizontal one gives at the reference shape. */
    public static float verticalFov(float horizontalFov) {
        double half = Math.tan(Math.toRadians(horizontalFov) / 2.0);
        return (float) Math.toDegrees(2.0 * Math.atan(half / REFERENCE_ASPECT));
    }

    /** The vertical field of view that keeps the reference shape's width on a width x height surface. */
    public static float adjustFovForAspect(float verticalFov, int width, int height) {
        double half = Math.tan(Math.toRadians(verticalFov) / 2.0);
        float aspect = (float) width / (float) height;
        return (float) Math.toDegrees(2.0 * Math.atan(half * REFERENCE_ASPECT / aspect));
    }
}
