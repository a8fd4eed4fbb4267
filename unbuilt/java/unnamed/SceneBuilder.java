/*
 * Mutable builder whose public fields start with default settings and may be reassigned before
 * build. build combines them with a private PreviewAnimationConfig into a new SceneConfig.
 */
package unnamed;

import android.app.WallpaperColors;
import android.graphics.Color;

public final class SceneBuilder {
    public WallpaperColors wallpaperColors;
    private final PreviewAnimationConfig previewConfig;
    public String sceneId;
    public String sceneLabel;
    /**
     * Camera settings come from a ShiftParams built with a null argument.
     */
    public PickHelper cameraSettings = new ShiftParams((byte[]) null).build();
    /**
     * Defaults to zero numbers and null colors. The light suite list below starts with no
     * transitions.
     */
    public BackgroundAnimationConfig backgroundConfig = new BackgroundAnimationConfig(0, 0, 0, 0, 0, (Color) null, (Color) null, (Color) null, (Color) null, (Color) null, (Color) null, 16383);
    public AnimationConfig animationConfig = new AnimationConfig(0, null, 0, null, 0, null, 0.0f, false, 0.0f, 4095);
    public LightSuiteConfig lightSuites = new LightSuiteConfig(new LightSuiteTransition[0]);

    public SceneBuilder() {
        this.previewConfig = new PreviewAnimationConfig(null);
        // sceneId and sceneLabel start as empty strings rather than null.
        this.sceneId = "";
        this.sceneLabel = "";
    }

    /**
     * Each call creates a new SceneConfig from the field values at that moment, so later field
     * changes affect only later builds.
     */
    public final SceneConfig build() {
        return new SceneConfig(this.wallpaperColors, this.cameraSettings, this.backgroundConfig, this.animationConfig, this.previewConfig, this.lightSuites, this.sceneId, this.sceneLabel);
    }
}
