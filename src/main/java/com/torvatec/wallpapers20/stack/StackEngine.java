/*
 * Runs a stacked-shapes live wallpaper on top of a shared wallpaper engine, with subclasses
 * supplying the theme configs, colors, preference key, URI and fallback image. The constructor
 * restores the saved theme index from preferences and prepares the tweens, and initialize creates
 * the StackController, queues the meshes and textures and leaves binding them to the first
 * updateWallpaper call. Each frame, updateWallpaper advances the AOD, unlock and dark-mode tweens
 * and forwards them with gyro and swipe offsets to the controller, and renderWallpaper picks a
 * frame rate. Presence changes pick the tween targets and, when the screen goes off while paused,
 * can add a stack object on a random timer. Theme changes from the slice intent or preview
 * switches are queued onto the GL thread through changeConfig.
 */
package com.torvatec.wallpapers20.stack;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLSurfaceView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.torvatec.wallpapers20.stack.config.StackEngineConfig;
import com.torvatec.wallpapers20.stack.controllers.StackController;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.controllers.GyroController;
import com.google.pixel.livewallpaper.gl.utils.ModelLoader;
import com.google.pixel.livewallpaper.inlinecontrol.SliceConfigProcessor;
import com.google.pixel.livewallpaper.interfaces.WallpaperColorProcessor;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.view.BaseWallpaperEngine;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;

// Main class holding the wallpaper lifecycle
public abstract class StackEngine extends BaseWallpaperEngine
        implements WallpaperColorProcessor, SliceConfigProcessor {

    /**
     * Intent extra holding the theme index; onSliceConfig reads it and also persists it under the
     * preference key used by restoreConfig.
     */
    public static final String EXTRA_COLOR_INDEX = "extra_color_index";

    private static final String TAG = StackEngine.class.toString();
    // Gyroscope
    protected GyroController gyroController;
    // Assets manager used to load all resources from disk (with GL context)
    private AssetManager manager;

    protected StackController controller;
    /**
     * Stays false until doneLoading has bound the loaded resources, and until then updateWallpaper
     * returns early so the controller is never driven without meshes or textures.
     */
    private boolean assetsLoaded;
    /**
     * Makes the power-save branch of updateWallpaper push one static frame to the controller and
     * then stop updating until a resize, rotation, resume, pause, power-save change or theme
     * change sets it again.
     */
    private boolean needsUpdate;
    /**
     * Result of the last gyro update, kept so renderWallpaper can ask for 60 fps while the gyro
     * offset is still moving.
     */
    private boolean gyroNeedsUpdate;
    // Context (used for preferences and slice notifications)
    protected final Context context;
    // Shared preferences handler
    private final CustomizedSharedPreferences prefs;
    // Current assets config
    private StackEngineConfig config;
    // Animations
    private TweenController tweenAOD;
    /**
     * Two unlock tweens move toward the same target with different durations and easings, so the
     * controller gets a fast and a slow unlock value.
     */
    private TweenController tweenUnlocked;
    private TweenController tweenUnlocked2;
    /**
     * 0 for light mode and 1 for dark mode, animated over one second on a UI mode change unless
     * power save is on.
     */
    private TweenController tweenDarkValue;

    /**
     * Wall-clock time of the last added stack object (or of load completion), compared with
     * config.maxTimeToStackNewStone when the screen turns off.
     */
    private long timeStampSinceLastStackObject;
    private boolean forceRender = true;
    /**
     * Theme index read from preferences by restoreConfig; initialize and previewStateChange pass
     * it to changeConfig.
     */
    private int colorIndex;

    protected StackEngine(Context context, WallpaperColors colors) {
        this.context = context;

        // Caps the per-frame delta used by updateWallpaper; a 2 s stall after resume is therefore
        // animated as a 0.32 s step.
        maxDelta = 0.32f;

        prefs = new CustomizedSharedPreferences(context, getSharedPrefKey());
        // Loads the non-preview preferences first so the initial config matches the saved theme
        // before any GL work happens.
        restoreConfig(false);
        config = getConfig(colorIndex);
        config.currentTheme = colorIndex;

        // Init tweens
        tweenAOD = new TweenController();
        tweenUnlocked = new TweenController();
        tweenUnlocked2 = new TweenController();
        tweenDarkValue = new TweenController();
        // Tween values
        tweenAOD.set(0);
        // Starts out unlocked and not in AOD until initialize applies the real presence without
        // animation.
        tweenUnlocked.set(1);
        tweenUnlocked2.set(1);
        tweenDarkValue.set(isDarkMode() ? 1f : 0f);

        //override min pages to swipe
        pageSwipeController.setMinPagesToSwipe(3);
        // Values are handed to the base class swipe controller; their effect on the page offset is
        // defined there.
        pageSwipeController.setPageSwipeDamping(3f);

        // Initial wallpaper colors
        setWallpaperColors(colors);
        // Register self as Slice config processor
        setSliceConfigProcessor(this);
    }

    @Override
    protected void processWallpaperApplied() {
        // Persists the preferences with the same flag that restoreConfig passes for the
        // non-preview case, so the applied wallpaper keeps the chosen theme.
        prefs.save(false);
    }

    /**
     * Reloads the preference set for the preview or applied state and copies its theme index into
     * colorIndex, defaulting to 0 when nothing is stored.
     */
    private void restoreConfig(boolean isPreview) {
        prefs.load(isPreview);
        colorIndex = prefs.getInt("COlOR_INDEX", 0);
    }

    @Override
    public void initialize() {
        // Runs first because the controller below needs the screenSize set up by the base class.
        super.initialize();

        // Init controller
        controller = new StackController(config, screenSize);

        // Set Presence (AOD, Lock, .. etc)
        updatePresenceController(getUserPresence(), false);

        // Created here and not in the constructor, so resume checks isInitialized before calling
        // reset on it.
        gyroController = new GyroController(GyroController.Mode.ABSOLUTE);
        gyroController.setNeedsUpdateAlternativeMethod(true);

        // Initial values
        gyroController.setGyroParams(
                2.5f,
                1.5f,
                0.05f,
                1.87f
        );

        // Load Assets
        manager = new AssetManager();
        // The mesh loader has to be registered before loadAssets queues any Mesh, or the
        // AssetManager has no loader for that type.
        manager.setLoader(Mesh.class, new ModelLoader(new InternalFileHandleResolver()));
        loadAssets(manager);
        // finishLoading blocks until every queued asset is loaded, yet assetsLoaded stays false:
        // the first updateWallpaper sees update() return true with progress 1 and calls
        // doneLoading, which binds textures and starts the controller.
        manager.finishLoading();
        assetsLoaded = false;

        // Initalization done
        setWallpaperReady();

        // An aspect ratio above 1 (for example 2400x1080) selects landscape; exactly square counts
        // as portrait.
        if (screenSize.getAspectRatio() > 1.0) {
            if (controller != null) controller.setOrientation(ScreenRotationController.ScreenRotation.LANDSCAPE);
        } else {
            if (controller != null) controller.setOrientation(ScreenRotationController.ScreenRotation.PORTRAIT);
        }

        // Goes through the GL thread queue, so the theme is applied after initialize returns;
        // updateSliceCurrentlySet then notifies observers of the wallpaper URI.
        changeConfig(colorIndex);
        updateSliceCurrentlySet();
    }

    /**
     * Queues three assets per shape (mesh, color map and AO map) plus two global matcap textures,
     * all sharing one texture parameter with mipmaps and repeat wrapping; doneLoading must fetch
     * exactly these paths.
     */
    private void loadAssets(AssetManager manager) {
        ModelLoader.MeshParameter param = new ModelLoader.MeshParameter();
        param.textures = true;
        param.normals = true;
        param.multiple = true;

        TextureLoader.TextureParameter texParam = new TextureLoader.TextureParameter();
        texParam.genMipMaps = true;
        texParam.wrapU = Texture.TextureWrap.Repeat;
        texParam.wrapV = Texture.TextureWrap.Repeat;

        for (int i = 0; i < config.shapes.length; i++) {
            StackEngineConfig.ShapeData shapeData = config.shapes[i];

            // Mesh
            manager.load(shapeData.meshPath, Mesh.class, param);
            // Basic colors
            manager.load(shapeData.colorMapPath, Texture.class, texParam);
            // AO map
            manager.load(shapeData.aoChannelsMapPath, Texture.class, texParam);
        }
        // Global matcaps
        manager.load("stack/matcaps/noise.ktx", Texture.class, texParam);
        manager.load("stack/matcaps/combined.ktx", Texture.class, texParam);
    }

    /**
     * Moves the loaded resources from the AssetManager into the current config, then sets the
     * flags that let updateWallpaper run the controller.
     */
    private void doneLoading() {
        for (int i = 0; i < config.shapes.length; i++) {
            StackEngineConfig.ShapeData shapeData = config.shapes[i];

            // Mesh
            shapeData.mesh = manager.get(shapeData.meshPath, Mesh.class);
            // Basic colors
            shapeData.colorMap = manager.get(shapeData.colorMapPath, Texture.class);
            // Minification uses mipmaps, which exist because loadAssets requested genMipMaps;
            // magnification uses nearest sampling.
            shapeData.colorMap.setFilter(
                    Texture.TextureFilter.MipMap,
                    Texture.TextureFilter.Nearest
            );
            // AO map
            shapeData.aoMap = manager.get(shapeData.aoChannelsMapPath, Texture.class);
            shapeData.aoMap.setFilter(
                    Texture.TextureFilter.MipMap,
                    Texture.TextureFilter.Nearest
            );
        }

        // Matcaps (global)
        config.matcapTexture = manager.get("stack/matcaps/combined.ktx", Texture.class);
        config.matcapTexture.setFilter(
                Texture.TextureFilter.MipMap,
                Texture.TextureFilter.Nearest
        );

        // Floor uses the same matcap
        config.floorTexture = config.matcapTexture;

        // Noise
        config.noiseTexture = manager.get("stack/matcaps/noise.ktx", Texture.class);
        config.noiseTexture.setFilter(
                Texture.TextureFilter.MipMap,
                Texture.TextureFilter.Nearest
        );
        // The noise texture is wrapped again here even though its load parameter already asked for
        // repeat wrapping.
        config.noiseTexture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

        needsUpdate = true;
        forceRender = true;
        assetsLoaded = true;

        // Controller inits
        tweenDarkValue.set(isDarkMode() ? 1f : 0f);
        // The dark value jumps straight to the current UI mode so the first rendered frame does
        // not animate from a stale value.
        controller.updateDarkValue(tweenDarkValue.getValue());
        controller.initialize();

        // Allow new stacks
        timeStampSinceLastStackObject = System.currentTimeMillis();
        // Restarting the timestamp here means no stack object can be added until a full random
        // interval has passed after loading.
        calculateNextTimeToStack();
    }

    @Override
    protected void resizeWallpaper(int width, int height) {
        super.resizeWallpaper(width, height);
        // Rebuilds the controller layout and forces the power-save branch to redraw at the new
        // size.
        needsUpdate = true;
        forceRender = true;
        if (controller != null) controller.resize(width, height);
    }


    @Override
    public void screenOrientationChange(ScreenRotationController.ScreenRotation rotation) {
        super.screenOrientationChange(rotation);

        needsUpdate = true;
        forceRender = true;
        if (controller != null) controller.setOrientation(rotation);
    }

    // Update wallpaper delta
    @Override
    protected void updateWallpaper(float delta) {
        super.updateWallpaper(delta);

        // Clamped after the base class update, so only this engine's tweens, gyro and controller
        // see the capped delta.
        delta = Math.min(delta, maxDelta);

        /////////////////
        // Load Assets //
        /////////////////
        if (!assetsLoaded && manager.update()) {
            // Progress is checked too, so doneLoading runs only when every queued asset is
            // available.
            if (manager.getProgress() == 1) {
                doneLoading();
            }
        }

        if (!assetsLoaded) {
            return;
        }

        ////////////////
        // Powersaver //
        ////////////////
        if (isPowerSave()) {
            if (needsUpdate) {
                controller.updateAodValue(0, false);
                controller.updateDarkValue(isDarkMode() ? 1 : 0);
                controller.updatePageSwipe(0);
                controller.updateUnlockedValue(1, 1, true);
                controller.updateGyro(Vector2.Zero);
                controller.update(delta);
                needsUpdate = false;
            }
            return;
        }

        /////////////
        // Animate //
        /////////////
        tweenAOD.update(delta);
        tweenUnlocked.update(delta);
        tweenUnlocked2.update(delta);
        tweenDarkValue.update(delta);

        // Used for lock/unlock animation
        controller.updateAodValue(tweenAOD.getValue(), false);
        controller.updateDarkValue(tweenDarkValue.getValue());
        controller.update(delta);

        // Pause parallax & gyroscope animations all together
        if (tweenAOD.getValue() < 1) {
            // Updates the angle, speed and acceleration
            gyroNeedsUpdate = gyroController.updateGyroscope(delta);
            // Swipe
            controller.updatePageSwipe(pageSwipeController.getPageOffset());
            // Unlock
            controller.updateUnlockedValue(tweenUnlocked.getValue(), tweenUnlocked2.getValue(), false);
            // Gyro
            controller.updateGyro(gyroController.getGyroOffset());
        }
    }

    @Override
    protected int renderWallpaper() {
        super.renderWallpaper();

        controller.render();

        // Any running tween, swipe movement above 0.01, preview mode, a moving gyro or a zoom
        // animation needs 60 fps; only slower scrolling or swipe changes above 0.0001 need 30;
        // otherwise and always in power save, 1 fps.
        boolean animationTransition = tweenUnlocked.isAnimating();
        boolean requiresHighFPS = animationTransition || tweenUnlocked2.isAnimating() || tweenAOD.isAnimating()
                || controller.isPageSwipeUpdating(0.01f) || isPreview || gyroNeedsUpdate || controller.zoomAnimating;
        boolean requiresMediumFPS = pageSwipeController.isScrollAnimating() || controller.isPageSwipeUpdating(0.0001f);

        int desiredFPS = 1;
        if (!isPowerSave()) {
            if (requiresHighFPS) desiredFPS = 60;
            else if (requiresMediumFPS) desiredFPS = 30;
        }
        // Stored on the config as well as returned to the base class.
        config.currentFPS = desiredFPS;
        return config.currentFPS;
    }

    @Override
    public synchronized void resume() {
        super.resume();
        if (!isInitialized()) return;

        if (controller != null) controller.updatePowersave(isPowerSave());
        needsUpdate = true;
        forceRender = true;
        // Clears the gyro state so the time spent paused does not show up as a jump in the offset.
        gyroController.reset();
    }

    @Override
    public synchronized void pause() {
        super.pause();
        needsUpdate = true;
        forceRender = true;
    }

    @Override
    public synchronized void dispose() {
        super.dispose();
        // clearSliceConfigProcessor undoes the registration made in the constructor.
        if (controller != null) controller.dispose();
        clearSliceConfigProcessor();
    }

    @Override
    protected Texture getFallbackTexture() {
        // Creates a new texture from the subclass path each time it is called.
        return new Texture(Gdx.files.internal(getFallbackPath()));
    }

    /////////////////////////
    // Engine implementors //
    /////////////////////////

    @Override
    public void userPresenceChange(String newPresence, String prevPresence, boolean animate) {
        super.userPresenceChange(newPresence, prevPresence, animate);

        Console.log(TAG, "/// UserPresence: " + prevPresence + " => " + newPresence + " (animated: " + animate + ")");
        updatePresenceController(newPresence, animate);
    }

    @Override
    protected void scrollChange(float scroll) {
        super.scrollChange(scroll);
    }

    @Override
    public void previewStateChange(boolean isPreview) {
        super.previewStateChange(isPreview);

        if (!isInitialized()) return;

        // The preference set can differ between preview and applied wallpaper, so the theme is
        // reloaded and reapplied whenever the preview state flips.
        updatePresenceController(getUserPresence(), false);
        restoreConfig(isPreview);
        changeConfig(colorIndex);
    }

    @Override
    public void powerSaveChange(boolean isPowerSave) {
        super.powerSaveChange(isPowerSave);
        forceRender = true;
        needsUpdate = true;

        // Pushes the power-save state to the controller before the immediate render request.
        if (controller != null) controller.updatePowersave(isPowerSave);

        // Render the change immediately
        requestRendering(true);
    }

    ////////////////////////////
    // Helpers and Overrides  //
    ////////////////////////////

    // Update presence
    private void updatePresenceController(String presence, boolean animate) {
        Console.log(TAG, presence);

        // Defaults
        float aod = 0;
        float locked = 0;
        float delay = 0f;

        float duration = config.animation.duration;
        float duration2 = config.animation.duration;
        TweenController.Easing easing = config.animation.easing;
        TweenController.Easing easing2 = config.animation.easing;
        // Check states
        switch (presence) {
            case "off":
                // With the screen off, the transition animates only while not paused, with a 0.2 s
                // delay when it does.
                animate = !isPaused;
                delay = !animate ? 0 : 0.2f;
                long millis = System.currentTimeMillis();
                Console.log(TAG, "WallpaperService presence OFF millis " + (millis - timeStampSinceLastStackObject) + " config maxTimeSteps " + config.maxTimeToStackNewStone);
                // A new stack object is added only while paused and after the random interval:
                // with maxTimeToStackNewStone at 1,200,000 ms, turning the screen off 25 minutes
                // after the last one adds another and draws a new interval.
                if ((millis - timeStampSinceLastStackObject) > config.maxTimeToStackNewStone && controller != null && isPaused) {
                    Console.log(TAG, "Adding new Stack");
                    timeStampSinceLastStackObject = millis;
                    controller.addStackObject();
                    // Next time for a stack
                    calculateNextTimeToStack();
                }
            // "off" has no break, so it continues here and also ends with aod set to 1 and the
            // controller in AOD mode.
            case "aod":
                aod = 1;
                Console.log(TAG, "WallpaperService presence AOD 1");
                locked = 0;
                if (controller != null) controller.setAod(true);
                break;
            case "locked":
                aod = 0;
                locked = 0;
                // The near-zero duration makes the first unlock tween snap to 0 while the second
                // eases out over 5.7 s.
                duration = 0.0001f;
                duration2 = 5.7f;
                delay = 0f;
                easing = TweenController.Easing.LINEAR;
                easing2 = TweenController.Easing.EXPO_OUT;

                if (controller != null) controller.setAod(false);
                break;
            case "unlocked":
                aod = 0;
                locked = 1;
                // Unlocking animates the first unlock value linearly over 1.7 s and the second
                // with an exponential ease-out over 5.7 s, both toward 1.
                duration = 1.7f;
                duration2 = 5.7f;
                delay = 0f;
                easing = TweenController.Easing.LINEAR;
                easing2 = TweenController.Easing.EXPO_OUT;
                if (controller != null) controller.setAod(false);
                break;
        }

        if (!animate) {
            // Guarded by isLoaded because the controller may not exist or be set up yet when
            // presence is applied.
            if (isLoaded()) controller.updateUnlockedValue(locked, locked, true);
            // Jump straight to the target values
            tweenAOD.set(aod);
            tweenUnlocked.set(locked);
            tweenUnlocked2.set(locked);
        } else {
            tweenAOD.to(
                    aod,
                    duration,
                    delay,
                    easing
            );
            tweenUnlocked.to(
                    locked,
                    duration,
                    delay,
                    easing
            );
            tweenUnlocked2.to(
                    locked,
                    duration2,
                    delay,
                    easing2
            );
        }
    }

    /**
     * Picks a whole number of minutes from min inclusive up to max exclusive, because Math.random
     * is below 1: with min 10 and max 30 and a random of 0.5, 10 + 10 gives 20 minutes, stored as
     * 1,200,000 ms; if min equals max the result is always min.
     */
    private void calculateNextTimeToStack()
    {
        int minutesToGox = config.maxMinutesToStackNewStone - config.minMinutesToStackNewStone;
        double random = Math.random();
        int randomNumberOfminutes = (int) (random * minutesToGox) + config.minMinutesToStackNewStone;

        // The int product stays in range only up to 35,791 minutes.
        config.maxTimeToStackNewStone = randomNumberOfminutes * 60 * 1000;

        Console.log(TAG, "Minutes to go "  + randomNumberOfminutes + " millis " + config.maxTimeToStackNewStone);
    }

    /**
     * Swaps the config, on the GL thread, to the one for the given theme.
     *
     * @param colorIndex index of the theme to use
     */
    private void changeConfig(final int colorIndex) {
        // The engine's graphics must be the Android backend with a GLSurfaceView, since the cast
        // throws otherwise.
        GLSurfaceView view = (GLSurfaceView) ((AndroidGraphics) app.getGraphics()).getView();
        // Queued onto the GL thread so the config swap and controller.setTheme happen between
        // frames, not during a render.
        view.queueEvent(new Runnable() {
            @Override
            public void run() {
                config = getConfig(colorIndex);

                controller.setTheme(config.currentTheme);
                needsUpdate = true;
                forceRender = true;
            }
        });
    }

    private int getColorIndex() {
        // Reads the stored theme index fresh on each call rather than using the colorIndex field.
        return prefs.getInt("COlOR_INDEX", 0);
    }

    /**
     * @return shared preference key for the current configuration items
     */
    protected abstract String getSharedPrefKey();

    ////////////////////////////
    // Wallpaper implementors //
    ////////////////////////////

    /**
     * @return wallpaper URI for the abstract engine
     */
    protected abstract Uri getUri();

    /**
     * @param themeIndex required theme from all supported ones
     * @return shape engine configuration to match the given theme
     */
    protected abstract StackEngineConfig getConfig(int themeIndex);

    /**
     * @param themeIndex theme to compute the colors for
     * @return wallpaper colors of the given theme
     */
    protected abstract WallpaperColors onComputeWallpaperColors(int themeIndex);

    /// Path to the image to be used if ASSETS are missing
    protected abstract String getFallbackPath();

    @Override
    public IntentFilter getSliceIntentFilter() {
        // The action is derived from the package name, so each app receives only its own set-color
        // intents.
        return new IntentFilter(context.getPackageName() + ".action.SET_COLOR");
    }

    @Override
    public void onSliceConfig(Intent intent) {
        if (!isInitialized()) return;

        // An intent without the URI extra is accepted; one carrying a different wallpaper URI is
        // ignored.
        if (intent != null && intent.hasExtra("extra_wallpaper_uri")) {
            if (!intent.getStringExtra("extra_wallpaper_uri").equals(getUri().toString())) {
                return;
            }
        }

        if (intent != null && intent.hasExtra(EXTRA_COLOR_INDEX)) {
            int colorIndex = intent.getIntExtra(EXTRA_COLOR_INDEX, 0);
            changeConfig(colorIndex);
            // The new index is written to preferences and saved, but the colorIndex field changes
            // only on the next restoreConfig.
            prefs.putInt("COlOR_INDEX", colorIndex);
            // Save to disk
            prefs.save(true);
            // Re-render
            requestRendering(true);
            // Callback
            notifyWallpaperColorsChanged(true);
        }
    }

    private void updateSliceCurrentlySet() {
        // Notifying the wallpaper URI lets observers of that content URI refresh the currently
        // selected theme.
        context.getContentResolver().notifyChange(getUri(), null);
    }

    protected abstract ColorChipsRowBuilder.ColorOption[] getColorOptions();

    @Override
    public Color mainWallpaperColor() {
        // Recomputes the theme colors on each call; the secondary and tertiary accessors do the
        // same.
        return onComputeWallpaperColors(getColorIndex()).getPrimaryColor();
    }

    @Override
    public Color secondaryWallpaperColor() {
        return onComputeWallpaperColors(getColorIndex()).getSecondaryColor();
    }

    @Override
    public Color tertiaryWallpaperColor() {
        return onComputeWallpaperColors(getColorIndex()).getTertiaryColor();
    }

    @Override
    public boolean isThemeChangeApplied() {
        return false;
    }

    @Override
    public void onUIModeChanged(boolean isDarkMode) {
        super.onUIModeChanged(isDarkMode);
        float target = isDarkMode ? 1.0f : 0.0f;
        // Outside power save the change animates over one second; in power save updateWallpaper
        // never advances the tweens, so the value is set and pushed to the controller directly.
        if (!isPowerSave()) {
            tweenDarkValue.to(target, 1f);
        } else {
            tweenDarkValue.set(target);
            if (controller != null) {
                controller.updateDarkValue(target);
                controller.update(0.1f);
            }
        }
    }

    @Override
    public void updateZoomLevel(float value) {
        super.updateZoomLevel(value);
        // In preview the controller always gets zoom 0, whatever the system reports.
        if (controller != null) controller.updateZoomValue(this.isPreview ? 0f : value);
    }

}
