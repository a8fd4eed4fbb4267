/*
 * Pairs a start and an end color for a gradient, defaulting to opaque red then opaque green.
 */
package unnamed;

import android.graphics.Color;

public final class GradientColorConfig {

  public final Color startColor;

  public final Color endColor;

  /**
   * Each getClass call throws NullPointerException on a null color, so both fields are always set
   * and hashCode never meets null.
   */
  public GradientColorConfig(Color startColor, Color endColor) {
    startColor.getClass();
    endColor.getClass();
    this.startColor = startColor;
    this.endColor = endColor;
  }

  // The argument is ignored; the default red-to-green colors are used.
  public GradientColorConfig(byte[] defaultsMarker) {
    this(Color.valueOf(1.0F, 0.0F, 0.0F, 1.0F), Color.valueOf(0.0F, 1.0F, 0.0F, 1.0F));
  }

  /**
   * this(null) resolves to the byte[] constructor, the only one-argument form.
   */
  public GradientColorConfig() {
    this(null);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GradientColorConfig)) {
      return false;
    }
    GradientColorConfig that = (GradientColorConfig) other;
    if (!gfh.b(this.startColor, that.startColor)) {
      return false;
    }
    if (!gfh.b(this.endColor, that.endColor)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash;
    hash = this.startColor.hashCode();
    hash = 31 * hash + this.endColor.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    return "GradientColorConfig(" +
      "startColor=" + this.startColor +
      ", endColor=" + this.endColor +
      ')';
  }
}
