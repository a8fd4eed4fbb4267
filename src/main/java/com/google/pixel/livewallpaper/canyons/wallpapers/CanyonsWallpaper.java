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
        // Starts from libGDX's defaults, then takes touches (the carving) and a 24-bit depth
        // buffer.
        Engine2 config = DisplayUtil.createDefault();
        config.getTouchEventsForLiveWallpaper = true;
        config.depth = 24;
        return config;
    }
}
