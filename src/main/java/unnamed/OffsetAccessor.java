/*
 * Tween accessor that lets a tween engine read and animate a SunsetRenderer's flashOpacity as one
 * float. After each write it marks a renderer for rebuild.
 */
package unnamed;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * Only index 1 maps to flashOpacity. setValues flags needsRebuild on owner, not on target, for every
 * index.
 */
final class OffsetAccessor implements TweenAccessor {
    final SunsetRenderer owner;

    public OffsetAccessor(SunsetRenderer renderer) {
        owner = renderer;
    }

    @Override
    public final int getValues(Object target, int tweenType, float[] returnValues) {
        SunsetRenderer renderer = (SunsetRenderer) target;
        if (tweenType != 1) {
            return 0;
        }
        returnValues[0] = renderer.flashOpacity;
        // The return value is the number of floats written. For other types it is 0, so the engine
        // has nothing to animate.
        return 1;
    }

    @Override
    public final void setValues(Object target, int tweenType, float[] newValues) {
        SunsetRenderer renderer = (SunsetRenderer) target;
        if (tweenType == 1) {
            renderer.flashOpacity = newValues[0];
        }
        owner.needsRebuild = true;
    }
}
