package unnamed;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Vector2;

/**
 * A path of cubic Bezier segments through its points: points 0 to 3 make the first segment, 3 to 6
 * the next, and so on; a path of two or three points is one line or quadratic segment. evaluate
 * turns a progress along the whole path (0 to 1) into a segment, held by evaluator, and the
 * parameter within it.
 */
public final class PathSpline {
    public final Bezier<Vector2> evaluator = new Bezier<>();
    public int segmentCount;
    private Vector2[] points;

    public void setSegments(Vector2[] points) {
        this.points = points;
        this.segmentCount = Math.max(1, (points.length - 1) / 3);
    }

    /** Sets evaluator to the segment at progress and returns the parameter within it. */
    public float evaluate(float progress) {
        float position = Math.max(0.0f, Math.min(1.0f, progress)) * segmentCount;
        int segment = Math.min((int) position, segmentCount - 1);
        int first = segment * 3;
        evaluator.set(points, first, Math.min(4, points.length - first));
        return position - segment;
    }
}
