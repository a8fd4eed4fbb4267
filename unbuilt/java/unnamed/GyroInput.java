package unnamed;

/**
 * Processes gyroscope angular velocity into a smoothed 2D XY offset vector.
 *
 * Two modes:
 * - RELATIVE: delta-based, each axis of the smoothed offset is clamped on its own.
 * - ABSOLUTE: position-based, leaky integration. Accumulates tilt into displacement,
 *   leak drains it back, limited to a radius.
 */
public class GyroInput {

    // --- Config ---
    private float sensitivity = 1.0f;
    private float radius = 25.0f;  // max displacement in ABSOLUTE mode
    private float deadZone = 0.2f; // threshold on the raw-to-smoothed distance for "active"
    private float smoothing = 0.5f;
    private int rotationDegrees = 0;
    private boolean active = false;
    private boolean relativeMode = false;

    // --- State ---
    private Vector22 rawOffset = new Vector22();
    private Vector22 smoothedOffset = new Vector22();
    private final Vector22 delta = new Vector22();
    private Mode mode;

    public enum Mode {
        /**
         * Position-based: tilt accumulates into displacement, center leak drains it.
         * Constrained to a circle (radius).
         */
        ABSOLUTE,
        /**
         * Delta-based: no accumulation.
         * Auto-centers when still.
         */
        RELATIVE
    }

    public GyroInput(Mode mode) {
        this.mode = mode;
    }

    public GyroInput() {
        this(Mode.ABSOLUTE);
    }

    /**
     * Uses one limit for both axes, so radius becomes its diagonal, e.g. 25 gives about 35.36.
     */
    public void configure(float sensitivity, float radius, float deadZone, float smoothing) {
        configure(sensitivity, radius, radius, deadZone, smoothing);
    }

    public void configure(float sensitivity, float maxOffsetX, float maxOffsetY,
                          float deadZone, float smoothing) {
        this.sensitivity = sensitivity;
        this.maxX = maxOffsetX;
        this.maxY = maxOffsetY;
        // Diagonal of the per-axis box, e.g. 3 and 4 give 5.
        this.radius = (float) Math.sqrt(maxOffsetX * maxOffsetX + maxOffsetY * maxOffsetY);
        this.deadZone = deadZone;
        this.smoothing = smoothing;
    }

    /**
     * Defaults until configure is called.
     */
    private float maxX = 25.0f;
    private float maxY = 25.0f;

    public Vector22 getSmoothedOffset() {
        return smoothedOffset;
    }

    public boolean update(float deltaTime) {
        return updateWithGyro(deltaTime, 0f);
    }

    /**
     * @param deltaTime time since last frame (seconds)
     * @param motionInfluence 0 to 1; scales the input down and speeds the smoothing up
     */
    public boolean updateWithGyro(float deltaTime, float motionInfluence) {
        return process(Engine2.input.getGyroscopeX(),
                Engine2.input.getGyroscopeY(), deltaTime, motionInfluence);
    }

    /**
     * Manual input variant.
     * @param gyroX angular velocity on the x axis
     * @param gyroY angular velocity on the y axis
     * @param deltaTime time since last frame (seconds)
     * @param motionInfluence 0 to 1; scales the input down and speeds the smoothing up
     */
    public boolean process(float gyroX, float gyroY, float deltaTime, float motionInfluence) {
        // Rate times seconds, e.g. 2 * 1 * 0.016 = 0.032 per frame.
        float dx = gyroX * sensitivity * deltaTime;
        float dy = gyroY * sensitivity * deltaTime;

        // While idle, a call only checks whether either raw rate exceeds 0.05. Even the call that
        // wakes it moves nothing; movement starts on the next call.
        if (relativeMode && !active) {
            boolean hasGyro = Math.abs(gyroX) > 0.05 || Math.abs(gyroY) > 0.05;
            active = hasGyro;
            return hasGyro;
        }

        // Apply rotation
        if (rotationDegrees == 90) {
            float tmp = dx;
            dx = dy;
            dy = -tmp;
        } else if (rotationDegrees == -90) {
            float tmp = dx;
            dx = -dy;
            dy = tmp;
        }

        if (mode == Mode.ABSOLUTE) {
            // Leaky integration: accumulate tilt into displacement
            rawOffset.add(dx, dy).scale(0.998f); // leak factor - slow drain
            // motionInfluence 1 empties the displacement at once. The 0.998 leak is per call, not
            // per second: it halves after about 346 calls.
            rawOffset.scale(1f - motionInfluence);

            // Constrain accumulated displacement to the radius
            if (mode == Mode.ABSOLUTE) {
                // Squared lengths are compared to avoid a square root; rescaling happens only past
                // the radius.
                float mag = rawOffset.lengthSquared();
                if (mag > radius * radius) {
                    rawOffset.normalize().scale(radius);
                }
            }
        } else {
            // Delta-based: set directly, no accumulation
            rawOffset.set(dx, dy).scale(1f - motionInfluence);
        }

        // Lerp current offset toward accumulated target
        float speed = smoothing * Math.min(deltaTime, 1f);
        // deltaTime is capped at 1 s. E.g. smoothing 0.5 and dt 0.016 give 0.008; motionInfluence
        // 0.5 lifts that to 0.504.
        speed = MathUtils2.lerp(speed, 1f, motionInfluence);
        smoothedOffset.lerp(rawOffset, speed);

        // Clamp smoothed offset per axis
        if (mode == Mode.RELATIVE) {
            // Only RELATIVE clamps per axis; ABSOLUTE is bounded by the radius on rawOffset
            // instead.
            if (Math.abs(smoothedOffset.x) > maxX) {
                smoothedOffset.x = Math.signum(smoothedOffset.x) * maxX;
            }
            if (Math.abs(smoothedOffset.y) > maxY) {
                smoothedOffset.y = Math.signum(smoothedOffset.y) * maxY;
            }
        }

        // Dead zone
        delta.set(rawOffset)
            .subtract(smoothedOffset);

        // Both branches use the same threshold; the non-relative one compares squares.
        if (relativeMode) {
            // Raw gyro rates above a small threshold also count as activity
            active = delta.length() > deadZone
                || Math.abs(gyroX) > 0.007 || Math.abs(gyroY) > 0.007;
        } else {
            active = delta.lengthSquared() > deadZone * deadZone;
        }
        return active;
    }

    /**
     * Mode, limits, rotation and relativeMode are kept. In relative mode the next call waits again
     * for a rate above 0.05.
     */
    public void reset() {
        rawOffset.set(Vector22.ZERO);
        smoothedOffset.set(Vector22.ZERO);
        active = false;
    }

    public void setOrientation(ChangeEvents.Orientation orientation) {
        if (orientation == ChangeEvents.Orientation.INV_LANDSCAPE) {
            this.rotationDegrees = 90;
        } else if (orientation == ChangeEvents.Orientation.LANDSCAPE) {
            this.rotationDegrees = -90;
        } else {
            this.rotationDegrees = 0;
        }
    }

    /**
     * Reflects the most recent process call.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * When set, process() stays idle until the gyro moves noticeably, and
     * raw gyro rates also count towards being active.
     */
    public void setRelativeMode(boolean relativeMode) {
        this.relativeMode = relativeMode;
    }
}
