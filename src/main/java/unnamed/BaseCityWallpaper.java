package unnamed;

public abstract class BaseCityWallpaper extends BaseScene2 {
    /**
     * Final, so every city wallpaper reads the gyroscope, whose tilt turns the camera.
     */
    @Override
    public final Engine2 createDefaultSource() {
        Engine2 config = super.createDefaultSource();
        config.useGyroscope = true;
        return config;
    }
}
