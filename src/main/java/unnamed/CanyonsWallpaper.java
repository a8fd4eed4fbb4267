/*
 * Supplies the canyons settings that CanyonWallpaperBase asks for: a five-colour palette,
 * per-theme lighting for three colour slots, the WallpaperColors reported to the system, a theme
 * object per index, the preview texture path and the preferences name. Each theme-indexed override
 * is a switch on the index with cases 0 to 4, and each builds a new object on every call. Indices
 * 3 and 4 share their lighting values, and any other index falls back to a fixed value chosen per
 * method.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

public final class CanyonsWallpaper extends CanyonWallpaperBase {
    /**
     * Five ARGB colours, each paired with a string resource for its label. getRenderOptions hands
     * out this same public static array, so changing an element changes it for every caller.
     */
    public static final ColorOption[] palette = {
            new ColorOption(0xFFF1F1F1, R.string.canyons_color_white),
            new ColorOption(0xFF1B1B1B, R.string.canyons_color_black),
            new ColorOption(0xFF66C4BF, R.string.canyons_color_teal),
            new ColorOption(0xFFFDACA1, R.string.canyons_color_coral),
            new ColorOption(0xFFD9CFCB, R.string.canyons_color_sand)
    };



    @Override
    protected final ColorOption[] getRenderOptions() {
        return palette;
    }

    @Override
    public final Keyframe getPrimaryColors() {
        return new Keyframe(1, new Vector2(0f, 0f));
    }

    @Override
    public final Keyframe getSecondaryColors() {
        return new Keyframe(1, new Vector2(0f, 0f));
    }

    @Override
    public final Keyframe getAccentColors() {
        // Primary and secondary both use 1 at the origin, while the accent uses 0.9 at the origin.
        return new Keyframe(0.9f, new Vector2(0f, 0f));
    }

    public final void onResume2() {
    }

    public final void onVisibilityChanged() {
    }

    /**
     * @param themeIndex theme index
     * @return Wallpaper colors reported for the theme
     */
    @Override
    public final WallpaperColors createWallpaperColors(final int themeIndex) {
        // Colours are passed as signed ARGB ints. Index 1 and the default case use the same three
        // colours and differ only in the hint: 1 reports dark-theme support, and the default,
        // which also covers index 0, reports dark-text support. Indices 2 to 4 pass no hints.
        switch (themeIndex) {
            case 1:
                return new WallpaperColors(Color.valueOf(-4630678), Color.valueOf(-10518489), Color.valueOf(-12879681), WallpaperColors.HINT_SUPPORTS_DARK_THEME);
            case 2:
                return new WallpaperColors(Color.valueOf(-16743294), Color.valueOf(-15301019), Color.valueOf(-8685056), 0);
            case 3:
                return new WallpaperColors(Color.valueOf(-4564657), Color.valueOf(-5675490), Color.valueOf(-8685056), 0);
            case 4:
                return new WallpaperColors(Color.valueOf(-12290367), Color.valueOf(-5348565), Color.valueOf(-4564657), 0);
            default:
                return new WallpaperColors(Color.valueOf(-4630678), Color.valueOf(-10518489), Color.valueOf(-12879681), WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
        }
    }

    /**
     * @param themeIndex theme index
     * @return Light modifiers for the primary theme color
     */
    @Override
    protected final Light2 buildPalette(final int themeIndex) {
        // default shares the case-0 branch, so an out-of-range index gets theme 0's lighting, e.g.
        // 7 gives (0.1, 1.7, -0.15) with 1.3.
        switch (themeIndex) {
            default:
            case 0:
                return new Light2(new Vector3(0.1f, 1.7f, -0.15f), 1.3f);

            case 1:
                return new Light2(new Vector3(0.2f, 1.35f, -0.15f), 1.15f);
            case 2:
                return new Light2(new Vector3(0.1f, 1.5f, -0.05f), 1.15f);
            case 3:
            case 4:
                return new Light2(new Vector3(0.1f, 1.4f, 0.33f), 1.0f);
        }
    }

    /**
     * @param themeIndex theme index
     * @return Light modifiers for the secondary theme color
     */
    @Override
    protected final Light2 buildPaletteSecondary(final int themeIndex) {
        switch (themeIndex) {
            default:
            case 0:
                return new Light2(new Vector3(1.3f, 1.1f, 0.33f), 0.8f);
            case 1:
                return new Light2(new Vector3(1.3f, 1.45f, 0.33f), 1.15f);
            case 2:
                return new Light2(new Vector3(1.2f, 1.3f, 0.33f), 1.05f);
            case 3:
            case 4:
                return new Light2(new Vector3(1.3f, 1.35f, 1f), 1.05f);
        }
    }

    /**
     * @param themeIndex theme index
     * @return Light modifiers for the tertiary theme color
     */
    @Override
    protected final Light2 buildPaletteTertiary(final int themeIndex) {
        // Unlike the two methods above, default is separate from case 0 here: an unknown index
        // gets (1.3, 1.1, 0.33) with 0.8, which equals buildPaletteSecondary's theme 0 value
        // rather than this method's case 0.
        switch (themeIndex) {
            case 0:
                return new Light2(new Vector3(0.5f, 1.7f, -0.05f), 1.0f);
            case 1:
                return new Light2(new Vector3(0.5f, 1.35f, -0.15f), 1.15f);
            case 2:
                return new Light2(new Vector3(0.5f, 1.5f, -0.05f), 1.15f);
            case 3:
            case 4:
                return new Light2(new Vector3(0.5f, 1.5f, 0.33f), 1.0f);
            default:
                return new Light2(new Vector3(1.3f, 1.1f, 0.33f), 0.8f);
        }
    }

    @Override
    protected final Uri getContentUri() {
        // The URI string is read from resources through the inherited constructorContext and
        // parsed again on every call.
        return Uri.parse(constructorContext.getString(R.string.slice_uri_canyons));
    }

    @Override
    protected final CanyonTheme createTheme(final int themeIndex) {
        // Each index picks a different CanyonTheme constructor overload by casting null to a
        // distinct array type. The cast only selects the overload. Any index outside 1 to 4 uses
        // the byte[] overload, like index 0.
        switch(themeIndex) {
            default:
            case 0:
                return new CanyonTheme((byte[])null);
            case 1:
                return new CanyonTheme((char[])null);
            case 2:
                return new CanyonTheme((int[])null);
            case 3:
                return new CanyonTheme((short[])null);
            case 4:
                return new CanyonTheme((boolean[])null);
        }

    }

    @Override
    protected final String getTexturePath() {
        return "canyons/canyons_v1_preview_color_extractor.png";
    }


    @Override
    protected final String getPrefsName() {
        return "config.canyons";
    }

    public CanyonsWallpaper(Context context) {
        super(context);
    }
}
