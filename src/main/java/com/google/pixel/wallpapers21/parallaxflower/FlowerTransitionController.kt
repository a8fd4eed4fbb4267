/*
 * Animates fadeValue between 0 and 1 through one shared ObjectAnimator; fadeOut heads to 1 and
 * fadeIn to 0, each cancelling any running fade first.
 */
package com.google.pixel.wallpapers21.parallaxflower

import android.animation.Animator
import android.animation.ObjectAnimator
import com.google.pixel.wallpapers21.parallaxflower.core.animation.config.FlowerTransitionConfig

class FlowerTransitionController {

  private val config = FlowerTransitionConfig()
  private var animator: ObjectAnimator? = null

  var fadeValue: Float = 0f

  fun fadeOut(listener: Animator.AnimatorListener): ObjectAnimator {
    animator?.cancel()
    // With a single target, the animator starts from the current fadeValue, so a fade reversed at
    // 0.4 moves on from 0.4.
    animator = ObjectAnimator.ofFloat(this, "fadeValue", 1f)
      .apply {
        duration = config.fadeOutDuration
        interpolator = config.fadeOutInterpolator
        addListener(listener)
        start()
      }

    return animator!!
  }

  fun fadeIn(listener: Animator.AnimatorListener): ObjectAnimator {
    animator?.cancel()
    animator = ObjectAnimator.ofFloat(this, "fadeValue", 0f)
      .apply {
        duration = config.fadeInDuration
        interpolator = config.fadeInInterpolator
        addListener(listener)
        start()
      }
    return animator!!
  }

  /**
   * False before the first fade and after it ends or is cancelled.
   */
  val isAnimating: Boolean
    get() = animator?.isRunning ?: false
}
