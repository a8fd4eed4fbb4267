package unnamed;

import com.badlogic.gdx.math.MathUtils;

public class PropertyTween {

  public float to;
  public float from;
  public float value;
  public float trailing;
  public float duration;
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
   * Maps elapsed f of duration f2 to a progress fraction. The inline cases give 0 at f=0 and 1 at
   * f=f2, and update() needs exactly 1 to report completion.
   */
  public float ease(float f, float f2) {
    switch (this.easing) {
      case 0:
        throw null;
      case 1:
        return AnimationData.easeDefault(f, f2);
      case 3:
        // Without this guard the formula gives 2^-10, about 0.001, at the start instead of 0.
        if (f == 0.0f) {
          return 0.0f;
        }
        return (0.0f) + (((float) Math.pow(2.0d, ((f / f2) + -1.0f) * 10.0f)));
      case 4:
        return AnimationData.easeLinear(f, f2);
      case 5:
        float f3 = (f / f2) + -1.0f;
        return (0.0f) + (-(((f3 * f3) * f3) * f3 + -1.0f));
      case 6:
        float f4 = f / f2;
        return (0.0f) + (-(f4 * (f4 + -2.0f)));
      case 7:
        return AnimationData.easeSmooth(f, f2);
      case 8:
        float f5 = f / f2;
        // Dips below 0 early. At f/f2=0.5 this is 0.25*(1.35079-1.70158), about -0.088.
        return (0.0f) + (f5 * f5 * ((2.70158f * f5) + -1.70158f));
      case 9:
        float f6 = (f / f2) + -1.0f;
        // Mirror of case 8: overshoots above 1, then ends at exactly 1.
        return (0.0f) + ((f6 * f6 * ((2.70158f * f6) + 1.70158f)) + 1.0f);
      default:
        // The formula alone ends at 1-2^-10, about 0.999, so update() would keep reporting
        // progress.
        if (f == f2) {
          return 1.0f;
        }
        return (0.0f) + ((-((float) Math.pow(2.0d, ((-10.0f) * f) / f2))) + 1.0f);
    }
  }

  public final float getFraction() {
    // A zero duration, as jumpTo() leaves, makes this 0/0.
    float a = MathUtils.clamp(this.elapsed, 0.0f, this.duration);
    return a / this.duration;
  }

  public float getValue() {
    return this.value;
  }

  public final void reset() {
    // A positive offset delays the start. advance() clamps negative elapsed to 0 until the offset
    // has passed.
    this.elapsed = -this.offset;
    this.progress = 0.0f;
    this.value = this.from;
    this.running = false;
  }

  public final void jumpTo(float f) {
    this.running = false;
    this.elapsed = 0.0f;
    this.value = f;
    this.progress = 1.0f;
    this.from = f;
    this.to = f;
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

  public final void animateTo(float f, float f2) {
    animateWithDelay(f, f2, 0.0f, this.easing);
  }

  public final void advance(float f) {
    float a;
    a = MathUtils.clamp(this.elapsed + f, 0.0f, this.duration);
    // Raw elapsed stays unclamped so update() can count trailing time past duration.
    this.elapsed = this.elapsed + f;
    this.progress = ease(a, this.duration);
    this.value = ((this.to - this.from) * this.progress) + this.from;
  }

  public final boolean isInProgress() {
    return this.progress > 0.0f && this.progress < 1.0f && this.running;
  }

  public final boolean update(float f) {
    if (!this.running) {
      return false;
    }
    advance(f);
    // Keeps running through trailing after progress hits 1, but the return value is already false
    // then.
    this.running = this.progress < 1.0f || this.elapsed < this.duration + this.trailing;
    return this.progress < 1.0f;
  }

  public final void setParameters(float f, float f2, float f3, float f4, int i) {
    this.running = false;
    this.from = f;
    this.to = f2;
    this.duration = f3;
    this.offset = f4;
    this.easing = i;
    // Fields are set before reset() so it uses the new from and offset.
    reset();
  }

  public final void animateWithEasing(float f, float f2, int i) {
    animateWithDelay(f, f2, 0.0f, i);
  }

  public final void animateWithDelay(float f, float f2, float f3, int i) {
    // Starts from the current value, so a retarget mid-animation continues without a jump.
    setParameters(this.value, f, f2, f3, i);
    begin();
  }
}
