package unnamed;

import android.content.res.Configuration;

/**
 * The service holds listeners only through weak references, so an implementation must stay
 * reachable elsewhere to keep receiving calls.
 */
public interface ConfigurationListener {

    /**
     * Called when the service's {@link Configuration} changes. Register via
     * {@link LiveWallpaperService#configListeners}, the configuration observers the service
     * notifies on
     * {@link LiveWallpaperService#onConfigurationChanged(Configuration) onConfigurationChanged}.
     */
    void onConfigurationChanged(Configuration configuration);
}
