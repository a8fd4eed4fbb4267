/*
 * Drives the preview's depth of field by animating tValue to initialValue. On each frame it
 * interpolates lens aperture and focal distance between the scheme's start and end depth-of-field
 * settings and pushes them to FlowerScene. Construction also moves the AnimationController through
 * two state transitions and starts the animation at once. setProgress stops the animation and
 * applies a given value directly.
 */
package com.google.pixel.wallpapers21.parallaxflower.rendering.controller;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.google.android.torus.math.MathUtils;
import com.google.pixel.wallpapers21.parallaxflower.core.animation.controller.AnimationController;

import unnamed.FlowerScene;
import unnamed.Intrinsics;
import unnamed.WallpaperInfo2;

/** Handles the depth of field transition of the preview */
public final class PreviewController {
  private final FlowerScene renderingController;
  private final WallpaperInfo2 config;
  private final float initialValue;
  private final boolean instant;
  private final ObjectAnimator animator;
  /**
   * Interpolation weight between the start and end depth-of-field settings, driven by the animator
   * or by setProgress.
   */
  private float tValue;

  public PreviewController(
          AnimationController animationController,
          FlowerScene renderingController,
          WallpaperInfo2 config,
          float initialValue,
          boolean instant) {
    Intrinsics.checkNotNullParameter(animationController, "animationController");
    Intrinsics.checkNotNullParameter(renderingController, "renderingController");
    Intrinsics.checkNotNullParameter(config, "config");
    this.renderingController = renderingController;
    this.config = config;
    this.initialValue = initialValue;
    this.instant = instant;
    // With one value given, the start comes from getTValue, so the animation runs from the field's
    // default 0 to initialValue.
    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "tValue", initialValue);
    Intrinsics.checkNotNullExpressionValue(ofFloat,
            "ObjectAnimator.ofFloat(\n\u2026efaultDofIndexValue\n    )");
    this.animator = ofFloat;
    animationController.transitionToState(0, true);
    AnimationController.transitionToState$default(animationController, 2, false, 2, null);
    // The instant flag gives a zero duration, so the animation reaches initialValue on its first
    // frame.
    this.animator.setDuration(instant ? 0L :
            this.config.getTextStyle().getDuration());
    this.animator.setInterpolator(this.config.getTextStyle().getInterpolator());
    this.animator.addUpdateListener(
            (ValueAnimator.AnimatorUpdateListener) new ValueAnimator.AnimatorUpdateListener() {
              @Override
              public final void onAnimationUpdate(ValueAnimator animator) {
                    PreviewController.this.applyInterpolatedValues();
              }
            });

    this.animator.start();
  }

  public final float getTValue() {
    return this.tValue;
  }

  /**
   * The animator writes tValue through this setter by property name; the update listener then
   * applies the values.
   */
  public final void setTValue(float value) {
    this.tValue = value;
  }

  /**
   * Interpolates both lens settings with the same weight, so aperture and focus always move
   * together.
   */
  private final void applyInterpolatedValues() {
    float newApertureValue = MathUtils.lerp(config.getScheme().getScene().getDepthOfField().getStart().getLensAperture(),
            config.getScheme().getScene().getDepthOfField().getEnd().getLensAperture(), tValue, false);
    renderingController.setLensAperture(newApertureValue);
    float newFocusValue = MathUtils.lerp(config.getScheme().getScene().getDepthOfField().getStart().getFocalDistance(),
            config.getScheme().getScene().getDepthOfField().getEnd().getFocalDistance(), tValue, false);
    renderingController.setFocalDistance(newFocusValue);
  }

  /**
   * Pausing first stops a running animation from overwriting the value; the value is applied as
   * given, without any range check.
   */
  public final void setProgress(float value) {
    animator.pause();
    tValue = value;
    applyInterpolatedValues();
  }
}
