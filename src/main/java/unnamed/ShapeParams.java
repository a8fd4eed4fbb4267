/*
 * Holds four shape and timing constants in two fixed sets; the byte[] set has scale 480 and a step
 * interval of 0.
 */
package unnamed;

public final class ShapeParams {
   public final float scale;
   public final float decay;
   public final float lift;
   public final float stepInterval;

   public ShapeParams() {
      this.scale = 0.8F;
      this.decay = 0.0035F;
      this.lift = 2.5F;
      this.stepInterval = 0.08F;
   }

   public ShapeParams(byte[] variant) {
      this.decay = 0.03F;
      this.lift = 0.8F;
      this.scale = 480.0F;
      this.stepInterval = 0.0F;
   }
}
