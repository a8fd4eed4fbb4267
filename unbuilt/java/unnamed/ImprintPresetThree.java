/*
 * Preset with style 8: inactive, seven segments, scale 0.4 and blend amount 0.08, with the other
 * numbers the same as in the other two imprint presets.
 */
package unnamed;

public class ImprintPresetThree extends WallpaperSettings {

  public ImprintPresetThree() {
    style = 8;
    setActive(false);
    segments = 7;
    spacing = 3.f;
    radius = 11.f;
    bounceHeight = 5.f;
    scale = 0.4f;
    colorGlow.topColor = new Color2(0x3E3EE5FF);
    colorGlow.bottomColor = new Color2(0x8F94CCFF);
    colorAccent.topColor = new Color2(0x8F94CCFF);
    // The accent pair mirrors the glow pair, and one translucent gray fills both layer pairs.
    colorAccent.bottomColor = new Color2(0x3E3EE5FF);
    colorTop.topColor = new Color2(0xBABABABA);
    colorTop.bottomColor = new Color2(0xBABABABA);
    colorBottom.topColor = new Color2(0xBABABABA);
    colorBottom.bottomColor = new Color2(0xBABABABA);
    period = 8L;
    blurRadius = 3.f;
    exposure = 1.f;
    gain = 1.f;
    shadow.c = 1.f;
    blendAmount = 0.08f;
  }

}
