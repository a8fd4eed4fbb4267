/*
 * Callback receiving the new enabled state of a toggle.
 */
package unnamed;

public interface ToggleListener {
    void onToggle(boolean enabled);
}
