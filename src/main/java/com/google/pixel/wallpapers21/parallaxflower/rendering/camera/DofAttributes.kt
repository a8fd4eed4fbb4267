package com.google.pixel.wallpapers21.parallaxflower.rendering.camera

/**
 * Set of constant parameters to setup depth of field effect.
 *
 * @param focalDistance distance in Z dimension to the point which will be in focus (no blur).
 * @param lensAperture how wide range along the z dimension is effected. Small aperture will cause
 * small amount of objects to be effected, large aperture the opposite.
 */
data class DofAttributes(
  val focalDistance: Float = 0.17f,
  val lensAperture: Float = 0.16f
)
