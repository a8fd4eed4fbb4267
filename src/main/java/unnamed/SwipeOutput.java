/*
 * Swipe detection result that adds a float axial velocity and an integer direction, both read from
 * the same Bundle as the base fields.
 */
package unnamed;

import android.os.Bundle;

public class SwipeOutput extends DetectionOutput {
  private final float axialVelocity;
  private final int direction;

  public SwipeOutput(Bundle extras) {
    super(extras);
    this.axialVelocity = extras.getFloat("axialVelocity");
    this.direction = extras.getInt("direction");
  }

  @Override
  public String toString() {
    String detectionOutputText = super.toString();
    // The text runs prefix, then base fields, then the two added fields.
    return new StringBuilder(79 + String.valueOf(detectionOutputText).length())
        .append("Oslo swipe output: ").append(detectionOutputText).append(", mAxialVelocity = ")
        .append(this.axialVelocity).append(", mDirection = ").append(this.direction).toString();
  }
}
