/*
 * Holds depth-of-field focal distance and lens aperture, with default values.
 */
package com.google.pixel.wallpapers22.lightfieldflower.rendering.camera

data class DofAttributes(
  val focalDistance: Float = 0.17f,
  val lensAperture: Float = 0.16f
)
