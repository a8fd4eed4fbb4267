/*
 * Backup agent that registers two helpers against device-protected storage: one for the
 * "inline_control" shared preferences and one wallpaper helper. The wallpaper helper is given an
 * event logger when the platform supplies one, and null otherwise.
 */
package com.google.pixel.livewallpaper.backup;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupManager;
import android.app.backup.BackupRestoreEventLogger;
import android.app.backup.SharedPreferencesBackupHelper;
import android.content.Context;
import android.util.Log;

import unnamed.WallpaperBackupHelper;

public class PixelLiveWallpaperBackupAgent extends BackupAgentHelper {
    private BackupRestoreEventLogger eventLogger;

    @Override
    public final void onCreate() {
        Context context = createDeviceProtectedStorageContext();
        BackupManager backupManager = new BackupManager(context);
        try {
            // Falls back to the delayed restore logger on IllegalStateException. On
            // NoSuchMethodError, where the platform lacks these APIs, it stores null, and that
            // null is still passed to the wallpaper helper.
            this.eventLogger = backupManager.getBackupRestoreEventLogger(this);
        } catch (IllegalStateException e) {
            Log.w("PixelLiveWallpaperBackupAgent", "No event logger of getBackupRestoreEventLogger(), try getDelayedRestoreLogger(). ");
            try {
                this.eventLogger = backupManager.getDelayedRestoreLogger();
            } catch (NoSuchMethodError error) {
                Log.e("PixelLiveWallpaperBackupAgent", "No event logger for current Android version. ", error);
                this.eventLogger = null;
            }
        } catch (NoSuchMethodError error) {
            Log.e("PixelLiveWallpaperBackupAgent", "No event logger for current Android version. ", error);
            this.eventLogger = null;
        }
        // Each key prefixes its helper's entities in the backup set, so a restore matches only
        // data written under the same key.
        addHelper("prefs", new SharedPreferencesBackupHelper(context, "inline_control"));
        addHelper("split_prefs", new WallpaperBackupHelper(context, this.eventLogger));
    }
}
