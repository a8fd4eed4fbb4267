/*
 * Holds fixed depth-of-field preview animation settings: a duration of 4250 and a path
 * interpolator with control points (0.25, 0) and (0, 0.9).
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class PreviewAnimationConfig2 {

  /**
   * Private, yet still part of equals, hashCode and toString.
   */
  private final long previewDofDuration;

  public final Interpolator dofInterpolator;

  // The argument is ignored; every property takes its fixed default.
  public PreviewAnimationConfig2(byte[] defaultsMarker) {
    this.previewDofDuration = 4250L;
    this.dofInterpolator = new PathInterpolator(0.25F, 0.0F, 0.0F, 0.9F);
  }

  /**
   * this(null) resolves to the byte[] constructor, the only one-argument form.
   */
  public PreviewAnimationConfig2() {
    this(null);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PreviewAnimationConfig2)) {
      return false;
    }
    PreviewAnimationConfig2 that = (PreviewAnimationConfig2) other;
    if (this.previewDofDuration != that.previewDofDuration) {
      return false;
    }
    if (!gfh.b(this.dofInterpolator, that.dofInterpolator)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash;
    // The long duration is cast to int, so 4250 seeds the hash unchanged before the interpolator
    // hash is folded in.
    hash = (int) this.previewDofDuration;
    hash = 31 * hash + this.dofInterpolator.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    return "PreviewAnimationConfig(" +
      "previewDofDuration=" + this.previewDofDuration +
      ", dofInterpolator=" + this.dofInterpolator +
      ')';
  }
}
