/*
 * A started-only service (onBind returns null) that handles the DELETE action by going to the
 * foreground under notification id 1025 and asking SplitInstallManager for a deferred uninstall of
 * the named module. Each accepted start command replaces the static install manager and the
 * notifier, and deleteModule reads that static manager. Completion, success and failure of the
 * uninstall go to listener objects that are given the module name. broadcastState builds the same
 * per-module local broadcast as DownloadActivity.
 */
package com.google.pixel.livewallpaper.split;

import android.app.Service;
import android.app.WallpaperInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;

import unnamed.DeleteCompleteListener;
import unnamed.DeleteFailureListener;
import unnamed.DisableSuccessListener;

public class FeatureManagerService extends Service {
    /**
     * Static and replaced on every accepted start command; deleteModule returns early with a
     * warning if it was never set.
     */
    private static SplitInstallManager installManager;
    public SplitNotificationOperator foregroundNotifier;
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Uses the same action prefix and STATE extra as DownloadActivity.createStateIntent, so
     * receivers for one module's action get states from both classes.
     */
    public static final void broadcastState(Context context, int state, String moduleName) {
        String valueOf = String.valueOf(moduleName);
        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(context);
        Intent intent = new Intent(valueOf.length() != 0 ? "com.google.pixel.livewallpaper.action.DOWNLOAD_STATE_".concat(valueOf) : new String("com.google.pixel.livewallpaper.action.DOWNLOAD_STATE_"));
        intent.putExtra("com.google.pixel.livewallpaper.STATE", state);
        broadcaster.sendBroadcast(intent);
    }

    final synchronized void deleteModule(Context context, String moduleName, ComponentName componentName) {
        SplitInstallManager manager = installManager;
        if (manager == null) {
            Log.w("FeatureDownloadFg", "Delete without SplitInstallManager");
            return;
        }
        // deferredUninstall asks Play to remove the module later, not at once. All three listeners
        // get the module name, and the success listener also receives the context and the
        // wallpaper's component.
        Task task = manager.deferredUninstall(Arrays.asList(new String[]{moduleName}));
        task.addOnCompleteListener(new DeleteCompleteListener(this, moduleName));
        task.addOnSuccessListener(new DisableSuccessListener(moduleName, context, componentName));
        task.addOnFailureListener(new DeleteFailureListener(this, moduleName));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action;
        // A null intent, a missing action or a missing WallpaperInfo returns 2, which is
        // START_NOT_STICKY.
        if (!(intent == null || (action = intent.getAction()) == null)) {
            WallpaperInfo wallpaperInfo = (WallpaperInfo) intent.getParcelableExtra("android.live_wallpaper.info");
            if (wallpaperInfo != null) {
                String moduleName = intent.getStringExtra("com.google.pixel.livewallpaper.module");
                this.foregroundNotifier = new SplitNotificationOperator(getApplicationContext(), "com.google.pixel.livewallpaper.CHANNEL_FEATURE");
                installManager = SplitInstallManagerFactory.create(getApplicationContext());
                // Only DELETE reaches the foreground call and the uninstall. Other actions with a
                // WallpaperInfo still replace the notifier and manager, then return the default
                // result.
                if ("com.google.pixel.livewallpaper.action.DELETE".equals(action)) {
                    // Id 1025 keeps this notification apart from DownloadService's 1024.
                    startForeground(1025, this.foregroundNotifier.buildForegroundNotification(getApplicationContext(), "com.google.pixel.livewallpaper.CHANNEL_FEATURE", action, wallpaperInfo));
                    deleteModule(getApplicationContext(), moduleName, wallpaperInfo.getComponent());
                }
                return super.onStartCommand(intent, flags, startId);
            }
        }
        return 2;
    }
}
