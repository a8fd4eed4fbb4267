// Stand-in for Torus's TorusEngine (com.google.android.torus, not published): the engine a
// LiveWallpaper hands to its wallpaper engine, which drives it through these calls.
package com.google.android.torus.core.engine;

import android.app.WallpaperColors;
import android.service.wallpaper.WallpaperService;

public interface TorusEngine {
    /** Called once the host engine is attached, before create. */
    default void attach(WallpaperService.Engine hostEngine) {
    }

    void create(boolean isFirstActiveInstance);

    void resize(int width, int height);

    void resume();

    void pause();

    void destroy(boolean isLastActiveInstance);

    default WallpaperColors computeWallpaperColors() {
        return null;
    }
}
