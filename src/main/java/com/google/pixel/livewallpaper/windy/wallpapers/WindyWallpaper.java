/*
 * A wallpaper service that creates a new WindyRenderer bound to this service on each
 * createRenderer call.
 */
package com.google.pixel.livewallpaper.windy.wallpapers;

import unnamed.LiveWallpaperService2;
import unnamed.WallpaperRenderer5;
import unnamed.WindyRenderer;

public class WindyWallpaper extends LiveWallpaperService2 {
    @Override
    public final WallpaperRenderer5 createRenderer() {
        return new WindyRenderer(this);
    }
}
