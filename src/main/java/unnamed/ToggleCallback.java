/*
 * Callback contract delivering one boolean enabled value through onToggle.
 */
package unnamed;

public interface ToggleCallback {
    void onToggle(boolean enabled);
}
