/*
 * Supplies FlowerAssetProvider with a config key string and three preview drawables, in order 0 to
 * 2, for the bright blooms flower.
 */
package unnamed;

/** {@link FlowerAssetProvider} for the bright blooms flower. */
public class BrightBloomsParallaxFlower extends FlowerAssetProvider {
  public BrightBloomsParallaxFlower() {
    super(
        "config.bright_blooms_parallax_flower",
        IterableUtils.listOf(
            R.drawable.preview_bright_blooms_0,
            R.drawable.preview_bright_blooms_1,
            R.drawable.preview_bright_blooms_2));
  }
}
