package com.google.pixel.livewallpaper.windy.wallpapers;

import unnamed.LiveRendererService;
import unnamed.LiveRenderer;
import unnamed.WindyRenderer;

public class WindyWallpaper extends LiveRendererService {
    @Override
    public final LiveRenderer createLiveRenderer() {
        // Each call builds a new renderer bound to this service.
        return new WindyRenderer(this);
    }
}
