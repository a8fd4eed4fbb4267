package com.google.pixel.livewallpaper.surfandturf.wallpapers;

import android.app.WallpaperColors;
import android.graphics.BitmapFactory;

import com.google.pixel.livewallpaper.R;

import unnamed.GlRenderer;
import unnamed.BaseScene2;
import unnamed.Engine2;
import unnamed.SurfAndTurfColors;

/**
 * Scene whose renderer starts from colors taken from the bundled default image.
 */
public class SurfAndTurfWallpaper extends BaseScene2 {
  @Override
  public final Engine2 createDefaultSource() {
    Engine2 engineSetting = new Engine2();
    // Depth, stencil and multisampling are off, and alpha uses only 4 bits. A swap interval of 1
    // syncs frames to the display refresh.
    engineSetting.depthEnabled = false;
    engineSetting.stencilEnabled = false;
    engineSetting.multisampleEnabled = false;
    engineSetting.swapInterval = 1;
    engineSetting.redSize = 8;
    engineSetting.greenSize = 8;
    engineSetting.blueSize = 8;
    engineSetting.alphaSize = 4;
    return engineSetting;
  }

  @Override
  public final GlRenderer createRenderer() {
    return new SurfAndTurfColors(this,
        WallpaperColors.fromBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(),
        R.drawable.surf_and_turf_default)));
  }

}
