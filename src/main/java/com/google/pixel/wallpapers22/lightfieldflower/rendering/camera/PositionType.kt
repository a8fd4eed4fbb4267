package com.google.pixel.wallpapers22.lightfieldflower.rendering.camera

/**
 * Tells whether a CameraState transform is absolute or offset from the previous.
 */
enum class PositionType {
  RELATIVE, // Camera position is relative to the previous.
  ABSOLUTE // Absolute position of the camera.
}
