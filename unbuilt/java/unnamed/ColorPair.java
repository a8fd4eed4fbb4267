/*
 * Holds top and bottom gradient colors as Color2 objects. The copy constructor allocates new ones,
 * while setColors and lerpColors keep the existing objects and call their a methods with the
 * source colors.
 */
package unnamed;

/**
 * A pair of colors to use for gradients.
 */
public class ColorPair {

  public Color2 topColor;
  public Color2 bottomColor;

  public ColorPair() {
    // Defaults are fixed packed color constants.
    topColor = new Color2(0xC483BDFF);
    bottomColor = new Color2(0xEFC238FF);
  }

  public ColorPair(int co1, int co2) {
    topColor = new Color2(co1);
    bottomColor = new Color2(co2);
  }

  public ColorPair(ColorPair source) {
    topColor = new Color2(source.topColor);
    bottomColor = new Color2(source.bottomColor);
  }

  public void setColors(ColorPair source) {
    topColor.a(source.topColor);
    bottomColor.a(source.bottomColor);
  }

  /**
   * Also passes alpha, so callers control the weight between the current and target colors.
   */
  public void lerpColors(ColorPair target, float alpha) {
    topColor.a(target.topColor, alpha);
    bottomColor.a(target.bottomColor, alpha);
  }
}
