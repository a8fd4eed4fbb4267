/*
 * Holds the transitions that LightSuiteController builds its controllers from. Equality and
 * hashing go over the array's elements, so two configs whose transitions are pairwise equal
 * compare equal.
 */
package com.google.pixel.wallpapers22.lightfieldflower.lightsuite.config

import com.google.pixel.wallpapers22.lightfieldflower.lightsuite.LightSuiteTransition
import kotlin.collections.contentDeepEquals
import kotlin.collections.contentDeepHashCode

data class LightSuiteConfig(
  val transitions: Array<LightSuiteTransition>,
) {
  // Arrays are compared by content rather than by reference.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as LightSuiteConfig

    // The array elements are data class instances, so each one is compared by its type and both
    // paths.
    if (!transitions.contentDeepEquals(other.transitions)) return false

    return true
  }

  /**
   * Hashes the elements the same way equals compares them, which keeps equal configs at equal
   * hashes.
   */
  override fun hashCode(): Int = transitions.contentDeepHashCode()
}
