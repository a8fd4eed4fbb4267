package unnamed;

/**
 * Constants the wallpapers share.
 */
public final class WallpaperConstants {
    /** The colour index a wallpaper has before one is chosen. */
    public static final int defaultColorIndex = 0;

    private WallpaperConstants() {
    }
}
