package com.google.pixel.livewallpaper.view.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Base of the controllers that watch one part of the device state through broadcasts and tell a
 * listener. init() runs at construction; resume(firstRun) registers the receiver for the filter
 * that onRegister gives (a sticky broadcast already sent is handed on at once on the first run),
 * pause() unregisters it and dispose() ends the controller.
 */
public abstract class ViewController {
    protected final Context context;
    protected final boolean initialized;
    private boolean registered;
    private boolean firstRun;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBroadcastReceived(context, intent, intent.getAction());
        }
    };

    public ViewController(Context context) {
        this.context = context;
        initialized = init();
    }

    /**
     * Gets what the controller needs; false when that is not available.
     */
    protected abstract boolean init();

    abstract void onBroadcastReceived(Context context, Intent intent, String action);

    /**
     * The broadcasts to listen for; firstRun is true on the first registration.
     */
    protected abstract IntentFilter onRegister(boolean firstRun);

    protected abstract void onUnregister();

    protected void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        Intent sticky = context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        if (sticky != null && firstRun) {
            onBroadcastReceived(context, sticky, sticky.getAction());
        }
    }

    protected void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    public synchronized void resume(boolean firstRun) {
        if (registered) {
            return;
        }
        IntentFilter filter = onRegister(firstRun);
        if (filter != null) {
            this.firstRun = firstRun;
            registerReceiver(context, receiver, filter);
            registered = true;
        }
    }

    public synchronized void pause() {
        if (!registered) {
            return;
        }
        unregisterReceiver(context, receiver);
        registered = false;
        onUnregister();
    }

    public synchronized void dispose() {
        pause();
    }
}
