/*
 * Holds fixed fade settings: 500 ms to fade out, 600 ms to fade in, an
 * AccelerateDecelerateInterpolator for each direction, and opaque black as the target color. The
 * no-argument constructor delegates to the byte-array one, which ignores its argument. So
 * instances differ only in their interpolator objects.
 */
package unnamed;

import android.graphics.Color;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public final class FlowerTransitionConfig {
    private final long fadeInDuration;
    private final long fadeOutDuration;
    public final Interpolator fadeInInterpolator;

    public final Interpolator fadeOutInterpolator;

    public final Color targetColor;

    /**
     * Creates two separate interpolator objects, one per direction. Color.valueOf takes red,
     * green, blue and alpha in the range 0 to 1, so this is black with full alpha.
     */
    public FlowerTransitionConfig(byte[] unused) {
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator2 = new AccelerateDecelerateInterpolator();
        Color source = Color.valueOf(0.0f, 0.0f, 0.0f, 1.0f);
        source.getClass();
        source.getClass();
        this.fadeOutDuration = 500L;
        this.fadeInDuration = 600L;
        this.fadeOutInterpolator = accelerateDecelerateInterpolator;
        this.fadeInInterpolator = accelerateDecelerateInterpolator2;
        this.targetColor = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowerTransitionConfig)) {
            return false;
        }
        FlowerTransitionConfig flowerTransitionConfig = (FlowerTransitionConfig) other;
        // Compares the other instance's durations with the literals 500 and 600. Every constructor
        // sets exactly those values, so the result matches a field comparison.
        if (500 != flowerTransitionConfig.fadeOutDuration) {
            return false;
        }
        if (600 != flowerTransitionConfig.fadeInDuration) {
            return false;
        }
        if (!gfh.b(this.fadeOutInterpolator, flowerTransitionConfig.fadeOutInterpolator)) {
            return false;
        }
        if (gfh.b(this.fadeInInterpolator, flowerTransitionConfig.fadeInInterpolator)) {
            return gfh.b(this.targetColor, flowerTransitionConfig.targetColor);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from a zero seed and folds in the constants 500 and 600, then both interpolators
        // and the color, using multiplier 31.
        int result = 0;
        return (((((((((result * 31) + 500) * 31) + 600) * 31) + this.fadeOutInterpolator.hashCode()) * 31) + this.fadeInInterpolator.hashCode()) * 31) + this.targetColor.hashCode();
    }

    @Override
    public String toString() {
        return "FlowerTransitionConfig(fadeOutDuration=500, fadeInDuration=600, fadeOutInterpolator=" + this.fadeOutInterpolator + ", fadeInInterpolator=" + this.fadeInInterpolator + ", targetColor=" + this.targetColor + ")";
    }

    public FlowerTransitionConfig() {
        this(null);
    }
}
