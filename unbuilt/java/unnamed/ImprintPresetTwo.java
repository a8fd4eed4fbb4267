/*
 * Preset with style 7: inactive, seven segments, scale 0.4 and blend amount 0.08, matching the
 * third preset in everything but style and colors.
 */
package unnamed;

public class ImprintPresetTwo extends WallpaperSettings {

  public ImprintPresetTwo() {
    style = 7;
    setActive(false);
    segments = 7;
    spacing = 3.f;
    radius = 11.f;
    bounceHeight = 5.f;
    scale = 0.4f;
    colorGlow.topColor = new Color2(0x603FBAFF);
    colorGlow.bottomColor = new Color2(0xAD98D9FF);
    colorAccent.topColor = new Color2(0xAD98D9FF);
    colorAccent.bottomColor = new Color2(0x603FBAFF);
    colorTop.topColor = new Color2(0xCCCCCCBA);
    colorTop.bottomColor = new Color2(0xCCCCCCBA);
    colorBottom.topColor = new Color2(0xCCCCCCBA);
    colorBottom.bottomColor = new Color2(0xCCCCCCBA);
    period = 8L;
    blurRadius = 3.f;
    // Exposure and gain are both 1, so ImprintRenderer.setScale gives 1 for any input.
    exposure = 1.f;
    gain = 1.f;
    shadow.c = 1.f;
    blendAmount = 0.08f;
  }

}
