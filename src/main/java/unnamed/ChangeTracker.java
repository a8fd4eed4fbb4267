/*
 * Holds a current value, a target value, a step index and a step size, and reports whether current
 * has drifted from target.
 */
package unnamed;

public final class ChangeTracker {

    public int stepIndex;
    public float stepSize;
    public float current;
    public float target;

    public ChangeTracker() {
        this.stepIndex = 3;
        this.stepSize = 3.0f;
        this.current = 0.0f;
        this.target = 0.0f;
    }

    /**
     * Stores level minus one, so level 4 gives the default index of 3.
     */
    public final void setLevel(int level) {
        this.stepIndex = level - 1;
    }

    public final boolean hasChanged() { return hasChangedBeyond(0.0001f); }

    /**
     * The test is strict: a gap exactly equal to threshold does not count as a change.
     */
    public final boolean hasChangedBeyond(float threshold) {
        return Math.abs(this.current - this.target) > threshold;
    }
}
