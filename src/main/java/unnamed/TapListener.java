/*
 * Callback receiving a tap state flag named released, as a boolean.
 */
package unnamed;

public interface TapListener {
    void onTapChanged(boolean released);
}
