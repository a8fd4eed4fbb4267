/*
 * Describes one light suite transition: a numeric type plus the wake and sleep path strings.
 */
package unnamed;

public final class LightSuiteTransition2 {

  public final int type;

  public final String transitionWakePath;

  public final String transitionSleepPath;

  public LightSuiteTransition2(int type, String transitionWakePath, String transitionSleepPath) {
    this.type = type;
    this.transitionWakePath = transitionWakePath;
    this.transitionSleepPath = transitionSleepPath;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LightSuiteTransition2)) {
      return false;
    }
    LightSuiteTransition2 that = (LightSuiteTransition2) other;
    if (this.type != that.type) {
      return false;
    }
    if (!gfh.b(this.transitionWakePath, that.transitionWakePath)) {
      return false;
    }
    if (!gfh.b(this.transitionSleepPath, that.transitionSleepPath)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash;
    // Starts from type and folds in both path hashes; because the constructor stores arguments
    // unchecked, a null path makes this throw NullPointerException.
    hash = this.type;
    hash = 31 * hash + this.transitionWakePath.hashCode();
    hash = 31 * hash + this.transitionSleepPath.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    // Type 1 prints as WAKE_SLEEP_LIGHT and every other value, including 0 or negatives, as
    // WAKE_SLEEP_DARK.
    return "LightSuiteTransition(" +
      "type=" +
      (this.type != 1 ? "WAKE_SLEEP_DARK" : "WAKE_SLEEP_LIGHT") +
      ", transitionWakePath=" + this.transitionWakePath +
      ", transitionSleepPath=" + this.transitionSleepPath +
      ')';
  }
}
