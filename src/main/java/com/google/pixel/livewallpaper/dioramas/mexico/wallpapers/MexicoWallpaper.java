/*
 * Mexico diorama service whose colours are extracted from the mexico_stack drawable rather than
 * fixed; they go with the application context to MexicoScene. Its engine config is
 * KeyNames.createEngine as is.
 */
package com.google.pixel.livewallpaper.dioramas.mexico.wallpapers;

import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.pixel.livewallpaper.R;

import unnamed.GlRenderer;
import unnamed.BaseScene2;
import unnamed.Engine2;
import unnamed.KeyNames;
import unnamed.MexicoScene;

public class MexicoWallpaper extends BaseScene2 {
  public MexicoWallpaper() {
  }

  @Override
  public final GlRenderer createRenderer() {
    Bitmap bitmap = BitmapFactory.decodeResource(this.getApplicationContext().getResources(), R.drawable.mexico_stack);
    // fromBitmap computes the colours from the image's pixels, so replacing the drawable changes
    // the colours the system receives.
    WallpaperColors colors = WallpaperColors.fromBitmap(bitmap);
    return new MexicoScene(this.getApplicationContext(), colors);
  }

  @Override
  public final Engine2 createDefaultSource() {
    return KeyNames.createEngine();
  }
}
