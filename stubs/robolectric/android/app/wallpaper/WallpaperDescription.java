/*
 * Stands in for android.app.wallpaper.WallpaperDescription (API 36), which android-all 15 lacks but Robolectric's
 * ShadowWallpaperManager names in its members: without it WallpaperManager can't load under Robolectric. Only its
 * name is needed; the sdk 35 paths never make one.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
