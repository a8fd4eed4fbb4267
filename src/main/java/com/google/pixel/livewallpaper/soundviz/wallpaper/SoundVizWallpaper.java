/*
 * Builds the sound visualizer scene's renderer from SoundVizColorExtractor, seeded with colors
 * computed from the decoded soundviz thumbnail.
 */
package com.google.pixel.livewallpaper.soundviz.wallpaper;

import android.app.WallpaperColors;
import android.graphics.BitmapFactory;

import com.google.pixel.livewallpaper.R;

import unnamed.GlRenderer;
import unnamed.BaseScene2;
import unnamed.SoundVizColorExtractor;

public class SoundVizWallpaper extends BaseScene2 {
    @Override
    public final GlRenderer createRenderer() {
        return new SoundVizColorExtractor(this, WallpaperColors.fromBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.soundviz_thumbnail)));
    }
}
