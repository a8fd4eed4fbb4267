package unnamed;

import android.app.WallpaperColors;

/**
 * Callbacks the wallpaper engine invokes on its collaborator.
 */
public interface EngineCallbacks {

    /**
     * @return the current wallpaper colors
     */
    WallpaperColors getColors();

    void onSurfaceCreated();

    void setZoom(float zoom);

    /**
     * Only the x and y offsets are passed; step and pixel offsets are not.
     */
    void onOffsetsChanged(float xOffset, float yOffset);

    void onTouch();

    void onResume();

    void onPause();

    void onDestroy();

}
