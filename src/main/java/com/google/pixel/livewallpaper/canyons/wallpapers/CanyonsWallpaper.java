package com.google.pixel.livewallpaper.canyons.wallpapers;

import unnamed.DisplayUtil;
import unnamed.Engine2;
import unnamed.LiveWallpaperService2;
import unnamed.WallpaperRenderer5;

public class CanyonsWallpaper extends LiveWallpaperService2 {
    @Override
    public final WallpaperRenderer5 createRenderer() {
        return new unnamed.CanyonsWallpaper(this);
    }

    @Override
    public final Engine2 createDefaultSource() {
        // Starts from display-derived defaults, then forces continuous redraw at 24 frames per
        // second.
        Engine2 config = DisplayUtil.createDefault();
        config.continuousRendering = true;
        config.frameRate = 24;
        return config;
    }
}
