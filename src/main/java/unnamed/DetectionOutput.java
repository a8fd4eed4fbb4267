/*
 * Holds one detection result read from a Bundle: whether something was detected, a likelihood and
 * a distance. Subclasses pass the same Bundle to the protected constructor and then read their own
 * extra keys from it.
 */
package unnamed;

import android.os.Bundle;

public class DetectionOutput {
  private final boolean detected;
  private final float likelihood;
  private final float distance;

  /**
   * Missing keys fall back to Bundle defaults, false and 0.0.
   */
  protected DetectionOutput(Bundle extras) {
    this.detected = extras.getBoolean("detected");
    this.likelihood = extras.getFloat("likelihood");
    this.distance = extras.getFloat("distance");
  }

  @Override
  public String toString() {
    return new StringBuilder(77).append("mDetected = ").append(this.detected).append(", mLikelihood = ")
        .append(this.likelihood).append(", mDistance = ").append(this.distance).toString();
  }

  public boolean isDetected() {
    return this.detected;
  }

  public float getLikelihood() {
    return this.likelihood;
  }

  public float getDistance() {
    return this.distance;
  }
}
