// Stand-in for Torus's ColorChipsRowBuilder (com.google.android.torus, not published): the colour
// chips' broadcast action suffix, extra and default index, and the chip option type.
package com.google.android.torus.settings.inlinecontrol

object ColorChipsRowBuilder {
  /** Appended to "<package>.<wallpaper name>" to make the broadcast a chip sends. */
  val ACTION_SET_COLOR = ".action.SET_COLOR"
  val EXTRA_COLOR_INDEX = "extra_color_index"
  val DEFAULT_COLOR_INDEX = 0

  /** One chip: its title, thumbnail and selected thumbnail resources. */
  data class ColorOption(val description: Int, val thumbnail: Int, val selectedThumbnail: Int)
}
