/*
 * Turns accelerometer X and Y readings into a tilt vector that is rotated for the screen
 * orientation and clamped to limit. A smoothed copy lags behind it, and updateTilt reports whether
 * the fresh tilt is more than deadZone away from the smoothed one. setRotation takes the 1 to 4
 * rotation values that RotationTracker produces.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

public final class TiltController {
    public float smoothing = 0.5f;
    public float limit = 25.0f;
    public int rotation = 0;
    public float deadZone = 0.2f;
    public boolean tilted = false;
    public float maxSpeed = 2.0f;
    public final Vector3 tiltPosition = new Vector3();
    public final Vector3 smoothed = new Vector3();
    public final Vector3 targetPosition = new Vector3();

    public final void reset() {
        this.tiltPosition.set(Vector3.Zero);
        this.smoothed.set(Vector3.Zero);
        this.tilted = false;
    }

    public final void configure(float maxSpeedVal, float limitVal, float deadZoneVal, float smoothingVal) {
        this.maxSpeed = maxSpeedVal;
        this.limit = limitVal;
        this.deadZone = deadZoneVal;
        this.smoothing = smoothingVal;
    }

    public final boolean updateTilt(float deltaTime) {
        float widthFraction = Gdx.input.getAccelerometerX() * this.maxSpeed;
        float heightFraction = Gdx.input.getAccelerometerY() * this.maxSpeed;
        
        // At 90 the pair (x, y) becomes (y, -x); at -90 it becomes (-y, x).
        if (this.rotation == 90) {
            float temp = -widthFraction;
            widthFraction = heightFraction;
            heightFraction = temp;
        } else if (this.rotation == -90) {
            float temp = -heightFraction;
            heightFraction = widthFraction;
            widthFraction = temp;
        }

        this.tiltPosition.set(widthFraction, heightFraction, 0.0f);
        // With limit 25, a reading of (15, 10) scaled by 2 gives (30, 20), which has length about
        // 36, so it is rescaled to about (20.8, 13.9).
        if (this.tiltPosition.len2() > this.limit * this.limit) {
            this.tiltPosition.nor();
            this.tiltPosition.scl(this.limit);
        }

        this.smoothed.lerp(this.tiltPosition, deltaTime * this.smoothing);
        this.targetPosition.set(this.tiltPosition);
        this.targetPosition.sub(this.smoothed);
        // A steady tilt ends up reporting false once smoothed catches up, so only recent change
        // counts as tilted.
        this.tilted = this.targetPosition.len2() > this.deadZone * this.deadZone;
        return this.tilted;
    }

    public final void setRotation(int rotationType) {
        if (rotationType == 0) {
            // A value of 0 throws NullPointerException.
            throw null;
        }
        
        int normalizedRotation = rotationType - 1;
        // 1 and 3 map to 0, 2 maps to -90, 4 maps to 90, and any other value maps to 0.
        this.rotation = normalizedRotation != 1 ? (normalizedRotation != 3 ? 0 : 90) : -90;
    }
}
