/*
 * Fixes the default Engine2 for its services: accelerometer only, compass and gyroscope off, two
 * samples.
 */
package unnamed;

public abstract class DioramaRenderConfig extends LiveWallpaperService2 {
    
    @Override
    public final Engine2 createDefaultSource() {
        Engine2 renderConfig = new Engine2();
        renderConfig.useCompass = false;
		renderConfig.useGyroscope = false;
		renderConfig.useAccelerometer = true;
        renderConfig.numSamples = 2;
        return renderConfig;
    }
    
}
