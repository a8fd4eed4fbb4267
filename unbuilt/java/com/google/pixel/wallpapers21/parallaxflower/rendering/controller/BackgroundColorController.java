/*
 * Computes one ARGB background color from eased dark, lock and sleep weights and a fade weight,
 * blending the configured layout colors with ColorBlender. Each animate method sets a target of 0
 * or 1. It then either jumps the weight to the target or runs an ObjectAnimator on it, whose
 * update listener recomputes the color every frame. Callers read getColor and can poll isAnimating
 * while any of the three animators runs. A fade change shows only at the next updateColor call.
 */
package com.google.pixel.wallpapers21.parallaxflower.rendering.controller;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;

import unnamed.ColorBlender;
import unnamed.FlowerTransitionConfig;
import unnamed.Intrinsics;
import unnamed.WallpaperInfo2;

/** Handles background color in the flower scene, with transitions */
public final class BackgroundColorController {
  private final WallpaperInfo2 config;
  private ObjectAnimator lockAnimator;
  private ObjectAnimator sleepAnimator;
  private ObjectAnimator darkAnimator;
  /**
   * The end point each animator runs toward; snapping copies it straight into the eased value.
   */
  private float lockTarget;
  private float sleepTarget;
  private float darkTarget;

  /**
   * Used by ObjectAnimator, do not change or rename
   */
  private float easeLockValue;
  /**
   * Used by ObjectAnimator, do not change or rename
   */
  private float easeSleepValue;
  /**
   * Used by ObjectAnimator, do not change or rename
   */
  private float easeDarkValue;
  /**
   * Blended in last, weighted by fadeValue; it is the target color of a FlowerTransitionConfig
   * built in the constructor.
   */
  private final Color fadeColor;
  /**
   * Starts at 0 and changes only through setFadeValue, which does not recompute the color.
   */
  private float fadeValue;
  /**
   * Cached result of updateColor, returned by getColor.
   */
  private int color;

  /**
   * Each eased value starts equal to its target, so the first color is settled without animation
   * and is computed before the constructor returns.
   */
  public BackgroundColorController(WallpaperInfo2 config, float locked, float sleeping, float dark) {
    Intrinsics.checkNotNullParameter(config, "config");
    this.config = config;
    lockTarget = locked;
    sleepTarget = sleeping;
    darkTarget = dark;
    easeLockValue = locked;
    easeSleepValue = sleeping;
    easeDarkValue = dark;
    fadeColor = new FlowerTransitionConfig(0L, 0L, null, null, null, 31, null).getTargetColor();
    updateColor();
  }

  public final int getColor() {
    return this.color;
  }

  public final float getEaseLockValue() {
    return easeLockValue;
  }

  /**
   * ObjectAnimator calls this setter through the property name easeLockValue; the update listener,
   * not the setter, recomputes the color.
   */
  public final void setEaseLockValue(float value) {
    easeLockValue = value;
  }

  public final float getEaseSleepValue() {
    return easeSleepValue;
  }

  public final void setEaseSleepValue(float value) {
    easeSleepValue = value;
  }

  public final float getEaseDarkValue() {
    return easeDarkValue;
  }

  public final void setEaseDarkValue(float value) {
    easeDarkValue = value;
  }

  public final float getFadeValue() {
    return this.fadeValue;
  }

  /**
   * Call updateColor afterwards, or wait for an animation frame, for the new fade to take effect.
   */
  public final void setFadeValue(float value) {
    this.fadeValue = value;
  }

  /**
   * True targets 1 using the sleep duration; false targets 0 using the wake duration. A started
   * animator is paused and replaced. With a single value, ObjectAnimator reads the start from the
   * getter, so for example a weight of 0.4 part way through a wake animates 0.4 to 1.
   */
  public final void animateSleep(boolean animateToTarget, boolean snap) {
    sleepTarget = animateToTarget ? 1.0f : 0.0f;
    if (this.sleepAnimator != null) {
      ObjectAnimator objectAnimator = this.sleepAnimator;
      if (objectAnimator != null && objectAnimator.isStarted()) {
        objectAnimator.pause();
      }
    }
    // Snapping skips the animator, writes the target directly and recomputes at once.
    if (!snap) {
      this.sleepAnimator = ObjectAnimator.ofFloat(this, "easeSleepValue", sleepTarget).setDuration(animateToTarget ? this.config.getLayout().getSleepDuration() : this.config.getLayout().getWakeDuration());
      ObjectAnimator objectAnimator2 = this.sleepAnimator;
      if (objectAnimator2 != null) {
        objectAnimator2.setInterpolator(this.config.getLayout().getSleepInterpolator());
      }
      ObjectAnimator objectAnimator3 = this.sleepAnimator;
      if (objectAnimator3 != null) {
        objectAnimator3.start();
      }
      ObjectAnimator animation = this.sleepAnimator;
      if (animation != null) {
        animation.addUpdateListener(
                (ValueAnimator.AnimatorUpdateListener) new ValueAnimator.AnimatorUpdateListener() {
                  @Override
                  public final void onAnimationUpdate(ValueAnimator animator) {
                    BackgroundColorController.this.updateColor();
                  }
                });
      }
    } else {
      this.easeSleepValue = this.sleepTarget;
      updateColor();
    }
  }

  /**
   * Same pattern as animateSleep, using the lock duration toward 1 and the unlock duration toward
   * 0, with the lock interpolator.
   */
  public final void animateLock(boolean animateToTarget, boolean snap) {
    lockTarget = animateToTarget ? 1.0f : 0.0f;
    if (this.lockAnimator != null) {
      ObjectAnimator objectAnimator = this.lockAnimator;
      if (objectAnimator != null && objectAnimator.isStarted()) {
        objectAnimator.pause();
      }
    }
    if (!snap) {
      this.lockAnimator = ObjectAnimator.ofFloat(this, "easeLockValue", lockTarget).setDuration(animateToTarget ? this.config.getLayout().getLockDuration() : this.config.getLayout().getUnlockDuration());
      ObjectAnimator objectAnimator2 = this.lockAnimator;
      if (objectAnimator2 != null) {
        objectAnimator2.setInterpolator(this.config.getLayout().getLockInterpolator());
      }
      ObjectAnimator objectAnimator3 = this.lockAnimator;
      if (objectAnimator3 != null) {
        objectAnimator3.start();
      }
      ObjectAnimator animation = this.lockAnimator;
      if (animation != null) {
        animation.addUpdateListener(
                (ValueAnimator.AnimatorUpdateListener) new ValueAnimator.AnimatorUpdateListener() {
                  @Override
                  public final void onAnimationUpdate(ValueAnimator animator) {
                    BackgroundColorController.this.updateColor();
                  }
                });
      }
    } else {
      this.easeLockValue = this.lockTarget;
      updateColor();
    }
  }

  /**
   * Unlike sleep and lock, dark uses one duration in both directions.
   */
  public final void animateDark(boolean animateToTarget, boolean snap) {
    darkTarget = animateToTarget ? 1.0f : 0.0f;
    if (this.darkAnimator != null) {
      ObjectAnimator objectAnimator = this.darkAnimator;
      if (objectAnimator != null && objectAnimator.isStarted()) {
        objectAnimator.pause();
      }
    }
    if (!snap) {
      this.darkAnimator = ObjectAnimator.ofFloat(this, "easeDarkValue", darkTarget).setDuration(this.config.getLayout().getDarkDuration());
      ObjectAnimator objectAnimator2 = this.darkAnimator;
      if (objectAnimator2 != null) {
        objectAnimator2.setInterpolator(this.config.getLayout().getDarkInterpolator());
      }
      ObjectAnimator objectAnimator3 = this.darkAnimator;
      if (objectAnimator3 != null) {
        objectAnimator3.start();
      }
      ObjectAnimator animation = this.darkAnimator;
      if (animation != null) {
        animation.addUpdateListener(
                (ValueAnimator.AnimatorUpdateListener) new ValueAnimator.AnimatorUpdateListener() {
                  @Override
                  public final void onAnimationUpdate(ValueAnimator animator) {
                    BackgroundColorController.this.updateColor();
                  }
                });
      }
    } else {
      this.easeDarkValue = this.darkTarget;
      updateColor();
    }
  }

  /**
   * Default, lock and sleep colors are each first blended toward their dark variant by
   * easeDarkValue. Then, in order, the default mix is blended toward the lock mix by the lock
   * weight, that result toward the sleep mix by the sleep weight, and finally toward fadeColor by
   * fadeValue.
   */
  public final void updateColor() {
    int sleepColor = ColorBlender.blend(config.getLayout().getSleepColor().toArgb(),
            config.getLayout().getSleepDarkColor().toArgb(), easeDarkValue);
    int lockColor = ColorBlender.blend(config.getLayout().getLockColor().toArgb(),
            config.getLayout().getLockDarkColor().toArgb(), easeDarkValue);
    color = ColorBlender.blend(
            ColorBlender.blend(config.getLayout().getDefaultColor().toArgb(),
                    config.getLayout().getDefaultDarkColor().toArgb(), easeDarkValue),
            lockColor, easeLockValue);
    color = ColorBlender.blend(color, sleepColor, easeSleepValue);
    color = ColorBlender.blend(color,
            this.fadeColor.toArgb(), fadeValue);
  }


  /**
   * Counts only the three animators; the fade weight is never animated here.
   */
  public final boolean isAnimating() {
    return (this.sleepAnimator != null && this.sleepAnimator.isRunning()) || (this.lockAnimator != null && this.lockAnimator.isRunning()) || (this.darkAnimator != null && this.darkAnimator.isRunning());
  }
}
