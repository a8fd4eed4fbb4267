/*
 * Maps the default display's rotation to a ScreenRotation and notifies the listener only when that
 * value changes. The constructor reads the rotation once. start registers for display changes on
 * the main looper and reads the rotation again, so a turn made while paused is still reported, and
 * pause unregisters. start and onDisplayChanged both lead to updateRotation, which alone compares
 * against the stored rotation.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;

import com.google.pixel.livewallpaper.view.interfaces.ScreenOrientationListener;

/**
 * Follows the rotation of the default display and tells the listener when it changes.
 */
public class ScreenRotationController implements DisplayManager.DisplayListener {

    /** Display rotations: the natural one, then clockwise by 90 degrees each. */
    public enum ScreenRotation {
        PORTRAIT, LANDSCAPE, INV_PORTRAIT, INV_LANDSCAPE
    }

    private final DisplayManager displayManager;
    private ScreenOrientationListener listener;
    /**
     * Starts at PORTRAIT, so a display already turned at construction notifies a listener passed
     * to the constructor once.
     */
    private ScreenRotation rotation = ScreenRotation.PORTRAIT;
    private boolean started;

    public ScreenRotationController(Context context) {
        this(context, null);
    }

    public ScreenRotationController(Context context, ScreenOrientationListener listener) {
        this.listener = listener;
        displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        updateRotation();
    }

    public void start() {
        // The started flag keeps the listener from being registered twice. Without a
        // DisplayManager nothing is registered, and updateRotation returns at once.
        if (!started && displayManager != null) {
            displayManager.registerDisplayListener(this, new Handler(Looper.getMainLooper()));
            started = true;
        }
        updateRotation();
    }

    public void pause() {
        // started is only true after a registration, so displayManager is non-null here.
        if (started) {
            displayManager.unregisterDisplayListener(this);
            started = false;
        }
    }

    public ScreenRotation getRotation() {
        return rotation;
    }

    /** Reads the display's rotation; a change goes to the listener. */
    public void updateRotation() {
        Display display = displayManager == null ? null : displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        if (display == null) {
            return;
        }
        ScreenRotation newRotation;
        switch (display.getRotation()) {
            case Surface.ROTATION_90:
                newRotation = ScreenRotation.LANDSCAPE;
                break;
            case Surface.ROTATION_180:
                newRotation = ScreenRotation.INV_PORTRAIT;
                break;
            case Surface.ROTATION_270:
                newRotation = ScreenRotation.INV_LANDSCAPE;
                break;
            // ROTATION_0 and any other value fall back to PORTRAIT.
            default:
                newRotation = ScreenRotation.PORTRAIT;
                break;
        }
        // For example, turning from ROTATION_0 to ROTATION_90 sets LANDSCAPE and notifies once; a
        // repeated change event with the same rotation notifies nothing.
        if (newRotation != rotation) {
            rotation = newRotation;
            if (listener != null) {
                listener.onWindowOrientationChanged(rotation);
            }
        }
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // Changes to other displays are ignored.
        if (displayId == Display.DEFAULT_DISPLAY) {
            updateRotation();
        }
    }
}
