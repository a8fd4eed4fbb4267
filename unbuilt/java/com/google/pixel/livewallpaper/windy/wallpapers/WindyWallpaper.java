package com.google.pixel.livewallpaper.windy.wallpapers;

import unnamed.BaseScene2;
import unnamed.GlRenderer;
import unnamed.WindyRenderer;

public class WindyWallpaper extends BaseScene2 {
    @Override
    public final GlRenderer createRenderer() {
        // Each call builds a new renderer bound to this service.
        return new WindyRenderer(this);
    }
}
