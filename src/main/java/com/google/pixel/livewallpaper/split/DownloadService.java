/*
 * A bound service that returns a Messenger for downloading a live wallpaper's module. onBind needs
 * a WallpaperInfo extra, the DOWNLOAD_LIVE_WALLPAPER action and a non-empty module name from the
 * wallpaper service's meta-data; otherwise it returns null. The first accepted bind creates and
 * starts a DownloadController, and the Messenger sends messages to that controller's handler.
 * onStartCommand moves the service to the foreground under notification id 1024, and onUnbind
 * stops the controller and removes that notification.
 */
package com.google.pixel.livewallpaper.split;

import android.app.Service;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;

public class DownloadService extends Service {
    private DownloadController downloadController;
    private Messenger messenger;
    private SplitNotificationOperator foregroundNotifier;

    @Override
    public final IBinder onBind(Intent intent) {
        if (intent == null) {
            Log.w("DownloadService", "Null intent for download service");
            return null;
        }
        String action = intent.getAction();
        WallpaperInfo wallpaperInfo = (WallpaperInfo) intent.getParcelableExtra("android.live_wallpaper.info");
        // The restore flag defaults to false and is passed unchanged to the controller.
        boolean booleanExtra = intent.getBooleanExtra("android.live_wallpaper.is_restore", false);
        if (wallpaperInfo == null) {
            Log.w("DownloadService", "Null WallpaperInfo for download service");
            return null;
        }
        if ("com.google.pixel.livewallpaper.action.DOWNLOAD_LIVE_WALLPAPER".equals(action)) {
            ServiceInfo serviceInfo = wallpaperInfo.getServiceInfo();
            String moduleName = "";
            if (!(serviceInfo == null || serviceInfo.metaData == null)) {
                moduleName = serviceInfo.metaData.getString("com.google.pixel.livewallpaper.module");
            }
            // A missing meta-data key and an empty string are both rejected here, because
            // TextUtils.isEmpty treats null as empty.
            if (TextUtils.isEmpty(moduleName)) {
                Log.w("DownloadService", "Empty module for download service");
                return null;
            }
            // Only the first bind creates and starts a controller. Later binds reuse it, keeping
            // the WallpaperInfo and restore flag of the first request, until onUnbind clears it.
            if (this.downloadController == null) {
                this.downloadController = new DownloadController(this, wallpaperInfo, moduleName, booleanExtra);
                this.downloadController.start();
            }
            // Each bind wraps the current controller's handler in a new Messenger, so client
            // messages are handled by that controller.
            this.messenger = new Messenger(this.downloadController.getHandler());
            return this.messenger.getBinder();
        }
        Log.w("DownloadService", "Unknown action for download service");
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Builds a new notifier on each start command and shows its foreground notification on the
        // CHANNEL_FEATURE channel under id 1024.
        this.foregroundNotifier = new SplitNotificationOperator(getApplicationContext(), "com.google.pixel.livewallpaper.CHANNEL_FEATURE");
        startForeground(1024, this.foregroundNotifier.buildForegroundNotification(getApplicationContext(), "com.google.pixel.livewallpaper.CHANNEL_FEATURE", "com.google.pixel.livewallpaper.action.DOWNLOAD", null));
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        // Clearing the controller lets the next bind create a fresh one. Id 1024 is the one used
        // by startForeground, so cancelling it removes that notification before the service leaves
        // the foreground.
        DownloadController downloadController = this.downloadController;
        if (downloadController != null) {
            downloadController.stop();
            this.downloadController = null;
        }
        SplitNotificationOperator liveWallpaperNotifier = this.foregroundNotifier;
        if (liveWallpaperNotifier != null) {
            liveWallpaperNotifier.cancelNotification(1024);
            stopForeground(true);
        }
        return super.onUnbind(intent);
    }
}
