/*
 * Describes one transition: which controller slot it fills and the asset paths for its wake and
 * sleep halves.
 */
package com.google.pixel.wallpapers22.lightfieldflower.lightsuite

data class LightSuiteTransition(
  val type: Type,
  val transitionWakePath: String,
  val transitionSleepPath: String,
) {
  enum class Type {
    WAKE_SLEEP_LIGHT,
    WAKE_SLEEP_DARK,
    LOCK_UNLOCK_LIGHT,
    LOCK_UNLOCK_DARK,
  }
}
