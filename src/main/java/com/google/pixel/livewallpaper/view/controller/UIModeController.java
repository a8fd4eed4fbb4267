/*
 * Tracks whether the system UI is in night mode and passes each update to a UIModeListener. The
 * constructor reads the uiMode of the current configuration, and setFromMode accepts later uiMode
 * values. Both reduce the value to a dark flag with modeIsDark, store it in isDark and then call
 * the listener. init gets the UiModeManager and reports success only when that service is
 * available.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.util.Log;

import com.google.pixel.livewallpaper.view.interfaces.UIModeListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class UIModeController extends ViewController {

    public static final boolean DEFAULT_DARK_MODE = false;
    private UiModeManager manager;
    private AtomicBoolean isDark;
    private final UIModeListener listener;

    public UIModeController(Context context, UIModeListener listener) {
        super(context);
        this.listener = listener;
        setFromMode(context.getResources().getConfiguration().uiMode, false);
    }

    @Override
    protected boolean init() {
        if (isDark == null) {
            isDark = new AtomicBoolean(DEFAULT_DARK_MODE);
        }
        if (manager == null) {
            manager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        }
        return (manager != null);
    }

    @Override
    void onBroadcastReceived(Context context, Intent intent, String action) {
        Log.wtf(getClass().getName(), "Receiver not implemented");
    }

    @Override
    protected IntentFilter onRegister(boolean fireStraightAway) {
        return new IntentFilter();
    }

    @Override
    protected void onUnregister() {

    }

    public boolean modeIsDark(int mode) {
        // Masks out the night bits before comparing, so other uiMode bits such as the UI type do
        // not matter. For example, UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES gives true, while
        // UI_MODE_NIGHT_UNDEFINED gives false.
        return (mode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public void setFromMode(int mode, boolean fire) {
        setDarkMode(modeIsDark(mode));
    }

    private void setDarkMode(boolean darkMode) {
        this.isDark.set(darkMode);
        // When the listener is null, only the stored flag changes.
        if (this.listener != null) {
            listener.onUIModeChanged(darkMode);
        }
    }
}
