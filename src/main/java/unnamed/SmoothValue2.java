package unnamed;

/**
 * Use Cases:
 * <ul>
 * <li>Smooth movement animation between two values.</li>
 * <li>Indicate partial movement between a sequence of states using a single value.</li>
 * </ul>
 */
public class SmoothValue2 {

    /**
     * The granularity of movements.
     */
    private int steps = 3;
    /**
     * How fast the value is integrated.
     */
    private float damping = 3f;

    private float target = 0f;
    private float current = 0f;

    public SmoothValue2() {
    }

    public float getCurrent() {
        return current;
    }

    public float getTarget() {
        return target;
    }

    /**
     * This method should be invoked per frame to interpolate values.
     *
     * @param deltaTime time in seconds between calls (frame deltaTime)
     * @return true if the value moved by more than a very small threshold.
     */
    public boolean step(float deltaTime) {
        // Moves a share of the remaining gap: damping 3 at dt 1/60 covers 5% per frame. With
        // deltaTime * damping above 1 the step passes the target.
        float increment = (target - current) * deltaTime * damping;

        current += increment;

        return (Math.abs(increment) > 0.0001f);
    }

    /**
     * @return true if target and current values are beyond a very small threshold.
     */
    public boolean isMoving() {
        return isBeyond(0.0001f);
    }

    /**
     * Returns true if there is a difference between current and destination of the specified value.
     */
    public boolean isBeyond(float threshold) {
        return Math.abs(target - current) > threshold;
    }

    /**
     * @param positionPercent step width; the target is scaled by round(1 / positionPercent) over the step count, at most 1.
     */
    public void setTargetScaled(float value, float positionPercent) {
        // With 3 steps, positionPercent 0.5 gives round(2) / 3 ≈ 0.667 of value, and 0.25 gives 4
        // / 3, capped to 1. 0 gives round(Infinity) = Integer.MAX_VALUE, also capped to 1.
        this.target = value * Math.min(Math.round(1f / positionPercent) / (float) steps, 1) ;
    }

    /**
     * Returns true if there is a difference between current and destination of the specified value.
     */
    public boolean isDistantFrom(float value) {
        return Math.abs(target - current) > value;
    }

    /**
     * @param value values below 2 count as 2.
     */
    public void setSteps(int value) {
        // Stores one less than given: setSteps(4) gives the default of 3, and values below 2 give
        // 1.
        this.steps = value>=2?value-1:1;
    }

    public void setDamping(float damping) {
        this.damping = damping;
    }
}
