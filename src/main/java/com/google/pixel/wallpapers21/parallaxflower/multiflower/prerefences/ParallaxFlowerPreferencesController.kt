package com.google.pixel.wallpapers21.parallaxflower.multiflower.prerefences

import android.content.Context
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences

/**
 * Class for processing saving and loading customized storing values.
 *
 * @param context [Context] used by [CustomizedSharedPreferences]
 * @see [CustomizedSharedPreferences]
 */
class ParallaxFlowerPreferencesController(
  context: Context,
  preferencesKey: String,
) {
  private val preferences = CustomizedSharedPreferences(context, preferencesKey)

  /**
   * Sets index preference.
   *
   * @param flowerIndex index of current flower type (0, 1, 2, etc)
   * @param preview [Boolean] to define which config will be modified
   */
  fun setFlowerIndexPreference(flowerIndex: Int, preview: Boolean) {
    // load and save use the same preview flag, so the read, write and store all touch one config.
    preferences.load(preview)
    // The key must match the getter exactly, including its mixed-case spelling, or the saved index
    // is never read back.
    preferences.putInt("COlOR_INDEX", flowerIndex)
    preferences.save(preview)
  }

  /**
   * Gets index preference.
   *
   * @param preview [Boolean] to define which config will be modified
   * @return index of flower type, default - [DEFAULT_INDEX]
   */
  fun getFlowerIndexPreference(preview: Boolean): Int {
    preferences.load(preview)
    return preferences.getInt("COlOR_INDEX", DEFAULT_INDEX)
  }

  /**
   * Sets multiflower range preference.
   *
   * @param inputRange current input range value
   * @param flowerIndex index of input flower type
   * @param preview [Boolean] to define which config will be modified
   */
  fun setFlowerRangePreference(inputRange: Int, flowerIndex: Int, preview: Boolean) {
    preferences.load(preview)
    // Each flower index keeps its own range, e.g. index 2 is stored under RANGE_VALUE_2.
    val key = "RANGE_VALUE_$flowerIndex"
    preferences.putInt(key, inputRange)
    preferences.save(preview)
  }

  /**
   * Gets multiflower range value preference.
   *
   * @param flowerIndex index of input flower type (0, 1, 2, etc)
   * @param preview [Boolean] to define which config will be modified
   * @return current range value, default -1
   */
  fun getFlowerRangePreference(flowerIndex: Int, preview: Boolean): Int {
    preferences.load(preview)
    val key = "RANGE_VALUE_$flowerIndex"
    // Returns -1 when nothing is stored for this index, since DEFAULT_RANGE is not applied here.
    return preferences.getInt(key, -1)
  }

  companion object {
    const val DEFAULT_INDEX = 0
    const val DEFAULT_RANGE = 40
  }
}
