package unnamed;

import com.badlogic.gdx.math.Vector3;

/** Camera placement around the globe. */
public final class OrbitMath {
    private OrbitMath() {
    }

    /**
     * The eye for a point on the globe's surface: offset is given in the point's own frame (z out
     * of the surface, y along up, x to the right), so (0, 0, d) stands d above the point.
     */
    public static Vector3 lookAtTarget(Vector3 surfacePoint, Vector3 offset, Vector3 up) {
        Vector3 out = new Vector3(surfacePoint).nor();
        Vector3 right = new Vector3(up).crs(out).nor();
        Vector3 north = new Vector3(out).crs(right).nor();
        return new Vector3(surfacePoint)
                .mulAdd(right, offset.x)
                .mulAdd(north, offset.y)
                .mulAdd(out, offset.z);
    }
}
