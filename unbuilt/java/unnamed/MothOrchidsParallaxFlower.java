/*
 * Supplies FlowerAssetProvider with the "config.blooming_botanicals_parallax_flower" key and the
 * three blooming_botanicals preview drawables, in order 0 to 2.
 */
package unnamed;

/** {@link FlowerAssetProvider} for the moth orchid. */
public class MothOrchidsParallaxFlower extends FlowerAssetProvider {
  public MothOrchidsParallaxFlower() {
    super(
        "config.blooming_botanicals_parallax_flower",
        IterableUtils.listOf(
            R.drawable.preview_blooming_botanicals_0,
            R.drawable.preview_blooming_botanicals_1,
            R.drawable.preview_blooming_botanicals_2));
  }
}
