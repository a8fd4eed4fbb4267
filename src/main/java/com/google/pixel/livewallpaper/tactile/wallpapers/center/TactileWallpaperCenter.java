/*
 * Starts the Tactile Center wallpaper scene with a renderer from its preset. The preset gets the
 * colours extracted from the bundled default image; no surface settings are set here.
 */
package com.google.pixel.livewallpaper.tactile.wallpapers.center;

import android.app.WallpaperColors;
import android.graphics.BitmapFactory;

import com.google.pixel.livewallpaper.R;

import unnamed.GlRenderer;
import unnamed.BaseScene2;
import unnamed.TactileCenterPreset;

public class TactileWallpaperCenter extends BaseScene2 {
  @Override
  public final GlRenderer createRenderer() {
    return new TactileCenterPreset(
        WallpaperColors.fromBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(),
        R.drawable.tactile_center_default)), this);
  }
}
