/*
 * Turns Android MotionEvents into per-pointer callbacks for at most four pointers, keyed by each
 * pointer's index within the event. onTouchEvent routes down, move and up actions to handlers that
 * keep the last position of each slot in lastX and lastY. A move is reported only for slots whose
 * position changed since it was last stored. Positions reach the listener truncated to int, so
 * 12.7 becomes 12.
 */
package unnamed;

import android.view.MotionEvent;

public class PointerTracker {
    private static final String TAG = PointerTracker.class.toString();

    private final PointerListener listener;
    // Tracks up to 4 pointers
    private float[] lastX = new float[]{-1, -1, -1, -1};
    private float[] lastY = new float[]{-1, -1, -1, -1};

    public enum TouchAction {
        DOWN("DOWN"),
        UP("UP"),
        MOVE("MOVE");
        private final String label;
        TouchAction(String label) {
            this.label = label;
        }
    }

    public PointerTracker(PointerListener listener) {
        this.listener = listener;
    }

    public void onTouchEvent(final MotionEvent event) {
        final int action = event.getActionMasked();
        // Cancel and any other masked action match no case, so they are not reported and leave the
        // stored positions as they are.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                onPointerDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                onPointerMove(event);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(event);
                break;
        }
    }

    private void onPointerDown(final MotionEvent event) {
        // The slot is the index of the pointer that went down, as given by the event's action
        // index.
        final int idx = event.getActionIndex();
        // A pointer index of 4 or more, the fifth finger onward, is ignored.
        if (idx >= 0 && idx < 4) {
            lastX[idx] = event.getX(idx);
            lastY[idx] = event.getY(idx);
            if (listener != null) {
                listener.onPointerEvent(
                    (int) lastX[idx],
                    (int) lastY[idx],
                    idx,
                    PointerTracker.TouchAction.DOWN
                );
            }
        }
    }

    private void onPointerUp(final MotionEvent event) {
        // The slot is the index of the lifting pointer, so a single finger lifting reports slot 0.
        final int idx = event.getActionIndex();
        if (idx >= 0 && idx < 4) {
            // The lift position is stored as well, so the next move in this slot is compared
            // against where the lift happened.
            lastX[idx] = event.getX(idx);
            lastY[idx] = event.getY(idx);
            if (listener != null) {
                listener.onPointerEvent(
                    (int) lastX[idx],
                    (int) lastY[idx],
                    idx,
                    PointerTracker.TouchAction.UP
                );
            }
        }
    }

    private void onPointerMove(final MotionEvent event) {
        final int count = Math.min(event.getPointerCount(), 4);
        for (int idx = 0; idx < count; idx++) {
            // The float comparison is exact, so even a sub-pixel move is reported, and the int
            // values sent may then be unchanged: 10.2 moving to 10.6 reports 10 again.
            if (lastX[idx] != event.getX(idx) || lastY[idx] != event.getY(idx)) {
                lastX[idx] = event.getX(idx);
                lastY[idx] = event.getY(idx);
                if (listener != null) {
                    listener.onPointerEvent(
                        (int) lastX[idx],
                        (int) lastY[idx],
                        idx,
                        PointerTracker.TouchAction.MOVE
                    );
                }
            }
        }
    }
}
