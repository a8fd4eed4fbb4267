/*
 * Runs the Conveyor live wallpaper. The service turns on gyroscope input in the app configuration
 * and creates an engine with default colours. The engine holds a static four-entry palette, maps
 * the selected colour index to one of four engine configs, and reports the selected palette colour
 * as the primary wallpaper colour. Its slice URI depends on the host package name. Its choice is
 * kept under the preferences key config.conveyor, which the thumbnail provider also reads.
 */
package com.torvatec.wallpapers20.conveyor.wallpaper;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemProperties;
import android.text.TextUtils;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.y2017.UserAwareWallpaperService;
import com.torvatec.wallpapers20.R;
import com.torvatec.wallpapers20.conveyor.ConveyorEngine;
import com.torvatec.wallpapers20.conveyor.config.ConveyorEngineConfig;
import com.torvatec.wallpapers20.conveyor.config.variations.ConveyorEngineConfigA;
import com.torvatec.wallpapers20.conveyor.config.variations.ConveyorEngineConfigB;
import com.torvatec.wallpapers20.conveyor.config.variations.ConveyorEngineConfigC;
import com.torvatec.wallpapers20.conveyor.config.variations.ConveyorEngineConfigD;

/**
 * Live wallpaper service for the Conveyor wallpaper.
 */
public class ConveyorWallpaper extends UserAwareWallpaperService {

  @Override
  public AndroidApplicationConfiguration onCreateAppConfig() {
    AndroidApplicationConfiguration settings = super.onCreateAppConfig();
    settings.useGyroscope = true;
    return settings;
  }

  @Override
  public UserAwareEngine createEngine() {
    WallpaperColors colors = new WallpaperColors(new Color(), new Color(), new Color());
    return new ConveyorWallpaperEngine(this, colors);
  }

  /**
   * The palette is static, so every engine instance shares it, and a change made through
   * setThemeColor is seen by all of them.
   */
  public static class ConveyorWallpaperEngine extends ConveyorEngine {
    /**
     * Hardware color of the device.
     */
    private static final String hardwareColor = SystemProperties.get("ro.boot.hardware.color");

    /**
     * Color options for the Conveyor Wallpaper
     */
    private static ColorChipsRowBuilder.ColorOption[] palette = {
      new ColorChipsRowBuilder.ColorOption(0xFF0FACF3, /* nameId= */
          R.string.conveyor_wallpaper_name_v1),
      new ColorChipsRowBuilder.ColorOption(0xFFCCCCCC, /* nameId= */
          R.string.conveyor_wallpaper_name_v2),
      new ColorChipsRowBuilder.ColorOption(0xFF4C946C, /* nameId= */
          R.string.conveyor_wallpaper_name_v3),
      new ColorChipsRowBuilder.ColorOption(0xFFFF0F00, /* nameId= */
          R.string.conveyor_wallpaper_name_v4),
    };

    protected ConveyorWallpaperEngine(Context context, WallpaperColors colors) {
      super(context, colors);
    }

    /**
     * Returns the current color options.
     */
    public static ColorChipsRowBuilder.ColorOption[] getHardwareColorOptions() {
      // Returns the shared array itself, so a caller that modifies an entry changes the palette.
      return palette;
    }

    public static void setThemeColor(int color) {
      // Overwrites the value of the fourth palette entry, index 3, and keeps its name resource;
      // colour computations for index 3 then return the new colour.
      getHardwareColorOptions()[3].value = color;
    }

    @Override
    protected ConveyorEngineConfig getConfig(int colorIndex) {
      // Only indexes 1 to 3 get their own theme. Index 0 and any other value get the four hues.
      switch (colorIndex) {
        case 1:
          return new ConveyorEngineConfigB();
        case 2:
          return new ConveyorEngineConfigC();
        case 3:
          return new ConveyorEngineConfigD();
      }
      return new ConveyorEngineConfigA();
    }

    @Override
    protected ColorChipsRowBuilder.ColorOption[] getColorOptions() {
      return getHardwareColorOptions();
    }


    @Override
    protected Uri getUri() {
      // In the com.google.pixel.livewallpaper package the downloadable slice URI is used; in any
      // other package the regular one is used.
      if (TextUtils.equals("com.google.pixel.livewallpaper", context.getPackageName())) {
        return Uri.parse(context.getString(R.string.conveyor_slice_config_uri_downloadable));
      } else {
        return Uri.parse(context.getString(R.string.conveyor_slice_config_uri));
      }
    }

    @Override
    protected WallpaperColors onComputeWallpaperColors(int selectedColor) {
      int color;
      // Out-of-range indexes fall back to the first entry: with four entries, -1 or 4 both give
      // palette[0], while index 2 gives its own colour.
      if (selectedColor < 0 || selectedColor >= palette.length) {
        color = palette[0].value;
      } else {
        color = palette[selectedColor].value;
      }

      // Only the primary colour is given; secondary and tertiary stay null, and the colour hints
      // are 0.
      return new WallpaperColors(Color.valueOf(color), null, null, 0);
    }

    @Override
    protected String getFallbackPath() {
      return "conveyor/conveyor_preview_color_extractor.png";
    }

    @Override
    protected String getSharedPrefKey() {
      // The thumbnail provider reads the conveyor colour index under this same key.
      return "config.conveyor";
    }
  }
}
