/*
 * Presence detection result that adds an axial velocity and an angle, both read as floats from the
 * same Bundle as the base fields.
 */
package unnamed;

import android.os.Bundle;

public class PresenceOutput extends DetectionOutput {
  private final float axialVelocity;
  private final float angle;

  public PresenceOutput(Bundle extras) {
    super(extras);
    this.axialVelocity = extras.getFloat("axialVelocity");
    this.angle = extras.getFloat("angle");
  }

  @Override
  public String toString() {
    String detectionOutputText = super.toString();
    // The text runs prefix, then base fields, then the two added fields.
    return new StringBuilder(82 + String.valueOf(detectionOutputText).length())
        .append("Oslo presence output: ").append(detectionOutputText).append(", mAxialVelocity = ")
        .append(this.axialVelocity).append(", mAngle = ").append(this.angle).toString();
  }
}
