/*
 * Mutable pose made of speed, position, orientation and angle. interpolateTo moves it toward
 * another pose, and copyFrom copies into the vectors this instance already owns. Equality compares
 * all four fields, and the hash is built from the same fields.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.Objects;

import java.util.Random;

public final class PoseState2 {
    public float speed;
    public final Vector3 position;
    public final Vector2 orientation;
    public float angle;

    public PoseState2() {
        Vector3 position = new Vector3();
        Vector2 orientation = new Vector2();
        // Default speed for each new pose; the vectors and the angle start at zero.
        float speed = 17.95f;
        float angle = 0.0f;
        this.position = position;
        this.orientation = orientation;
        this.speed = speed;
        this.angle = angle;
    }

    public final void interpolateTo(PoseState2 target, float fraction) {
        Random random = MathUtils.random;
        float speedDiff = target.speed - this.speed;
        // Clamping keeps the pose from overshooting; for example, speed 17.95 toward 21.95 at
        // fraction 0.25 becomes 17.95 + 0.25 * 4 = 18.95.
        float clampedFraction = MathUtils.clamp(fraction, 0.0f, 1.0f);
        this.speed += clampedFraction * speedDiff;
        this.position.lerp(target.position, clampedFraction);
        this.orientation.lerp(target.orientation, clampedFraction);
        float angleDiff = target.angle - this.angle;
        this.angle += clampedFraction * angleDiff;
    }

    /**
     * Copies values into this pose's own vectors, so the two poses never share a vector.
     */
    public final void copyFrom(PoseState2 other) {
        this.speed = other.speed;
        this.position.set(other.position);
        this.orientation.set(other.orientation);
        this.angle = other.angle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Locks only this pose, not obj; because == compares floats here, a NaN speed or angle
        // never matches.
        synchronized (this) {
            if (!(obj instanceof PoseState2)) {
                return false;
            }
            PoseState2 poseState = (PoseState2) obj;
            if (poseState.position.equals(this.position) && 
                poseState.orientation.equals(this.orientation) && 
                poseState.speed == this.speed && 
                poseState.angle == this.angle) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final synchronized int hashCode() {
        // Fields are public and mutable, so the hash changes if a pose stored in a hash collection
        // is modified.
        return Objects.hash(this.position, this.orientation, this.speed, this.angle);
    }
}
