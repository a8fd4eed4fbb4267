/*
 * Holds fixed height-shaping constants for the canyon: depth 0.2, height multiplier 1.4 and
 * plateau threshold 0.95.
 */
package unnamed;

public final class CanyonHeightParams {
   public final float canyonDepth;
   public final float heightMultiplier;
   public final float plateauThreshold;

   public CanyonHeightParams() {
      this.canyonDepth = 0.2F;
      this.heightMultiplier = 1.4F;
      this.plateauThreshold = 0.95F;
   }
}
