/*
 * Immutable value holding camera near and far clip distances and a field of view, compared by
 * value. Every constructor ends in the byte[] one, which sets fixed values, so all instances are
 * equal and share one hash code.
 */
package unnamed;

public final class CameraIntrinsicAttributes {
   private final double near;
   private final double far;
   private final float fov;

   /**
    * Sets near 0.01, far 100 and fov 60 whatever array is passed; the no-arg constructor reaches
    * here through the char[] one.
    */
   public CameraIntrinsicAttributes(byte[] unused) {
      this.near = 0.01D;
      this.far = 100.0D;
      this.fov = 60.0F;
   }

   public CameraIntrinsicAttributes() {
      this((char[])null);
   }

   public CameraIntrinsicAttributes(char[] unused) {
      this((byte[])null);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CameraIntrinsicAttributes)) {
         return false;
      } else {
         CameraIntrinsicAttributes attributes = (CameraIntrinsicAttributes)other;
         double otherValue = attributes.near;
         // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
         // -0.0, unlike ==.
         if(Double.compare(this.near, otherValue) != 0) {
            return false;
         } else {
            otherValue = attributes.far;
            if(Double.compare(this.far, otherValue) != 0) {
               return false;
            } else {
               float otherFov = attributes.fov;
               if(Float.compare(this.fov, otherFov) != 0) {
                  return false;
               }

               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      return (AppUtils.hashDouble(this.near) * 31 + AppUtils.hashDouble(this.far)) * 31 + Float.floatToIntBits(this.fov);
   }

   @Override
   public final String toString() {
      return "CameraIntrinsicAttributes(near=" + this.near + ", far=" + this.far + ", fov=" + this.fov + ")";
   }
}
