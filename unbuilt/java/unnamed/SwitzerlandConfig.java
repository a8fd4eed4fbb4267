/*
 * Fixed camera setup for the Switzerland scene. It provides one orientation for each screen state
 * (off, Aod, locked, unlocked), an offset orientation, field of view, clip planes, screen position
 * and the fade-in transition; each orientation getter builds a new Orientation on every call.
 */
package unnamed;

import android.content.Context;

public class SwitzerlandConfig extends Scene2 implements Coordinates2f {

    private Context context;
    private SceneState fadeTransition;

    public SwitzerlandConfig(Context context) {
        // One SceneState, built with 3.0f and expo-out easing, is created here and returned by
        // every getState call.
        this.fadeTransition = new SceneState(3.0f, Tween.Easing.EXPO_OUT);
        this.context = context;
    }

    @Override
    public Orientation getOffOrientation() { return new Orientation(0.51382494f, -0.27331856f, 14f, new Vector32(-0.025f, -0.55f, 1.18f)); }

    @Override
    public Orientation getAodOrientation() { return new Orientation(0.53127825f, -0.22095868f, 15f, new Vector32(-0.025f, -0.55f, 1.18f)); }

    @Override
    public Orientation getLockedOrientation() { return new Orientation(0.61854464f, -0.1860521f, 14f, new Vector32(-0.025f, -0.55f, 1.18f)); }

    @Override
    public Orientation getUnlockedOrientation() { return new Orientation(0.68835783f, -0.09878563f, 15f, new Vector32(0.1f, -0.55f, 1.18f)); }

    @Override
    public Orientation getOffsetOrientation() { return new Orientation(0.017453292f, 0.2617994f, -1.55f, new Vector32(0.066f, 0f, 0f)); }

    /**
     * Returns 16 when the context passes either fitsScreen check. It returns 20 otherwise,
     * including when context is null.
     */
    @Override
    public float getFieldOfView() {
        ScreenSizeChecker checker = new ScreenSizeChecker();
        if (context != null && checker.fitsScreen(context, true)) {
            return 16.0f;
        }
        if (context != null && checker.fitsScreen(context, false)) {
            return 16.0f;
        }
        return 20.0f;
    }

    @Override
    public float getNear() { return 1.0f; }

    @Override
    public float getFar() { return 1000f; }

    @Override
    public float getX() { return 0.0f; }

    @Override
    public float getY() { return 1f; }

    @Override
    public SceneState getState() { return fadeTransition; }

}
