/*
 * Runnable that stores a target, a float and a mode, and applies the float to the target only when
 * run is called. The update therefore happens on whichever thread runs the task.
 */
package unnamed;

/**
 * Mode 0 sets a SunsetRenderer's dayRatio, mode 1 zooms a LiveWallpaperService2 renderer and mode 2
 * a BaseScene2 one.
 */
public final class UpdateTask implements Runnable {
    private final int mode;
    final float value;
    final Object target;
    /**
     * run casts target according to mode, so a target whose class does not match the mode throws
     * ClassCastException.
     */
    public UpdateTask(Object target, float value, int mode) {
        this.mode = mode;
        this.value = value;
        this.target = target;
    }

    public UpdateTask(LiveWallpaperService2 target, float value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }
    @Override
    public final void run() {
        int mode = this.mode;
        // Any mode other than 0 or 1 takes the BaseScene2 branch.
        if (mode != 0) {
            Object obj = this.target;
            if (mode == 1) {
                // If the renderer is still null, the zoom value is dropped rather than kept for
                // later.
                WallpaperRenderer5 wallpaperRenderer = ((LiveWallpaperService2) obj).renderer;
                if (wallpaperRenderer != null) {
                    wallpaperRenderer.setZoom(this.value);
                    return;
                }
                return;
            }
            GlRenderer baseRenderer = ((BaseScene2) obj).renderer;
            if (baseRenderer != null) {
                baseRenderer.setZoom(this.value);
                return;
            }
            return;
        }
        SunsetRenderer sunsetRenderer = (SunsetRenderer) this.target;
        // The rebuild flag is set only when the ratio actually changes, so repeating the same
        // value causes no rebuild.
        if (sunsetRenderer.dayRatio != this.value) {
            sunsetRenderer.dayRatio = this.value;
            sunsetRenderer.needsRebuild = true;
        }
    }
}
