/*
 * Supplies ColorAssetProvider with the blooming botanicals key and three int values converted to a
 * primitive array.
 */
package unnamed;

public class BloomingBotanicalsParallaxConfig extends ColorAssetProvider {
   public BloomingBotanicalsParallaxConfig() {
      super("config.blooming_botanicals_parallax_flower", ArrayUtils.toIntArray(new Integer[]{Integer.valueOf(2131886094), Integer.valueOf(2131886095), Integer.valueOf(2131886096)}));
   }
}
