/*
 * Listener pair: onReset signals a reset and onStateChanged delivers a boolean state.
 */
package unnamed;

public interface StateCallback {
    void onReset();

    void onStateChanged(boolean state);
}
