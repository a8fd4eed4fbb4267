/*
 * Runs a flower wallpaper that switches between several scene configs and sets depth of field from
 * slice controls. Each setting is kept in two preference sets, one read with true (preview) and
 * one with false (applied wallpaper). The engine starts from the false set, slice intents write
 * the true set, and reapplying the wallpaper copies true into false. In preview or debug, two
 * SliceConfigControllers deliver color and range intents to onSliceConfig between onResume and
 * onPause. Each accepted change is pushed to the scene through setScene or onDofIndexChanged.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower

import android.app.slice.Slice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.SurfaceHolder

import com.google.android.torus.settings.inlinecontrol.ColorChipsRowBuilder
import com.google.android.torus.settings.inlinecontrol.InputRangeRowBuilder
import com.google.android.torus.settings.inlinecontrol.SliceConfigController
import com.google.pixel.wallpapers21.R
import com.google.pixel.wallpapers21.parallaxflower.FlowerEngine
import com.google.pixel.wallpapers21.parallaxflower.config.FlowerConfig
import com.google.pixel.wallpapers21.parallaxflower.multiflower.prerefences.ParallaxFlowerPreferencesController

/** Toggles between multiple Flower scenes from Slice interaction  */
open class MultiParallaxFlowerEngine(
    context: Context,
    surfaceHolder: SurfaceHolder,
    private val configs: List<FlowerConfig>,
    private val preferenceController: ParallaxFlowerPreferencesController,
    private val sliceUri: Uri,
    private val wallpaperName: String
) : FlowerEngine(
    context,
    surfaceHolder,
    config = configs[preferenceController.getFlowerIndexPreference(false)]
), SliceConfigController.SliceConfigListener {
    /**
     * Read from the non-preview set, like the config handed to the superclass, so both start on
     * the same flower.
     */
    private var currentIndex: Int = preferenceController.getFlowerIndexPreference(false)
    private lateinit var sliceColorConfigController: SliceConfigController
    private var currentRangeValue: Int =
        preferenceController.getFlowerRangePreference(currentIndex, false)
    /**
     * Assigned from a resource in the init block, and used as the divisor when turning range
     * values into depth fractions.
     */
    private val depthOfFieldMaxRange: Int
    /**
     * True only for the first active preview instance, which then writes slice changes into both
     * preference sets.
     */
    private var shouldPersistSettingsUpdates: Boolean = false
    private lateinit var sliceDepthOfFieldConfigController: SliceConfigController

    override fun onCreate(isFirstActiveInstance: Boolean) {
        super.onCreate(isFirstActiveInstance)
        //  Sync shared preferences only on the first preview instance in Flower
        shouldPersistSettingsUpdates = isFirstActiveInstance && isPreview
        // The controllers are only created here in preview or debug, so every later use of these
        // lateinit fields sits behind the same check.
        if (isPreview || isDebug()) {
            sliceDepthOfFieldConfigController = SliceConfigController(
                context,
                IntentFilter(
                    context.packageName + "." + wallpaperName + InputRangeRowBuilder.ACTION_SET_RANGE
                ),
                this
            )
            sliceColorConfigController = SliceConfigController(
                context,
                IntentFilter(
                    context.packageName + "." + wallpaperName + ColorChipsRowBuilder.ACTION_SET_COLOR
                ),
                this
            )
        }
    }

    override fun onResume() {
        if (isPreview || isDebug()) {
            sliceDepthOfFieldConfigController.start(true)
            sliceColorConfigController.start(true)
        }
        super.onResume()
    }

    override fun onPause() {
        if (isPreview || isDebug()) {
            sliceDepthOfFieldConfigController.stop()
            sliceColorConfigController.stop()
        }
        super.onPause()
    }

    override fun onDestroy(isLastActiveInstance: Boolean) {
        if (isPreview || isDebug()) {
            // Reset the preview settings to those of the wallpaper.
            val flowerIndexNonPreview = preferenceController.getFlowerIndexPreference(false)
            // Only the flower index is copied back, and range values stay as they are in the
            // preview set.
            preferenceController.setFlowerIndexPreference(flowerIndexNonPreview, true)
        }
        super.onDestroy(isLastActiveInstance)
    }

    override fun onWallpaperReapplied() {
        // Apply the preview settings to the wallpaper.
        val flowerIndex = preferenceController.getFlowerIndexPreference(true)
        // The range is read for the preview index, so the flower and its depth move to the
        // wallpaper set as a pair.
        val flowerInputRange = preferenceController.getFlowerRangePreference(flowerIndex, true)
        preferenceController.setFlowerIndexPreference(flowerIndex, false)
        preferenceController.setFlowerRangePreference(flowerInputRange, flowerIndex, false)
        updateCurrentIndex(flowerIndex)
        updateCurrentRangeValue(flowerInputRange)
    }

    /**
     * With a max range of 100 and a range value of 30, this returns 70 / 100 = 0.7. A value of -1
     * falls back to the superclass default.
     */
    override fun getDefaultDofIndex(): Float {
        // Use the provided Input Range with depth effect.
        return if (currentRangeValue != -1) reverseRangeValue() / depthOfFieldMaxRange.toFloat() else super.getDefaultDofIndex()
    }

    override fun onSliceConfig(intent: Intent) {
        // Intents from both controllers arrive here, and only those whose wallpaper URI extra
        // matches this engine's slice URI are used.
        if (intent.getStringExtra("extra_wallpaper_uri")
            != sliceUri.toString()
        ) {
            return
            // Eat config updates intended for other slices.
        }
        if (intent.hasExtra(ColorChipsRowBuilder.EXTRA_COLOR_INDEX)) {
            val flowerIndex: Int = intent.getIntExtra(
                ColorChipsRowBuilder.EXTRA_COLOR_INDEX,
                ColorChipsRowBuilder.DEFAULT_COLOR_INDEX
            )
            // Out-of-range indices are dropped, which keeps configs[currentIndex] valid in
            // updateCurrentIndex.
            if (flowerIndex in configs.indices) {
                preferenceController.setFlowerIndexPreference(flowerIndex, true)
                if (shouldPersistSettingsUpdates) {
                    preferenceController.setFlowerIndexPreference(flowerIndex, false)
                }
                updateCurrentIndex(flowerIndex)
            }
        }
        // Handled after the color index, so a range sent in the same intent is stored under the
        // newly chosen flower. Without a range extra, the else branch loads that flower's stored
        // preview range, since each flower keeps its own.
        if (intent.hasExtra(Slice.EXTRA_RANGE_VALUE)) {
            val rangeValue: Int = intent.getIntExtra(
                Slice.EXTRA_RANGE_VALUE, InputRangeRowBuilder.DEFAULT_RANGE_VALUE
            )
            preferenceController.setFlowerRangePreference(rangeValue, currentIndex, true)
            if (shouldPersistSettingsUpdates) {
                preferenceController.setFlowerRangePreference(rangeValue, currentIndex, false)
            }
            updateCurrentRangeValue(rangeValue)
        } else {
            // Even if we don't update the preference, we need to refresh UI to reflect previous
            // change when moving back and forth between pages.
            updateCurrentRangeValue(preferenceController.getFlowerRangePreference(currentIndex, true))
        }
    }

    private fun updateCurrentIndex(flowerIndex: Int) {
        currentIndex = flowerIndex
        setScene(configs[currentIndex])
    }

    private fun updateCurrentRangeValue(rangeValue: Int) {
        currentRangeValue = rangeValue
        val newValue = reverseRangeValue() / depthOfFieldMaxRange.toFloat()
        // Uses the same reversal and division as getDefaultDofIndex and pushes the fraction to the
        // scene right away.
        onDofIndexChanged(newValue)
    }

    /**
     * Input Range provides progress from `0` to `depthOfFieldMaxRange` in the increasing focus
     * direction. Here, we reverse it to give us a progress from `0` to `depthOfFieldMaxRange` in
     * the forward scroll depth direction.
     */
    private fun reverseRangeValue(): Int {
        return depthOfFieldMaxRange - currentRangeValue
    }

    init {
        // Runs after the property initializers above, because Kotlin runs initializers and init
        // blocks in declaration order.
        depthOfFieldMaxRange = context.resources.getInteger(R.integer.depth_of_field_max_range)
    }
}
