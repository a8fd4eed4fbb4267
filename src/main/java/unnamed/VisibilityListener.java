/*
 * Callback receiving the new visibility state as an active flag.
 */
package unnamed;

public interface VisibilityListener {
    void onVisibilityChanged(boolean active);
}
