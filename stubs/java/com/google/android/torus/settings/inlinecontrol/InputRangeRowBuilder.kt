// Stand-in for Torus's InputRangeRowBuilder (com.google.android.torus, not published): the slider
// row of a wallpaper's settings slice and the broadcast it sends when moved.
package com.google.android.torus.settings.inlinecontrol

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.slice.builders.ListBuilder

object InputRangeRowBuilder {
  /** Appended to "<package>.<wallpaper name>" to make the broadcast the slider sends. */
  val ACTION_SET_RANGE = ".action.SET_RANGE"
  /** No value chosen yet. */
  val DEFAULT_RANGE_VALUE = -1

  /** The slider's broadcast for the wallpaper; the slice host adds the value as an extra. */
  fun getInputRangeRowIntent(context: Context, sliceUri: Uri, wallpaperName: String): Intent =
    Intent(context.packageName + "." + wallpaperName + ACTION_SET_RANGE)
      .setPackage(context.packageName)
      .putExtra("extra_wallpaper_uri", sliceUri.toString())

  /** A slider from min to max at value (the middle while no value is chosen). */
  fun createInputRangeBuilder(
    context: Context,
    intent: Intent,
    value: Int,
    min: Int,
    max: Int,
    title: String
  ): ListBuilder.InputRangeBuilder =
    ListBuilder.InputRangeBuilder()
      .setTitle(title)
      .setMin(min)
      .setMax(max)
      .setValue(if (value == DEFAULT_RANGE_VALUE) (min + max) / 2 else value.coerceIn(min, max))
      .setInputAction(
        PendingIntent.getBroadcast(
          context,
          0,
          intent,
          PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
      )
}
