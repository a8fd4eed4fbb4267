/*
 * Service base whose subclasses supply a WallpaperScene2 from createScene, used as the renderer,
 * with DisplayUtil's default engine.
 */
package unnamed;

public abstract class WallpaperSceneFactory extends LiveWallpaperService2 {
    public abstract WallpaperScene2 createScene();

    @Override
    public final WallpaperRenderer5 createRenderer() {
        return createScene();
    }

    @Override
    public final Engine2 createDefaultSource() {
        return DisplayUtil.createDefault();
    }
}
