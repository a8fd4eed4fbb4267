package com.google.pixel.wallpapers22.lightfieldflower.core.animation.config

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * Configuration object for the preview depth-of-field animation.
 *
 * @property previewDofDuration Duration (ms) of the depth-of-field preview animation.
 * @property dofInterpolator Easing curve of the depth-of-field animation.
 */
data class PreviewAnimationConfig(
    val previewDofDuration: Long = 4250L, // Total duration of the DOF preview animation in ms
    val dofInterpolator: Interpolator =
        PathInterpolator(0.25f, 0.0f, 0.0f, 0.9f),
)
