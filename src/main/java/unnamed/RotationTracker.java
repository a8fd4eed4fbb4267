/*
 * Tracks the default display's rotation as a value from 1 to 4. It listens for display events
 * through a DisplayRotationListener of kind 0, which calls updateRotation on the main thread.
 * reregisterListener refreshes the rotation and starts listening, and unregisterListener stops it.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.WindowManager;

public final class RotationTracker {
    private final DisplayManager displayManager;
    private final WindowManager windowManager;
    public int rotation;
    /**
     * Uses the main looper, so display callbacks and the rotation writes they cause happen on the
     * main thread.
     */
    private final Handler handler;
    private final DisplayRotationListener displayListener;

    public RotationTracker(Context context) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        this.handler = new Handler(Looper.getMainLooper());
        this.displayListener = new DisplayRotationListener(this, 0);
    }

    public final void unregisterListener() {
        this.displayManager.unregisterDisplayListener(this.displayListener);
    }

    public final void reregisterListener() {
        // Unregistering first means repeated calls never register the listener twice; rotation is
        // refreshed before registering so it is current before any event arrives.
        this.displayManager.unregisterDisplayListener(this.displayListener);
        updateRotation();
        this.displayManager.registerDisplayListener(this.displayListener, this.handler);
    }

    public final void updateRotation() {
        int rotation = this.windowManager.getDefaultDisplay().getRotation();
        // Display rotation 0..3 maps to 1..4
        byte rotationValue = 1;
        if (rotation != Surface.ROTATION_0) {
            if (rotation == Surface.ROTATION_90) {
                rotationValue = 2;
            } else if (rotation == Surface.ROTATION_180) {
                rotationValue = 3;
            } else if (rotation == Surface.ROTATION_270) {
                rotationValue = 4;
            }
        }
        // A rotation outside the four constants leaves the value at 1.
        this.rotation = rotationValue;
    }
}
