/*
 * Mutable holder for the parts of a FlowerConfig, with a default for every field, that build()
 * combines into a new FlowerConfig. Callers overwrite the public fields and then call build(). The
 * private deduper and dirty values can only be set by the constructor and reset().
 */
package unnamed;

import android.app.WallpaperColors;

public final class FlowerConfigBuilder {
    public AnimationConfig animationConfig;
    public WallpaperColors colors;

    public String sceneId;
    public String sceneName;
    public LightSuiteConfig2 layers;
    public BackgroundGradientAnimationConfig lockConfig;

    private final PreviewAnimationConfig2 deduper;
    private boolean dirty;

    public LightfieldGeometry surfaceSettings;

    public final FlowerConfig build() {
        // Passes the fields positionally, so the argument order must match the FlowerConfig
        // constructor's parameter order exactly.
        return new FlowerConfig(this.colors, this.surfaceSettings, this.lockConfig, this.animationConfig, this.deduper, this.layers, this.sceneName, this.sceneId, this.dirty);
    }

    public FlowerConfigBuilder() {
        // The default geometry comes from a fresh CameraConfigBuilder, so each builder starts with
        // its own geometry object.
        surfaceSettings = new CameraConfigBuilder().build();
        lockConfig = new BackgroundGradientAnimationConfig(0L, null, null, 0.0F, 0.0F, 0.0F, null, null, null, 2097151);
        animationConfig = new AnimationConfig(0L, null, 0L, null, 0L, null, 0.0F, false, 0.0F, 4095);
        deduper = new PreviewAnimationConfig2(null);

        layers = new LightSuiteConfig2(new LightSuiteTransition2[0]);
        sceneName = "";
        sceneId = "";

        // Starts true and nothing in this class clears it, so reset() only restores the value the
        // builder already had unless code elsewhere changes it.
        dirty = true;
    }

    public final void reset() {
        this.dirty = true;
    }
}
