/*
 * Creates the pulley scene's renderer, handing ColorExtractorSettings the colors that
 * WallpaperColors derives from the decoded pulley thumbnail.
 */
package com.google.pixel.livewallpaper.pulley.wallpaper;

import android.app.WallpaperColors;
import android.graphics.BitmapFactory;

import com.google.pixel.livewallpaper.R;

import unnamed.GlRenderer;
import unnamed.BaseScene2;
import unnamed.ColorExtractorSettings;

public class PulleyWallpaper extends BaseScene2 {
    @Override
    public final GlRenderer createRenderer() {
        return new ColorExtractorSettings(this, WallpaperColors.fromBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.pulley_thumbnail)));
    }
}
