/*
 * Receives the orientation constant and Surface rotation after the tracked display's rotation
 * changes.
 */
package unnamed;

public interface RotationListener {
    void onRotationChanged(int orientation, int rotation);
}
