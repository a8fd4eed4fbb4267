package unnamed;

import android.service.wallpaper.WallpaperService;

/**
 * Nullable engine slot with engine-derived accessors.
 */
public class EngineHolder {

    /**
     * May be null. The accessors then do nothing or return false.
     */
    public WallpaperService.Engine engine;

    /** Notify that colors changed. */
    public final void refreshColors() {
        // The field is read once, so the null check and the call use the same engine.
        WallpaperService.Engine e = engine;
        if (e != null) {
            e.notifyColorsChanged();
        }
    }

    /** Whether the engine is in preview mode. */
    public final boolean isPreviewMode() {
        WallpaperService.Engine e = engine;
        return e != null && e.isPreview();
    }

}
