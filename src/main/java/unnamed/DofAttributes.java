/*
 * Immutable pair of focal distance and lens aperture that compares and hashes by both floats; the
 * no-arg constructor uses 0.17 and 0.16.
 */
package unnamed;

public final class DofAttributes {
   public final float focalDistance;
   public final float lensAperture;

   public DofAttributes() {
      this(0.17F, 0.16F);
   }

   public DofAttributes(float focalDistance, float lensAperture) {
      this.focalDistance = focalDistance;
      this.lensAperture = lensAperture;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DofAttributes)) {
         return false;
      } else {
         DofAttributes attributes = (DofAttributes)other;
         // Float.compare is used rather than == so NaN values match and 0.0 differs from -0.0,
         // consistent with floatToIntBits in hashCode.
         if(Float.compare(this.focalDistance, attributes.focalDistance) != 0) {
            return false;
         } else {
            if(Float.compare(this.lensAperture, attributes.lensAperture) != 0) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two raw float bit patterns with the usual multiply-by-31 step.
      return Float.floatToIntBits(this.focalDistance) * 31 + Float.floatToIntBits(this.lensAperture);
   }

   @Override
   public final String toString() {
      return "DofAttributes(focalDistance=" + this.focalDistance + ", lensAperture=" + this.lensAperture + ")";
   }
}
