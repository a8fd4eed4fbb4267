package com.google.pixel.livewallpaper.tactile.wallpapers.offsetburst;

import android.app.WallpaperColors;
import android.graphics.BitmapFactory;

import unnamed.TactileOffsetBurstPreset;
import unnamed.BaseRenderer;
import unnamed.SceneWallpaperService;

public class TactileWallpaperOffsetBurst extends SceneWallpaperService {
    @Override
    public final BaseRenderer createSceneRenderer() {
        // The renderer gets wallpaper colors taken from a bundled bitmap, which is decoded again
        // each time a renderer is created.
        return new TactileOffsetBurstPreset(WallpaperColors.fromBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), 2131231582)), this);
    }
}
