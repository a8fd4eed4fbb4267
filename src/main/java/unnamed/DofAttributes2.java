/*
 * Immutable pair of a focal distance and a lens aperture, compared and hashed by value so equal
 * presets match wherever they are compared.
 */
package unnamed;

public final class DofAttributes2 {
    public final float focalDistance;
    public final float lensAperture;

    public DofAttributes2() {
        this(0.17f, 0.16f);
    }

    public DofAttributes2(float focalDist, float aperture) {
        this.focalDistance = focalDist;
        this.lensAperture = aperture;
    }

    /**
     * Uses Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f, which
     * keeps equals consistent with the bit-based hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DofAttributes2)) {
            return false;
        }
        DofAttributes2 dofAttrs = (DofAttributes2) obj;
        int cmpFocal = Float.compare(this.focalDistance, dofAttrs.focalDistance);
        if (cmpFocal != 0) {
            return false;
        }
        int cmpAperture = Float.compare(this.lensAperture, dofAttrs.lensAperture);
        if (cmpAperture != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashFocal = Float.floatToIntBits(this.focalDistance);
        int hashAperture = Float.floatToIntBits(this.lensAperture);
        // Combines the raw bit patterns of both fields with the usual multiplier 31.
        return (hashFocal * 31) + hashAperture;
    }

    public final String toString() {
        return "DofAttributes(focalDistance=" + this.focalDistance + ", lensAperture=" + this.lensAperture + ")";
    }
}
