/*
 * Wallpaper engine that forwards zoom, touch, ambient-mode and color requests to shared members of
 * LiveWallpaperService. Each instance registers with the service on create and unregisters on
 * destroy, and the last one destroyed releases the shared engine. On its first redraw request it
 * blocks until the shared engine is ready or a time limit passes.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import android.app.WallpaperColors;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.concurrent.atomic.AtomicBoolean;

class LiveWallpaperEngine extends WallpaperServiceBase.BaseEngine {

    final LiveWallpaperService service;

    private AtomicBoolean drawn = new AtomicBoolean(false);

    LiveWallpaperEngine(LiveWallpaperService service) {
        // BaseEngine is an inner class, so its constructor is invoked through the outer service
        // instance.
        service.super();
        this.service = service;
    }

    @Override
    public void onZoomChanged(float zoomLevel) {
        super.onZoomChanged(zoomLevel);
        service.applyZoom(zoomLevel);
    }

    // Returns the live wallpaper's new depiction.
    @Override
    public WallpaperColors onComputeColors() {

        WallpaperColors colors = null;

        if (service.engine != null) {
            colors = service.engine.computeColors(this);
        }

        Console.i("WP", "//// Colors Being Applied?",
                String.valueOf(colors != null));

        // Falls back to the base result when there is no shared engine or it computes no colors.
        return colors == null ? super.onComputeColors() : colors;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        setTouchEventsEnabled(true);
        service.registerEngine(this);
    }

    @Override
    public void onSurfaceRedrawNeeded(SurfaceHolder holder) {

        if (!drawn.get()) {
            try {
                int i = 0;
                // Polls up to 1950 times, each with a 2 ms sleep and a redraw, so it sleeps about
                // 3.9 s at most before giving up.
                while (service.engine != null && !service.engine.isReady() && i < 1950) {
                    Thread.sleep(2);
                    service.redraw();
                    ++i;
                }
            } catch (InterruptedException e) {
                Console.d("WP", "Couldn't wait for wallpaper to load on surfaceRedrawNeeded");
                e.printStackTrace();
            }
        }

        // Set even after a timeout or interrupt, so only the first redraw request ever waits.
        drawn.set(true);

        super.onSurfaceRedrawNeeded(holder);

    }

    @Override
    public void onTouchEvent(MotionEvent e) {

        if (service.pointer != null) {
            service.pointer.onTouchEvent(e);
        }
    }

    @Override
    public void onAmbientModeChanged(boolean inAmbientMode, long animationDurationMillis) {

        if (service.ambient != null) {
            service.ambient.dispatchAmbient(inAmbientMode, animationDurationMillis != 0);
        }
    }

    @Override
    public void onDestroy() {
        // Remove engine reference.
        service.unregisterEngine(this);

        // Unregistering first means engineCount already excludes this engine, so the last one sees
        // zero and frees the shared engine.
        if (service.engineCount == 0 && service.engine != null) {
            service.engine.release();
            service.engine = null;
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (service.engine != null && service.visibleEngines == 0) {
            service.engine.onResume();
        }
    }
}
