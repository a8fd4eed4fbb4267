/*
 * Holds the timing, easing, colors, radii and centers for a background gradient that animates
 * between sleep, locked and unlocked states, with a light and a dark color for each state. The
 * main constructor takes a few explicit values plus a bit mask whose set bits swap in built-in
 * defaults, then rejects any object-valued property left null. The no-argument constructor sets
 * every bit, so it yields a fully defaulted instance. All fields are final, and equals, hashCode
 * and toString cover the same twenty-one fields, the private dithering value included.
 */
package unnamed;

import android.graphics.Color;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class BackgroundGradientAnimationConfig {

  /**
   * Used as passed in unless mask bit 0x1 is set, which forces 1200; it is the only duration with
   * a constructor parameter.
   */
  public final long sleepWakeDuration;

  /**
   * 1000 when mask bit 0x2 is set, otherwise 0; the next three durations follow the same
   * set-or-zero rule with bits 0x4, 0x8 and 0x10.
   */
  public final long wakeSleepDuration;

  public final long lockUnlockDuration;

  public final long unlockLockDuration;

  public final long darkLightDuration;

  /**
   * Set only through mask bit 0x20; with that bit clear it stays null and the constructor throws,
   * and the two interpolators below behave the same with bits 0x40 and 0x80.
   */
  public final Interpolator sleepInterpolator;

  public final Interpolator lockInterpolator;

  public final Interpolator darkLightInterpolator;

  public final GradientColorConfig sleepClearColor;

  /**
   * Defaulting through bit 0x200 reuses the very instance held in sleepClearColor, not a separate
   * copy.
   */
  public final GradientColorConfig sleepClearColorDark;

  public final GradientColorConfig lockedClearColor;

  public final GradientColorConfig lockedClearColorDark;

  /**
   * With bit 0x1000 set this is the same object as lockedClearColor; unlockedClearColorDark shares
   * lockedClearColorDark the same way through bit 0x2000.
   */
  public final GradientColorConfig unlockedClearColor;

  public final GradientColorConfig unlockedClearColorDark;

  /**
   * Replaced by 1.0 when bit 0x4000 is set; the locked and unlocked radii follow the same rule
   * with 0x8000 and 0x10000.
   */
  public final float sleepRadius;

  public final float lockedRadius;

  public final float unlockedRadius;

  /**
   * Becomes a fresh Vec2(0.5, 0.5) when bit 0x20000 is set; 0x40000 and 0x80000 do the same for
   * the locked and unlocked centers.
   */
  public final Vec2 sleepCenter;

  public final Vec2 lockedCenter;

  public final Vec2 unlockedCenter;

  /**
   * Always 3.0 whatever the arguments; it is not exposed but still takes part in equals, hashCode
   * and toString.
   */
  private final float dithering;

  public BackgroundGradientAnimationConfig(
    long sleepWakeDuration,
    GradientColorConfig lockedClearColor,
    GradientColorConfig lockedClearColorDark,
    float sleepRadius,
    float lockedRadius,
    float unlockedRadius,
    Vec2 sleepCenter,
    Vec2 lockedCenter,
    Vec2 unlockedCenter,
    int defaultsMask
  ) {
    // Each set bit of defaultsMask replaces one property with its default; a property
    // without a parameter stays null when its bit is clear.
    Interpolator sleepInterpolator =
        (defaultsMask & 0x20) != 0 ? new PathInterpolator(0.37F, 0.0F, 0.63F, 1.0F) : null;
    Interpolator lockInterpolator =
        (defaultsMask & 0x40) != 0 ? new DecelerateInterpolator() : null;
    Interpolator darkLightInterpolator =
        (defaultsMask & 0x80) != 0 ? new DecelerateInterpolator() : null;
    // The default sleep gradient is opaque black at both ends.
    GradientColorConfig sleepClearColor = (defaultsMask & 0x100) != 0
        ? new GradientColorConfig(Color.valueOf(0.0F, 0.0F, 0.0F, 1.0F),
            Color.valueOf(0.0F, 0.0F, 0.0F, 1.0F))
        : null;
    GradientColorConfig sleepClearColorDark =
        (defaultsMask & 0x200) != 0 ? sleepClearColor : null;
    if ((defaultsMask & 0x400) != 0) {
      // The default comes from GradientColorConfig(), the red-to-green pair.
      lockedClearColor = new GradientColorConfig();
    }
    if ((defaultsMask & 0x800) != 0) {
      lockedClearColorDark = new GradientColorConfig();
    }
    GradientColorConfig unlockedClearColor =
        (defaultsMask & 0x1000) != 0 ? lockedClearColor : null;
    GradientColorConfig unlockedClearColorDark =
        (defaultsMask & 0x2000) != 0 ? lockedClearColorDark : null;
    if ((defaultsMask & 0x4000) != 0) {
      sleepRadius = 1.0F;
    }
    if ((defaultsMask & 0x8000) != 0) {
      lockedRadius = 1.0F;
    }
    if ((defaultsMask & 0x10000) != 0) {
      unlockedRadius = 1.0F;
    }
    if ((defaultsMask & 0x20000) != 0) {
      sleepCenter = new Vec2(0.5F, 0.5F);
    }
    if ((defaultsMask & 0x40000) != 0) {
      lockedCenter = new Vec2(0.5F, 0.5F);
    }
    if ((defaultsMask & 0x80000) != 0) {
      unlockedCenter = new Vec2(0.5F, 0.5F);
    }
    // Example: mask 0x18 gives darkLightDuration 1000 and unlockLockDuration 500, while
    // lockUnlockDuration and wakeSleepDuration fall to 0.
    long darkLightDuration = (defaultsMask & 0x10) != 0 ? 1000L : 0L;
    long unlockLockDuration = (defaultsMask & 8) != 0 ? 500L : 0L;
    long lockUnlockDuration = (defaultsMask & 4) != 0 ? 1000L : 0L;
    long wakeSleepDuration = (defaultsMask & 2) != 0 ? 1000L : 0L;
    if ((defaultsMask & 1) != 0) {
      sleepWakeDuration = 1200L;
    }
    // Each getClass call throws NullPointerException on a null value, so construction succeeds
    // only if every interpolator, color and center was passed in or defaulted by its bit; mask 0,
    // for example, always fails because the interpolators have no parameter.
    sleepInterpolator.getClass();
    lockInterpolator.getClass();
    darkLightInterpolator.getClass();
    sleepClearColor.getClass();
    sleepClearColorDark.getClass();
    lockedClearColor.getClass();
    lockedClearColorDark.getClass();
    unlockedClearColor.getClass();
    unlockedClearColorDark.getClass();
    sleepCenter.getClass();
    lockedCenter.getClass();
    unlockedCenter.getClass();
    this.sleepWakeDuration = sleepWakeDuration;
    this.wakeSleepDuration = wakeSleepDuration;
    this.lockUnlockDuration = lockUnlockDuration;
    this.unlockLockDuration = unlockLockDuration;
    this.darkLightDuration = darkLightDuration;
    this.sleepInterpolator = sleepInterpolator;
    this.lockInterpolator = lockInterpolator;
    this.darkLightInterpolator = darkLightInterpolator;
    this.sleepClearColor = sleepClearColor;
    this.sleepClearColorDark = sleepClearColorDark;
    this.lockedClearColor = lockedClearColor;
    this.unlockedClearColor = unlockedClearColor;
    this.lockedClearColorDark = lockedClearColorDark;
    this.unlockedClearColorDark = unlockedClearColorDark;
    this.sleepRadius = sleepRadius;
    this.lockedRadius = lockedRadius;
    this.unlockedRadius = unlockedRadius;
    this.sleepCenter = sleepCenter;
    this.lockedCenter = lockedCenter;
    this.unlockedCenter = unlockedCenter;
    this.dithering = 3.0F;
  }

  /**
   * 2097151 is 0x1FFFFF, which covers every bit from 0x1 through 0x80000 that the main constructor
   * tests, so sleepWakeDuration becomes 1200 despite the 0 passed here.
   */
  public BackgroundGradientAnimationConfig() {
    // Every bit set: all properties take their defaults.
    this(0L, null, null, 0.0F, 0.0F, 0.0F, null, null, null, 2097151);
  }

  /**
   * Durations are compared with !=, radii and dithering with Float.compare, and object-valued
   * fields through gfh.b, returning at the first mismatch.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BackgroundGradientAnimationConfig)) {
      return false;
    }
    BackgroundGradientAnimationConfig that = (BackgroundGradientAnimationConfig) other;
    if (this.sleepWakeDuration != that.sleepWakeDuration) {
      return false;
    }
    if (this.wakeSleepDuration != that.wakeSleepDuration) {
      return false;
    }
    if (this.lockUnlockDuration != that.lockUnlockDuration) {
      return false;
    }
    if (this.unlockLockDuration != that.unlockLockDuration) {
      return false;
    }
    if (this.darkLightDuration != that.darkLightDuration) {
      return false;
    }
    if (!gfh.b(this.sleepInterpolator, that.sleepInterpolator)) {
      return false;
    }
    if (!gfh.b(this.lockInterpolator, that.lockInterpolator)) {
      return false;
    }
    if (!gfh.b(this.darkLightInterpolator, that.darkLightInterpolator)) {
      return false;
    }
    if (!gfh.b(this.sleepClearColor, that.sleepClearColor)) {
      return false;
    }
    if (!gfh.b(this.sleepClearColorDark, that.sleepClearColorDark)) {
      return false;
    }
    if (!gfh.b(this.lockedClearColor, that.lockedClearColor)) {
      return false;
    }
    if (!gfh.b(this.lockedClearColorDark, that.lockedClearColorDark)) {
      return false;
    }
    if (!gfh.b(this.unlockedClearColor, that.unlockedClearColor)) {
      return false;
    }
    if (!gfh.b(this.unlockedClearColorDark, that.unlockedClearColorDark)) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, in line with the
    // floatToIntBits values hashCode uses.
    if (Float.compare(this.sleepRadius, that.sleepRadius) != 0) {
      return false;
    }
    if (Float.compare(this.lockedRadius, that.lockedRadius) != 0) {
      return false;
    }
    if (Float.compare(this.unlockedRadius, that.unlockedRadius) != 0) {
      return false;
    }
    if (!gfh.b(this.sleepCenter, that.sleepCenter)) {
      return false;
    }
    if (!gfh.b(this.lockedCenter, that.lockedCenter)) {
      return false;
    }
    if (!gfh.b(this.unlockedCenter, that.unlockedCenter)) {
      return false;
    }
    if (Float.compare(this.dithering, that.dithering) != 0) {
      return false;
    }
    return true;
  }

  /**
   * Folds fields in declaration order with the multiply-by-31 step; each long duration is cast to
   * int, keeping only its low 32 bits, so 1200L contributes 1200.
   */
  @Override
  public final int hashCode() {
    int hash;
    hash = (int) this.sleepWakeDuration;
    hash = 31 * hash + (int) this.wakeSleepDuration;
    hash = 31 * hash + (int) this.lockUnlockDuration;
    hash = 31 * hash + (int) this.unlockLockDuration;
    hash = 31 * hash + (int) this.darkLightDuration;
    // These calls rely on the constructor's null checks, which leave every object-valued field
    // set.
    hash = 31 * hash + this.sleepInterpolator.hashCode();
    hash = 31 * hash + this.lockInterpolator.hashCode();
    hash = 31 * hash + this.darkLightInterpolator.hashCode();
    hash = 31 * hash + this.sleepClearColor.hashCode();
    hash = 31 * hash + this.sleepClearColorDark.hashCode();
    hash = 31 * hash + this.lockedClearColor.hashCode();
    hash = 31 * hash + this.lockedClearColorDark.hashCode();
    hash = 31 * hash + this.unlockedClearColor.hashCode();
    hash = 31 * hash + this.unlockedClearColorDark.hashCode();
    hash = 31 * hash + Float.floatToIntBits(this.sleepRadius);
    hash = 31 * hash + Float.floatToIntBits(this.lockedRadius);
    hash = 31 * hash + Float.floatToIntBits(this.unlockedRadius);
    hash = 31 * hash + this.sleepCenter.hashCode();
    hash = 31 * hash + this.lockedCenter.hashCode();
    hash = 31 * hash + this.unlockedCenter.hashCode();
    hash = 31 * hash + Float.floatToIntBits(this.dithering);
    return hash;
  }

  @Override
  public final String toString() {
    return "BackgroundGradientAnimationConfig(" +
      "sleepWakeDuration=" + this.sleepWakeDuration +
      ", wakeSleepDuration=" + this.wakeSleepDuration +
      ", lockUnlockDuration=" + this.lockUnlockDuration +
      ", unlockLockDuration=" + this.unlockLockDuration +
      ", darkLightDuration=" + this.darkLightDuration +
      ", sleepInterpolator=" + this.sleepInterpolator +
      ", lockInterpolator=" + this.lockInterpolator +
      ", darkLightInterpolator=" + this.darkLightInterpolator +
      ", sleepClearColor=" + this.sleepClearColor +
      ", sleepClearColorDark=" + this.sleepClearColorDark +
      ", lockedClearColor=" + this.lockedClearColor +
      ", lockedClearColorDark=" + this.lockedClearColorDark +
      ", unlockedClearColor=" + this.unlockedClearColor +
      ", unlockedClearColorDark=" + this.unlockedClearColorDark +
      ", sleepRadius=" + this.sleepRadius +
      ", lockedRadius=" + this.lockedRadius +
      ", unlockedRadius=" + this.unlockedRadius +
      ", sleepCenter=" + this.sleepCenter +
      ", lockedCenter=" + this.lockedCenter +
      ", unlockedCenter=" + this.unlockedCenter +
      ", dithering=" + this.dithering +
      ')';
  }
}
