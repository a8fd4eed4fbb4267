/*
 * Stands in for the system side of a wallpaper engine (test build): Robolectric never attaches engines, so what
 * attach and the window would give them is kept here and set by WallpaperHost: preview or not, visible or not,
 * the desired size, which wallpapers (home and lock) it draws, the display context. Colour change notices are
 * counted instead of sent to the system.
 */
package launch;

import android.app.WallpaperManager;
import android.content.Context;
import android.service.wallpaper.WallpaperService;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(WallpaperService.Engine.class)
public class ShadowWallpaperEngine {

    @RealObject private WallpaperService.Engine engine;
    boolean preview;
    boolean visible;
    int desiredWidth = 1080;
    int desiredHeight = 2400;
    int flags = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
    Context displayContext;
    int colorsChanged;

    @Implementation
    protected boolean isPreview() {
        return preview;
    }

    @Implementation
    protected boolean isVisible() {
        return visible;
    }

    @Implementation
    protected int getDesiredMinimumWidth() {
        return desiredWidth;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return desiredHeight;
    }

    @Implementation
    protected int getWallpaperFlags() {
        return flags;
    }

    @Implementation
    protected Context getDisplayContext() {
        return displayContext;
    }

    @Implementation
    protected void notifyColorsChanged() {
        colorsChanged++;
    }

    /** How often the engine told the system its colours changed. */
    public int colorsChanged() {
        return colorsChanged;
    }
}
