/*
 * Runs on the IntentService worker thread and needs both a WallpaperInfo extra and the
 * DELETE_LIVE_WALLPAPER action. It reads the module name from the wallpaper service's meta-data
 * and passes it, with the WallpaperInfo, in an explicit DELETE intent.
 */
package com.google.pixel.livewallpaper.split;

import android.app.IntentService;
import android.app.WallpaperInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

/**
 * Forwards a live wallpaper deletion request to {@link FeatureManagerService}, started as a
 * foreground service.
 */
public class FeatureDeletionService extends IntentService {
    public FeatureDeletionService() {
        // IntentService uses this name for its worker thread.
        super("FeatureDeletionService");
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        WallpaperInfo wallpaperInfo = (WallpaperInfo) intent.getParcelableExtra("android.live_wallpaper.info");
        if (wallpaperInfo == null) {
            Log.w("FeatureDeletionService", "Null WallpaperInfo for feature deletion");
            return;
        }
        // Requests with any other action are dropped without logging.
        if ("com.google.pixel.livewallpaper.action.DELETE_LIVE_WALLPAPER".equals(intent.getAction())) {
            Context applicationContext = getApplicationContext();
            ServiceInfo serviceInfo = wallpaperInfo.getServiceInfo();
            Intent deleteIntent = null;
            // Without meta-data no intent is built and a warning is logged; a missing module key
            // still produces an intent, carrying a null module extra.
            if (!(serviceInfo == null || serviceInfo.metaData == null)) {
                String moduleName = serviceInfo.metaData.getString("com.google.pixel.livewallpaper.module");
                deleteIntent = new Intent("com.google.pixel.livewallpaper.action.DELETE");
                deleteIntent.setComponent(new ComponentName(applicationContext.getPackageName(), FeatureManagerService.class.getName()));
                deleteIntent.putExtra("android.live_wallpaper.info", wallpaperInfo);
                deleteIntent.putExtra("com.google.pixel.livewallpaper.module", moduleName);
            }
            if (deleteIntent == null) {
                Log.w("FeatureDeletionService", "Null intent for feature deletion");
            } else {
                // A service started this way must call startForeground soon, which
                // FeatureManagerService does for the DELETE action under id 1025.
                getApplicationContext().startForegroundService(deleteIntent);
            }
        }
    }
}
