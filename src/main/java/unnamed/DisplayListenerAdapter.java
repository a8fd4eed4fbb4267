/*
 * Relays display-manager callbacks to a DisplayRotationTracker: added, changed and removed events
 * each trigger a rotation refresh, but only when they concern the display that tracker holds.
 * Events for other display ids are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayListenerAdapter implements DisplayManager.DisplayListener {
    final DisplayRotationTracker owner;

    public DisplayListenerAdapter(DisplayRotationTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        if (displayId == owner.display.getDisplayId()) {
            DisplayRotationTracker.refresh(owner);
        }
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        if (displayId == owner.display.getDisplayId()) {
            DisplayRotationTracker.refresh(owner);
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        if (displayId == owner.display.getDisplayId()) {
            DisplayRotationTracker.refresh(owner);
        }
    }
}
