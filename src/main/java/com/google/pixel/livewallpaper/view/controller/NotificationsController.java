/*
 * Passes the notification colour from an in-app NEW_NOTIFICATION broadcast to a
 * NotificationListener. The receiver is registered with LocalBroadcastManager instead of the
 * Context, so it only hears intents sent through that manager inside this app's process, not
 * system-wide broadcasts.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.pixel.livewallpaper.view.interfaces.NotificationListener;

public class NotificationsController extends ViewController {
    private static final String TAG = NotificationsController.class.toString();

    private final NotificationListener notificationListener;

    public NotificationsController(Context context,
                                   NotificationListener notificationListener) {
        super(context);
        this.notificationListener = notificationListener;
    }

    @Override
    protected boolean init() {
        return true;
    }

    @Override
    void onBroadcastReceived(Context context, Intent intent, String action) {
        // A broadcast without "notification_color" passes 0 to the listener.
        int notificationColor = intent.getIntExtra("notification_color", 0);
        // The listener is called without a null check, so it must be non-null.
        notificationListener.onNewNotification(notificationColor);
    }

    @Override
    protected IntentFilter onRegister(boolean firstRun) {
        return new IntentFilter("com.google.pixel.livewallpaper.NEW_NOTIFICATION");
    }

    @Override
    protected void registerReceiver(Context context,
                                    BroadcastReceiver receiver,
                                    IntentFilter intentFilter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // Unregistering goes through the same LocalBroadcastManager instance, pairing with the
        // registration above.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    @Override
    protected void onUnregister() {

    }
}
