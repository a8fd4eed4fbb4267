package unnamed;

public abstract class BaseCityWallpaper extends BaseScene2 {
    /**
     * Final, so every city wallpaper uses the host's engine.
     */
    @Override
    public final Engine2 createDefaultSource() {
        return this.host.getEngine();
    }
}
