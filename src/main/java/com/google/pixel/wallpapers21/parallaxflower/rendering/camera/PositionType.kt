package com.google.pixel.wallpapers21.parallaxflower.rendering.camera

/**
 * Enum Class to define how camera will take into account requested state.
 *
 * Relative setup would be applied on top of the current state. Absolute on the
 * opposite, would replace current camera state.
 */
enum class PositionType {
  /**
   * Combined with the current camera state instead of replacing it.
   */
  RELATIVE,
  ABSOLUTE
}
