/*
 * The contract the wallpaper service uses on its renderer: libGDX lifecycle plus lock state,
 * redraw, visibility, colors and readiness.
 */
package unnamed;

import android.app.WallpaperColors;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;

public abstract class WallpaperRenderer4 implements ApplicationListener, AndroidWallpaperListener {
    /**
     * Volatile; GlWallpaperRenderer.create copies it into the throttler's halfRate.
     */
    public volatile boolean powerSave = false;
    /**
     * Read by GlWallpaperRenderer.render as the next redrawPending value.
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
