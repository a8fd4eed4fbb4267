package com.google.pixel.wallpapers21.parallaxflower.core.animation.config

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/** Configuration for preview DOF animation timing and interpolation. */
data class PreviewAnimationConfig(
  val previewDofDuration: Long = 4250L,
  val dofInterpolator: Interpolator = PathInterpolator(0.25f, 0f, 0f, 0.9f),
)
