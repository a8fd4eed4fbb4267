/*
 * Groups compositions under a rectangular fence and, for a given point, picks the composition that
 * contains it and is ordered first.
 */
package unnamed;

import android.graphics.RectF;

public class Section {

    private String sectionId;

    private RectF fence;

    private ColorFence[] compositions;

    public Section(
            String sectionId,
            RectF fence,
            ColorFence[] compositions
    ) {

        this.sectionId = sectionId;
        this.fence = fence;
        this.compositions = compositions;
    }

    public boolean containsPoint(Vector22 point) {
        // RectF.contains includes the left and top edges, excludes the right and bottom edges, and
        // is false for an empty rectangle.
        return fence.contains(point.x, point.y);
    }

    public ColorFence findComposition(Vector22 position) {
        ColorFence result = null;
        // Uses the same rule as CompositionManager.pickBest: the first containing candidate wins
        // unless a later one is ordered before it.
        for (ColorFence candidate : this.compositions) {
            if (result == null) {
                if (candidate.containsPoint(position)) {
                    result = candidate;
                }
            } else if (candidate.containsPoint(position)) {
                if (candidate.isOrderedBefore(result, position)) result = candidate;
            }
        }

        return result;
    }

}
