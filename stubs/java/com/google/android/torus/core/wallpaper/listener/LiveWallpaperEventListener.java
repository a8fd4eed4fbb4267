// Stand-in for Torus's LiveWallpaperEventListener (com.google.android.torus, not published): the
// launcher and presence events a LiveWallpaper forwards to an engine implementing it.
package com.google.android.torus.core.wallpaper.listener;

import android.os.Bundle;

public interface LiveWallpaperEventListener {
    void onWallpaperReapplied();

    void onZoomChanged(float zoomLevel);

    void onOffsetChanged(float xOffset, float xOffsetStep);

    void onSleep(Bundle extras);

    void onWake(Bundle extras);
}
