/*
 * Stand-in for the platform's android.app.wallpaper.WallpaperDescription, which SDK 35 lacks:
 * Robolectric's WallpaperManager shadow names it in a method for later SDKs, and WallpaperManager
 * can't load without it. Nothing here makes or reads one.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
