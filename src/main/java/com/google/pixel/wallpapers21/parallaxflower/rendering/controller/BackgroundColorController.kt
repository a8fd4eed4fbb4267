/*
 * Computes one background ARGB color from lock, sleep and dark weights plus a fade weight, each
 * expected in 0..1. The three setters set a 0/1 target and either animate the matching public
 * ease* property through ObjectAnimator or snap it at once. Each animator frame calls updateColor,
 * which blends the dark variant per state, then unlocked toward locked, then toward sleep, then
 * toward the fade color. Changing fadeValue does not refresh outputColor by itself; updateColor
 * must be called afterwards.
 */
package com.google.pixel.wallpapers21.parallaxflower.rendering.controller

import android.animation.ObjectAnimator
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.google.pixel.wallpapers21.parallaxflower.config.FlowerConfig
import com.google.pixel.wallpapers21.parallaxflower.core.animation.config.FlowerTransitionConfig

class BackgroundColorController
constructor(private val config: FlowerConfig, lockValue: Float = 0f, sleepValue: Float = 0f, darkValue: Float = 0f) {
    // Weight toward the transition color, where 0 leaves the state color and 1 gives the
    // transition color; it is a plain field, so setting it does not recompute outputColor.
    var fadeValue = 0f
    private var lockValue = lockValue
    private var sleepValue = sleepValue
    private var darkValue = darkValue

    // These eased weights, not the 0/1 targets, feed updateColor. They must stay public mutable
    // properties because the animators find them by the names "easeLockValue", "easeSleepValue"
    // and "easeDarkValue"; renaming one breaks its animation.
    var easeLockValue = this.lockValue
    var easeSleepValue = this.sleepValue
    var easeDarkValue = this.darkValue

    // Each setter keeps its animator here so that the next call can pause an earlier animation
    // before starting a new one on the same property.
    private var sleepAnimator: ObjectAnimator? = null
    private var lockedAnimator: ObjectAnimator? = null
    private var darkAnimator: ObjectAnimator? = null

    var outputColor = 0

    private val fadeColor: Color = FlowerTransitionConfig().targetColor

    // Without this call, outputColor would stay 0 until the first setter or updateColor call.
    init {
        updateColor()
    }

    fun setSleep(sleep: Boolean, blockAnimations: Boolean = false) {
        sleepValue = if (sleep) 1f else 0f
        sleepAnimator?.let { if (it.isStarted) it.pause() }
        if (!blockAnimations) {
            // With only one value given, the animation starts from the current easeSleepValue, so
            // a reversal mid-fade continues from the partly blended weight. Going to sleep uses
            // wakeSleepDuration, and waking uses sleepWakeDuration.
            sleepAnimator =
                ObjectAnimator.ofFloat(this, "easeSleepValue", sleepValue)
                    .setDuration(
                        if (sleep) config.backgroundAnimationConfig.wakeSleepDuration
                        else config.backgroundAnimationConfig.sleepWakeDuration
                    )
            sleepAnimator?.interpolator = config.backgroundAnimationConfig.sleepInterpolator
            sleepAnimator?.start()
            sleepAnimator?.addUpdateListener { updateColor() }
        } else {
            easeSleepValue = sleepValue
            updateColor()
        }
    }

    fun setLock(lock: Boolean, blockAnimations: Boolean = false) {
        lockValue = if (lock) 1f else 0f
        lockedAnimator?.let { if (it.isStarted) it.pause() }
        if (!blockAnimations) {
            lockedAnimator =
                ObjectAnimator.ofFloat(this, "easeLockValue", lockValue)
                    .setDuration(
                        if (lock) config.backgroundAnimationConfig.unlockLockDuration
                        else config.backgroundAnimationConfig.lockUnlockDuration
                    )
            lockedAnimator?.interpolator = config.backgroundAnimationConfig.lockInterpolator
            lockedAnimator?.start()
            lockedAnimator?.addUpdateListener { updateColor() }
        } else {
            easeLockValue = lockValue
            updateColor()
        }
    }

    fun setDark(dark: Boolean, blockAnimations: Boolean = false) {
        darkValue = if (dark) 1f else 0f
        darkAnimator?.let { if (it.isStarted) it.pause() }
        if (!blockAnimations) {
            darkAnimator =
                ObjectAnimator.ofFloat(this, "easeDarkValue", darkValue)
                    .setDuration(config.backgroundAnimationConfig.darkLightDuration)
            darkAnimator?.interpolator = config.backgroundAnimationConfig.darkLightInterpolator
            darkAnimator?.start()
            darkAnimator?.addUpdateListener { updateColor() }
        } else {
            easeDarkValue = darkValue
            updateColor()
        }
    }

    // Example: easeDarkValue 0, easeLockValue 0.5, easeSleepValue 0 and fadeValue 0 give the
    // midpoint of the light unlocked and light locked colors. A weight of 1 at any stage fully
    // replaces the result of the stages before it.
    fun updateColor() {
        val sleepColor =
            ColorUtils.blendARGB(
                config.backgroundAnimationConfig.sleepClearColor.toArgb(),
                config.backgroundAnimationConfig.sleepClearColorDark.toArgb(),
                easeDarkValue,
            )
        val lockedColor =
            ColorUtils.blendARGB(
                config.backgroundAnimationConfig.lockedClearColor.toArgb(),
                config.backgroundAnimationConfig.lockedClearColorDark.toArgb(),
                easeDarkValue,
            )
        val unlockedColor =
            ColorUtils.blendARGB(
                config.backgroundAnimationConfig.unlockedClearColor.toArgb(),
                config.backgroundAnimationConfig.unlockedClearColorDark.toArgb(),
                easeDarkValue,
            )
        // Blend unlocked -> locked -> sleep, then fade towards the transition color.
        outputColor = ColorUtils.blendARGB(unlockedColor, lockedColor, easeLockValue)
        outputColor = ColorUtils.blendARGB(outputColor, sleepColor, easeSleepValue)
        outputColor = ColorUtils.blendARGB(outputColor, fadeColor.toArgb(), fadeValue)
    }

    // True while at least one of the three transitions is still running; it is false before any
    // animated setter call.
    fun isRunning(): Boolean {
        return sleepAnimator?.isRunning == true ||
            lockedAnimator?.isRunning == true ||
            darkAnimator?.isRunning == true
    }
}
