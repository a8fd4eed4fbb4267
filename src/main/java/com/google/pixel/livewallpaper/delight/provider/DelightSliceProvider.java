/*
 * Fills the three hooks of the base location slice provider for the Delight wallpaper: the slice
 * URI from a string resource, a fixed name string, and the colour presets offered as choices.
 */
package com.google.pixel.livewallpaper.delight.provider;

import android.net.Uri;

import com.google.pixel.livewallpaper.R;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

import unnamed.LocationSliceProvider;

public class DelightSliceProvider extends LocationSliceProvider {
  /**
   * The three colour presets; DelightPreviewPalette.colorPresets is this same array, so any change
   * to it is seen by both.
   */
  public static final ColorOption[] colorPresets = new ColorOption[] {
      new ColorOption(-3936815, R.string.dynamic_palette_theme_cold),
      new ColorOption(-2629645, R.string.dynamic_palette_theme_warm),
      new ColorOption(-12501426, R.string.dynamic_palette_theme_nature)
  };

  public DelightSliceProvider() {
  }

  @Override
  protected final Uri getLocationUri() {
    // Returns null while the inherited context is null, instead of throwing on getString.
    return this.context == null ? null : Uri.parse(this.context.getString(R.string.delight_slice_uri));
  }

  @Override
  protected final String getCurrentLocationName() {
    // Differs from ImprintSliceProvider's config.imprint, so the two providers never report the
    // same name.
    return "config.delight";
  }

  @Override
  protected final ColorOption[] getLocations() {
    // Hands back the shared array itself, not a copy.
    return colorPresets;
  }
}
