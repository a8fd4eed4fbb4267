/*
 * Holds the preview Dof animation timing: a fixed 4250 ms duration and a PathInterpolator. Both
 * constructors produce the same values, because the byte array is ignored.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class PreviewAnimationConfig {
    private final long previewDofDuration;

    public final Interpolator dofInterpolator;

    public PreviewAnimationConfig(byte[] unused) {
        // The cubic Bezier control points are (0.25, 0) and (0, 0.9), with the curve fixed at (0,
        // 0) and (1, 1).
        PathInterpolator pathInterpolator = new PathInterpolator(0.25f, 0.0f, 0.0f, 0.9f);
        this.previewDofDuration = 4250L;
        this.dofInterpolator = pathInterpolator;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewAnimationConfig)) {
            return false;
        }
        PreviewAnimationConfig previewAnimationConfig = (PreviewAnimationConfig) other;
        if (this.previewDofDuration != previewAnimationConfig.previewDofDuration) {
            return false;
        }
        return gfh.b(this.dofInterpolator, previewAnimationConfig.dofInterpolator);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = 0;
        // Casts the long duration to int. 4250 fits, so no bits are lost. The fold uses a zero
        // seed and multiplier 31.
        return (((result * 31) + ((int) this.previewDofDuration)) * 31) + this.dofInterpolator.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "PreviewAnimationConfig(previewDofDuration=" + this.previewDofDuration + ", dofInterpolator=" + this.dofInterpolator + ")";
    }

    public PreviewAnimationConfig() {
        this(null);
    }
}
