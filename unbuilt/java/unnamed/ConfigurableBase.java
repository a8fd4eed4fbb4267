/*
 * Supplies default live-wallpaper options with accelerometer, wakelock and compass all turned off,
 * for subclasses to inherit.
 */
package unnamed;

public abstract class ConfigurableBase extends LiveWallpaperService {

    @Override
    public Options createSettings() {
        Options settings = new Options();
        settings.useAccelerometer = false;
        settings.useWakelock = false;
        settings.useCompass = false;
        return settings;
    }


}
