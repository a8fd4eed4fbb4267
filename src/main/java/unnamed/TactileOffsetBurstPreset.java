/*
 * Supplies the fixed color options, system colors, SceneStyle presets, settings URI, asset paths
 * and preferences name for a third ColorWallpaperEngine2 variant.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

public final class TactileOffsetBurstPreset
		extends ColorWallpaperEngine2
{
	public static final ColorOption[] COLOR_OPTIONS = {new ColorOption(-4243114, R.string.tactile_color_navy), new ColorOption(-7977537, R.string.tactile_color_neon),
			new ColorOption(-15840180, R.string.canyons_color_teal)};

	@Override
	protected final ColorOption[] getColorGroups()
	{
		return COLOR_OPTIONS;
	}



	@Override
	protected final WallpaperColors getColors(final int arrangement)
	{
		// Each index gets its own triple, and unlike the other presets the flags are 0, so no
		// dark-text hint is given.
		switch(arrangement)
		{
			case 1:
				return new WallpaperColors(Color.valueOf(-7772999), Color.valueOf(-5549891), Color.valueOf(-8625952), 0);
			case 2:
				return new WallpaperColors(Color.valueOf(-16743291), Color.valueOf(-6005602), Color.valueOf(-7183692), 0);
			default:
				return new WallpaperColors(Color.valueOf(-4564905), Color.valueOf(-1437644), Color.valueOf(-3716998), 0);
		}
	}

	@Override
	protected final Uri getContentUri()
	{
		// Reads the URI text from a string resource through the inherited context and parses it.
		return Uri.parse(context.getString(R.string.tactile_offset_burst_settings_uri));
	}

	@Override
	protected final SceneStyle getColorSet(final int index)
	{
		// Index 1 gives the float[] preset, 2 the byte[] preset and any other index the byte[][]
		// preset, all black-backed with quality 2.
		switch(index)
		{
			case 1:
				return new SceneStyle((float[]) null);
			case 2:
				return new SceneStyle((byte[]) null);
			default:
				return new SceneStyle((byte[][]) null);
		}
	}

	@Override
	protected final String getSettingsPath()
	{
		// The path is relative and sits under the folder returned by getBasePath.
		return "tactile_offset_burst/tactile_offset_burst_preview_color_extractor.png";
	}

	@Override
	protected final String getBasePath()
	{
		return "tactile_offset_burst";
	}

	@Override
	protected final String getPrefsName()
	{
		return "config.tactile_offset_burst";
	}

	public TactileOffsetBurstPreset(final WallpaperColors colors, final Context context)
	{
		super(colors, context);
	}
}
