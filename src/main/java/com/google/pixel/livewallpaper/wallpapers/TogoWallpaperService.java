/*
 * A wallpaper service that builds a new WallpaperConfig from this service and argument 0 on each
 * createSource call.
 */
package com.google.pixel.livewallpaper.wallpapers;

import unnamed.ModelWallpaperService;
import unnamed.WallpaperConfig;
import unnamed.WallpaperSource;

public class TogoWallpaperService extends ModelWallpaperService {
    @Override
    public final WallpaperSource createSource() {
        return new WallpaperConfig(this, 0);
    }
}
