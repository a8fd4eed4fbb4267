/*
 * Checks whether the current display is at least 720 by 600 density-independent pixels. In
 * portrait the 720 side must lie along the width, and in landscape along the height.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class ScreenSizeChecker {

    /**
     * applyDimension scales dp by the display density, and the cast truncates; for example, 720 dp
     * at density 2.0 gives 1440 px.
     */
    private int dp720ToPx(DisplayMetrics metrics) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                720.0f,
                metrics
        );
    }

    private int dp600ToPx(DisplayMetrics metrics) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                600.0f,
                metrics
        );
    }

    public boolean fitsScreen(Context context, boolean landscape) {
        DisplayMetrics metrics = context.getApplicationContext().getResources().getDisplayMetrics();
        if (landscape) {
            // Landscape needs width of at least 600dp and height of at least 720dp; portrait needs
            // the reverse.
            return !(metrics.widthPixels < dp600ToPx(metrics) || metrics.heightPixels < dp720ToPx(metrics));
        } else {
            return !(metrics.widthPixels < dp720ToPx(metrics) || metrics.heightPixels < dp600ToPx(metrics));
        }
    }

}
