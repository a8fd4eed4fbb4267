/*
 * Live wallpaper whose engine picks colors and a scene preset from a slot number, where 1, 2 and 3
 * get their own entries and any other value falls back to the default one. Both the slice table
 * and the palette choice depend on whether the system property ro.boot.hardware.color equals
 * "GRN". The slice table is built once and cached in a static field. getSliceColor and
 * createSceneConfig use the same slot-to-entry mapping, so a slot's returned value matches the
 * preset the engine builds.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemProperties;
import android.text.TextUtils;

public class SundialWallpaper extends LiveWallpaperService {
    /**
     * Slots 1 to 3 read the alpha field of the entry with the same index; any other slot, such as
     * 0 or 7, reads entry 0.
     */
    public static int getSliceColor(int i) {
        ColorRgba[] sliceOptions = SundialEngine.getSliceOptions();
        switch (i) {
            case 1:
                return sliceOptions[1].alpha;
            case 2:
                return sliceOptions[2].alpha;
            case 3:
                return sliceOptions[3].alpha;
            default:
                return sliceOptions[0].alpha;
        }
    }

    @Override
    public Engine2 createEngine() {
        return new SundialEngine(this, new WallpaperColors(new Color(), new Color(), new Color()));
    }

    @Override
    public WallpaperEngine getEngineSettings() {
        WallpaperEngine engineSettings = super.getEngineSettings();
        // Forces enabled on the settings returned by the parent.
        engineSettings.enabled = true;
        return engineSettings;
    }

    public static class SundialEngine extends BaseSundialWallpaper {
        private static ColorRgba[] sliceOptions;
        /**
         * Four rows of three colors; getColors picks one row per slot.
         */
        private static int[][] colorPalettes = {new int[]{-14907564, -11762888, -3195275}, new int[]{-14648390, -16742558, -6919168}, new int[]{-3911343, -16744534, -14383535}, new int[]{-7510857, -16742813, -1759702}};

        protected SundialEngine(Context context, WallpaperColors wallpaperColors) {
            super(context, wallpaperColors);
        }

        @Override
        protected Uri resetFrameTime() {
            // Chooses between two config URI resources by whether the context's package name
            // equals a fixed package.
            return TextUtils.equals("com.google.pixel.livewallpaper", context.getPackageName()) ? Uri.parse(context.getString(R.string.sundial_slice_config_uri_downloadable)) : Uri.parse(context.getString(R.string.sundial_slice_config_uri));
        }

        @Override
        protected WallpaperColors getColors(int i) {
            // Devices with the green hardware color use a different palette order.
            String hardwareColor = SystemProperties.get("ro.boot.hardware.color");
            boolean isGreen = hardwareColor != null && hardwareColor.equals("GRN");
            // On "GRN" devices, slots 1 to 3 use the row with the same index and other slots use
            // row 0. Elsewhere each choice shifts one row later, wrapping around. For example,
            // slot 2 uses row 3 and slot 3 uses row 0.
            int[] palette = i != 1 ? i != 2 ? i != 3 ? isGreen ? colorPalettes[0] : colorPalettes[1] : isGreen ? colorPalettes[3] : colorPalettes[0] : isGreen ? colorPalettes[2] : colorPalettes[3] : isGreen ? colorPalettes[1] : colorPalettes[2];
            return new WallpaperColors(Color.valueOf(palette[0]), Color.valueOf(palette[1]), Color.valueOf(palette[2]));
        }

        public static ColorRgba[] getSliceOptions() {
            // Once built, the cached table is returned without reading the property again.
            if (sliceOptions != null) {
                return sliceOptions;
            }
            String hardwareColor = SystemProperties.get("ro.boot.hardware.color");
            if (hardwareColor == null || !hardwareColor.equals("GRN")) {
                // The "GRN" table holds the same four entries rotated one position later, so this
                // table's last entry becomes its first.
                sliceOptions = new ColorRgba[]{new ColorRgba(-16639119, R.string.sundial_wallpaper_name_v3, R.drawable.ic_sundial_slice_option_c, 2), new ColorRgba(-15192787, R.string.sundial_wallpaper_name_v1, R.drawable.ic_sundial_slice_option_a, 0), new ColorRgba(-12642453, R.string.sundial_wallpaper_name_v4, R.drawable.ic_sundial_slice_option_d, 3), new ColorRgba(-16634343, R.string.sundial_wallpaper_name_v2, R.drawable.ic_sundial_slice_option_b, 1)};
            } else {
                sliceOptions = new ColorRgba[]{new ColorRgba(-16634343, R.string.sundial_wallpaper_name_v2, R.drawable.ic_sundial_slice_option_b, 1), new ColorRgba(-16639119, R.string.sundial_wallpaper_name_v3, R.drawable.ic_sundial_slice_option_c, 2), new ColorRgba(-15192787, R.string.sundial_wallpaper_name_v1, R.drawable.ic_sundial_slice_option_a, 0), new ColorRgba(-12642453, R.string.sundial_wallpaper_name_v4, R.drawable.ic_sundial_slice_option_d, 3)};
            }
            return sliceOptions;
        }

        @Override
        protected SceneConfig createSceneConfig(int i) {
            ColorRgba[] staticSlices = getSliceOptions();
            // The requested slot is mapped through the slice order before picking the preset.
            int sliceIndex = i != 1 ? i != 2 ? i != 3 ? staticSlices[0].alpha : staticSlices[3].alpha : staticSlices[2].alpha : staticSlices[1].alpha;
            // The alpha from the slot's entry selects the preset: 1 gives B, 2 gives C, 3 gives D,
            // anything else A.
            return sliceIndex != 1 ? sliceIndex != 2 ? sliceIndex != 3 ? new ScenePresetA() : new ScenePresetD() : new ScenePresetC() : new ScenePresetB();
        }

        @Override
        protected String ensureScreen() {
            return "config.sundial";
        }

        @Override
        protected String drawBackground() {
            return "sundial/preview_sundial_2_light.png";
        }
    }
}
