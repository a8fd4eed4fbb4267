// Stand-in for Torus's DisplayOrientationController (com.google.android.torus, not published):
// reads the display rotation (polled through update) and tells the listener when the orientation
// or rotation changes; rotations 0 and 180 are the natural orientation.
package com.google.android.torus.utils.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;

public class DisplayOrientationController {
    public enum DisplayOrientation { NATURAL_ORIENTATION, ALTERNATE_ORIENTATION }

    public interface DisplayOrientationListener {
        void onDisplayOrientationChanged(DisplayOrientation displayOrientation, int rotation);
    }

    private final Context context;
    private final DisplayOrientationListener listener;
    private int rotation;
    private DisplayOrientation orientation;
    private boolean started;

    public DisplayOrientationController(Context context, DisplayOrientationListener listener) {
        this.context = context;
        this.listener = listener;
        rotation = readRotation();
        orientation = orientationOf(rotation);
    }

    public DisplayOrientation getOrientation() {
        return orientation;
    }

    public void start() {
        started = true;
        update();
    }

    public void stop() {
        started = false;
    }

    public void update() {
        if (!started) {
            return;
        }
        int now = readRotation();
        if (now != rotation) {
            rotation = now;
            orientation = orientationOf(now);
            listener.onDisplayOrientationChanged(orientation, now);
        }
    }

    private int readRotation() {
        DisplayManager displayManager = context.getSystemService(DisplayManager.class);
        Display display = displayManager == null ? null : displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        return display == null ? Surface.ROTATION_0 : display.getRotation();
    }

    private static DisplayOrientation orientationOf(int rotation) {
        return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180
                ? DisplayOrientation.NATURAL_ORIENTATION
                : DisplayOrientation.ALTERNATE_ORIENTATION;
    }
}
