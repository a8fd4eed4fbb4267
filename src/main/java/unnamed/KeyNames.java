package unnamed;

/**
 * The GL and sensor settings the 2018 wallpaper services hand to libGDX.
 */
public final class KeyNames {
    private KeyNames() {
    }

    /** libGDX's defaults with the gyroscope on, for the scenes that follow the device's tilt. */
    public static Engine2 createEngine() {
        Engine2 engine = new Engine2();
        engine.useGyroscope = true;
        return engine;
    }
}
