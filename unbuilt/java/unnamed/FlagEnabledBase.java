/*
 * Takes the parent service's EGL settings, switches flagEnabled on and returns that same config
 * object.
 */
package unnamed;

public abstract class FlagEnabledBase extends LiveWallpaperService {

    @Override
    public EglConfig createSettings() {
        EglConfig config = super.createSettings();
        config.flagEnabled = true;

        return config;
    }
}
