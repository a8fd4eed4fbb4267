package unnamed;

import android.content.Context;
import android.graphics.RectF;

/**
 * A pair: a map section (its compositions in first, its fence rectangle in second) or the
 * preference file that caches the chosen composition (its name in first, its Context in second).
 */
public final class FenceSection {
    public final Object first;
    public final Object second;

    public FenceSection(RectF fence, Composition[] compositions) {
        this.first = compositions;
        this.second = fence;
    }

    public FenceSection(Context context) {
        this.first = "config.surf_and_turf";
        this.second = context;
    }
}
