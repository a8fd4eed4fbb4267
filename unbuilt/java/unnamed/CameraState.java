/*
 * Immutable pairing of a camera transform with an int position mode, compared by value and printed
 * with the mode as RELATIVE or ABSOLUTE.
 */
package unnamed;

public final class CameraState {
   public final CameraTransform transform;
   public final int position;

   public CameraState() {
      // Flag 3 has bit 1 set, so the null transform is replaced by a default CameraTransform.
      this((CameraTransform)null, 3);
   }

   // Bit 1 of defaults replaces the transform with a default one; the position is always 2.
   public CameraState(CameraTransform transform, int defaults) {
      this((defaults & 1) != 0?new CameraTransform(0.0F, 0.0F, null, 0.0F, 63):transform, 2, null);
   }

   public CameraState(CameraTransform transform, int position, byte[] unused) {
      // Throws NullPointerException for a null transform, since with bit 1 clear the caller's
      // transform is passed through unchanged.
      transform.getClass();
      this.transform = transform;
      this.position = position;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CameraState)) {
         return false;
      } else {
         CameraState state = (CameraState)other;
         if(!Intrinsics.areEqual(this.transform, state.transform)) {
            return false;
         } else {
            if(this.position != state.position) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.transform.hashCode() * 31 + this.position;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CameraState(transform=");
      builder.append(this.transform).append(", position=");
      String positionName;
      // Only 1 prints RELATIVE; any other value, including the 2 that every defaulting constructor
      // stores, prints ABSOLUTE.
      if(this.position == 1) {
         positionName = "RELATIVE";
      } else {
         positionName = "ABSOLUTE";
      }

      return builder.append(positionName).append(")").toString();
   }
}
