/*
 * Supplies the renderer for this wallpaper scene: it decodes a bundled drawable, derives
 * WallpaperColors from that bitmap, and hands those colors plus this scene to
 * TactileOffsetBurstPreset.
 */
package com.google.pixel.livewallpaper.tactile.wallpapers.offsetburst;

import android.app.WallpaperColors;
import android.graphics.BitmapFactory;

import com.google.pixel.livewallpaper.R;
import unnamed.TactileOffsetBurstPreset;
import unnamed.GlRenderer;
import unnamed.BaseScene2;

public class TactileWallpaperOffsetBurst extends BaseScene2 {
    @Override
    public final GlRenderer createRenderer() {
        return new TactileOffsetBurstPreset(WallpaperColors.fromBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.tactile_offset_burst_default)), this);
    }
}
