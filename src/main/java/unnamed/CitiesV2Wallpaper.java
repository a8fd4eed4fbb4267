/*
 * Wallpaper whose scene is a CityScene built with the byte[] constructor and variant 1, plus the
 * path of its preview image.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;

public final class CitiesV2Wallpaper extends BaseWallpaper {
    public CitiesV2Wallpaper(Context context, WallpaperColors bridge) {
        super(context, bridge);
    }
    @Override
    protected final BaseScene createScene() {
        return new CityScene(1, null);
    }
    @Override
    protected final String texturePath() {
        return "cities/cities_v2_preview_color_extractor.png";
    }
}
