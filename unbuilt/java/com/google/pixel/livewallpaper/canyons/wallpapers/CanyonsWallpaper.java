package com.google.pixel.livewallpaper.canyons.wallpapers;

import unnamed.BaseWallpaperRenderer;
import unnamed.BaseWallpaperService;
import unnamed.CanyonsRenderer;
import unnamed.DisplayUtil;
import unnamed.EngineConfig;

public class CanyonsWallpaper extends BaseWallpaperService {
    @Override
    public final BaseWallpaperRenderer createRenderer() {
        return new CanyonsRenderer(this);
    }

    @Override
    public final EngineConfig createDefaultSource() {
        // Starts from display-derived defaults, then forces continuous redraw at 24 frames per
        // second.
        EngineConfig config = DisplayUtil.createEngineConfig();
        config.continuousRendering = true;
        config.frameRate = 24;
        return config;
    }
}
