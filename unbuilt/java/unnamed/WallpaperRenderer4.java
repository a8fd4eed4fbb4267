package unnamed;

import android.app.WallpaperColors;

/**
 * Base for renderers driven by the service. Lock states, redraws and visibility arrive through
 * these calls.
 */
public abstract class WallpaperRenderer4 implements Lifecycle, ColorSource {
    public volatile boolean visible = false;
    /**
     * Read by GlWallpaperRenderer after a repeated redraw request.
     */
    public boolean redrawRequested = false;

    /**
     * @param state "off", "unlocked" or "locked"
     */
    public abstract void setLockState(String state);

    /**
     * Request another frame.
     */
    public abstract void requestRedraw();

    public abstract void setVisible(boolean visible);

    public abstract WallpaperColors computeColors();

    public abstract boolean isReady();
}
