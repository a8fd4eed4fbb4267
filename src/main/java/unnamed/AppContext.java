package unnamed;

import com.badlogic.gdx.utils.GdxNativesLoader;

/**
 * Static start-up of the libGDX side that the wallpaper services share; the rest of what the app
 * reads statically is libGDX's own Gdx.
 */
public final class AppContext {
    private AppContext() {
    }

    /**
     * Loads libGDX's natives once, so renderers built before the app is initialized can use them.
     */
    public static void ensureInitialized() {
        GdxNativesLoader.load();
    }
}
