package com.google.pixel.wallpapers22.lightfieldflower.core.animation.config

import android.graphics.Color
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

/**
 * Configuration object defining parameters for flower transitions.
 *
 * Holds durations and easing functions governing the fade-out/fade-in behavior.
 *
 * @property fadeOutDuration Duration (ms) of the fade-out phase.
 * @property fadeInDuration Duration (ms) of the fade-in phase.
 * @property fadeOutInterpolator Easing curve of the fade-out phase.
 * @property fadeInInterpolator Easing curve of the fade-in phase.
 * @property targetColor Target color of the transition.
 */
data class FlowerTransitionConfig(
    val fadeOutDuration: Long = 500L, // 500 milliseconds
    val fadeInDuration: Long = 600L, // 600 milliseconds
    val fadeOutInterpolator: Interpolator = AccelerateDecelerateInterpolator(),
    val fadeInInterpolator: Interpolator = AccelerateDecelerateInterpolator(),
    val targetColor: Color = Color.valueOf(0.0f, 0.0f, 0.0f, 1.0f), // Opaque black
)
