/*
 * Delight wallpaper service that, unlike the fixed-palette services, derives its WallpaperColors
 * from the bundled image_delight drawable and passes them to DelightPreviewPalette. Its engine
 * config is KeyNames.createEngine unchanged.
 */
package com.google.pixel.livewallpaper.delight.wallpapers;

import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.pixel.livewallpaper.R;

import unnamed.GlRenderer;
import unnamed.BaseScene2;
import unnamed.DelightPreviewPalette;
import unnamed.Engine2;
import unnamed.KeyNames;

public class DelightWallpaper extends BaseScene2 {
  public DelightWallpaper() {
  }

  @Override
  public final GlRenderer createRenderer() {
    // Decoded every time a renderer is created; here the bitmap serves only for colour extraction.
    Bitmap historicalRgbs = BitmapFactory.decodeResource(this.getApplicationContext().getResources(), R.drawable.image_delight);
    WallpaperColors palette = WallpaperColors.fromBitmap(historicalRgbs);
    return new DelightPreviewPalette(this, palette);
  }

  @Override
  public final Engine2 createDefaultSource() {
    return KeyNames.createEngine();
  }
}
