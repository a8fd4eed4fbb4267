/*
 * Callback receiving a new mode as an int value.
 */
package unnamed;

public interface ModeListener {
    void onModeChanged(int mode);
}
