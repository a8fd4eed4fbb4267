/*
 * Live wallpaper service whose engine offers four color chips and maps the chosen chip to a theme
 * index and to wallpaper colors. The chip order depends on the ro.boot.hardware.color system
 * property: with "GRN" the third theme's chip comes first. getConfig and getSliceButtonIndex both
 * turn a chip position into a theme index through the cached option array.
 * onComputeWallpaperColors turns a chip position into a row of COLOR_LIST, with a different row
 * depending on the same property.
 */
package com.torvatec.wallpapers20.stack.wallpaper;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemProperties;
import android.text.TextUtils;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.torvatec.wallpapers20.R;
import com.torvatec.wallpapers20.stack.StackEngine;
import com.torvatec.wallpapers20.stack.config.StackEngineConfig;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.y2017.UserAwareWallpaperService;

public class StackWallpaper extends UserAwareWallpaperService {


    @Override
    public AndroidApplicationConfiguration onCreateAppConfig() {
        AndroidApplicationConfiguration cfg = super.onCreateAppConfig();
        // Turns on gyroscope input for the libGDX application.
        cfg.useGyroscope = true;

        return cfg;
    }

    @Override
    public UserAwareEngine createEngine() {
        // The engine starts with three default-constructed colors.
        WallpaperColors initialColors = new WallpaperColors(new Color(), new Color(), new Color());
        return new StackWallpaperEngine(this, initialColors);
    }

    public static class StackWallpaperEngine extends StackEngine {

        public static final String KEY_PREFERENCES = "config.stack";
        public static final String THUMBNAIL_ASSET_PATH = "stack/preview_stack_0_light.png";
        /**
         * Each row holds three packed ARGB ints, passed to WallpaperColors as primary, secondary
         * and tertiary colors.
         */
        private static int[][] COLOR_LIST = {
                {-16743299, -11762888, -9605693},
                {-4564898, -9671229, -16743308},
                {-16743308, -11762888, -4892578},
                {-11762888 , -16743299, -4564898}
        };

        private StackEngineConfig config;
        /**
         * Static cache built on the first call to getHardwareColorOptions and then shared by every
         * engine instance.
         */
        private static StackColorOption[] COLOR_OPTIONS;

        protected StackWallpaperEngine(Context context, WallpaperColors initialColors) {
            super(context, initialColors);
        }

        public static StackColorOption[] getHardwareColorOptions() {
            if (COLOR_OPTIONS != null) {
                return COLOR_OPTIONS;
            }

            String color = SystemProperties.get("ro.boot.hardware.color");
            // A missing property or any value other than "GRN" gives the default order. Each
            // option's last argument keeps its theme index wherever it sits in the array.
            if (color == null || !color.equals("GRN")) {
                COLOR_OPTIONS = new StackColorOption[]{
                        new StackColorOption(-15749901, R.string.stack_wallpaper_name_v1, R.drawable.ic_stack_slice_option_a, 0),
                        new StackColorOption(-15881554, R.string.stack_wallpaper_name_v2, R.drawable.ic_stack_slice_option_b, 1),
                        new StackColorOption(-1084323, R.string.stack_wallpaper_name_v3, R.drawable.ic_stack_slice_option_c, 2),
                        new StackColorOption(-13421773, R.string.stack_wallpaper_name_v4, R.drawable.ic_stack_slice_option_d, 3)};
            } else {
                COLOR_OPTIONS = new StackColorOption[]{
                        new StackColorOption(-1084323, R.string.stack_wallpaper_name_v3, R.drawable.ic_stack_slice_option_c, 2),
                        new StackColorOption(-15749901, R.string.stack_wallpaper_name_v1, R.drawable.ic_stack_slice_option_a, 0),
                        new StackColorOption(-15881554, R.string.stack_wallpaper_name_v2, R.drawable.ic_stack_slice_option_b, 1),
                        new StackColorOption(-13421773, R.string.stack_wallpaper_name_v4, R.drawable.ic_stack_slice_option_d, 3),
                };
            }

            return COLOR_OPTIONS;
        }

        @Override
        protected StackEngineConfig getConfig(int colorIndex) {
            if (config == null) config = new StackEngineConfig();

            StackColorOption [] colorOptions = getHardwareColorOptions();
            // Out-of-range positions such as -1 or 4 fall back to position 0. Position 0 itself
            // also passes through this branch and stays 0.
            if (colorIndex <= 0 || colorIndex > colorOptions.length - 1) {
                colorIndex = 0;
            }
            // Turns the chip position into the theme index. For example, position 0 gives theme 0
            // by default but theme 2 on a "GRN" device.
            config.currentTheme = colorOptions[colorIndex].index;

            return config;
        }

        @Override
        protected String getFallbackPath() {
            return THUMBNAIL_ASSET_PATH;
        }

        @Override
        protected ColorChipsRowBuilder.ColorOption[] getColorOptions() {
            return getHardwareColorOptions();
        }

        @Override
        protected String getSharedPrefKey() {
            return KEY_PREFERENCES;
        }

        @Override
        protected Uri getUri() {
            String packageName = context.getPackageName();
            Uri uri;
            // The package name decides which string resource supplies the config URI.
            if (TextUtils.equals("com.google.pixel.livewallpaper", packageName)) {
                uri = Uri.parse(context.getString(R.string.stack_slice_config_uri_downloadable));
            } else {
                uri = Uri.parse(context.getString(R.string.stack_slice_config_uri));
            }
            return uri;
        }

        @Override
        public WallpaperColors onComputeWallpaperColors(int colorIndex) {
            String hardwareColor = SystemProperties.get("ro.boot.hardware.color");
            boolean isGreenDevice = hardwareColor != null && hardwareColor.equals("GRN");
            int[] colors;
            // Chip positions pick COLOR_LIST rows shifted by one between device types. Position 0
            // uses row 1 by default and row 0 on "GRN"; position 3 uses row 0 by default and row 3
            // on "GRN". Any other position uses the same rows as position 0.
            switch (colorIndex) {
                case 1:
                    colors = isGreenDevice ? COLOR_LIST[1] : COLOR_LIST[2];
                    break;
                case 2:
                    colors = isGreenDevice ? COLOR_LIST[2] : COLOR_LIST[3];
                    break;
                case 3:
                    colors = isGreenDevice ? COLOR_LIST[3] : COLOR_LIST[0];
                    break;
                default:
                    colors = isGreenDevice ? COLOR_LIST[0] : COLOR_LIST[1];
                    break;
            }

            return new WallpaperColors(Color.valueOf(colors[0]), Color.valueOf(colors[1]), Color.valueOf(colors[2]));
        }

    }

    /**
     * Uses the same clamping as getConfig and returns the theme index for a chip position,
     * building the option cache if needed.
     */
    public static int getSliceButtonIndex (int colorId) {
        StackColorOption [] colorOptions = StackWallpaperEngine.getHardwareColorOptions();
        if (colorId <= 0 || colorId > colorOptions.length - 1) {
            colorId = 0;
        }
        return colorOptions[colorId].index;
    }

}
