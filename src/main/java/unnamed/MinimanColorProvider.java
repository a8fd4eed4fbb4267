/*
 * Supplies the miniman wallpaper's three color options and, for each index, its extracted colors,
 * theme, preview texture and prefs name. Indexes 1 and 2 select the green and pink assets, and
 * every other index falls back to blue.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

public final class MinimanColorProvider extends WallpaperEngine {

	/**
	 * Order matches the indexes used by getColors and createTheme.
	 */
	public static final ColorOption[] OPTIONS = {
			new ColorOption(-15749901, R.string.tactile_color_blue),
			new ColorOption(-15881554, R.string.canyons_color_teal),
			new ColorOption(-1084323, R.string.miniman_color_pink)};

	public MinimanColorProvider(Context context, WallpaperColors colors) {
		super(context, colors);
	}

	@Override
	protected final WallpaperColors getColors(int colorIndex) {
		Bitmap bitmap;
		WallpaperColors colors;
		if (colorIndex != 1) {
			if (colorIndex != 2) {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.miniman_colors_blue);
				colors = WallpaperColors.fromBitmap(bitmap);
			} else {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.miniman_colors_pink);
				colors = WallpaperColors.fromBitmap(bitmap);
			}
		} else {
			bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.miniman_colors_green);
			colors = WallpaperColors.fromBitmap(bitmap);
		}
		// The bitmap is recycled once colors are extracted; the returned colors copy the three
		// hints with no hint flags.
		bitmap.recycle();
		return new WallpaperColors(colors.getPrimaryColor(), colors.getSecondaryColor(), colors.getTertiaryColor(), 0);
	}

	@Override
	protected final Uri getSettingsUri() {
		return Uri.parse(context.getString(R.string.sample_miniman_uri));
	}

	@Override
	protected final ThemeConfig createTheme(int colorIndex) {
		// The cast null picks which ThemeConfig constructor runs: char[] for 1, short[] for 2,
		// byte[] otherwise.
		if (colorIndex != 1) {
			if (colorIndex != 2) {
				return new ThemeConfig((byte[]) null);
			}
			return new ThemeConfig((short[]) null);
		}
		return new ThemeConfig((char[]) null);
	}

	@Override
	protected final String getTextureName() {
		return "miniman/miniman_viz_v1_preview_color_extractor.png";
	}

	@Override
	protected final String getPrefsName() {
		return "config.miniman";
	}

	@Override
	protected final ColorOption[] getLayers() {
		return OPTIONS;
	}
}
