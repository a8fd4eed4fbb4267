package unnamed;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * Only index 1 maps to flashOpacity. setValues flags needsRebuild on owner, not on obj, for every
 * index.
 */
final class OffsetAccessor implements TweenAccessor {
    final SunsetRenderer owner;

    public OffsetAccessor(SunsetRenderer renderer) {
        owner = renderer;
    }

    @Override
    public final int getValues(Object obj, int i2, float[] fArr) {
        SunsetRenderer renderer = (SunsetRenderer) obj;
        if (i2 != 1) {
            return 0;
        }
        fArr[0] = renderer.flashOpacity;
        return 1;
    }

    @Override
    public final void setValues(Object obj, int i2, float[] fArr) {
        SunsetRenderer renderer = (SunsetRenderer) obj;
        if (i2 == 1) {
            renderer.flashOpacity = fArr[0];
        }
        owner.needsRebuild = true;
    }
}
