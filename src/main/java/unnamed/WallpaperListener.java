/*
 * Callback, without arguments, that WallpaperReceiver calls when its wallpaper changes.
 */
package unnamed;

public interface WallpaperListener {
    void onWallpaperChanged();
}
