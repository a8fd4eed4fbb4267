/*
 * Callback receiving the new hovered state as a boolean flag.
 */
package unnamed;

public interface HoverListener {
    void onHoverChanged(boolean hovered);
}
