/*
 * Wraps an array of transitions and overrides equality so that two configs match when their arrays
 * hold equal elements in the same order.
 */
package com.google.pixel.wallpapers21.parallaxflower.lightsuite.config

import com.google.pixel.wallpapers21.parallaxflower.lightsuite.LightSuiteTransition

data class LightSuiteConfig(val transitions: Array<LightSuiteTransition>) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as LightSuiteConfig

    // Array `==` compares identity, so content comparison is needed here, and it matches
    // `hashCode` below.
    if (!transitions.contentDeepEquals(other.transitions)) return false

    return true
  }

  override fun hashCode(): Int {
    return transitions.contentDeepHashCode()
  }
}
