package com.torvatec.wallpapers20.conveyor.wallpaper;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemProperties;
import android.text.TextUtils;

import unnamed.AnimatedGreenTheme;
import unnamed.ColorWallpaperEngine;
import unnamed.ColorfulTheme;
import unnamed.EglConfig;
import unnamed.GreenTheme;
import unnamed.LiveWallpaperService;
import unnamed.MonochromeTheme;
import unnamed.Resources2;
import unnamed.WallpaperConfig;
import unnamed.WallpaperConstants;

/**
 * Live wallpaper service for the Conveyor wallpaper.
 */
public class ConveyorWallpaper extends LiveWallpaperService {

  @Override
  public EglConfig createSettings() {
    EglConfig settings = super.createSettings();
    settings.enabled = true;
    return settings;
  }

  @Override
  public LiveWallpaperService.Engine2 createEngine() {
    WallpaperColors colors = new WallpaperColors(new Color(), new Color(), new Color());
    return new ConveyorEngine(this, colors);
  }

  public static class ConveyorEngine extends ColorWallpaperEngine {
    /**
     * Hardware color of the device.
     */
    private static final String hardwareColor = SystemProperties.get("ro.boot.hardware.color");

    /**
     * Color options for the Conveyor Wallpaper
     */
    private static WallpaperConstants.ColorOption[] palette = {
      new WallpaperConstants.ColorOption(0xFF0FACF3, /* nameId= */
          Resources2.string.conveyor_wallpaper_name_v1),
      new WallpaperConstants.ColorOption(0xFFCCCCCC, /* nameId= */
          Resources2.string.conveyor_wallpaper_name_v2),
      new WallpaperConstants.ColorOption(0xFF4C946C, /* nameId= */
          Resources2.string.conveyor_wallpaper_name_v3),
      new WallpaperConstants.ColorOption(0xFFFF0F00, /* nameId= */
          Resources2.string.conveyor_wallpaper_name_v4),
    };

    protected ConveyorEngine(Context context, WallpaperColors colors) {
      super(context, colors);
    }

    /**
     * Returns the current color options.
     */
    public static WallpaperConstants.ColorOption[] notifySettingsChanged() {
      return palette;
    }

    public static void setHighlightColor(int color) {
      // palette is static, so replacing the colour of entry 3 changes it for every engine and for
      // later getColorOptions calls.
      notifySettingsChanged()[3].color = color;
    }

    @Override
    public WallpaperConfig createColorConfig(int colorIndex) {
      // Only indexes 1 to 3 get their own theme. Index 0 and any other value get ColorfulTheme.
      switch (colorIndex) {
        case 1:
          return new MonochromeTheme();
        case 2:
          return new GreenTheme();
        case 3:
          return new AnimatedGreenTheme();
      }
      return new ColorfulTheme();
    }

    @Override
    public WallpaperConstants.ColorOption[] getColorOptions() {
      return ConveyorEngine.notifySettingsChanged();
    }


    @Override
    public Uri getSettingsUri() {
      // The downloadable package points to the downloadable slice URI, the same one
      // ConveyorSliceProviderDownloadable returns.
      if (TextUtils.equals("com.google.pixel.livewallpaper", context.getPackageName())) {
        return Uri.parse(context.getString(Resources2.string.conveyor_slice_config_uri_downloadable));
      } else {
        return Uri.parse(context.getString(Resources2.string.conveyor_slice_config_uri));
      }
    }

    @Override
    public WallpaperColors createWallpaperColors(int selectedColor) {
      int color;
      // An out-of-range index such as -1 or 4 falls back to palette[0].
      if (selectedColor < 0 || selectedColor >= palette.length) {
        color = palette[0].color;
      } else {
        color = palette[selectedColor].color;
      }

      return new WallpaperColors(Color.valueOf(color), null, null, 0);
    }

    @Override
    public String drawBackground() {
      return "conveyor/conveyor_preview_color_extractor.png";
    }

    @Override
    public String resetFrameTime() {
      // This key matches the "config.conveyor" key that TwentyThumbnailProvider reads the saved
      // colour index from.
      return "config.conveyor";
    }
  }
}
