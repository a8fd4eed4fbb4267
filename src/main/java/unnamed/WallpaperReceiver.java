/*
 * Listens for the wallpaper change broadcast and notifies a WallpaperListener only when the
 * wallpaper now set is a live wallpaper whose service name equals the one given at construction.
 * The check runs on each broadcast by asking WallpaperManager for the current wallpaper info, so
 * changes to any other wallpaper are filtered out.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

public class WallpaperReceiver extends BaseReceiver {

    private final WallpaperListener listener;
    private final String serviceName;

    public WallpaperReceiver(Context context, WallpaperListener listener, String serviceName) {
        super(context);

        this.listener = listener;
        this.serviceName = serviceName;
    }

    @Override
    protected boolean isAvailable() {
        return true;
    }

    @Override
    protected void onStop() {

    }

    @Override
    void onAction(Context context, Intent intent, String action) {
        if (TextUtils.equals(action, Intent.ACTION_WALLPAPER_CHANGED)) {
            onWallpaperChanged();
        }
    }

    @Override
    protected IntentFilter createFilter(boolean dispatch) {
        return new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
    }

    private void onWallpaperChanged() {
        WallpaperManager wallpaperManager = (WallpaperManager) context.getSystemService(Context.WALLPAPER_SERVICE);
        if (wallpaperManager == null) {
            return;
        }

        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        // getWallpaperInfo is null for a static image wallpaper, so such changes end here without
        // a callback, as they do when serviceName is null.
        if (wallpaperInfo == null || serviceName == null) {
            return;
        }

        String updatedWallpaperName = wallpaperInfo.getServiceName();
        if (TextUtils.equals(serviceName, updatedWallpaperName)) {
            if (listener != null) {
                listener.onWallpaperChanged();
            }
        }
    }
}
