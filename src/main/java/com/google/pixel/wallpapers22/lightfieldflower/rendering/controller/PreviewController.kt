/*
 * Runs a one-shot preview animation. On construction it reports user-presence changes to the
 * animation controller. It then animates tValue to defaultValue through the property's setter,
 * using the preview config's duration and interpolator. isRunning reports whether that animation
 * is still in progress.
 */
package com.google.pixel.wallpapers22.lightfieldflower.rendering.controller

import android.animation.ObjectAnimator
import com.google.pixel.wallpapers22.lightfieldflower.config.FlowerConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.controller.AnimationController

class PreviewController(
  animationController: AnimationController,
  private val renderingController: RenderingController,
  private val config: FlowerConfig,
  private val defaultValue: Float
) {

  init {
    animationController.onUserPresenceChanged(0, true)

    animationController.onUserPresenceChanged(2)
  }

  var tValue = 0f

  /**
   * This must be declared before the second init block, which uses it. Given a single value, it
   * animates tValue from its current 0 to defaultValue.
   */
  private var animator = ObjectAnimator.ofFloat(this, "tValue", defaultValue)

  /** Start the preview animation. */
  init {
    animator.duration = config.previewAnimationConfig.previewDofDuration
    animator.interpolator = config.previewAnimationConfig.dofInterpolator
    animator.addUpdateListener { updateTransition() }
    animator.start()
  }

  /** Called on every preview animation frame. */
  private fun updateTransition() {}

  /** Returns true if the preview animation is running, false otherwise. */
  fun isRunning(): Boolean {
    return animator.isRunning()
  }
}
