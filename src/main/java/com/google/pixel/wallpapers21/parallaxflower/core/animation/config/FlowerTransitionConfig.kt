package com.google.pixel.wallpapers21.parallaxflower.core.animation.config

import android.graphics.Color
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

/** Configuration for animating the flower transition (fade-out then fade-in). */
data class FlowerTransitionConfig(
    /** Duration of the fade-out phase. */
    val fadeOutDuration: Long = 500,
    /** Duration of the fade-in phase. */
    val fadeInDuration: Long = 600,
    /** Interpolator for the fade-out phase. */
    val fadeOutInterpolator: Interpolator = AccelerateDecelerateInterpolator(),
    /** Interpolator for the fade-in phase. */
    val fadeInInterpolator: Interpolator = AccelerateDecelerateInterpolator(),
    /** The color to fade to during the transition. */
    val targetColor: Color = Color.valueOf(Color.BLACK),
)
