/*
 * Value type pairing a transition type with the asset paths for its wake and sleep transitions.
 * Equality, hashing and toString all use these three fields.
 */
package unnamed;

public final class LightSuiteTransition {
    public final int type;
    public final String transitionWakePath;
    public final String transitionSleepPath;

    /**
     * Stores n without a range check. toString prints 1 as WAKE_SLEEP_LIGHT and every other value
     * as WAKE_SLEEP_DARK.
     */
    public LightSuiteTransition(int n, String wakePath, String sleepPath) {
        this.type = n;
        this.transitionWakePath = wakePath;
        this.transitionSleepPath = sleepPath;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightSuiteTransition)) {
            return false;
        }
        LightSuiteTransition lightSuiteTransition = (LightSuiteTransition) obj;
        if (this.type != lightSuiteTransition.type || !gfh.b(this.transitionWakePath, lightSuiteTransition.transitionWakePath) || !gfh.b(this.transitionSleepPath, lightSuiteTransition.transitionSleepPath)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both paths are dereferenced, so a null path, which the constructor accepts, makes this
        // throw a NullPointerException.
        return (((this.type * 31) + this.transitionWakePath.hashCode()) * 31) + this.transitionSleepPath.hashCode();
    }

    public String toString() {
        return "LightSuiteTransition(type=" + (this.type != 1 ? "WAKE_SLEEP_DARK" : "WAKE_SLEEP_LIGHT") + ", transitionWakePath=" + this.transitionWakePath + ", transitionSleepPath=" + this.transitionSleepPath + ')';
    }
}
