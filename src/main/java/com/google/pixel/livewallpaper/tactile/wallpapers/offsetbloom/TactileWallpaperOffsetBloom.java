/*
 * Builds the Tactile Offset Bloom scene's renderer from its preset. The preset receives colours
 * extracted from a bundled default image decoded on each call, along with the scene itself.
 */
package com.google.pixel.livewallpaper.tactile.wallpapers.offsetbloom;

import android.app.WallpaperColors;
import android.graphics.BitmapFactory;

import com.google.pixel.livewallpaper.R;

import unnamed.GlRenderer;
import unnamed.BaseScene2;
import unnamed.TactileOffsetBloomPreset;

public class TactileWallpaperOffsetBloom extends BaseScene2 {
  @Override
  public final GlRenderer createRenderer() {
    return new TactileOffsetBloomPreset(
        WallpaperColors.fromBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(),
        R.drawable.tactile_offset_bloom_default)), this);
  }
}
