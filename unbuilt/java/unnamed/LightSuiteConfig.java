/*
 * Wraps an array of LightSuiteTransition values with content-based equality, hashing and printing.
 */
package unnamed;

import java.util.Arrays;

public final class LightSuiteConfig {
   public final LightSuiteTransition[] transitions;

   public LightSuiteConfig(LightSuiteTransition[] transitions) {
      this.transitions = transitions;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         // Requires the exact same class rather than instanceof; a null other yields null here and
         // so false.
         if(!Intrinsics.areEqual(this.getClass(), other != null?other.getClass():null)) {
            return false;
         } else {
            if(!ArrayUtils.contentEquals(this.transitions, ((LightSuiteConfig)other).transitions)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes by array contents rather than array identity.
      return Arrays.deepHashCode(this.transitions);
   }

   @Override
   public final String toString() {
      return "LightSuiteConfig(transitions=" + Arrays.toString(this.transitions) + ")";
   }
}
