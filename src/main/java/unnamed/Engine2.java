package unnamed;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * The GL and sensor settings a wallpaper service hands to libGDX when it attaches its renderer.
 */
public class Engine2 extends AndroidApplicationConfiguration {
}
