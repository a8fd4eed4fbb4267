/*
 * Forwards every display added, changed or removed event to an owner held only weakly. When kind
 * is 0 the owner is a RotationTracker and is asked to recompute its rotation; otherwise it is a
 * RotationOwner and is told the rotation changed. After the owner has been garbage collected,
 * events are silently dropped.
 */
package unnamed;

import android.hardware.display.DisplayManager;

import java.lang.ref.WeakReference;

public final class DisplayRotationListener implements DisplayManager.DisplayListener {
    // 0 notifies a RotationTracker, any other value a RotationOwner
    private final int kind;
    /**
     * Held weakly so a registered listener does not keep its owner alive; the referent's type must
     * match kind, or the cast in the notify method throws ClassCastException.
     */
    private final WeakReference ownerRef;

    public DisplayRotationListener(RotationOwner owner, int kind) {
        this.kind = kind;
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    public void onDisplayAdded(int displayId) {
        if (this.kind != 0) {
            notifyOwner();
        } else {
            notifyRotationChanged();
        }
    }

    @Override
    public void onDisplayChanged(int displayId) {
        if (this.kind != 0) {
            notifyOwner();
        } else {
            notifyRotationChanged();
        }
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        if (this.kind != 0) {
            notifyOwner();
        } else {
            notifyRotationChanged();
        }
    }

    private void notifyOwner() {
        RotationOwner rotationOwner = (RotationOwner) this.ownerRef.get();
        if (rotationOwner != null) {
            rotationOwner.onRotationChanged();
        }
    }

    private void notifyRotationChanged() {
        RotationTracker tracker = (RotationTracker) this.ownerRef.get();
        if (tracker != null) {
            tracker.updateRotation();
        }
    }

    /**
     * Pair this constructor with kind 0, which is how RotationTracker creates it.
     */
    public DisplayRotationListener(RotationTracker tracker, int kind) {
        this.kind = kind;
        this.ownerRef = new WeakReference(tracker);
    }
}
