/*
 * libGDX wallpaper engine bound to a LiveWallpaperService2. On creation it adds the service's
 * surface callback and records itself once in the service's engines set. On destruction it removes
 * itself and disposes the renderer when the service reports no live engines. Color requests,
 * pauses and zoom changes are passed to the renderer, and zoom is applied on the GL thread.
 */
package unnamed;

import android.app.WallpaperColors;
import android.util.Log;
import android.view.SurfaceHolder;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Set;

final class WallpaperEngine4 extends AndroidLiveWallpaperService.AndroidWallpaperEngine {
    final LiveWallpaperService2 service;

    public WallpaperEngine4(LiveWallpaperService2 service) {
        // The base type is an inner class, so it has to be built against the service instance.
        service.super();
        this.service = service;
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final WallpaperColors onComputeColors() {
        WallpaperRenderer5 renderer = this.service.renderer;
        // Falls back to the platform's colors until the renderer exists.
        return renderer == null ? super.onComputeColors() : renderer.computeColors();
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        LiveWallpaperService2 service = this.service;
        surfaceHolder.addCallback(service.surfaceCallback);
        Set set = service.engines;
        // Holds the same lock as the renderer's color loop, so the set is never modified
        // mid-iteration.
        synchronized (set) {
            // Register this engine only once
            for (WeakReference reference : (Set<WeakReference>) set) {
                if (equals(reference.get())) {
                    return;
                }
            }
            set.add(new WeakReference<>(this));
        }
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onDestroy() {
        Set set = this.service.engines;
        synchronized (set) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                Object engine = ((WeakReference) it.next()).get();
                if (engine != null && engine.equals(this)) {
                    it.remove();
                }
            }
        }
        LiveWallpaperService2 service = this.service;
        // engineCount reads libGDX's own engine count, not the size of the set above.
        if (service.engineCount() == 0) {
            WallpaperRenderer5 renderer = service.renderer;
            if (renderer != null) {
                renderer.dispose();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            super.onPause();
        } catch (NullPointerException e) {
            Log.w("WP", "Got NullPointerException in onPause");
            return;
        }
        WallpaperRenderer5 renderer = this.service.renderer;
        if (renderer != null) {
            renderer.pause();
        }
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onZoomChanged(float zoom) {
        LiveWallpaperService2 service = this.service;
        service.queueRender(() -> {
            // Read when the task runs, so a renderer disposed in the meantime is skipped.
            WallpaperRenderer5 renderer = service.renderer;
            if (renderer != null) {
                renderer.setZoom(zoom);
            }
        });
    }
}
