/*
 * Supplies the fixed settings of one SceneHost scene: its color options, three hard-coded
 * WallpaperColors sets with matching SkyPalette choices, the preview texture path, the preferences
 * name, and a wallpaper Uri read from a string resource. Every method returns constants or fresh
 * objects and keeps no state.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import com.google.pixel.livewallpaper.R;
import com.google.pixel.livewallpaper.delight.provider.DelightSliceProvider;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

public final class DelightPreviewPalette extends SceneHost {

    /**
     * Public static array returned as-is by getColorOptions, so a change to an element is seen by
     * every instance.
     */
    public static final ColorOption[] colorPresets = DelightSliceProvider.colorPresets;

    @Override
    protected final ColorOption[] getColorOptions() { return colorPresets; }

    public DelightPreviewPalette(Context context, WallpaperColors lwpColors) {
        super(context, lwpColors);
    }

    @Override
    protected final WallpaperColors colorsFor(int colorSet) {
        // Sets 1 and 2 swap the first two colors; set 1 and the default pass
        // HINT_SUPPORTS_DARK_TEXT, set 2 passes none. Any other value, including 0, takes the
        // default.
        switch (colorSet) {
                    case 1:
                        return new WallpaperColors(Color.valueOf(-8685056), Color.valueOf(-8689216), Color.valueOf(-16743047), WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
                    case 2:
                        return new WallpaperColors(Color.valueOf(-8689216), Color.valueOf(-8685056), Color.valueOf(-16743047), 0);
                    default:
                        return new WallpaperColors(Color.valueOf(-4629953), Color.valueOf(-16743047), Color.valueOf(-8685056), WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
        }
    }

    @Override
    protected final Uri getWallpaperUri() {
        // The resource is read from context on every call.
        return Uri.parse(context.getString(R.string.dynamic_palette_preview));
    }

    @Override
    protected final SkyPalette createPalette(int colorSet) {
        // Set 0 and any unlisted set use the no-argument SkyPalette. Sets 1 and 2 pick the char[]
        // or the byte[] constructor through the cast on null, because a bare null would match both
        // overloads.
        switch (colorSet) {
            case 0:  return new SkyPalette();
            case 1:  return new SkyPalette((char[]) null);
            case 2:  return new SkyPalette((byte[]) null);
            default: return new SkyPalette();
        }
    }

    @Override
    protected final String getTexturePath() {
        return "delight/delight_v1_preview_color_extractor.png";
    }

    @Override
    protected final String getPrefsName() {
        return "config.delight";
    }

}
