package com.google.pixel.wallpapers22.lightfieldflower.core.animation.config

import android.graphics.Color

/**
 * Defines the colors of a gradient.
 *
 * @property startColor Color at the start of the gradient.
 * @property endColor Color at the end of the gradient.
 */
data class GradientColorConfig(
    val startColor: Color = Color.valueOf(1.0f, 0.0f, 0.0f, 1.0f), // Red
    val endColor: Color = Color.valueOf(0.0f, 1.0f, 0.0f, 1.0f), // Green
)
