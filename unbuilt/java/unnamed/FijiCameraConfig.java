/*
 * Gives fixed camera values for the Fiji scene: start, locked, unlocked and landscape
 * orientations, a scroll offset, field of view 45, near 1, far 1000 and coordinates (0, 4). Each
 * orientation getter builds a new Orientation on every call, while getState always returns the
 * same SceneState held in a field.
 */
package unnamed;

public class FijiCameraConfig extends CameraConfig implements Coordinates2f {
    private SceneState state = new SceneState(1.0f, Tween.Easing.QUAD_OUT);

    @Override
    public Orientation getStartOrientation() {
        return new Orientation(0.00017453292f,  0.05235988f,
                52,
                new yy(-2, 0, 0));
    }

    @Override
    public Orientation getLockedOrientation() {
        // Locked and unlocked orientations differ only in the third argument, 56 against 54.
        return new Orientation(0.00017453292f,  0.0f,
                56,
                new yy(-2, 0, 0));
    }

    @Override
    public Orientation getUnlockedOrientation() {
        return new Orientation(0.00017453292f,  0.0f,
                54,
                new yy(-2, 0, 0));
    }

    @Override
    public Orientation getLandscapeOrientation() {
        return new Orientation(0.00017453292f,  0.08726646f,
                52,
                new yy(1, 0, -1));
    }

    @Override
    public Orientation getScrollOffset() {
        return new Orientation(0.0f,  0.0f,
                -5,
                new yy(-2, -0.0f, 0));
    }

    @Override
    public SceneState getState() {
        return state;
    }

    @Override
    public float getFieldOfView() {
        return 45;
    }

    @Override
    public float getNear() {
        return 1;
    }

    @Override
    public float getX() {
        return 0;
    }

    @Override
    public float getFar() {
        return 1000;
    }

    @Override
    public float getY() {
        return 4;
    }
}
