/*
 * Animates the fadeValue property between 0 and 1 with ObjectAnimator, taking durations and
 * interpolators from a FlowerTransitionConfig. fadeOut drives it toward 1 and fadeIn toward 0.
 * Each first cancels the previous animator, so only the latest fade writes the value. Each
 * attaches the caller's listener, starts the animation and returns the animator. isAnimating
 * reports whether that latest animator is running.
 */
package com.google.pixel.wallpapers22.lightfieldflower

import android.animation.Animator
import android.animation.ObjectAnimator
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.FlowerTransitionConfig

/** Controls a fading animation between two pieces of content. */
class FlowerTransitionController {
  private val config = FlowerTransitionConfig()

  @Suppress("unused")
  var fadeValue = 0f
    set(fade) {
      field = fade
    }

  private var animator: ObjectAnimator? = null

  /** Fades the view out. */
  fun fadeOut(listener: Animator.AnimatorListener): ObjectAnimator {
    // Cancelling first stops an earlier fade from writing fadeValue while the new one runs.
    if (animator != null) {
      animator?.cancel()
    }

    // ObjectAnimator reaches fadeValue by its property name, so renaming the property breaks the
    // fade; with one value it starts from the current value.
    animator = ObjectAnimator.ofFloat(this, "fadeValue", 1.0f)
    animator?.apply {
      duration = config.fadeOutDuration
      interpolator = config.fadeOutInterpolator
      addListener(listener)
      start()
    }

    return animator!!
  }

  /** Fades the view in. */
  fun fadeIn(listener: Animator.AnimatorListener): ObjectAnimator {
    if (animator != null) {
      animator?.cancel()
    }

    animator = ObjectAnimator.ofFloat(this, "fadeValue", 0.0f)
    animator?.apply {
      duration = config.fadeInDuration
      interpolator = config.fadeInInterpolator
      addListener(listener)
      start()
    }

    return animator!!
  }

  /**
   * Returns whether fading is occurring or not.
   */
  val isAnimating: Boolean
    get() = animator?.isRunning ?: false
}
