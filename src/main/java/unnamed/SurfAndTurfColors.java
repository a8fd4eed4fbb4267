/*
 * Supplies the surf and turf wallpaper's colour extraction data: a preview texture, a fixed
 * WallpaperColors and a ThemeConfig2 for each colour mode, and three colour options. Modes 1 and 2
 * have their own values, and any other mode falls to the default branch.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;

import com.badlogic.gdx.graphics.Texture;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

public final class SurfAndTurfColors extends WallpaperColorExtractorBase {

    /**
     * A single static array that getTextureSet returns to every caller, so an edit to an element
     * is seen by all instances.
     */
    public static final ColorOption[] DEFAULT_COLORS =
            {new ColorOption(-32397, R.string.tactile_color_navy), new ColorOption(-15283564, R.string.canyons_color_teal), new ColorOption(-5585921, R.string.tactile_color_blue)};

    public SurfAndTurfColors(Context context, WallpaperColors bestColors) {
        super(context, bestColors);
    }

    @Override
    protected final Texture createSprite() {
        return new Texture("surf_and_turf/surf_and_turf_v1_preview_color_extractor.png");
    }

    @Override
    protected final WallpaperColors buildColors(int colorMode) {
        // Only the primary colour is set. Mode 1 alone carries HINT_SUPPORTS_DARK_TEXT, and any
        // mode besides 1 and 2, 0 included, takes the default branch.
        switch (colorMode) {
            default:
                return new WallpaperColors(Color.valueOf(-3062965), null, null, 0);
        
            case 1:
                return new WallpaperColors(Color.valueOf(-13859254), null, null, WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
        
            case 2:
                return new WallpaperColors(Color.valueOf(-12424709), null, null, 0);
            }
    }

    @Override
    protected final ThemeConfig2 createScheme(int colorMode) {
        // The cast on null selects the constructor overload: short[] is the default, and modes 1
        // and 2 replace it through the char[] and byte[] overloads.
        ThemeConfig2 scheme = new ThemeConfig2((short[]) null);
        switch (colorMode) {
            default:
                break;
        
            case 1:
                scheme = new ThemeConfig2((char[]) null);
                break;
        
            case 2:
                scheme = new ThemeConfig2((byte[]) null);
                break;
            }
        return scheme;
    }

    @Override
    protected final ColorOption[] getTextureSet() {
        return DEFAULT_COLORS;
    }
}
