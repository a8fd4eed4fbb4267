package unnamed;

import com.google.pixel.livewallpaper.utils.Easing;

/** A tween that runs with a spring: it overshoots and settles at its end value. */
public final class SpringTween extends PropertyTween {
  @Override
  public final float ease(float time, float duration) {
    return Easing.springProgress(time, duration);
  }
}
