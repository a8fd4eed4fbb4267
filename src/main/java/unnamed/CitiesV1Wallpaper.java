/*
 * Wallpaper whose scene is a CityScene built with the one-argument constructor and variant 0, plus
 * the path of its preview image.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;

public final class CitiesV1Wallpaper extends BaseWallpaper {
    public CitiesV1Wallpaper(Context context, WallpaperColors bridge) {
        super(context, bridge);
    }
    @Override
    protected final BaseScene createScene() { return new CityScene(0); }
    @Override
    protected final String texturePath() {
        return "cities/cities_v1_preview_color_extractor.png";
    }
}
