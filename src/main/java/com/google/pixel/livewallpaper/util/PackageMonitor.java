/*
 * Starts the restore job after this app's package is replaced or after the device finishes
 * booting. Both paths enqueue work for RestoreStateJobIntentService. The boot path copies the
 * broadcast action onto the work intent, while the replacement path sends an intent with no
 * action.
 */
package com.google.pixel.livewallpaper.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class PackageMonitor extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.equals(action, Intent.ACTION_MY_PACKAGE_REPLACED)) {
            RestoreStateJobIntentService.enqueueWork(context, new Intent(context, RestoreStateJobIntentService.class));
            return;
        }
        if (TextUtils.equals(action, Intent.ACTION_BOOT_COMPLETED)) {
            Intent restoreIntent = new Intent(context, RestoreStateJobIntentService.class);
            restoreIntent.setAction(intent.getAction());
            RestoreStateJobIntentService.enqueueWork(context, restoreIntent);
        }
    }
}
