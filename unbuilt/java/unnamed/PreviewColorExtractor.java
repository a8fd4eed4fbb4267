/*
 * Supplies this wallpaper's four preset colors and the preference name, key, content URI and
 * palette variants that BaseWallpaperEngine asks for.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

public final class PreviewColorExtractor extends BaseWallpaperEngine {
    public static final ColorOption[] colorOptions;

    public PreviewColorExtractor(Context context, WallpaperColors wallpaperColors) {
        super(context, wallpaperColors);
    }

    @Override
    public final WallpaperColors createWallpaperColors(int i) {
        // Indices 0 to 3 pick that preset, matching the four entries in colorOptions; anything
        // else, such as -1 or 7, falls back to the first preset's color.
        int color = (colorOptions[0]).color;
        if (i >= 0) {
            ColorOption[] options = colorOptions;
            int length = options.length;
            if (i < 4) {
                color = (options[i]).color;
            }
        }
        return new WallpaperColors(Color.valueOf(color), null, null, 0);
    }

    @Override
    protected final Uri getContentUri() {
        Context context = this.context;
        // The content URI string is chosen by whether the running package name matches the fixed
        // one.
        if (TextUtils.equals("com.google.pixel.livewallpaper", context.getPackageName())) {
            return Uri.parse(context.getString(2131951784));
        }
        return Uri.parse(context.getString(2131951783));
    }

    @Override
    public final ThemePalette createPalette(int i) {
        // The null array's type picks the ThemePalette constructor: 1 uses char[], 2 short[], 3
        // int[], and every other value byte[].
        if (i == 1) {
            return new ThemePalette((char[]) null);
        }
        if (i != 2) {
            return i != 3 ? new ThemePalette((byte[]) null) : new ThemePalette((int[]) null);
        }
        return new ThemePalette((short[]) null);
    }

    @Override
    protected final String getPreferenceName() {
        return "config.conveyor";
    }

    @Override
    protected final String getPreferenceKey() {
        return "conveyor/conveyor_preview_color_extractor.png";
    }

    @Override
    protected final ColorOption[] getColorPresets() {
        return colorOptions;
    }

    static {
        colorOptions = new ColorOption[]{new ColorOption(-15749901, 2131951788), new ColorOption(-3355444, 2131951789), new ColorOption(-11758484, 2131951790), new ColorOption(-61696, 2131951791)};
    }
}
