package com.google.pixel.wallpapers21.parallaxflower.core.animation.config

import android.graphics.Color
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

/** Configuration for animating the background layer. */
data class BackgroundAnimationConfig(
    /** Overall duration of the entire sleep to wake animation. */
    val sleepWakeDuration: Long = 1500,
    /** Overall duration of the entire wake to sleep animation. */
    val wakeSleepDuration: Long = 300,
    /** Overall duration of the entire lock to unlock animation. */
    val lockUnlockDuration: Long = 1000,
    /** Overall duration of the entire unlock to lock animation. */
    val unlockLockDuration: Long = 500,
    /** Overall duration of the dark to light animation. */
    val darkLightDuration: Long = 1000,

    /** The interpolator to use for the sleep-wake animation. */
    val sleepInterpolator: Interpolator = DecelerateInterpolator(),
    /** The interpolator to use for the lock-unlock animation. */
    val lockInterpolator: Interpolator = DecelerateInterpolator(),
    /** The interpolator to use for the dark-light animation. */
    val darkLightInterpolator: Interpolator = DecelerateInterpolator(),

    /** The color of the background when in sleep state in light mode. */
    val sleepClearColor: Color = Color.valueOf(Color.BLACK),
    /** The color of the background when in sleep state in dark mode. */
    val sleepClearColorDark: Color = Color.valueOf(Color.BLACK),
    /** The color of the background when in locked state in light mode. */
    val lockedClearColor: Color = Color.valueOf(Color.WHITE),
    /** The color of the background when in locked state in dark mode. */
    val lockedClearColorDark: Color = Color.valueOf(Color.WHITE),
    /** The color of the background when in unlocked state in light mode. */
    val unlockedClearColor: Color = Color.valueOf(Color.BLUE),
    /** The color of the background when in unlocked state in dark mode. */
    val unlockedClearColorDark: Color = Color.valueOf(Color.BLUE),
)
