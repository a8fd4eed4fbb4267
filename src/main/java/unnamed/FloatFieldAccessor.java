package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * getValues returns how many floats it wrote; only index 1 (the zoom) is handled. setValues calls
 * update() for every index.
 */
final class FloatFieldAccessor implements TweenAccessor {
    @Override
    public final int getValues(Object target, int tweenType, float[] returnValues) {
        OrthographicCamera camera = (OrthographicCamera) target;
        if (tweenType != 1) {
            return 0;
        }
        returnValues[0] = camera.zoom;
        return 1;
    }

    @Override
    public final void setValues(Object target, int tweenType, float[] newValues) {
        OrthographicCamera camera = (OrthographicCamera) target;
        if (tweenType == 1) {
            camera.zoom = newValues[0];
        }
        camera.update();
    }
}
