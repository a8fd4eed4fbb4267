/*
 * Sets up a GL-backed wallpaper scene with a surface of 8-bit colour channels and no depth or
 * stencil buffer. Its renderer starts from colours extracted from a bundled default image.
 */
package com.google.pixel.livewallpaper.surfandturf.wallpapers;

import android.app.WallpaperColors;
import android.graphics.BitmapFactory;

import com.google.pixel.livewallpaper.R;

import unnamed.GlRenderer;
import unnamed.BaseScene2;
import unnamed.Engine2;
import unnamed.SurfAndTurfColors;

public class SurfAndTurfWallpaper extends BaseScene2 {
  @Override
  public final Engine2 createDefaultSource() {
    Engine2 engineSetting = new Engine2();
    // Depth, stencil and multisampling are off, and alpha uses only 4 bits.
    engineSetting.depth = 0;
    engineSetting.stencil = 0;
    engineSetting.numSamples = 0;
    // Red, green and blue each get a full 8 bits.
    engineSetting.r = 8;
    engineSetting.g = 8;
    engineSetting.b = 8;
    engineSetting.a = 4;
    return engineSetting;
  }

  @Override
  public final GlRenderer createRenderer() {
    // The default drawable is decoded and its colours extracted on every call, before the renderer
    // is built.
    return new SurfAndTurfColors(this,
        WallpaperColors.fromBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(),
        R.drawable.surf_and_turf_default)));
  }

}
