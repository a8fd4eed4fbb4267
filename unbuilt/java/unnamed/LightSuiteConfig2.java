/*
 * Wraps an array of light suite transitions, hashing and printing it by content through Arrays
 * rather than by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class LightSuiteConfig2 {

  public final LightSuiteTransition2[] transitions;

  public LightSuiteConfig2(LightSuiteTransition2[] transitions) {
    this.transitions = transitions;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Comparing runtime classes also rejects null, since a null other yields a null class that
    // cannot match this one.
    if (!gfh.b(this.getClass(), other != null ? other.getClass() : null)) {
      return false;
    }
    other.getClass();
    if (!fxg.v(this.transitions,
        ((LightSuiteConfig2) other).transitions)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash;
    hash = Arrays.deepHashCode(this.transitions);
    return hash;
  }

  @Override
  public final String toString() {
    return "LightSuiteConfig(" +
      "transitions=" + Arrays.toString(this.transitions) +
      ')';
  }
}
