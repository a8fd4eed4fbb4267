/*
 * Supplies fixed scene parameters for the Utah diorama. Variant zero selects one value set and any
 * other variant selects the second. UtahWallpaper builds it with variant zero.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

public final class UtahSettings extends DioramaColorSource implements Dimensions2 {

    private final int variant;
    /**
     * Set by the constructor: the one-argument form uses HighlightSpec(3, 2), and the form taking
     * a byte array uses HighlightSpec(1, 6).
     */
    private final HighlightSpec highlight;

    public UtahSettings(int variant) {
        this.variant = variant;
        this.highlight = new HighlightSpec(3, 2);
    }

    @Override
    public final float getWidth() {
        // Width is 5.75 for variant zero and 4 otherwise. Speed switches the same way between 20
        // and 45, with no screen-size check.
        return variant != 0 ?
                4.0f :
                    5.75f;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final float getSpeed() {
        return variant != 0 ? 45 : 20;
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
        // Each gradient getter returns a new OrbitPose and Vector3 on every call, so callers may
        // change them. getColorScheme instead returns the shared field.
        return variant != 0 ?
                new OrbitPose(0.00017453292f, 0.05235988f, 52f, new Vector3(-2f, 0, 0)) :
                    new OrbitPose(0.68399453f, -0.22113322f, 85.2f, new Vector3(-0.2f, -2.45f, 3.25f));
    }

    @Override
    public final OrbitPose getGlowGradient() {
        return variant != 0 ?
                new OrbitPose(0.00017453292f, 0, 54f, new Vector3(-2f, 0, 0)) :
                    new OrbitPose(0.78871423f, -0.09896017f, 89.2f, new Vector3(-0.2f, -1.45f, 3.25f));
    }

    @Override
    public final OrbitPose getPrimaryGradient() {
        return variant != 0 ?
                new OrbitPose(0.00017453292f, 0.08726646f, 52, new Vector3(1f, 0, -1f)) :
                    new OrbitPose(0.94579387f, 0, 92f, new Vector3(0.5f, -1.7f, 3.25f));
    }

    @Override
    public final OrbitPose getBlurGradient() {
        return variant != 0 ?
                new OrbitPose(0.00017453292f, 0, 56f, new Vector3(-2f, 0, 0)) :
                    new OrbitPose(0.7014478f, -0.13962634f, 92.2f, new Vector3(-0.2f, -2f, 3.25f));
    }

    @Override
    public final OrbitPose getFadeGradient() {
        return variant != 0 ?
                new OrbitPose(0, 0, -5, new Vector3(-2, 0, 0)) :
                    new OrbitPose(-0.08726646f, 0.05235988f, 4f, new Vector3(0, -6, -3));
    }

    @Override
    public final HighlightSpec getColorScheme() {
        return highlight;
    }

    public UtahSettings(int variant, byte[] data) {
        this.variant = variant;
        this.highlight = new HighlightSpec(1, 6);
    }
}
