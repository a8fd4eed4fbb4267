/*
 * Wallpaper service that hands out the app's engine as its default source and builds an
 * EarthWallpaperEngine2 as its renderer.
 */
package unnamed;

public class EarthWallpaperService extends LiveWallpaperService2
{
    @Override
    public final Engine2 createDefaultSource()
    {
        return this.app.getEngine();
    }

    @Override
    public WallpaperRenderer5 createRenderer()
    {
        return new EarthWallpaperEngine2(this,this.image);
    }
}
