/*
 * A live wallpaper service that starts a receiver with itself as listener when created and closes
 * that receiver when destroyed. On each wallpaper change it records which component was applied
 * and logs a stats event.
 */
package com.google.pixel.livewallpaper.pokemon.wallpapers;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.unity.livewallpaper.GWallpaperService;

import unnamed.ColorEvent;
import unnamed.StatusLogWrapper;
import unnamed.WallpaperListener;
import unnamed.WallpaperReceiver;

public class PokemonWallpaper extends GWallpaperService implements WallpaperListener {
    private WallpaperReceiver wallpaperManager;
    private CustomizedSharedPreferences preferences;
    /**
     * Set only after the receiver is started, so onDestroy closes the receiver only when onCreate
     * ran, and never twice.
     */
    private boolean isCreated;

    @Override
    public void onCreate() {
        super.onCreate();
        WallpaperReceiver receiver = new WallpaperReceiver(this, this, getClass().getName());
        this.wallpaperManager = receiver;
        receiver.start(false);
        this.isCreated = true;
        this.preferences = new CustomizedSharedPreferences(this, "applied_wallpaper");
    }

    @Override
    public void onDestroy() {
        if (this.isCreated) {
            this.wallpaperManager.close();
            this.isCreated = false;
        }
        super.onDestroy();
    }

    @Override
    public void onWallpaperChanged() {
        // getClass() returns the runtime class, so a subclass stores its own canonical name after
        // the fixed package prefix.
        this.preferences.putString("APPLIED_COMPONENT", "com.google.pixel.livewallpaper/" + getClass().getCanonicalName());
        this.preferences.save(false);
        StatusLogWrapper.logStatsEvent(new ColorEvent(16, StatusLogWrapper.getModuleName(this), 0, 0, 0));
    }
}
