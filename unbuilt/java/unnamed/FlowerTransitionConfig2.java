/*
 * Holds fixed settings for a fade-out then fade-in transition: durations of 500 and 600,
 * accelerate-decelerate easing for both phases and an opaque black target color. Every constructor
 * path lands on the same values; only the interpolator objects are freshly created per instance.
 */
package unnamed;

import android.graphics.Color;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public final class FlowerTransitionConfig2 {

  /**
   * This duration, fadeInDuration and fadeOutInterpolator are private, yet all three still count
   * in equals, hashCode and toString.
   */
  private final long fadeOutDuration;

  private final long fadeInDuration;

  private final Interpolator fadeOutInterpolator;

  public final Interpolator fadeInInterpolator;

  public final Color targetColor;

  // The argument is ignored; every property takes its fixed default.
  public FlowerTransitionConfig2(byte[] defaultsMarker) {
    this.fadeOutDuration = 500L;
    this.fadeInDuration = 600L;
    this.fadeOutInterpolator = new AccelerateDecelerateInterpolator();
    this.fadeInInterpolator = new AccelerateDecelerateInterpolator();
    this.targetColor = Color.valueOf(0.0F, 0.0F, 0.0F, 1.0F);
  }

  /**
   * this(null) resolves to the byte[] constructor, the only one-argument form.
   */
  public FlowerTransitionConfig2() {
    this(null);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FlowerTransitionConfig2)) {
      return false;
    }
    FlowerTransitionConfig2 that = (FlowerTransitionConfig2) other;
    if (this.fadeOutDuration != that.fadeOutDuration) {
      return false;
    }
    if (this.fadeInDuration != that.fadeInDuration) {
      return false;
    }
    if (!gfh.b(this.fadeOutInterpolator, that.fadeOutInterpolator)) {
      return false;
    }
    if (!gfh.b(this.fadeInInterpolator, that.fadeInInterpolator)) {
      return false;
    }
    if (!gfh.b(this.targetColor, that.targetColor)) {
      return false;
    }
    return true;
  }

  /**
   * Durations are cast to int and folded with the other field hashes by the multiply-by-31 step;
   * fadeOutDuration alone gives the starting value 500.
   */
  @Override
  public final int hashCode() {
    int hash = (int) this.fadeOutDuration;
    hash = 31 * hash + (int) this.fadeInDuration;
    hash = 31 * hash + this.fadeOutInterpolator.hashCode();
    hash = 31 * hash + this.fadeInInterpolator.hashCode();
    hash = 31 * hash + this.targetColor.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    // The label drops the trailing 2 of the class name.
    return "FlowerTransitionConfig(" +
      "fadeOutDuration=" + this.fadeOutDuration +
      ", fadeInDuration=" + this.fadeInDuration +
      ", fadeOutInterpolator=" + this.fadeOutInterpolator +
      ", fadeInInterpolator=" + this.fadeInInterpolator +
      ", targetColor=" + this.targetColor +
      ')';
  }
}
