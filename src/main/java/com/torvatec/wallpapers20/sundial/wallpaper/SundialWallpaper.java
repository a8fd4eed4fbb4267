/*
 * Live wallpaper service that creates a Sundial engine whose scene and palette follow a slice
 * option chosen by the user. The four slice options live in one lazily built static array whose
 * order depends on the device's hardware color property. An option's index selects the entry, and
 * that entry's sceneID selects one of four engine configs. The slice URI depends on the package
 * the service runs under, and the reported wallpaper colors come from a fixed table that is
 * indexed differently on green devices.
 */
package com.torvatec.wallpapers20.sundial.wallpaper;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemProperties;
import android.text.TextUtils;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.torvatec.wallpapers20.R;
import com.torvatec.wallpapers20.sundial.SundialEngine;
import com.torvatec.wallpapers20.sundial.config.SundialEngineConfig;
import com.torvatec.wallpapers20.sundial.config.variations.SundialEngineConfigA;
import com.torvatec.wallpapers20.sundial.config.variations.SundialEngineConfigB;
import com.torvatec.wallpapers20.sundial.config.variations.SundialEngineConfigC;
import com.torvatec.wallpapers20.sundial.config.variations.SundialEngineConfigD;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.y2017.UserAwareWallpaperService;

public class SundialWallpaper extends UserAwareWallpaperService {
    @Override
    public AndroidApplicationConfiguration onCreateAppConfig() {
        AndroidApplicationConfiguration cfg = super.onCreateAppConfig();

        // Gyroscope input is switched on over the defaults from the base service, and the rest of
        // the parent's config is kept.
        cfg.useGyroscope = true;

        return cfg;
    }

    @Override
    public UserAwareWallpaperService.UserAwareEngine createEngine() {
        // placeholder wallpaper colors
        WallpaperColors initialColors = new WallpaperColors(
                new Color(), new Color(), new Color());
        // The engine is constructed with these colors, and per-option colors come from
        // onComputeWallpaperColors.
        return new SundialWallpaperEngine(this, initialColors);
    }

    /**
     * Maps a slice option index to that option's sceneID, not to a config. Any value other than 1,
     * 2 or 3, including negatives, falls back to option 0. For example, on a non-green device 0
     * gives sceneID 2 and 3 gives sceneID 1.
     */
    public static int getSliceButtonIndex(int hardwareConfigSelect) {
        int setIndex;
        SundialColorOption[] options = SundialWallpaperEngine.getHardwareColorOptions();
        switch (hardwareConfigSelect) {
            case 1:
                setIndex = options[1].sceneID;
                break;
            case 2:
                setIndex = options[2].sceneID;
                break;
            case 3:
                setIndex = options[3].sceneID;
                break;
            default:
                setIndex = options[0].sceneID;
                break;
        }
        return setIndex;
    }

    /**
     * Engine that turns the option index into a scene config, a slice URI and wallpaper colors,
     * all keyed off the shared option array.
     */
    public static class SundialWallpaperEngine extends SundialEngine {
        public static final String KEY_PREFERENCES = "config.sundial";
        public static final String THUMBNAIL_ASSET_PATH = "sundial/preview_sundial_2_light.png";

        /**
         * Each row holds three ARGB colors that are reported as the primary, secondary and
         * tertiary wallpaper colors. The row is picked by index in onComputeWallpaperColors, not
         * by sceneID.
         */
        private static int[][] COLOR_LIST = {
                {0xff1C8754, 0xff4C8338, 0xffCF3E75},
                {0xff207BBA, 0xff008762, 0xff966C00},
                {0xffC45151, 0xff007FAA, 0xff248651},
                {0xff8D64B7, 0xff008663, 0xffE5262A}
        };

        /**
         * Built on the first call of getHardwareColorOptions and reused after that, so the
         * hardware color property is read only once for the ordering.
         */
        private static SundialColorOption[] COLOR_OPTIONS;

        /**
         * @param hardwareConfigSelect the index of the selected slice option
         * @return the engine config for the scene of that option
         */
        @Override
        protected SundialEngineConfig getConfig(int hardwareConfigSelect) {
            // Two lookups happen here: option index to sceneID, then sceneID to config class.
            SundialEngineConfig config;
            int setIndex;
            SundialColorOption[] options = getHardwareColorOptions();
            // This uses the same fallback as getSliceButtonIndex, so anything outside 1..3 uses
            // option 0.
            switch (hardwareConfigSelect) {
                case 1:
                    setIndex = options[1].sceneID;
                    break;
                case 2:
                    setIndex = options[2].sceneID;
                    break;
                case 3:
                    setIndex = options[3].sceneID;
                    break;
                default:
                    setIndex = options[0].sceneID;
                    break;
            }
            // SceneIDs 1, 2 and 3 give configs B, C and D, and any other value gives A. For
            // example, on a green device index 0 has sceneID 1 and yields ConfigB, while index 2
            // has sceneID 0 and yields ConfigA.
            switch (setIndex) {
                case 1:
                    config = new SundialEngineConfigB();
                    break;
                case 2:
                    config = new SundialEngineConfigC();
                    break;
                case 3:
                    config = new SundialEngineConfigD();
                    break;
                default:
                    config = new SundialEngineConfigA();
                    break;
            }
            return config;
        }

        /**
         * @return the asset path of the fallback preview
         */
        @Override
        protected String getFallbackPath() {
            // The same preview asset is returned whichever option is selected.
            return THUMBNAIL_ASSET_PATH;
        }

        /*
         * The color options are built once, ordered by the device's hardware color.
         */
        public static SundialColorOption[] getHardwareColorOptions() {
            // Once the array is set it is returned as is, so later changes to the hardware
            // property do not reorder it.
            if (COLOR_OPTIONS != null) return COLOR_OPTIONS;
            else {
                String hwColor = SystemProperties.get("ro.boot.hardware.color");
                // Only the exact value "GRN" counts as green, and the null check guards the equals
                // call.
                boolean isGreenDevice = hwColor != null && hwColor.equals("GRN");

                // Both branches hold the same four options in a different order. Green devices
                // list sceneIDs 1, 2, 0, 3 and other devices list 2, 0, 3, 1, so a stored index
                // maps to a different scene on each kind of device.
                if (isGreenDevice) {
                    COLOR_OPTIONS = new SundialColorOption[] {
                            /* 0 */
                            new SundialColorOption(
                                    0xff022E19,
                                    R.string.sundial_wallpaper_name_v2,
                                    R.drawable.ic_sundial_slice_option_b,
                                    1),

                            /* 1 */
                            new SundialColorOption(
                                    0xff021B71,
                                    R.string.sundial_wallpaper_name_v3,
                                    R.drawable.ic_sundial_slice_option_c,
                                    2),

                            /* 2 */
                            new SundialColorOption(
                                    0xff182D2D,
                                    R.string.sundial_wallpaper_name_v1,
                                    R.drawable.ic_sundial_slice_option_a,
                                    0),
                            /* 3 */
                            new SundialColorOption(
                                    0xff3F176B,
                                    R.string.sundial_wallpaper_name_v4,
                                    R.drawable.ic_sundial_slice_option_d,
                                    3),
                    };
                } else {
                    COLOR_OPTIONS = new SundialColorOption[] {
                            /* 0 */
                            new SundialColorOption(
                                    0xff021B71,
                                    R.string.sundial_wallpaper_name_v3,
                                    R.drawable.ic_sundial_slice_option_c,
                                    2),

                            /* 1 */
                            new SundialColorOption(
                                    0xff182D2D,
                                    R.string.sundial_wallpaper_name_v1,
                                    R.drawable.ic_sundial_slice_option_a,
                                    0),

                            /* 2 */
                            new SundialColorOption(
                                    0xff3F176B,
                                    R.string.sundial_wallpaper_name_v4,
                                    R.drawable.ic_sundial_slice_option_d,
                                    3),
                            /* 3 */
                            new SundialColorOption(
                                    0xff022E19,
                                    R.string.sundial_wallpaper_name_v2,
                                    R.drawable.ic_sundial_slice_option_b,
                                    1),
                    };
                }
                return COLOR_OPTIONS;
            }
        }

        protected SundialWallpaperEngine(Context context, WallpaperColors lastFrameSeenColors) {
            super(context, lastFrameSeenColors);
        }

        @Override
        protected ColorChipsRowBuilder.ColorOption[] getColorOptions() {
            // Returns the same array the slice provider gets, so the chip order matches the
            // engine's index-to-scene mapping.
            return getHardwareColorOptions();
        }

        @Override
        protected String getSharedPrefKey() {
            // This is the same key SundialSliceProvider returns, so the engine and the slice share
            // one preference key.
            return KEY_PREFERENCES;
        }
        @Override
        protected Uri getUri() {
            String currentPackageName = context.getPackageName();
            // Under this package the downloadable URI string is used, as in
            // SundialSliceProviderDownloadable. Any other package gets the default URI, as in
            // SundialSliceProvider.
            if (TextUtils.equals("com.google.pixel.livewallpaper", currentPackageName)) {
                return Uri.parse(context.getString(R.string.sundial_slice_config_uri_downloadable));
            } else {
                return Uri.parse(context.getString(R.string.sundial_slice_config_uri));
            }
        }

        @Override
        protected WallpaperColors onComputeWallpaperColors(int index) {

            int[] colors;
            boolean isGreenDevice;

            // The property is read again on every call here, unlike getHardwareColorOptions, which
            // caches its ordering.
            String hwColor = SystemProperties.get("ro.boot.hardware.color");
            isGreenDevice = hwColor != null && hwColor.equals("GRN");

            // Green devices use the row equal to the index, and other devices use the next row,
            // wrapping from 3 to 0. For example, index 1 gives row 1 on a green device and row 2
            // otherwise, and any index outside 1..3 is treated as 0.
            switch (index) {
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
            }
            // Each int is an ARGB value that Color.valueOf converts into a Color.
            WallpaperColors wallpaperColors = new WallpaperColors(
                    Color.valueOf(colors[0]),
                    Color.valueOf(colors[1]),
                    Color.valueOf(colors[2]));
            return wallpaperColors;
        }

    }


}
