package com.google.pixel.wallpapers21.parallaxflower.rendering.camera

/**
 * Set of constant parameters to setup camera.
 *
 * @param near specifies the near plane in terms of eye space (Z is positive here) in the camera's
 * viewing frustum. (Does not affect the shape in Z-dimension)
 * @param far specifies the far plane in terms of eye space (Z is positive here) in the camera's
 * viewing frustum. (Does not affect the shape in Z-dimension)
 * @param fov defines field of view of camera, used in perspective projection.
 */
data class CameraIntrinsicAttributes(
  val near: Double = 0.01,
  val far: Double = 100.0,
  val fov: Float = 60.0f
)
