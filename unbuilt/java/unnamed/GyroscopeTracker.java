/*
 * Turns rotation-rate readings into a smoothed offset and reports whether that offset is still
 * catching up. Each update method scales the reading by sensitivity and swaps axes for the
 * orientation from setOrientation. It adds the result to an accumulated velocity capped at
 * maxOffset, eases offset toward that velocity, and flags movement while the two differ by more
 * than threshold. The XY and XYZ variants read Engine2.input, while updateFromRotation takes its
 * rates from the caller. Velocity is cleared only by reset.
 */
package unnamed;

public class GyroscopeTracker {
    private final EngineContext sensors;
    private float sensitivity = 2.0F;
    private float maxOffset = 25.0F;
    private float threshold = 0.2F;
    private float smoothing = 0.5F;
    /**
     * Set by setOrientation to 90, -90 or 0.
     */
    private int orientationDegrees = 0;
    private boolean adjustForOrientation = true;
    private boolean moving = false;
    private Vector32 velocity;
    private Vector32 offset;
    private final Vector32 delta;

    public GyroscopeTracker(EngineContext sensors) {
        this.sensors = sensors;
        this.velocity = new Vector32();
        this.offset = new Vector32();
        this.delta = new Vector32();
    }

    public void setTuning(float sensitivity, float maxOffset, float threshold, float smoothing) {
        this.sensitivity = sensitivity;
        this.maxOffset = maxOffset;
        this.threshold = threshold;
        this.smoothing = smoothing;
    }

    public Vector32 getOffset() {
        // Returns the live vector, so a caller that changes it changes the tracker's state.
        return this.offset;
    }

    public boolean updateFromGyroscopeXY(float deltaTime) {
        float x = Engine2.input.getGyroscopeX() * this.sensitivity;
        float y = Engine2.input.getGyroscopeY() * this.sensitivity;
        float swap;
        // Remap the axes to the current display rotation
        if (this.adjustForOrientation) {
            // At 90, (x, y) becomes (y, -x), so (1, 0) turns into (0, -1); at -90 it becomes (-y,
            // x), so (1, 0) turns into (0, 1).
            if (this.orientationDegrees == 90) {
                swap = y;
                y = -x;
                x = swap;
            } else if (this.orientationDegrees == -90) {
                swap = -y;
                y = x;
                x = swap;
            }
        }

        this.velocity.add(x, y, 0.0F);
        float limit = this.maxOffset;
        // Compares squared lengths: with maxOffset 25, a velocity of (30, 40) has length 50 and is
        // scaled to (15, 20).
        if (this.velocity.len2() > limit * limit) {
            this.velocity.nor().scl(this.maxOffset);
        }

        // deltaTime times smoothing is the fraction of the gap closed on this call; a 0.016 s
        // frame with smoothing 0.5 closes 0.8% of it.
        this.offset.lerp(this.velocity, deltaTime * this.smoothing);
        this.delta.set(this.velocity).sub(this.offset);
        float distance = this.delta.len2();
        float minDistance = this.threshold;
        // With threshold 0.2 the squared gap is compared against 0.04, so movement lasts while
        // offset lags velocity by more than 0.2.
        this.moving = distance > minDistance * minDistance;
        return this.moving;
    }

    /**
     * Same steps as updateFromGyroscopeXY, with the rates supplied by the caller.
     */
    public boolean updateFromRotation(float angularX, float angularY, float deltaTime) {
        float x = angularX * this.sensitivity;
        float y = angularY * this.sensitivity;
        float swap;
        // Remap the axes to the current display rotation
        if (this.adjustForOrientation) {
            if (this.orientationDegrees == 90) {
                swap = y;
                y = -x;
                x = swap;
            } else if (this.orientationDegrees == -90) {
                swap = -y;
                y = x;
                x = swap;
            }
        }

        this.velocity.add(x, y, 0.0F);
        float limit = this.maxOffset;
        if (this.velocity.len2() > limit * limit) {
            this.velocity.nor().scl(this.maxOffset);
        }

        this.offset.lerp(this.velocity, deltaTime * this.smoothing);
        this.delta.set(this.velocity).sub(this.offset);
        float distance = this.delta.len2();
        float minDistance = this.threshold;
        this.moving = distance > minDistance * minDistance;
        return this.moving;
    }

    public boolean updateFromGyroscopeXYZ(float deltaTime) {
        float x = Engine2.input.getGyroscopeX() * this.sensitivity;
        float y = Engine2.input.getGyroscopeY() * this.sensitivity;
        float z = Engine2.input.getGyroscopeZ() * this.sensitivity;
        float swap;
        // Remap the axes to the current display rotation
        if (this.adjustForOrientation) {
            if (this.orientationDegrees == 90) {
                swap = y;
                y = -x;
                x = swap;
            } else if (this.orientationDegrees == -90) {
                swap = -y;
                y = x;
                x = swap;
            }
        }

        // Z is scaled but not remapped, and it counts toward the maxOffset cap.
        this.velocity.add(x, y, z);
        float limit = this.maxOffset;
        if (this.velocity.len2() > limit * limit) {
            this.velocity.nor().scl(this.maxOffset);
        }

        this.offset.lerp(this.velocity, deltaTime * this.smoothing);
        this.delta.set(this.velocity).sub(this.offset);
        float distance = this.delta.len2();
        float minDistance = this.threshold;
        this.moving = distance > minDistance * minDistance;
        return this.moving;
    }

    /**
     * Clears velocity and offset, so the next update starts from rest.
     */
    public void reset() {
        this.velocity.set(Vector32.ZERO);
        this.offset.set(Vector32.ZERO);
        this.moving = false;
    }

    public void setOrientation(OrientationController.Orientation orientation) {
        if (orientation == OrientationController.Orientation.INV_LANDSCAPE) {
            this.orientationDegrees = 90;
        } else if (orientation == OrientationController.Orientation.LANDSCAPE) {
            this.orientationDegrees = -90;
        } else {
            this.orientationDegrees = 0;
        }
    }

    public boolean isMoving() {
        return this.moving;
    }

}
