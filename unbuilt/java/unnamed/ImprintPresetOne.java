/*
 * Preset with style 6: inactive, seven segments, scale 0.2 and blend amount 0.075, with the other
 * numbers the same as in the other two imprint presets.
 */
package unnamed;

public class ImprintPresetOne extends WallpaperSettings {

  public ImprintPresetOne() {
    style = 6;
    setActive(false);
    segments = 7;
    spacing = 3.f;
    radius = 11.f;
    bounceHeight = 5.f;
    scale = 0.2f;
    // colorAccent holds the glow colors in reverse order, and each of the top and bottom layer
    // pairs uses one color for both ends.
    colorGlow.topColor = new Color2(0xF79372FF);
    colorGlow.bottomColor = new Color2(0xA6A09AFF);
    colorAccent.topColor = new Color2(0xA6A09AFF);
    colorAccent.bottomColor = new Color2(0xF79372FF);
    colorTop.topColor = new Color2(0xFFFFFFD9);
    colorTop.bottomColor = new Color2(0xFFFFFFD9);
    colorBottom.topColor = new Color2(0xFFFFFFD9);
    colorBottom.bottomColor = new Color2(0xFFFFFFD9);
    period = 8L;
    blurRadius = 3.f;
    exposure = 1.f;
    gain = 1.f;
    shadow.c = 1.f;
    blendAmount = 0.075f;
  }

}
