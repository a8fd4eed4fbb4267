package unnamed;

/**
 * Default settings for the GL surface of the 2017 wallpaper services.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** libGDX's default configuration. */
    public static Engine2 createDefault() {
        return new Engine2();
    }
}
