/*
 * Live wallpaper service for the stack scene; it enables the gyroscope and creates
 * StackWallpaperSettings with empty initial colors. StackWallpaperSettings builds its color
 * options once, ordered by the device's hardware color property. It maps a color index to a style
 * index in a single reused StackConfig. It also supplies palettes for the system colors and a
 * config Uri that depends on the package name.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemProperties;
import android.text.TextUtils;

public class StackWallpaperService extends LiveWallpaperService {

    @Override
    public EglConfig createSettings() {
        EglConfig settings = super.createSettings();
        // The gyroscope feeds the GyroInput used for parallax.
        settings.useGyroscope = true;
        return settings;
    }

    @Override
    public LiveWallpaperService.Engine2 createRenderer() {
        return new StackWallpaperSettings(this,
                new WallpaperColors(new Color(), new Color(), new Color()));
    }

    /**
     * Returns the style index of the color option at the given index; out of range
     * indices fall back to the first option.
     */
    public static int getStyleIndex(int colorIndex) {
        StackColorOption[] options = StackWallpaperSettings.getOptions();
        // Indices below 1 or past the end fall back to option 0: with four options, 5 and -1 both
        // give options[0].
        if (colorIndex <= 0 || colorIndex > options.length - 1) {
            colorIndex = 0;
        }
        return options[colorIndex].styleIndex;
    }

    /**
     * Renderer of the stack wallpaper with its color options.
     */
    public static class StackWallpaperSettings extends AbstractStackWallpaper {

        /**
         * Built on first use and shared by all instances.
         */
        private static StackColorOption[] styleOptions;
        /**
         * Each row holds the primary, secondary and tertiary colors returned by getColors.
         */
        private static int[][] palettes = {
                {0xFF00847D, 0xFF4C8338, 0xFF6D6DC3},
                {0xFFBA585E, 0xFF6C6DC3, 0xFF008474},
                {0xFF008474, 0xFF4C8338, 0xFFB5585E},
                {0xFF4C8338, 0xFF00847D, 0xFFBA585E}
        };

        private StackConfig settings;

        protected StackWallpaperSettings(Context context, WallpaperColors colors) {
            super(context, colors);
        }

        public static StackColorOption[] getOptions() {
            if (styleOptions != null) {
                return styleOptions;
            }
            String hardwareColor = SystemProperties.get("ro.boot.hardware.color");
            // A "GRN" hardware color moves the v3 option to the front; any other value, or none,
            // keeps the v1-v4 order.
            final boolean isPpr = hardwareColor != null && hardwareColor.equals("GRN");
            if (isPpr) {
                styleOptions = new StackColorOption[]{
                        new StackColorOption(0xFFEF745D, R.string.stack_wallpaper_name_v3,
                                R.drawable.ic_stack_slice_option_c, 2),
                        new StackColorOption(0xFF0FACF3, R.string.stack_wallpaper_name_v1,
                                R.drawable.ic_stack_slice_option_a, 0),
                        new StackColorOption(0xFF0DAAAE, R.string.stack_wallpaper_name_v2,
                                R.drawable.ic_stack_slice_option_b, 1),
                        new StackColorOption(0xFF333333, R.string.stack_wallpaper_name_v4,
                                R.drawable.ic_stack_slice_option_d, 3)
                };
            } else {
                styleOptions = new StackColorOption[]{
                        new StackColorOption(0xFF0FACF3, R.string.stack_wallpaper_name_v1,
                                R.drawable.ic_stack_slice_option_a, 0),
                        new StackColorOption(0xFF0DAAAE, R.string.stack_wallpaper_name_v2,
                                R.drawable.ic_stack_slice_option_b, 1),
                        new StackColorOption(0xFFEF745D, R.string.stack_wallpaper_name_v3,
                                R.drawable.ic_stack_slice_option_c, 2),
                        new StackColorOption(0xFF333333, R.string.stack_wallpaper_name_v4,
                                R.drawable.ic_stack_slice_option_d, 3)
                };
            }
            return styleOptions;
        }

        @Override
        protected StackConfig createSceneConfig(int colorIndex) {
            // One StackConfig is reused, so each call changes colorStyle on the object the
            // wallpaper already holds.
            if (settings == null) {
                settings = new StackConfig();
            }
            StackColorOption[] options = getOptions();
            // Clamped the same way as getStyleIndex.
            if (colorIndex <= 0 || colorIndex > options.length - 1) {
                colorIndex = 0;
            }
            settings.colorStyle = options[colorIndex].styleIndex;
            return settings;
        }

        @Override
        protected Uri resetFrameTime() {
            // The downloadable package uses its own config Uri resource.
            if (TextUtils.equals("com.google.pixel.livewallpaper", context.getPackageName())) {
                return Uri.parse(context.getString(R.string.stack_slice_config_uri_downloadable));
            } else {
                return Uri.parse(context.getString(R.string.stack_slice_config_uri));
            }
        }

        @Override
        public WallpaperColors getColors(int styleIndex) {
            String hardwareColor = SystemProperties.get("ro.boot.hardware.color");
            final boolean isPpr = hardwareColor != null && hardwareColor.equals("GRN");
            int[] colors;
            // The palettes rotate with the hardware color: style 1 uses row 1 on "GRN" devices and
            // row 2 otherwise; the default case covers 0 and any value outside 1-3.
            switch (styleIndex) {
                case 1:
                    colors = isPpr ? palettes[1] : palettes[2];
                    break;
                case 2:
                    colors = isPpr ? palettes[2] : palettes[3];
                    break;
                case 3:
                    colors = isPpr ? palettes[3] : palettes[0];
                    break;
                default:
                    colors = isPpr ? palettes[0] : palettes[1];
                    break;
            }
            return new WallpaperColors(Color.valueOf(colors[0]), Color.valueOf(colors[1]),
                    Color.valueOf(colors[2]));
        }

        @Override
        protected String drawBackground() {
            // Internal image path loaded by createTexture.
            return "stack/preview_stack_0_light.png";
        }

        @Override
        protected String ensureScreen() {
            // Settings store name for the stack wallpaper.
            return "config.stack";
        }

    }

}
