package unnamed;

/**
 * Builds a ModelWallpaperRenderer from the WallpaperSource a subclass supplies, with the service's
 * app as its host.
 */
public abstract class ModelWallpaperService extends BaseWallpaperService {

    public abstract WallpaperSource createSource();

    @Override
    public final WallpaperRenderer4 createRenderer() {
        WallpaperSource source = createSource();
        return new ModelWallpaperRenderer(source, app);
    }


}
