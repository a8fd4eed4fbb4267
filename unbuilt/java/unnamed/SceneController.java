/*
 * Keeps the scene config and viewport it receives; its orientation, pause, frame and theme
 * callbacks have empty bodies, and isAnimating reports false for any frame time.
 */
package unnamed;

public class SceneController {

    /**
     * Class.toString gives "class " followed by the full class name, so the tag carries that
     * prefix.
     */
    private static final String LOG_TAG = SceneController.class.toString();


    private float elapsed= 0.0f;

    private final SceneConfig scene;
    private SizeF viewport;

    public boolean active = false;

    public SceneController(SceneConfig scene, SizeF viewport) {
        this.scene = scene;
        // The viewport is stored by reference, not copied, so changes the caller makes to it show
        // up here.
        this.viewport = viewport;
    }

    public void onOrientationChanged(Events.ScreenOrientation orientation) {
        switch(orientation) {
            case PORTRAIT:
            case INV_PORTRAIT:
                break;

            case LANDSCAPE:
            case INV_LANDSCAPE:
                break;
        }
    }

    public void onPause() {
    }

    public void onFrame(float frameTime, boolean mustRedraw) {
    }

    public void setDarkTheme(boolean dark) {
    }

    public boolean isAnimating(float frameTime) {
        return false;
    }

}
