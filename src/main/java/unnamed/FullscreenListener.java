/*
 * Callback receiving the new fullscreen state as a boolean flag.
 */
package unnamed;

public interface FullscreenListener {
    void onFullscreenChanged(boolean fullscreen);
}
