package unnamed;

/**
 * Hands a power-save or charging change to a service's renderer on the GL thread. Kinds 6 and 7
 * serve BaseWallpaperService, 8 and 9 LiveWallpaperService2.
 */
public final class BooleanTask implements Runnable {
    private final Object service;
    private final boolean value;
    private final int kind;

    public BooleanTask(Object service, boolean value, int kind) {
        this.service = service;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                // Power save: the renderer halves its frame rate.
                WallpaperRenderer4 renderer = ((BaseWallpaperService) service).renderer;
                if (renderer != null) {
                    renderer.powerSave = value;
                    renderer.setVisible(value);
                }
                return;
            }
            case 7: {
                // Charging: a requested redraw is repeated after each frame.
                WallpaperRenderer4 renderer = ((BaseWallpaperService) service).renderer;
                if (renderer != null) {
                    renderer.redrawRequested = value;
                    renderer.requestRedraw();
                }
                return;
            }
            case 8: {
                // Power save: half the frame rate, and the scenes pause their own motion.
                WallpaperRenderer5 renderer = ((LiveWallpaperService2) service).renderer;
                if (renderer != null) {
                    renderer.powerSave = value;
                    renderer.pausedForPowerSave = value;
                    renderer.setVisible(value);
                }
                return;
            }
            default: {
                // Charging: the renderer is asked for a new frame.
                WallpaperRenderer5 renderer = ((LiveWallpaperService2) service).renderer;
                if (renderer != null) {
                    renderer.onResume();
                }
            }
        }
    }
}
