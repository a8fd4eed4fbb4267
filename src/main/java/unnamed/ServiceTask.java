package unnamed;

/**
 * Asks a service's renderer for a new frame on the GL thread, after the wallpaper was set again.
 * Kind 8 serves BaseWallpaperService, 9 LiveWallpaperService2.
 */
public final class ServiceTask implements Runnable {
    private final Object service;
    private final int kind;

    public ServiceTask(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 8) {
            WallpaperRenderer4 renderer = ((BaseWallpaperService) service).renderer;
            if (renderer != null) {
                renderer.requestRedraw();
            }
            return;
        }
        WallpaperRenderer5 renderer = ((LiveWallpaperService2) service).renderer;
        if (renderer != null) {
            // Set again as the wallpaper: counted as applied, then redrawn.
            renderer.reportUsage();
            renderer.onResume();
        }
    }
}
