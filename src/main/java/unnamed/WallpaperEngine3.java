/*
 * Wallpaper engine that forwards pause, color queries and teardown to the service's shared
 * renderer, and installs the service's redraw callback on each new surface.
 */
package unnamed;

import android.app.WallpaperColors;
import android.util.Log;
import android.view.SurfaceHolder;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

final class WallpaperEngine3 extends AndroidLiveWallpaperService.AndroidWallpaperEngine {
    final BaseWallpaperService service;

    public WallpaperEngine3(BaseWallpaperService service) {
        service.super();
        this.service = service;
    }

    @Override
    public final void onPause() {
        // A NullPointerException from the base onPause is logged, and the renderer is then not
        // paused.
        try {
            super.onPause();
        } catch (NullPointerException e) {
            Log.w("WP", "Got NullPointerException in onPause");
            return;
        }
        if (service.renderer != null) {
            service.renderer.pause();
        }
    }

    @Override
    public final WallpaperColors onComputeColors() {
        // Null while no renderer exists.
        if (service.renderer == null) return null;
        return service.renderer.computeColors();
    }

    @Override
    public final void onCreate(SurfaceHolder holder) {
        super.onCreate(holder);
        holder.addCallback(service.surfaceCallback);
    }

    @Override
    public final void onDestroy() {
        // The renderer is shared by all engines, so it is disposed only when the service's engine
        // count is 0, read before the base onDestroy runs.
        if (service.engineCount() == 0) {
            if (service.renderer != null) {
                service.renderer.dispose();
            }
        }
        super.onDestroy();
    }
}
