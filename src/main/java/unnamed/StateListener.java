/*
 * Callback with a reset notice and an enabled-state change notice.
 */
package unnamed;

public interface StateListener {
    void onReset();

    void onEnabledChanged(boolean enabled);
}
