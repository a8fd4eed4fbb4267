/*
 * Groups the durations and interpolators for the sleep, lock, unlock and dof transitions with the
 * swipe and zoom easing factors. Every field has a default, so callers name only what they change,
 * and copy can derive variants.
 */
package com.google.pixel.wallpapers22.lightfieldflower.core.animation.config

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

data class AnimationConfig(
    val sleepDuration: Long = 300,
    val sleepInterpolator: Interpolator = AccelerateInterpolator(),
    val lockDuration: Long = 300,
    val lockInterpolator: Interpolator = AccelerateInterpolator(),
    val unlockDuration: Long = 700,
    val unlockInterpolator: Interpolator = DecelerateInterpolator(),
    val swipeEasing: Float = 6f,
    val easeZoom: Boolean = false,
    val zoomEasing: Float = 6f,
    val unlockDofDuration: Long = 2000,
    val lockDofDuration: Long = 300,
    val unlockDofInterpolator: Interpolator = AccelerateInterpolator()
)
