package unnamed;

/**
 * Hands a lock state ("off", "locked" or "unlocked") to a service's renderer on the GL thread and
 * records it as the service's lockState. Kind 7 serves BaseWallpaperService, 8
 * LiveWallpaperService2.
 */
public final class StringTask implements Runnable {
    private final Object service;
    private final String state;
    private final int kind;

    public StringTask(Object service, String state, int kind) {
        this.service = service;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            BaseWallpaperService host = (BaseWallpaperService) service;
            host.lockState = state;
            if (host.renderer != null) {
                host.renderer.setLockState(state);
            }
            return;
        }
        LiveWallpaperService2 host = (LiveWallpaperService2) service;
        host.lockState = state;
        if (host.renderer != null) {
            host.renderer.onLockStateChanged(state);
        }
    }
}
