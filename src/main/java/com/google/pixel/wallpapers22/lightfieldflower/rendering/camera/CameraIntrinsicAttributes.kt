package com.google.pixel.wallpapers22.lightfieldflower.rendering.camera

/** Intrinsic camera parameters like fov. */
data class CameraIntrinsicAttributes(
  val near: Double = 0.01,
  val far: Double = 100.0,
  val fov: Float = 60f
)
