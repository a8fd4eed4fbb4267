/*
 * Adapts wallpaper engine callbacks to state held by the owning service: it registers the
 * service's surface callback when created and passes teardown, color queries and b() on to the
 * service's engine whenever one exists.
 */
package unnamed;

import android.app.WallpaperColors;
import android.view.SurfaceHolder;

class WallpaperEngineAdapter extends sw.a {

    WallpaperEngineAdapter(WallpaperService2 service) {
        // The superclass is an inner class, so its constructor needs the service as the enclosing
        // instance, which this qualified super call supplies.
        service.super();
        this.service = service;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // Wait for the engine to initialize on redraw requests.
        surfaceHolder.addCallback(service.surfaceCallback);
    }

    @Override
    public void onDestroy() {
        if (service.g == 0 && service.engine != null) {
            service.engine.e();
        }
        super.onDestroy();
    }

    @Override
    public WallpaperColors onComputeColors() {
        if (service.engine == null) {
            return null;
        }

        return service.engine.computeColors();
    }

    @Override
    public void b() {
		// The superclass handling runs before the engine is notified.
		super.b();
        if (service.engine != null) {
            service.engine.c();
        }
    }

    private final WallpaperService2 service;
}
