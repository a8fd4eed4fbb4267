/*
 * Callback receiving one pointer's integer position, slot index and touch action.
 */
package unnamed;

public interface PointerListener {
    void onPointerEvent(final int x, final int y, final int id, final PointerTracker.TouchAction action);
}
