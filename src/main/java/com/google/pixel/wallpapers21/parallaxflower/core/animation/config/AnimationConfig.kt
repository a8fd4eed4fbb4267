package com.google.pixel.wallpapers21.parallaxflower.core.animation.config

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

/**
 * Represents the animation parameters for the wallpaper transitions.
 * @param sleepDuration the duration of the animation that is triggered when the user goes to sleep.
 * @param sleepInterpolator the interpolator of the animation that is triggered when the user goes to sleep.
 * @param lockDuration the duration of the animation that is triggered when the user locks their phone.
 * @param lockInterpolator the interpolator of the animation that is triggered when the user locks their phone.
 * @param unlockDuration the duration of the animation that is triggered when the user unlocks their phone.
 * @param unlockInterpolator the interpolator of the animation that is triggered when the user unlocks their phone.
 * @param swipeEasing the magnitude of the easing applied to a user swiping on a desktop or unlocked phone.
 * @param easeZoom whether or not to ease the scroll zoom on the desktop.
 * @param zoomEasing the magnitude of the easing applied to the zoom.
 * @param unlockDofDuration the duration of the DOF animation that is triggered when the user unlocks their phone.
 * @param lockDofDuration the duration of the DOF animation that is triggered when the user locks their phone.
 * @param unlockDofInterpolator the interpolator of the DOF animation that is triggered when the user unlocks their phone.
 */
data class AnimationConfig(
    val sleepDuration: Long = 300,
    val sleepInterpolator: Interpolator = AccelerateInterpolator(),
    val lockDuration: Long = 300,
    val lockInterpolator: Interpolator = AccelerateInterpolator(),
    val unlockDuration: Long = 700,
    val unlockInterpolator: Interpolator = DecelerateInterpolator(),

    val swipeEasing: Float = 6.0f,
    val easeZoom: Boolean = false,
    val zoomEasing: Float = 6.0f,

    val unlockDofDuration: Long = 2000,
    val lockDofDuration: Long = 300,
    val unlockDofInterpolator: Interpolator = AccelerateInterpolator(),
)
