/*
 * Callback receiving the new expanded state as a boolean flag.
 */
package unnamed;

public interface ExpandListener {
    void onExpandChanged(boolean expanded);
}
