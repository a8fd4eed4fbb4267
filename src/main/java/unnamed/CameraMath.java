package unnamed;

import com.badlogic.gdx.math.Vector3;

/** Camera placement around a point on a globe. */
public final class CameraMath {
    private CameraMath() {
    }

    /**
     * The point seen from offset: offset.z along the surface normal at surfacePoint, offset.x to
     * the right of it and offset.y up, the right and up axes built from the camera's up vector.
     */
    public static Vector3 cross(Vector3 surfacePoint, Vector3 offset, Vector3 up) {
        Vector3 normal = new Vector3(surfacePoint).nor();
        Vector3 right = new Vector3(up).crs(normal).nor();
        Vector3 upAxis = new Vector3(normal).crs(right).nor();
        return new Vector3(surfacePoint)
                .mulAdd(normal, offset.z)
                .mulAdd(right, offset.x)
                .mulAdd(upAxis, offset.y);
    }
}
