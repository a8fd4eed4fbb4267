/*
 * Animates one float from `from` to `to`: each update(delta) adds delta to elapsed, clamps it into
 * [0, duration], maps it through the curve picked by the easing code, and interpolates value.
 * Elapsed starts at -offset, so value holds at from for offset seconds, and running stays true for
 * trailing seconds after the curve ends. animateWithDelay and its shorthands restart from the
 * current value toward a new target, so retargeting mid-flight causes no jump.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;

public class PropertyTween {

  public float to;
  public float from;
  public float value;
  /**
   * Extra seconds after duration during which update() keeps running true while already returning
   * false.
   */
  public float trailing;
  public float duration;
  /**
   * Eased fraction last computed by advance(); reaching 1 is what update() and isInProgress()
   * treat as completion.
   */
  private float progress;
  public float offset;
  public int easing;
  public float elapsed;
  public boolean running;

  public PropertyTween() {
    this.easing = 2;
    this.duration = 1.0f;
    this.offset = 0.0f;
    this.trailing = 0.0f;
    this.progress = 0.0f;
    this.from = 0.0f;
    this.to = 1.0f;
    this.value = 0.0f;
    this.elapsed = 0.0f;
    this.running = false;
  }

  /**
   * Maps elapsed time of duration to a progress fraction. The inline cases give 0 at time=0 and 1
   * at time=duration, and update() needs exactly 1 to report completion.
   */
  public float ease(float time, float duration) {
    switch (this.easing) {
      case 0:
        throw null;
      case 1:
        return AnimationData.easeDefault(time, duration);
      case 3:
        // Without this, time 0 would give 2^-10, about 0.00098, instead of exactly 0.
        if (time == 0.0f) {
          return 0.0f;
        }
        return (0.0f) + (((float) Math.pow(2.0d, ((time / duration) + -1.0f) * 10.0f)));
      case 4:
        return AnimationData.easeLinear(time, duration);
      case 5:
        float quartShifted = (time / duration) + -1.0f;
        return (0.0f) + (-(((quartShifted * quartShifted) * quartShifted) * quartShifted + -1.0f));
      case 6:
        float quadFraction = time / duration;
        return (0.0f) + (-(quadFraction * (quadFraction + -2.0f)));
      case 7:
        return AnimationData.easeSmooth(time, duration);
      case 8:
        float backFraction = time / duration;
        // Dips below 0 early. At time/duration=0.5 this is 0.25*(1.35079-1.70158), about -0.088.
        return (0.0f) + (backFraction * backFraction * ((2.70158f * backFraction) + -1.70158f));
      case 9:
        float backShifted = (time / duration) + -1.0f;
        return (0.0f) + ((backShifted * backShifted * ((2.70158f * backShifted) + 1.70158f)) + 1.0f);
      default:
        // Needed because the formula alone gives 1-2^-10, about 0.99902, at time==duration, so
        // update() would never see progress reach 1.
        if (time == duration) {
          return 1.0f;
        }
        return (0.0f) + ((-((float) Math.pow(2.0d, ((-10.0f) * time) / duration))) + 1.0f);
    }
  }

  public final float getFraction() {
    float clamped = MathUtils.clamp(this.elapsed, 0.0f, this.duration);
    return clamped / this.duration;
  }

  public float getValue() {
    return this.value;
  }

  public final void reset() {
    // Negative during the delay; advance() clamps it to 0, where the inline curves give 0, so
    // value stays at from.
    this.elapsed = -this.offset;
    this.progress = 0.0f;
    this.value = this.from;
    this.running = false;
  }

  public final void jumpTo(float value) {
    this.running = false;
    this.elapsed = 0.0f;
    this.value = value;
    this.progress = 1.0f;
    this.from = value;
    this.to = value;
    this.duration = 0.0f;
    this.offset = 0.0f;
  }

  public final void begin() {
    reset();
    this.running = true;
  }

  public final void finish() {
    this.elapsed = this.trailing + this.duration;
    this.progress = 1.0f;
    this.value = this.to;
    this.running = false;
  }

  public final void animateTo(float target, float duration) {
    animateWithDelay(target, duration, 0.0f, this.easing);
  }

  public final void advance(float delta) {
    float clamped;
    // Only the clamped time reaches ease(); elapsed itself keeps growing past duration so update()
    // can measure the trailing period.
    clamped = MathUtils.clamp(this.elapsed + delta, 0.0f, this.duration);
    this.elapsed = this.elapsed + delta;
    this.progress = ease(clamped, this.duration);
    this.value = ((this.to - this.from) * this.progress) + this.from;
  }

  public final boolean isInProgress() {
    return this.progress > 0.0f && this.progress < 1.0f && this.running;
  }

  public final boolean update(float delta) {
    if (!this.running) {
      return false;
    }
    advance(delta);
    // Example: duration 1, trailing 0.5, steps of 0.25. At elapsed 1, progress hits 1 and update()
    // returns false, but running stays true until elapsed reaches 1.5.
    this.running = this.progress < 1.0f || this.elapsed < this.duration + this.trailing;
    return this.progress < 1.0f;
  }

  public final void setParameters(float from, float to, float duration, float offset, int easing) {
    this.running = false;
    this.from = from;
    this.to = to;
    this.duration = duration;
    this.offset = offset;
    this.easing = easing;
    reset();
  }

  public final void animateWithEasing(float target, float duration, int easing) {
    animateWithDelay(target, duration, 0.0f, easing);
  }

  public final void animateWithDelay(float target, float duration, float offset, int easing) {
    setParameters(this.value, target, duration, offset, easing);
    begin();
  }
}
