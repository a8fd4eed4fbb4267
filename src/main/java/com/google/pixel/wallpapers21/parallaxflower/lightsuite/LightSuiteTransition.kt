/*
 * Describes one lighting transition: its category plus the paths of its wake and sleep files.
 */
package com.google.pixel.wallpapers21.parallaxflower.lightsuite

data class LightSuiteTransition(
  val type: Type,
  val transitionWakePath: String,
  val transitionSleepPath: String
) {
  enum class Type {
    WAKE_SLEEP_LIGHT,
    WAKE_SLEEP_DARK,
    LOCK_UNLOCK_LIGHT,
    LOCK_UNLOCK_DARK,
  }
}
