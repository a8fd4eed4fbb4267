/*
 * Callback receiving the new focused state as a boolean flag.
 */
package unnamed;

public interface FocusListener {
    void onFocusChanged(boolean focused);
}
