/*
 * Carries the settings of one detection request and flattens them into a Bundle under fixed keys,
 * with the request id stored under "id".
 */
package unnamed;

import android.os.Bundle;

public class DetectorOptions {
  private final String requestId;
  private final float radius;
  private final int sensitivity;
  private final int granularity;
  private final int priority;

  public DetectorOptions(String requestId, float radius, int sensitivity, int granularity, int priority) {
    this.requestId = requestId;
    this.radius = radius;
    this.sensitivity = sensitivity;
    this.granularity = granularity;
    this.priority = priority;
  }

  /**
   * Builds a fresh Bundle on each call, so edits to a returned Bundle don't reach this object or
   * earlier results.
   */
  public Bundle toBundle() {
    Bundle extras = new Bundle();
    extras.putString("id", this.requestId);
    extras.putFloat("radius", radius);
    extras.putInt("sensitivity", sensitivity);
    extras.putInt("granularity", granularity);
    extras.putInt("priority", priority);
    return extras;
  }
}
