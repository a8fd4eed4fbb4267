/*
 * Supplies fixed scene parameters for the Switzerland diorama, with two value sets chosen by
 * whether variant is zero. Every getter is a plain switch on variant, except getSpeed, which also
 * asks DisplayUtil about the screen when a context is present.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

import android.content.Context;

public final class SwitzerlandSettings extends DioramaColorSource implements Dimensions2 {

    private final int variant;
    private final HighlightSpec highlight = new HighlightSpec(3, 2);
    private final Context context;

    public SwitzerlandSettings(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final float getWidth() {
        // Width is 3.1 for any nonzero variant and 1 for variant zero. SwitzerlandWallpaper uses
        // variant zero.
        return variant != 0 ? 3.1f : 1;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    /**
     * Both large-screen checks return the same value, so any large-screen match gives 32 for a
     * nonzero variant or 16 for variant zero. A null context skips both checks and gives 45 or 20.
     */
    @Override
    public final float getSpeed() {
        if (variant != 0) {
            if (context != null && DisplayUtil.isLargeScreen(context, true)) {
                return 32;
            }
            if (context != null && DisplayUtil.isLargeScreen(context, false)) {
                return 32;
            }
            return 45;
        }
        if (context != null && DisplayUtil.isLargeScreen(context, true)) {
            return 16;
        }
        if (context != null && DisplayUtil.isLargeScreen(context, false)) {
            return 16;
        }
        return 20;
    }

    @Override
    public final float getDensity() {
        return 1000;
    }

    @Override
    public final float getSmoothing() {
        return 1.0f;
    }

    @Override
    public final OrbitPose getSecondaryGradient() {
        // Each call builds a new OrbitPose and Vector3, so a caller may change the result without
        // affecting later calls.
        return variant != 0 ?
                new OrbitPose(0.00017453292f, -0.10471976f, 46f, new Vector3(6f, 0, -1.5f)) :
                    new OrbitPose(0.51382494f, -0.27331856f, 14f, new Vector3(-0.025f, -0.55f, 1.18f));
    }

    @Override
    public final OrbitPose getGlowGradient() {
        return variant != 0 ?
                new OrbitPose(0.00017453292f, 0.017453292f, 48f, new Vector3(7f, 0, -1f)) :
                    new OrbitPose(0.61854464f, -0.1860521f, 14f, new Vector3(-0.025f, -0.55f, 1.18f));
    }

    @Override
    public final OrbitPose getPrimaryGradient() {
        return variant != 0 ?
                new OrbitPose(0.00017453292f, 0.12217305f, 46, new Vector3(10f, 0, -2f)) :
                    new OrbitPose(0.68835783f, -0.09878563f, 15f, new Vector3(0.1f, -0.55f, 1.18f));
    }

    @Override
    public final OrbitPose getBlurGradient() {
        return variant != 0 ?
                new OrbitPose(0.00017453292f, -0.034906585f, 52f, new Vector3(7f, 0, -1f)) :
                    new OrbitPose(0.53127825f, -0.22095868f, 15f, new Vector3(-0.025f, -0.55f, 1.18f));
    }

    @Override
    public final OrbitPose getFadeGradient() {
        return variant != 0 ?
                new OrbitPose(0, 0, -4, new Vector3(-8, 0, 0)) :
                    new OrbitPose(0.017453292f, 0.2617994f, -1.55f, new Vector3(0.066f, 0, 0));
    }

    @Override
    public final HighlightSpec getColorScheme() {
        // Returns the same HighlightSpec on every call, unlike the gradient getters, so any change
        // to it is seen by all callers.
        return highlight;
    }
}
