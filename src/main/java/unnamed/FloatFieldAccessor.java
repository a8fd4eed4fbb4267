package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * getValues returns how many floats it wrote; only index 1 (the zoom) is handled. setValues calls
 * update() for every index.
 */
final class FloatFieldAccessor implements TweenAccessor {
    @Override
    public final int getValues(Object obj, int i2, float[] fArr) {
        OrthographicCamera camera3 = (OrthographicCamera) obj;
        if (i2 != 1) {
            return 0;
        }
        fArr[0] = camera3.zoom;
        return 1;
    }

    @Override
    public final void setValues(Object obj, int i2, float[] fArr) {
        OrthographicCamera camera3 = (OrthographicCamera) obj;
        if (i2 == 1) {
            camera3.zoom = fArr[0];
        }
        camera3.update();
    }
}
