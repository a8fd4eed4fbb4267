package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Default settings for the GL surface of the 2017 wallpaper services, and the screen-size test the
 * scenes use to pick their field of view.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** libGDX's default configuration. */
    public static Engine2 createDefault() {
        return new Engine2();
    }

    /**
     * At least 600dp wide and 720dp high when b is true, 720dp wide and 600dp high otherwise.
     */
    public static final boolean isLargeScreen(final Context context, final boolean b) {
        final Context applicationContext = context.getApplicationContext();
        final DisplayMetrics displayMetrics = applicationContext.getResources().getDisplayMetrics();
        if (b) {
            return displayMetrics.widthPixels >= getPx600Dp(displayMetrics) && displayMetrics.heightPixels >= getPx720Dp(displayMetrics);
        }
        return displayMetrics.widthPixels >= getPx720Dp(displayMetrics) && displayMetrics.heightPixels >= getPx600Dp(displayMetrics);
    }

    private static final int getPx720Dp(final DisplayMetrics displayMetrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 720.0f, displayMetrics);
    }

    private static final int getPx600Dp(final DisplayMetrics displayMetrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 600.0f, displayMetrics);
    }

    /** Camera poses of the imprint wallpapers: distance, the point looked at, and the tilt angle. */
    private static PoseState2 pose(float distance, float targetY, float targetZ, float angle) {
        PoseState2 pose = new PoseState2();
        pose.speed = distance;
        pose.position.set(0.0f, targetY, targetZ);
        pose.angle = angle;
        return pose;
    }

    public static PoseState2 standardPose() {
        return pose(20.0f, -5.0f, 0.0f, 0.0f);
    }

    public static PoseState2 standardTransformPose() {
        return pose(21.0f, -3.0f, 0.0f, 0.0f);
    }

    public static PoseState2 alternateProjectionPose() {
        return pose(21.0f, -5.0f, 1.0f, 0.0f);
    }

    public static PoseState2 alternateViewPose() {
        return pose(20.0f, -5.0f, 1.0f, -8.0f);
    }

    public static PoseState2 alternateTransformPose() {
        return pose(22.0f, 0.0f, 0.0f, 0.0f);
    }
}
