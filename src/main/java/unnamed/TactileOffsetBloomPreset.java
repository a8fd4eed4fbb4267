/*
 * Supplies the fixed color options, system colors, SceneStyle presets, settings URI, asset paths
 * and preferences name for another ColorWallpaperEngine2 variant.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

public final class TactileOffsetBloomPreset
		extends ColorWallpaperEngine2
{
	/**
	 * Holds the same three options as TactileCenterPreset, starting at salmon instead of sand.
	 */
	public static final ColorOption[] COLOR_OPTIONS = {new ColorOption(-338484, R.string.tactile_color_salmon), new ColorOption(-3680268, R.string.tactile_color_blue),
			new ColorOption(-2433306, R.string.canyons_color_sand)};

	@Override
	protected final ColorOption[] getColorGroups()
	{
		return COLOR_OPTIONS;
	}



	@Override
	protected final WallpaperColors getColors(final int arrangement)
	{
		// Indexes 1 and 2 share one color triple, and 0 or any other index gets the second; these
		// are the two triples TactileCenterPreset uses, assigned the other way round.
		switch(arrangement)
		{
			case 1:
			case 2:
				return new WallpaperColors(Color.valueOf(-13995040), Color.valueOf(-16744032), Color.valueOf(-4564905), WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
			default:
				return new WallpaperColors(Color.valueOf(-4564905), Color.valueOf(-8689216), Color.valueOf(-6983424), WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
		}
	}

	@Override
	protected final Uri getContentUri()
	{
		return Uri.parse(context.getString(R.string.tactile_offset_bloom_settings_uri));
	}

	@Override
	protected final SceneStyle getColorSet(final int index)
	{
		// Index 1 gives the short[] preset, 2 the boolean[] preset and any other index the
		// short[][] preset, and all three share the same camera and lighting values.
		switch(index)
		{
			case 1:
				return new SceneStyle((short[]) null);
			case 2:
				return new SceneStyle((boolean[]) null);
			default:
				return new SceneStyle((short[][]) null);
		}
	}

	@Override
	protected final String getSettingsPath()
	{
		return "tactile_offset_bloom/tactile_offset_bloom_preview_color_extractor.png";
	}

	@Override
	protected final String getBasePath()
	{
		return "tactile_offset_bloom";
	}

	@Override
	protected final String getPrefsName()
	{
		return "config.tactile_offset_bloom";
	}

	public TactileOffsetBloomPreset(final WallpaperColors colors, final Context context)
	{
		super(colors, context);
	}
}
