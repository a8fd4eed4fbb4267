/*
 * Builds the lit wallpaper scene from asset files and picks which of two scenes is shown. The
 * constructor records preview and night mode, creates fresh light uniforms, and assembles a
 * one-light default LightList. It then loads each configured transition's wake and sleep data into
 * a single ShiftParams and builds a scene from it. Night mode selects the secondary scene and day
 * mode the primary one; the active scene is enabled unless isFlipped is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

public final class SceneLightLoader {
    public boolean isPreview;
    public LiveWallpaperNotifier rootNode;
    public boolean isDarkMode;
    public LiveWallpaperNotifier currentRootNode;
    public LightUniforms lightUniforms;
    private LoadedScene primaryRenderer;
    private LoadedScene secondaryRenderer;

    public boolean isFlipped;

    public SceneLightLoader(Context context, LightSuiteConfig2 transitionConfig, boolean isPreviewMode) {
        transitionConfig.getClass();
        this.isPreview = isPreviewMode;
        this.rootNode = new LiveWallpaperNotifier(null, null);
        Configuration config = context.getResources().getConfiguration();
        config.getClass();
        // Night mode is read only once here, so getActiveRenderer keeps this choice until
        // isDarkMode is reassigned.
        this.isDarkMode = DisplayUtil.isNightMode(config);
        LiveWallpaperNotifier root = this.rootNode;
        root.getClass();
        this.currentRootNode = root;
        this.lightUniforms = new LightUniforms();
        ShiftParams shiftParams = new ShiftParams(0);

        MessageBuilder directionalLightBuilder = LightList.DEFAULT_INSTANCE.createBuilder();

        MessageBuilder lightBuilder = Light.DEFAULT_INSTANCE.createBuilder();
        // Before each change the builder makes sure it holds its own mutable copy, so the shared
        // default instance is never written to; the bitField updates mark which fields are set.
        if (!lightBuilder.instance.isMutable()) lightBuilder.copyOnWrite();
        Light light = (Light) lightBuilder.instance;
        light.bitField |= 2;
        light.enabled = true;

        if (!lightBuilder.instance.isMutable()) lightBuilder.copyOnWrite();
        Light.markChanged((Light) lightBuilder.instance);

        if (!lightBuilder.instance.isMutable()) lightBuilder.copyOnWrite();
        Light light2 = (Light) lightBuilder.instance;
        light2.type = 1;
        light2.bitField |= 1;

        // Builds the vector (1, 1, 1) that becomes the light's shadowSettings.
        MessageBuilder vectorBuilder = Vector3Message.DEFAULT_INSTANCE.createBuilder();

        if (!vectorBuilder.instance.isMutable()) vectorBuilder.copyOnWrite();
        Vector3Message vec = (Vector3Message) vectorBuilder.instance;
        vec.bitField |= 1;
        vec.xComponent = 1.0f;

        if (!vectorBuilder.instance.isMutable()) vectorBuilder.copyOnWrite();
        vec = (Vector3Message) vectorBuilder.instance;
        vec.bitField |= 2;
        vec.yComponent = 1.0f;

        if (!vectorBuilder.instance.isMutable()) vectorBuilder.copyOnWrite();
        vec = (Vector3Message) vectorBuilder.instance;
        vec.bitField |= 4;
        vec.zComponent = 1.0f;

        if (!lightBuilder.instance.isMutable()) lightBuilder.copyOnWrite();
        Light light3 = (Light) lightBuilder.instance;
        Vector3Message builtVec = (Vector3Message) vectorBuilder.build();
        builtVec.getClass();
        light3.shadowSettings = builtVec;
        light3.bitField |= 4;

        if (!lightBuilder.instance.isMutable()) lightBuilder.copyOnWrite();
        Light lightWithRange = (Light) lightBuilder.instance;
        lightWithRange.bitField |= 8;
        // Range 120000 makes LightUniforms.update scale shadowSettings by 120000 / 120000 = 1, so
        // the light's color stays (1, 1, 1).
        lightWithRange.range = 120000f;

        directionalLightBuilder.addLight(lightBuilder);
        LightList builtLightList = (LightList) directionalLightBuilder.build();
        shiftParams.lightList = builtLightList;

        // A single ShiftParams, holding the default light list, serves every transition and
        // receives each item's wake and sleep data before that item's scene is built.
        for (LightSuiteTransition2 transitionItem : transitionConfig.transitions) {
            AssetManager assets = context.getAssets();
            assets.getClass();
            ByteBuffer wakeBuffer = DisplayUtil.readAsset(assets, transitionItem.transitionWakePath);
            ByteArrayInputStream wakeStream = new ByteArrayInputStream(wakeBuffer.array());
            shiftParams.readWakeData(wakeStream);

            AssetManager assets2 = context.getAssets();
            assets2.getClass();
            ByteBuffer sleepBuffer = DisplayUtil.readAsset(assets2, transitionItem.transitionSleepPath);
            ByteArrayInputStream sleepStream = new ByteArrayInputStream(sleepBuffer.array());
            shiftParams.readSleepData(sleepStream);

            // Type 1 fills the primary scene and any other type the secondary one; a later item of
            // the same kind replaces the earlier scene.
            switch (transitionItem.type - 1) {
                case 0:
                    LiveWallpaperNotifier mainRoot = this.rootNode;
                    this.primaryRenderer = shiftParams.buildScene(mainRoot);
                    break;
                default:
                    LiveWallpaperNotifier altRoot = this.rootNode;
                    this.secondaryRenderer = shiftParams.buildScene(altRoot);
                    break;
            }
        }

        // The active scene is null when no transition of its kind was configured, and then nothing
        // is enabled; isFlipped is still false here, so a found scene is enabled.
        LoadedScene activeRenderer = getActiveRenderer();
        if (activeRenderer != null) {
            activeRenderer.setEnabled(!this.isFlipped);
        }
    }

    public final LoadedScene getActiveRenderer() {
        if (this.isDarkMode) {
            return this.secondaryRenderer;
        }
        return this.primaryRenderer;
    }
}
