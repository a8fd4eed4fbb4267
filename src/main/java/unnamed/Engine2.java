package unnamed;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * The GL and sensor settings a wallpaper service hands to libGDX when it attaches its renderer.
 */
public class Engine2 extends AndroidApplicationConfiguration {
    /** What a service asks of its frame loop; the renderer's throttler sets the real rate. */
    public boolean continuousRendering;
    public int frameRate;
}
