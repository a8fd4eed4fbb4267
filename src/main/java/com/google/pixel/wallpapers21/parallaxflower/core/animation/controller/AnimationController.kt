package com.google.pixel.wallpapers21.parallaxflower.core.animation.controller

import android.animation.ObjectAnimator
import com.google.android.torus.math.MathUtils
import com.google.pixel.wallpapers21.parallaxflower.core.animation.config.AnimationConfig
import kotlin.math.min
import kotlin.math.pow

/**
 * Utility for holding and updating both presence and appearance of flowers.The goal is for this
 * controller to hold all current animation values relevant to the appearance of the flower, paired
 * with internal state as-needed to create coherent transitions.
 */
open class AnimationController(config: AnimationConfig) {

  /**
   * Kept mutable so updateConfig can swap timings and easing while the controller keeps its
   * current values.
   */
  private var config: AnimationConfig = config

  /** Percentage (0 to 1) of the current presence state being unlocked. 0 is locked, 1 is unlocked. */
  var unlockedValue = 1f
  /**
   * On the same 0 to 1 scale as unlockedValue, but animated separately so depth of field can use
   * its own duration and interpolator.
   */
  var unlockedDofValue = 1f

  /** Schrodinger state. 0 is awake, 1 is sleeping, anything inbetween is somewhere in the middle. */
  var sleepValue = 0f

  /** Goal value for [smoothedDofValue]. */
  private var targetDofValue = 0f
  /** Interpolates depth of field towards [targetDofValue]. */
  var smoothedDofValue = 0f
    private set

  /** Goal value for [smoothedUnlockedValue]. */
  private var targetUnlockedValue = 0f
  /** Interpolates unlocked state towards [targetUnlockedValue]. */
  var smoothedUnlockedValue = 0f
    private set

  /** Animators are used internally whenever sleepValue or unlockedValue is changed. */
  private var unlockedAnimator: ObjectAnimator? = null
  private var unlockedDofAnimator: ObjectAnimator? = null
  private var sleepAnimator: ObjectAnimator? = null

  /** Keeps track of the last presence state that the controller is transitioning towards. */
  private var lastPresenceState = -1

  /**
   * Only sets the goal; smoothedDofValue moves towards it in stepSmoothing.
   */
  fun setTargetDofValue(value: Float) {
    targetDofValue = value
  }

  fun setTargetUnlockedValue(value: Float) {
    targetUnlockedValue = value
  }

  /**
   * Ends every animator and snaps the smoothed values to their targets, so nothing keeps easing
   * with the old config's timings.
   */
  fun updateConfig(newConfig: AnimationConfig) {
    config = newConfig
    unlockedAnimator?.end()
    unlockedAnimator = null
    unlockedDofAnimator?.end()
    unlockedDofAnimator = null
    sleepAnimator?.end()
    sleepAnimator = null
    smoothedDofValue = targetDofValue
    smoothedUnlockedValue = targetUnlockedValue
  }

  /**
   * Call once per frame. dampedLerp treats frameTime as seconds, and with easeZoom off depth of
   * field jumps straight to its target.
   */
  fun stepSmoothing(frameTime: Float) {
    smoothedUnlockedValue =
      dampedLerp(smoothedUnlockedValue, targetUnlockedValue, config.swipeEasing, frameTime)
    smoothedDofValue =
      if (config.easeZoom)
        dampedLerp(smoothedDofValue, targetDofValue, config.zoomEasing, frameTime)
      else targetDofValue
  }

  /**
   * Stays true while either smoothed value is more than 0.0001 from its target or any animator is
   * still running.
   */
  fun isAnimating(): Boolean {
    return kotlin.math.abs(smoothedUnlockedValue - targetUnlockedValue) > 0.0001f ||
      kotlin.math.abs(smoothedDofValue - targetDofValue) > 0.0001f ||
      unlockedAnimator?.isRunning == true ||
      unlockedDofAnimator?.isRunning == true ||
      sleepAnimator?.isRunning == true
  }

  /**
   * Changes the current unlocked state to match the presence state (Present == Unlocked, Absent ==
   * Locked).
   *
   * Takes in an optional [immediate] value which defaults to false, which can be passed in as true
   * to immediately change state with no interpolation.
   */
  fun transitionToState(presenceState: Int, immediate: Boolean = false) {

    // Don't update state if state is the same (aka, Unlocked -> Unlocked).
    if (presenceState == lastPresenceState && !immediate) return

    // Start from the lock durations; unlocking replaces them below.
    var duration = if (immediate) 0L else config.lockDuration
    var dofDuration = if (immediate) 0L else config.lockDofDuration
    // Only presence state 2 counts as unlocked; every other value takes the lock timings and a
    // target of 0.
    val unlockedInterpolator = if (presenceState == 2) config.unlockInterpolator else config.lockInterpolator

    // If presenceState is Unlocked, flip durations and set target unlocked value to 1.
    val unlockedTarget = if (presenceState == 2) {
      // An immediate transition keeps both durations at 0.
      if (!immediate) {
        duration = config.unlockDuration
        dofDuration = config.unlockDofDuration
      }
      1f
    } else {
      0f
    }

    // Start value interpolation towards target, either 1 or 0 depending on targetState. This target
    // is also flipped to reflect moving between 1 (fully unlocked) and 0 (fully locked).
    if (unlockedAnimator?.isStarted == true) unlockedAnimator?.pause()
    // Old animators are paused before being replaced so they stop writing the same properties as
    // the new ones.
    if (unlockedDofAnimator?.isStarted == true) unlockedDofAnimator?.pause()

    // With a single value, ObjectAnimator reads the current property value as the start, so an
    // interrupted transition continues from where it stopped. The name must match this var's
    // accessors, which are found by reflection.
    unlockedAnimator =
      ObjectAnimator.ofFloat(this, "unlockedValue", unlockedTarget).setDuration(duration).apply {
        interpolator = unlockedInterpolator
        start()
      }
    unlockedDofAnimator =
      ObjectAnimator.ofFloat(this, "unlockedDofValue", unlockedTarget).setDuration(dofDuration).apply {
        interpolator = config.unlockDofInterpolator
        start()
      }

    // Handling of whether flowers are currently awake or asleep. Specifically, we now create a
    // SECOND animator to interpolate sleepValue towards target state.
    // Gather this target as well as the target state duration.
    // If transitioning to ABSENT, start sleeping. Otherwise, wake up.
    duration = if (!immediate) config.sleepDuration else 0L
    val sleepInterpolator = config.sleepInterpolator
    // Only state 0 puts the flowers to sleep; every other state, including 2, wakes them.
    val sleepTarget = if (presenceState == 0) 1f else 0f

    if (sleepAnimator?.isStarted == true) sleepAnimator?.pause()

    // Create the actual object animator.
    sleepAnimator =
      ObjectAnimator.ofFloat(this, "sleepValue", sleepTarget).setDuration(duration).apply {
        interpolator = sleepInterpolator
        start()
      }

    // Update lastPresenceState to the current (soon-to-be-last) presence state.
    lastPresenceState = presenceState
  }

  /**
   * Interpolate towards a target using a frame-independent algorithm that will produce the same
   * results at 30fps and 90fps.
   */
  private fun dampedLerp(current: Float, target: Float, easing: Float, frameTime: Float): Float {
    // Example: with easing 6, one 1/60 s frame moves 1 - 0.9 = 0.1 of the gap, and one 1/30 s
    // frame moves 1 - 0.81 = 0.19, the same as two 60fps steps. An easing of 60 or more snaps to
    // the target.
    return MathUtils.lerp(
      current,
      target,
      1 - (1 - min(easing / 60f, 1f)).pow(frameTime * 60),
    )
  }

  companion object
}
