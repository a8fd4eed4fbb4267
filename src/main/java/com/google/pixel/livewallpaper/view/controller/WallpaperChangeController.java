/*
 * Watches for wallpaper-changed broadcasts and tells a WallpaperChangeListener when the live
 * wallpaper now in use is the service named by serviceName. onRegister supplies a filter for
 * ACTION_WALLPAPER_CHANGED, and onBroadcastReceived passes matching actions to
 * updateWallpaperChangeState. That method asks WallpaperManager for the current wallpaper info
 * before calling the listener.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.google.pixel.livewallpaper.view.interfaces.WallpaperChangeListener;

public class WallpaperChangeController extends ViewController {

    private final WallpaperChangeListener listener;
    private final String serviceName;

    public WallpaperChangeController(Context context, WallpaperChangeListener listener, String serviceName) {
        super(context);
        this.listener = listener;
        this.serviceName = serviceName;
    }

    @Override
    protected boolean init() {
        return true;
    }

    @Override
    void onBroadcastReceived(Context context, Intent intent, String action) {
        // TextUtils.equals accepts a null action, which simply fails the check instead of
        // throwing.
        if (TextUtils.equals(action, Intent.ACTION_WALLPAPER_CHANGED)) {
            updateWallpaperChangeState();
        }
    }

    @Override
    protected IntentFilter onRegister(boolean fireStraightAway) {
        return new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);

    }

    @Override
    protected void onUnregister() {

    }

    // Notifies the listener only when the newly set live wallpaper is this service.
    private void updateWallpaperChangeState() {
        WallpaperManager wallpaperManager = (WallpaperManager) this.context.getSystemService(Context.WALLPAPER_SERVICE);
        if (wallpaperManager == null) return;
        // getWallpaperInfo returns null when a static image wallpaper is set, so that case returns
        // on the next check without notifying.
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        if (wallpaperInfo == null || serviceName == null ||
                !TextUtils.equals(serviceName, wallpaperInfo.getServiceName())) {
            return;
        }
        if (this.listener != null) {
            listener.onWallpaperApplied();
        }
    }
}
