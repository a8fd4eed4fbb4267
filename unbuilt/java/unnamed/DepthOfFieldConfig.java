/*
 * Immutable set of depth-of-field tuning values: an easing speed, a starting index and four
 * DofAttributes presets. The main constructor takes a defaults bitmask whose bits swap in fixed
 * values for omitted arguments, and the no-arg constructor passes 63 so every value is defaulted.
 * Equality and hashing cover all six fields.
 */
package unnamed;

public final class DepthOfFieldConfig {
   public final float dofIndexEasingSpeed;
   public final float defaultDofIndex;
   public final DofAttributes maxDofPreset;
   public final DofAttributes minDofPreset;
   public final DofAttributes unlockedDofPreset;
   public final DofAttributes swipeDofPreset;

   public DepthOfFieldConfig() {
      // 63 is binary 111111, bits 1 through 32, so the null presets and 0 index are all replaced:
      // index 0.5, easing 4, apertures 6, 0.0008, 10 and 10.
      this(0.0F, (DofAttributes)null, (DofAttributes)null, (DofAttributes)null, (DofAttributes)null, 63);
   }

   // Each bit of defaults selects the default value for the matching argument.
   public DepthOfFieldConfig(float defaultDofIndex, DofAttributes maxDofPreset, DofAttributes minDofPreset, DofAttributes unlockedDofPreset, DofAttributes swipeDofPreset, int defaults) {
      // Bits 4, 8, 16 and 32 map to the max, min, unlocked and swipe presets in argument order;
      // each default preset has focal distance 0.
      if((defaults & 4) != 0) {
         maxDofPreset = new DofAttributes(0.0F, 6.0F);
      }

      if((defaults & 8) != 0) {
         minDofPreset = new DofAttributes(0.0F, 0.0008F);
      }

      if((defaults & 16) != 0) {
         unlockedDofPreset = new DofAttributes(0.0F, 10.0F);
      }

      if((defaults & 32) != 0) {
         swipeDofPreset = new DofAttributes(0.0F, 10.0F);
      }

      // Runs after the defaults, so a null preset throws NullPointerException only when its bit
      // was clear.
      maxDofPreset.getClass();
      minDofPreset.getClass();
      unlockedDofPreset.getClass();
      swipeDofPreset.getClass();
      if((defaults & 2) != 0) {
         defaultDofIndex = 0.5F;
      }

      float easingSpeed;
      // The easing speed is not an argument: bit 1 alone decides it, giving 4 when set and 0
      // otherwise, so a caller cannot choose another speed.
      if(1 == (defaults & 1)) {
         easingSpeed = 4.0F;
      } else {
         easingSpeed = 0.0F;
      }

      this.dofIndexEasingSpeed = easingSpeed;
      this.defaultDofIndex = defaultDofIndex;
      this.maxDofPreset = maxDofPreset;
      this.minDofPreset = minDofPreset;
      this.unlockedDofPreset = unlockedDofPreset;
      this.swipeDofPreset = swipeDofPreset;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DepthOfFieldConfig)) {
         return false;
      } else {
         DepthOfFieldConfig config = (DepthOfFieldConfig)other;
         if(Float.compare(this.dofIndexEasingSpeed, config.dofIndexEasingSpeed) != 0) {
            return false;
         } else if(Float.compare(this.defaultDofIndex, config.defaultDofIndex) != 0) {
            return false;
         } else if(!Intrinsics.areEqual(this.maxDofPreset, config.maxDofPreset)) {
            return false;
         } else if(!Intrinsics.areEqual(this.minDofPreset, config.minDofPreset)) {
            return false;
         } else if(!Intrinsics.areEqual(this.unlockedDofPreset, config.unlockedDofPreset)) {
            return false;
         } else if(!Intrinsics.areEqual(this.swipeDofPreset, config.swipeDofPreset)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier chain over all six fields; the presets are non-null because the
      // constructor checked them.
      return ((((Float.floatToIntBits(this.dofIndexEasingSpeed) * 31 + Float.floatToIntBits(this.defaultDofIndex)) * 31 + this.maxDofPreset.hashCode()) * 31 + this.minDofPreset.hashCode()) * 31 + this.unlockedDofPreset.hashCode()) * 31 + this.swipeDofPreset.hashCode();
   }

   @Override
   public final String toString() {
      return "DepthOfFieldConfig(dofIndexEasingSpeed=" + this.dofIndexEasingSpeed + ", defaultDofIndex=" + this.defaultDofIndex + ", maxDofPreset=" + this.maxDofPreset + ", minDofPreset=" + this.minDofPreset + ", unlockedDofPreset=" + this.unlockedDofPreset + ", swipeDofPreset=" + this.swipeDofPreset + ")";
   }
}
