/*
 * Tracks the rotation of one display, maps it to portrait or landscape, and tells a
 * RotationListener when it changes. The constructor takes the context's display, falling back to
 * the window manager's default, and records the current rotation without notifying. start()
 * refreshes with notification and then subscribes a DisplayListenerAdapter, whose events call
 * refresh; stop() unsubscribes it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public final class DisplayRotationTracker {
    public final Display display;
    private final DisplayManager.DisplayListener displayListener;
    public int orientation;
    private final DisplayManager displayManager;

    private final RotationListener listener;

    /**
     * Starts at 0, which equals Surface.ROTATION_0, so a display already at ROTATION_0 skips the
     * update branch and keeps the preset portrait orientation.
     */
    private int rotation;

    public DisplayRotationTracker(final Context context, RotationListener listener) {
        this.listener = listener;
        this.orientation = Configuration.ORIENTATION_PORTRAIT;
        this.displayListener = new DisplayListenerAdapter(this);
        this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = context.getDisplay();
        if(display == null) display = window.getDefaultDisplay();
        this.display = display;
        updateRotation(false);
    }


    public static void refresh(DisplayRotationTracker tracker) {
        tracker.updateRotation(true);
    }

    private void updateRotation(boolean notify){
        int rotation = display.getRotation();

        if(this.rotation != rotation){
            this.rotation = rotation;

            this.orientation = rotation == Surface.ROTATION_90
                    || rotation == Surface.ROTATION_270 ?
                    Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;

            // Fires only on an actual rotation change, so a turn from 0 to 180 still notifies even
            // though orientation stays portrait.
            if(notify)
                listener.onRotationChanged(orientation, rotation);
        }

    }

    public final void start() {
        refresh(this);
        displayManager.registerDisplayListener(displayListener, null);
    }

    public final void stop() {
        displayManager.unregisterDisplayListener(displayListener);
    }
}
