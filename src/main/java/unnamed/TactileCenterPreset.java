/*
 * Configures one ColorWallpaperEngine2 variant by returning its color chip options, system
 * WallpaperColors, SceneStyle presets, settings URI, asset paths and preferences name. Each method
 * maps an index, or nothing, to a fixed value.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

public final class TactileCenterPreset
		extends ColorWallpaperEngine2
{
	/**
	 * Each option pairs an int with a string resource naming a color.
	 */
	public static final ColorOption[] COLOR_OPTIONS = {new ColorOption(-2433306, R.string.canyons_color_sand), new ColorOption(-338484, R.string.tactile_color_salmon),
			new ColorOption(-3680268, R.string.tactile_color_blue)};

	@Override
	protected final ColorOption[] getColorGroups()
	{
		return COLOR_OPTIONS;
	}



	@Override
	protected final WallpaperColors getColors(final int arrangement)
	{
		// Index 0 and any index other than 1 get the same three colors; only 1 differs, and both
		// results keep the dark-text hint.
		switch(arrangement)
		{
			case 0:
				return new WallpaperColors(Color.valueOf(-13995040), Color.valueOf(-16744032), Color.valueOf(-4564905), WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
			case 1:
				return new WallpaperColors(Color.valueOf(-4564905), Color.valueOf(-8689216), Color.valueOf(-6983424), WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
		}

		return new WallpaperColors(Color.valueOf(-13995040), Color.valueOf(-16744032), Color.valueOf(-4564905), WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
	}

	@Override
	protected final Uri getContentUri()
	{
		return Uri.parse(context.getString(R.string.tactile_center_settings_uri));
	}

	@Override
	protected final SceneStyle getColorSet(final int index)
	{
		// Index 1 gives the char[][] preset, 2 the char[] preset, and 0 or any other index the
		// int[] preset with the default palette.
		switch(index)
		{
			case 1:
				return new SceneStyle((char[][]) null);
			case 2:
				return new SceneStyle((char[]) null);
			default:
				return new SceneStyle((int[]) null);
		}
	}

	@Override
	protected final String getSettingsPath()
	{
		// The preview image lives under the folder returned by getBasePath.
		return "tactile_center/tactile_center_preview_color_extractor.png";
	}

	@Override
	protected final String getBasePath()
	{
		return "tactile_center";
	}

	@Override
	protected final String getPrefsName()
	{
		return "config.tactile_center";
	}

	public TactileCenterPreset(final WallpaperColors colors, final Context context)
	{
		super(colors, context);
	}
}
