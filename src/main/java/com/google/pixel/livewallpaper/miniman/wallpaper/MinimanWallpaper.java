/*
 * Builds the miniman live wallpaper scene from a default engine made by KeyNames and a renderer
 * seeded with colors computed from the bundled thumbnail bitmap.
 */
package com.google.pixel.livewallpaper.miniman.wallpaper;

import android.app.WallpaperColors;
import android.graphics.BitmapFactory;

import com.google.pixel.livewallpaper.R;

import unnamed.GlRenderer;
import unnamed.BaseScene2;
import unnamed.Engine2;
import unnamed.KeyNames;
import unnamed.MinimanColorProvider;

public class MinimanWallpaper extends BaseScene2 {
    @Override
    public final Engine2 createDefaultSource() {
        return KeyNames.createEngine();
    }

    /**
     * Each call decodes the thumbnail resource again before WallpaperColors.fromBitmap extracts
     * its colors.
     */
    @Override
    public final GlRenderer createRenderer() {
        return new MinimanColorProvider(this, WallpaperColors.fromBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.miniman_thumbnail)));
    }
}
