/*
 * Offers four preset color options and turns a chosen one into wallpaper colors and an engine
 * config. The presets array is built lazily on the first getPresets call and shared by every
 * instance. getColorPalette goes through getPresets, but buildColors reads the static field
 * directly, so buildColors relies on getPresets having run first. createColorSet picks a
 * PulleyEngineConfig variant from the ro.boot.hardware.color system property once per instance,
 * and on later calls it only updates the selected theme index.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemProperties;

import com.google.pixel.livewallpaper.pulley.config.PulleyEngineConfig;
import com.google.pixel.livewallpaper.pulley.config.variations.PulleyEngineConfig1;
import com.google.pixel.livewallpaper.pulley.config.variations.PulleyEngineConfig2;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

public final class ColorExtractorSettings extends ColorWallpaperEngine {
  private static ColorOption[] presets;
  private PulleyEngineConfig cachedTheme;

  public ColorExtractorSettings(Context context, WallpaperColors colors) {
    super(context, colors);
  }

  public static ColorOption[] getPresets() {
    ColorOption[] current = presets;
    // The four entries keep this order, so indices 0 to 3 in buildColors and createColorSet select
    // the blue, orange, teal and navy labels.
    return current != null ? current : (presets = new ColorOption[]{new ColorOption(-7754308, R.string.pulley_color_blue), new ColorOption(-737653, R.string.pulley_color_orange), new ColorOption(-8464473, R.string.pulley_color_teal), new ColorOption(-12364653, R.string.pulley_color_navy)});
  }

  @Override
  public final WallpaperColors buildColors(int index) {
    ColorOption[] options = presets;
    int count = options.length;
    int color;
    // Indices outside 0 to 3 fall back to the first preset, so index 4 or -1 both yield
    // presets[0].
    if (index >= 0 && index < 4) {
      color = presets[index].value;
    } else {
      color = presets[0].value;
    }

    // Only the primary color is set; secondary and tertiary are null and the color hints are 0.
    return new WallpaperColors(Color.valueOf(color), null, null, 0);
  }

  @Override
  protected final Uri getPreviewUri() {
    return Uri.parse(this.context.getString(R.string.sample_pulley_uri));
  }

  @Override
  public final PulleyEngineConfig createColorSet(int index) {
    // The hardware lookup runs only on the first call per instance. The same config object is then
    // returned each time, so every caller shares it and its currentThemeIndex.
    if (this.cachedTheme == null) {
      PulleyEngineConfig theme;
      resolve: {
        String hardwareColor = SystemProperties.get("ro.boot.hardware.color");
        byte variant = -1;
        // The hash check only narrows the candidates and equals confirms the exact string, so any
        // other value keeps variant -1.
        int hashCode = hardwareColor.hashCode();
        if (hashCode != 65857) {
          if (hashCode == 66130 && hardwareColor.equals("BUE")) {
            variant = 1;
          }
        } else if (hardwareColor.equals("BLK")) {
          variant = 0;
        }

        // "BLK" and "BUE" also get isPixel4a. Any other value takes the default palette and
        // skips that step through the labeled break.
        switch(variant) {
          case 0:
            theme = new PulleyEngineConfig2();
            break;
          case 1:
            theme = new PulleyEngineConfig1();
            break;
          default:
            theme = new PulleyEngineConfig1();
            break resolve;
        }

        theme.isPixel4a = true;
      }

      this.cachedTheme = theme;
    }

    ColorOption[] options = getPresets();
    int selected = 0;
    // Index 1 to 3 is kept, while 0, negatives and anything above 3 select 0; for example index 7
    // gives 0.
    if (index > 0) {
      int count = options.length;
      if (index <= 3) {
        selected = index;
      }
    }

    this.cachedTheme.currentThemeIndex = selected;
    return this.cachedTheme;
  }

  @Override
  protected final String getPreviewPath() {
    return "pulley/pulley_v1_preview_color_extractor.png";
  }

  @Override
  protected final String getConfigName() {
    return "config.pulley";
  }

  @Override
  protected final ColorOption[] getColorPalette() {
    return getPresets();
  }
}
