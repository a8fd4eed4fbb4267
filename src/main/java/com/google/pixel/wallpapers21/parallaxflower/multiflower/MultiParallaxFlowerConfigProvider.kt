/*
 * Builds the settings slice for a flower wallpaper: a color-chip row followed by an input-range
 * row. onBindSlice creates a fresh list builder, adds the inherited chips and then the range row,
 * and returns the built slice. The range row shows currentRangeValue, which onConfigChange reloads
 * from preferences stored per color index, so it only reflects a new selection once onConfigChange
 * has run.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower

import android.content.Context
import android.net.Uri

import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.slice.Slice
import androidx.slice.builders.ListBuilder

import com.google.android.torus.settings.inlinecontrol.ColorChipsRowBuilder
import com.google.android.torus.settings.inlinecontrol.InputRangeRowBuilder
import com.google.android.torus.settings.inlinecontrol.SingleSelectionRowConfigProvider
import com.google.pixel.wallpapers21.R

/** Builds input range slice rows and provides config preferences and integration for Flowers. */
abstract open class MultiParallaxFlowerConfigProvider(
    colorOptions: Array<ColorChipsRowBuilder.ColorOption>?,
    sharedPrefKey: String,
    private val uriResId: Int,
    private val wallpaperNameResId: Int,
    @get:StringRes val sliceTitleResId: Int,
    @StringRes private val inputRangeTitleResId: Int,
    @IntegerRes private val minRangeResId: Int,
    @IntegerRes private val maxRangeResId: Int
) : SingleSelectionRowConfigProvider(
    colorOptions,
    sharedPrefKey,
    uriResId,
    wallpaperNameResId,
    sliceTitleResId,
    0
) {
    override fun getWallpaperNameResId(): Int {
        return wallpaperNameResId
    }

    /**
     * Stays at the default until onConfigChange first reads preferences.
     */
    private var currentRangeValue: Int = InputRangeRowBuilder.DEFAULT_RANGE_VALUE

    override fun onBindSlice(sliceUri: Uri): Slice? {
        val context = context ?: return null
        val title = context.getString(sliceTitleResId)
        val subtitle =
            context.getString(colorOptions?.get(colorIndex)?.description ?: R.string.empty_subtitle)
        // Replaced on every bind, and buildInputRange appends its row to this builder after
        // buildColorChips runs.
        listBuilder = ListBuilder(context, sliceUri, ListBuilder.INFINITY)
        buildColorChips(context, title, subtitle, sliceUri)
        buildInputRange(context, sliceUri)
        return listBuilder.build()
    }

    override fun onConfigChange() {
        super.onConfigChange()
        // The key is per color, so with colorIndex 2 the value is read from "RANGE_VALUE_2". A
        // missing key yields the default range value.
        currentRangeValue = preferences.getInt(
            PREF_RANGE_VALUE + "_" + colorIndex, InputRangeRowBuilder.DEFAULT_RANGE_VALUE
        )
    }

    /** Builds an input range row which corresponds to the given settings provider.  */
    private fun buildInputRange(context: Context, sliceUri: Uri) {
        val valueIntent = InputRangeRowBuilder.getInputRangeRowIntent(
            context,
            sliceUri, context.getString(getWallpaperNameResId())
        )
        // Min and max are read from integer resources on each bind, and the row starts at
        // currentRangeValue.
        listBuilder.addInputRange(
            InputRangeRowBuilder.createInputRangeBuilder(
                context,
                valueIntent,
                currentRangeValue,
                context.resources.getInteger(minRangeResId),
                context.resources.getInteger(maxRangeResId),
                context.getString(inputRangeTitleResId)
            )
        )
    }

    companion object {
        const val PREF_RANGE_VALUE = "RANGE_VALUE"
    }
}
