/*
 * A wallpaper service whose source is SceneVariant 1, held in one static instance so that every
 * createSource call returns the same object.
 */
package com.google.pixel.livewallpaper.wallpapers;

import unnamed.ModelWallpaperService;
import unnamed.SceneVariant;
import unnamed.WallpaperSource;

public class HalfDomeWallpaperService extends ModelWallpaperService {
    public static final WallpaperSource sharedRenderer = new SceneVariant(1);

    @Override
    public final WallpaperSource createSource() {
        return sharedRenderer;
    }
}
