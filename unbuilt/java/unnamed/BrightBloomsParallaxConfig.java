/*
 * Supplies ColorAssetProvider with the bright blooms key and three int values as a primitive
 * array.
 */
package unnamed;

public class BrightBloomsParallaxConfig extends ColorAssetProvider {
   public BrightBloomsParallaxConfig() {
      super("config.bright_blooms_parallax_flower", ArrayUtils.toIntArray(new Integer[]{Integer.valueOf(2131886097), Integer.valueOf(2131886098), Integer.valueOf(2131886099)}));
   }
}
