/*
 * Routes primary-pointer touch events to the owning engine and ignores every event while lowPower
 * is set. A press first resyncs targetAngle from the scroll tween, then asks engine.onTouch for a
 * hit, and on a hit with an idle trail stores the pick point in the next slot of the trail's ring
 * buffer. A move only forwards to onTouch. A release deactivates the trail and, outside preview
 * mode, restarts its tween.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

import android.os.SystemClock;

final class GestureTouchListener extends DefaultTouchHandler {

    final ColorWallpaperEngine2 owner;

    public GestureTouchListener(ColorWallpaperEngine2 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouchDown(int x, int y, int pointerIndex) {
        ColorWallpaperEngine2 engine = this.owner;
        // Touches are ignored in power save, and secondary pointers are ignored too.
        if (engine.lowPower) {
            return false;
        }
        if (pointerIndex > 0) {
            return false;
        }
        PropertyTween scrollTracker = engine.scrollTracker;
        // Resyncs when the tween is idle, or when the last recorded frame is more than 600 ms old
        // even though the tween is running; lastFrame is refreshed here too.
        if (!scrollTracker.running || SystemClock.elapsedRealtime() - engine.lastFrame > 600L) {
            engine.targetAngle = scrollTracker.value;
            engine.lastFrame = SystemClock.elapsedRealtime();
        }
        if (engine.onTouch(x, y)) {
            BufferState trail = engine.trail;
            Object hit = engine.pickHelper.hitPoint;
            if (!trail.active) {
                // Finishes any running trail tween before a new segment starts.
                trail.state.finish();
                trail.active = true;
                trail.speed = 0.0f;
                // The ring index wraps: with count 8 and frameIndex 7 the next slot is 0, so
                // values[0..3] are overwritten.
                int frameIndex = (trail.frameIndex + 1) % trail.count;
                trail.frameIndex = frameIndex;
                float[] values = trail.values;
                int base = frameIndex * 4;
                // hitPoint is read as a Vector3; the fourth float of the slot is reset to 0.
                Vector3 point = (Vector3) hit;
                values[base] = point.x;
                values[base + 1] = point.y;
                values[base + 2] = point.z;
                values[base + 3] = 0.0f;
            }
            // A hit while the trail is already active is still consumed, but no new point is
            // recorded.
            return true;
        }
        return false;
    }

    @Override
    public final boolean onTouchMove(int x, int y, int pointerIndex) {
        ColorWallpaperEngine2 engine = this.owner;
        if (engine.lowPower || pointerIndex > 0) {
            return false;
        }
        return engine.onTouch(x, y);
    }

    @Override
    public final boolean onTouchUp(int x, int y, int pointerIndex) {
        ColorWallpaperEngine2 engine = this.owner;
        if (engine.lowPower) {
            return false;
        }
        if (pointerIndex > 0) {
            return false;
        }
        BufferState trail = engine.trail;
        // Cleared before the preview check, so the next press records a new point in either mode.
        trail.active = false;
        // Restarts the state from 0 toward 1 outside the preview; the event is never consumed.
        if (!engine.previewMode) {
            PropertyTween springEffect = trail.state;
            springEffect.jumpTo(0.0f);
            springEffect.animateWithEasing(1.0f, 2.0f, 2);
        }
        return false;
    }
}
