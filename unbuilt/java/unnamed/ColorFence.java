/*
 * Describes an axis-aligned rectangle tagged with a size class and an array of dyes, and lets
 * callers hit-test it, print it as a JSON-like string, compare it, and rank it against another
 * fence for a touch. The size class is parsed from a string once in the constructor. Ranking
 * prefers the smaller class and uses the distance from the touch to each rectangle's centre only
 * when both classes match.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

public class ColorFence
{
    private Size2 size;
    private RectF fence;
    private Dye[] dyes;
    /**
     * Reused by distanceTo so that measuring a distance does not allocate a vector on each call.
     */
    private final Vector22 scratchPoint;

    public ColorFence(String size, RectF fence, Dye[] dyes) {
        this.fence = fence;
        this.dyes = dyes;
        scratchPoint = new Vector22();
        // Runs last; an identifier other than S, M, L or XL leaves size null.
        parseSize(size);
    }

    public Size2 getSize() {
        return size;
    }

    public RectF getFence() {
        return fence;
    }

    public boolean containsPoint(Vector22 point) {
        // RectF.contains treats left and top as inside and right and bottom as outside, and
        // returns false for an empty rectangle.
        return fence.contains(point.x, point.y);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "{ \"type\": \"%s\", \"fence\": %s, \"dye\": %s }", size.getLabel(), formatFence(), formatDyes());
    }

    private String formatFence() {
        return String.format(Locale.US, "{ \"start\": { \"x\": %f, \"y\": %f }, \"end\": { \"x\": %f, \"y\": %f } }", fence.left, fence.top, fence.right, fence.bottom);
    }

    private String formatDyes() {
        StringBuilder dyesComposite = new StringBuilder("[");
        // Commas go only between entries, so an empty dyes array prints as [].
        for (int i = 0; i < dyes.length; i++) {
            dyesComposite.append(dyes[i].toString());
            if (i + 1 < dyes.length) {
                dyesComposite.append(", ");
            }
        }
        dyesComposite.append("]");

        return dyesComposite.toString();
    }

    /**
     * Returns true when this fence's size class is strictly smaller than the other's and false
     * when it is larger. For equal classes it returns true only if the touch is strictly nearer
     * this centre: this M and other M at distances 3 and 5 gives true, while a tie at 4 and 4
     * gives false. Pairs of this XL with a smaller other match no branch and keep false.
     */
    public boolean isOrderedBefore(ColorFence other, Vector22 touchPoint) {
        boolean closestFirst = false;

        float tapPointDistanceForThis = distanceTo(touchPoint);
        float tapPointDistanceForOther = other.distanceTo(touchPoint);
        if (other.size.equals(Size2.S) && size.equals(Size2.S)) {
            closestFirst = tapPointDistanceForThis < tapPointDistanceForOther;
        } else if (other.size.equals(Size2.M) && size.equals(Size2.S)) {
            closestFirst = true;
        } else if (other.size.equals(Size2.L) && size.equals(Size2.S)) {
            closestFirst = true;
        } else if (other.size.equals(Size2.XL) && size.equals(Size2.S)) {
            closestFirst = true;
        } else if (other.size.equals(Size2.S) && size.equals(Size2.M)) {
            closestFirst = false;
        } else if (other.size.equals(Size2.M) && size.equals(Size2.M)) {
            closestFirst = tapPointDistanceForThis < tapPointDistanceForOther;
        } else if (other.size.equals(Size2.L) && size.equals(Size2.M)) {
            closestFirst = true;
        } else if (other.size.equals(Size2.XL) && size.equals(Size2.M)) {
            closestFirst = true;
        } else if (other.size.equals(Size2.S) && size.equals(Size2.L)) {
            closestFirst = false;
        } else if (other.size.equals(Size2.M) && size.equals(Size2.L)) {
            closestFirst = false;
        } else if (other.size.equals(Size2.L) && size.equals(Size2.L)) {
            closestFirst = tapPointDistanceForThis < tapPointDistanceForOther;
        } else if (other.size.equals(Size2.XL) && size.equals(Size2.L)) {
            closestFirst = true;
        } else if (other.size.equals(Size2.XL) && size.equals(Size2.XL)) {
            closestFirst = tapPointDistanceForThis < tapPointDistanceForOther;
        }
        return closestFirst;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorFence that = (ColorFence) o;

        // Comparing as sets ignores dye order and repeats, so dyes [a, a, b] equal [b, a].
        if (!new HashSet<>(Arrays.asList(that.dyes)).equals(new HashSet<>(Arrays.asList(this.dyes)))) {
            return false;
        }
        // RectF.equals compares all four edge coordinates.
        return that.size.equals(this.size) && that.fence.equals(this.fence);
    }

    private float distanceTo(Vector22 point) {
        scratchPoint.set(point);
        return scratchPoint.dst(fence.centerX(), fence.centerY());
    }

    private void parseSize(String identifier) {
        switch (identifier) {
            case "S":
                size = Size2.S;
                break;
            case "M":
                size = Size2.M;
                break;
            case "L":
                size = Size2.L;
                break;
            case "XL":
                size = Size2.XL;
                break;
        }
    }

    public enum Size2 {
        S("S"),
        M("M"),
        L("L"),
        XL("XL");

        final String label;
        Size2(String label) { this.label = label; }

        @Override
        public String toString() { return getLabel(); }

        public String getLabel() {
            return label;
        }
    }
}
