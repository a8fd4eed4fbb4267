package com.google.pixel.wallpapers22.lightfieldflower.core.animation.controller

import android.animation.ObjectAnimator
import com.google.android.torus.math.MathUtils
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.AnimationConfig
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow

/**
 * For a specific scene, the controller that handles the animation logic and provides the state at
 * each millisecond, freeing the Wallpaper engine to focus on it's render part.
 */
open class AnimationController(// Default config.
  internal var config: AnimationConfig) {
  @Suppress("unused")
  internal var offsetValue = 0f
    set(offset) {
      field = offset
    }

  // Swipe movement state.
  internal var offsetValueEased = 0f
    private set

  // Sleeped state.
  var sleepValue = 0f

  // Zoom in/out state.
  internal var zoomLevel = 0f

  internal var zoomLevelEased = 0f

  // True unlocked state.
  var unlockedValue = 1f

  // Unlocked depth-of-field state.
  var unlockedDofValue = 1f
    set(dofValue) {
      field = dofValue
    }

  private var unlockedAnimator: ObjectAnimator? = null
  private var unlockedDofAnimator: ObjectAnimator? = null
  private var sleepAnimator: ObjectAnimator? = null
  /**
   * -1 matches no presence state, so the first onUserPresenceChanged call always animates.
   */
  private var currentUserPresence = -1

  /** Configures the animation effects to the given config. */
  fun resetConfig(newConfig: AnimationConfig) {
    config = newConfig

    // Ends any running animations.
    unlockedAnimator?.run { end() }
    unlockedAnimator = null
    unlockedDofAnimator?.run { end() }
    unlockedDofAnimator = null
    sleepAnimator?.run { end() }
    sleepAnimator = null
    // Snaps the eased values to their targets so no easing from the old config carries over.
    zoomLevelEased = zoomLevel
    offsetValueEased = offsetValue
  }

  /**
   * Call once per frame; moves the eased offset and zoom toward their targets for the elapsed
   * time.
   */
  fun updateValues(deltaSeconds: Float) {
    offsetValueEased =
      calculateEasing(offsetValueEased, offsetValue, config.swipeEasing, deltaSeconds)
    zoomLevelEased =
      if (config.easeZoom) {
        calculateEasing(zoomLevelEased, zoomLevel, config.zoomEasing, deltaSeconds)
      } else {
        zoomLevel
      }
  }

  /**
   * Returns true if the animations are not currently in their final state, otherwise false.
   *
   * @return The result to indicate if a re-render is required.
   */
  val isRunning: Boolean
    get() {
      val unlockRunning = unlockedAnimator?.isRunning ?: false
      var running = unlockRunning
      if (!running) {
        running = sleepAnimator?.isRunning ?: false
      }

      if (!running) {
        running = unlockedDofAnimator?.isRunning ?: false
      }

      // Eased values count as running until they are within RUNNING_THRESHOLD of their targets, so
      // rendering continues while they settle.
      val runningOffset = abs(offsetValueEased - offsetValue) > RUNNING_THRESHOLD
      val runningZoom = abs(zoomLevelEased - zoomLevel) > RUNNING_THRESHOLD
      return runningOffset || runningZoom || running
    }

  /**
   * Starts and encapsulates an animation for the change in user state.
   *
   * @param userPresence The new state of the user's presence.
   * @param skipAnimations Whether or not to run the animations for the change. When true, the
   * animations are skipped and the values go directly to the final state.
   */
  fun onUserPresenceChanged(
    userPresence: Int,
    skipAnimations: Boolean = false,
  ) {
    // A repeated presence is ignored unless skipAnimations asks to force the final state.
    if (userPresence == currentUserPresence && !skipAnimations) {
      return
    }

    var endValue = 0f
    // Off and locked share the lock timings; only unlocked overrides them below.
    var durationMs = if (skipAnimations) 0.toLong() else config.lockDuration
    var dofDurationMs = if (skipAnimations) 0.toLong() else config.lockDofDuration
    var animInterpolator = config.lockInterpolator

    if (PRESENCE_UNLOCKED == userPresence) {
      endValue = 1f
      durationMs = if (skipAnimations) 0.toLong() else config.unlockDuration
      dofDurationMs = if (skipAnimations) 0.toLong() else config.unlockDofDuration
      animInterpolator = config.unlockInterpolator
    }

    // The old animators are paused, not ended, so values stay where they are and the new ones
    // start from there.
    if (unlockedAnimator?.isStarted == true) {
      unlockedAnimator!!.pause()
    }

    if (unlockedDofAnimator?.isStarted == true) {
      unlockedDofAnimator!!.pause()
    }

    unlockedAnimator = ObjectAnimator.ofFloat(this, "unlockedValue", endValue).setDuration(durationMs)
    unlockedAnimator.apply {
      this?.interpolator = animInterpolator
      this?.start()
    }

    unlockedDofAnimator =
      ObjectAnimator.ofFloat(this, "unlockedDofValue", endValue).setDuration(dofDurationMs)
    unlockedDofAnimator.apply {
      this?.interpolator = config.unlockDofInterpolator
      this?.start()
    }

    // sleepValue rises to 1 only when the presence is off; any other presence returns it to 0.
    if (userPresence == PRESENCE_OFF) {
      endValue = 1f
      durationMs = if (skipAnimations) 0.toLong() else config.sleepDuration
      animInterpolator = config.sleepInterpolator
    } else {
      endValue = 0f
      durationMs = if (skipAnimations) 0.toLong() else config.sleepDuration
      animInterpolator = config.sleepInterpolator
    }

    if (sleepAnimator?.isStarted == true) {
      sleepAnimator!!.pause()
    }

    sleepAnimator = ObjectAnimator.ofFloat(this, "sleepValue", endValue).setDuration(durationMs)
    sleepAnimator.apply {
      this?.interpolator = animInterpolator
      this?.start()
    }

    currentUserPresence = userPresence
  }

  /** Calculates the current animation values for the easing animation. */
  private fun calculateEasing(
    targetValue: Float,
    newValue: Float,
    easing: Float,
    deltaSeconds: Float,
  ): Float {
    // Convert the elapsed time to a target that would match a frame running at 60fps.
    val elapsedFt = 60 * deltaSeconds

    // Calculate an exponential based easing amount.
    val diff = 1.0f - min(easing / 60.0f, 1.0f)
    // Example: easing 6 gives diff 0.9. One 60fps frame moves 10% of the gap, and a 30fps frame
    // (elapsedFt 2) moves 19%, like two 60fps frames. Easing 60 or more jumps straight to the
    // target once any time has passed.
    val expEase = 1.0f - diff.toDouble().pow(elapsedFt.toDouble()).toFloat()
    return MathUtils.lerp(targetValue, newValue, expEase)
  }

  companion object {
    // The discrete states of the user's presence.
    const val PRESENCE_OFF = 0
    const val PRESENCE_LOCKED = 1
    const val PRESENCE_UNLOCKED = 2

    // Threshold used to determine if the animation logic is still in a running state.
    const val RUNNING_THRESHOLD = 0.0001f
  }
}
