/*
 * Watches wallpaper-changed broadcasts and calls the listener's refresh only when the current live
 * wallpaper's service name equals serviceName. It registers through BroadcastWatcher2 with a
 * filter that ignores isPrimary. Its unregister hook does nothing, and it always reports itself as
 * supported.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

public final class WallpaperChangeWatcher extends BroadcastWatcher2 {
    private final Refreshable listener;
    private final String serviceName;

    public WallpaperChangeWatcher(Context context, Refreshable listener, String serviceName) {
        super(context);
        this.listener = listener;
        this.serviceName = serviceName;
    }

    @Override
    protected final IntentFilter createFilter(boolean isPrimary) {
        return new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
    }

    @Override
    public final void onAction(Context context, Intent intent, String action) {
        WallpaperManager manager;
        WallpaperInfo info;
        // The checks short-circuit in order. A missing WallpaperManager, null WallpaperInfo (as
        // with a static image wallpaper) or a null serviceName each ends the handling with no
        // refresh.
        if (TextUtils.equals(action, Intent.ACTION_WALLPAPER_CHANGED) && (manager = (WallpaperManager) this.context.getSystemService(Context.WALLPAPER_SERVICE)) != null && (info = manager.getWallpaperInfo()) != null && this.serviceName != null) {
            if (TextUtils.equals(this.serviceName, info.getServiceName())) {
                Refreshable refreshable = this.listener;
                if (refreshable != null) {
                    refreshable.refresh();
                }
            }
        }
    }

    @Override
    protected final void onActivate() {
    }

    @Override
    protected final boolean isSupported() {
        // Returning true makes enabled start as true, so register never skips registration for
        // lack of support.
        return true;
    }
}
