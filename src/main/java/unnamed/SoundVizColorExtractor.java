/*
 * Supplies the sound visualizer's fixed choices to its base class through overridden hooks. These
 * are three color chips, a WallpaperColors and a ColorTheme2 per position, a sample URI taken from
 * a string resource, a preview asset path and a preference name. Each hook is a pure switch or
 * constant, so repeated calls give equal results.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

public final class SoundVizColorExtractor extends WallpaperRenderer3 {
    /**
     * Three chips, each pairing a packed color int with a string resource for its label.
     */
    public static final ColorOption[] options = {
            new ColorOption(-7495425, R.string.color_rich_red),
            new ColorOption(-683374, R.string.color_citrusy_gray),
            new ColorOption(-12901229, R.string.color_polar_midnight)
    };

    public SoundVizColorExtractor(Context context, WallpaperColors colors) {
        super(context, colors);
    }

    @Override
    protected final WallpaperColors getWallpaperColors(int position) {

        // Positions 1 and 2 have their own palettes, while 0 and any other value use the default
        // palette. The trailing 0 passes no color hints.
        switch (position) {
            case 1:
                return new WallpaperColors(Color.valueOf(-9675016), Color.valueOf(-3715759), Color.valueOf(-7316020), 0);
            case 2:
                return new WallpaperColors(Color.valueOf(-10261797), Color.valueOf(-8427584), Color.valueOf(-7183692), 0);
            default:
                return new WallpaperColors(Color.valueOf(-10850855), Color.valueOf(-6201449), Color.valueOf(-8165197), 0);
        }
    }

    @Override
    protected final Uri getColorUri() {
        return Uri.parse(this.context.getString(R.string.sample_soundviz_uri));
    }

    @Override
    protected final ColorTheme2 createTheme(int position) {
        // The cast on null only picks which ColorTheme2 constructor overload runs, and the
        // argument itself is null every time. Position 0 and any unknown position share the byte[]
        // overload.
        switch (position) {
            case 0:
                return new ColorTheme2((byte[]) null);
            case 1:
                return new ColorTheme2((short[]) null);
            case 2:
                return new ColorTheme2((char[]) null);
            default:
                return new ColorTheme2((byte[]) null);
        }
    }

    @Override
    protected final String getThemeName() {
        return "soundviz/sound_viz_v1_preview_color_extractor.png";
    }

    @Override
    protected final String getPreferenceName() {
        return "config.sound_viz";
    }

    /**
     * Returns the shared static array itself rather than a copy, so writing into it changes it for
     * every instance.
     */
    @Override
    protected final ColorOption[] getShaderLayers() {
        return options;
    }
}
