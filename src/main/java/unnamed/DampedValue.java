/*
 * Eases a value toward a target: setTarget stores a target scaled by frame rate, and each advance
 * moves currentValue by a damped share of the remaining gap. For example, deltaTime 0.5 gives 2 /
 * 4 = 0.5, halving the stored target.
 */
package unnamed;

public final class DampedValue {
    public float damping = 3.0f;
    private float targetValue = 0.0f;
    public float currentValue = 0.0f;

    public final void setTarget(float newTarget, float deltaTime) {
        // Whole frames per second, scaled down and capped at 1
        float frameRateRatio = (int) (1.0f / deltaTime) / 4.0f;
        if (frameRateRatio > 1.0f) {
            frameRateRatio = 1.0f;
        }
        this.targetValue = newTarget * frameRateRatio;
    }

    public final boolean advance(float dt) {
        float target = this.targetValue;
        float current = this.currentValue;
        float step = (target - current) * dt * this.damping;
        this.currentValue = current + step;
        // The result turns false once a step is 1e-4 or smaller, so callers can stop advancing
        // when the value has settled.
        return Math.abs(step) > 1.0E-4f;
    }
}
