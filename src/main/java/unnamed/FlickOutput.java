/*
 * Flick detection result that adds an integer direction, read from the same Bundle as the base
 * fields.
 */
package unnamed;

import android.os.Bundle;

public class FlickOutput extends DetectionOutput {
  private final int direction;

  public FlickOutput(Bundle extras) {
    super(extras);
    this.direction = extras.getInt("direction");
  }

  @Override
  public String toString() {
    String detectionOutputText = super.toString();
    // The capacity is only an initial size hint; the builder grows if the text is longer.
    return new StringBuilder(45 + String.valueOf(detectionOutputText).length())
        .append("Oslo flick output: ").append(detectionOutputText).append(", mDirection = ")
        .append(this.direction).toString();
  }

  public int getDirection() {
    return this.direction;
  }
}
