/*
 * A wallpaper service that creates a new SceneVariant 0 source on each createSource call.
 */
package com.google.pixel.livewallpaper.wallpapers;

import unnamed.ModelWallpaperService;
import unnamed.SceneVariant;
import unnamed.WallpaperSource;

public class KentWallpaperService extends ModelWallpaperService {
    @Override
    public final WallpaperSource createSource() {
        return new SceneVariant(0);
    }
}
