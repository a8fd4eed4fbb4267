/*
 * Renders a stack-of-props live wallpaper with OpenGL. Setup builds the renderer and camera from a
 * StackConfig made for the saved palette index, then queues asset loads. Each frame polls the
 * loader until it finishes, then advances the tilt, curl, curl-offset and darkness animations and
 * passes their values to the renderer. getTargetFps renders and picks 60, 30 or 1 fps. Presence
 * changes retarget those animations, and "off" also adds a new stack once a randomly rolled
 * timeout has passed. Palette intents are applied on the GL thread and saved, and subclasses
 * supply the config, colors, texture path, prefs name and content URI.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLSurfaceView;

public abstract class AbstractStackWallpaper extends BaseWallpaperService implements ColorSource, ColorProvider {
    private static final String TAG = AbstractStackWallpaper.class.toString();
    public static final String EXTRA_PALETTE = Constants.EXTRA_COLOR_INDEX;

    protected final Context context;
    protected StackRenderer renderer;
    private StackConfig config;
    protected Camera2 camera;

    private final CustomizedSharedPreferences prefs;
    private AssetLoader assetLoader;

    private Animation tiltAnim;
    private Animation curlAnim;
    private Animation curlOffsetAnim;
    private Animation darknessAnim;

    private boolean loaded;
    /**
     * Starts true and is set again by size, orientation, visibility, resume, dispose, asset-load
     * and palette changes.
     */
    private boolean dirty = true;
    private boolean cameraMoving;
    /**
     * In reduced-motion mode onDrawFrame builds one static frame only while this is true and then
     * clears it, so any event that changes the look must set it.
     */
    private boolean redrawPending;

    private int counter = 0;
    private int colorIndex;

    /**
     * Time of the last stack build, first set when assets finish loading; the "off" presence
     * compares the elapsed time against config.timeoutMillis.
     */
    private long lastBuildMillis;

    protected AbstractStackWallpaper(Context ctx, WallpaperColors colors) {
        this.context = ctx;
        // Used by onDrawFrame as the upper bound for a frame's delta, in seconds.
        timeScale = 0.32f;

        prefs = new CustomizedSharedPreferences(ctx, getPrefsName());
        // Preferences must be loaded before createConfig, or colorIndex would still hold its field
        // default of 0 instead of the saved palette.
        loadPreferences(false);

        config = createConfig(colorIndex);
        config.paletteIndex = colorIndex;

        tiltAnim = new Animation();
        curlAnim = new Animation();
        curlOffsetAnim = new Animation();
        darknessAnim = new Animation();

        // The starting values match the "unlocked" targets (tilt 0, curl 1), and darkness starts
        // at the current night mode instead of animating toward it.
        tiltAnim.jumpTo(0);
        curlAnim.jumpTo(1);
        curlOffsetAnim.jumpTo(1);
        darknessAnim.jumpTo(isNightMode() ? 1f : 0f);

        scroller.setPageCount(3);
        scroller.setDamping(3.0f);

        setWallpaperColors(colors);

        register(this);
    }

    @Override
    protected void onSaveState() {
        prefs.save(false);
    }

    /**
     * reload is passed straight to prefs.load; onFocusChanged passes its focus flag, so the index
     * is re-read from storage when focus is gained.
     */
    private void loadPreferences(boolean reload) {
        prefs.load(reload);
        colorIndex = prefs.getInt("COlOR_INDEX", Constants.DEFAULT_COLOR_INDEX);
    }

    @Override
    public void onSetup() {
        super.onSetup();

        renderer = new StackRenderer(config, viewSize);
        // Applies the current presence without animation, so the scene opens already in the final
        // pose for that state.
        applyPresence(getPresence(), false);
        camera = new Camera2(Camera2.ScrollMode.ABSOLUTE);
        camera.setRelativeMode(true);
        camera.configure(2.5f, 1.5f, 0.05f, 1.87f);

        assetLoader = new AssetLoader();
        assetLoader.setLoader(Mesh.class, new ModelLoader(new TextureSource2()));
        // Loading is asynchronous: loaded stays false until onDrawFrame sees the loader finish and
        // calls loadAssets, which reads back the same paths registered here.
        registerAssets(assetLoader);
        assetLoader.startLoading();

        loaded = false;

        setupScene();

        // An aspect ratio above 1 selects landscape; a ratio of exactly 1 falls to portrait.
        boolean needsResize = viewSize.getAspectRatio() > 1;

        if (needsResize && renderer != null) {
            renderer.onOrientationChanged(Orientation.LockState.LANDSCAPE);
        } else if (renderer != null) {
            renderer.onOrientationChanged(Orientation.LockState.PORTRAIT);
        }

        // The palette switch is queued to the GL thread, then observers of the content URI are
        // told that the wallpaper changed.
        switchPalette(colorIndex, false);
        notifyContentChanged();
    }

    /**
     * Each prop queues a mesh and two textures, so the eight props give 24 loads, plus two matcaps
     * for 26. The paths must match those passed to get in loadAssets.
     */
    private void registerAssets(AssetLoader loader) {
        ModelLoader.BinLoadOptions meshOpts = new ModelLoader.BinLoadOptions();
        meshOpts.hasTexCoords = true;
        meshOpts.hasTangents = true;
        meshOpts.hasMeshId = true;

        TextureParams.Options texOpts = new TextureParams.Options();
        texOpts.generateMipmaps = true;
        texOpts.wrapS = Texture2.TextureFilter2.Repeat;
        texOpts.wrapT = Texture2.TextureFilter2.Repeat;

        for (int i = 0; i < config.props.length; i++) {
            StackConfig.PropItem item = config.props[i];
            loader.load(item.meshPath, Mesh.class, meshOpts);
            loader.load(item.colorPath, Texture2.class, texOpts);
            loader.load(item.aoPath, Texture2.class, texOpts);
        }

        loader.load("stack/matcaps/noise.ktx", Texture2.class, texOpts);
        loader.load("stack/matcaps/combined.ktx", Texture2.class, texOpts);
    }

    /**
     * Runs once per setup, from onDrawFrame, after the loader reports full progress. It binds the
     * loaded assets into the config, initializes the renderer and starts the first stack timeout.
     */
    private void loadAssets() {
        for (int i = 0; i < config.props.length; i++) {
            StackConfig.PropItem item = config.props[i];
            item.mesh = assetLoader.get(item.meshPath, Mesh.class);

            item.color = assetLoader.get(item.colorPath, Texture2.class);
            item.color.setFilter(Texture2.TextureFilter.MipMap, Texture2.TextureFilter.Nearest);

            item.ao = assetLoader.get(item.aoPath, Texture2.class);
            item.ao.setFilter(Texture2.TextureFilter.MipMap, Texture2.TextureFilter.Nearest);
        }

        config.combinedMatcap = assetLoader.get("stack/matcaps/combined.ktx", Texture2.class);
        config.combinedMatcap.setFilter(Texture2.TextureFilter.MipMap, Texture2.TextureFilter.Nearest);

        config.activeMatcap = config.combinedMatcap;

        config.noiseMatcap = assetLoader.get("stack/matcaps/noise.ktx", Texture2.class);
        config.noiseMatcap.setFilter(Texture2.TextureFilter.MipMap, Texture2.TextureFilter.Nearest);
        config.noiseMatcap.setWrap(Texture2.TextureFilter2.Repeat, Texture2.TextureFilter2.Repeat);

        // Because loaded becomes true here, onDrawFrame goes on to animate in the same frame that
        // finished loading.
        redrawPending = true;
        dirty = true;
        loaded = true;

        // Darkness snaps to the current night mode, so rendering starts at that value rather than
        // fading toward it.
        darknessAnim.jumpTo(isNightMode() ? 1f : 0f);
        renderer.setDarkness(darknessAnim.getValue());
        renderer.init();

        // Starts the interval that the "off" presence checks, and rolls a fresh random timeout for
        // it.
        lastBuildMillis = System.currentTimeMillis();
        rollTimeout();
    }

    @Override
    protected void applySize(int width, int height) {
        super.applySize(width, height);
        redrawPending = true;
        dirty = true;
        if (renderer != null) renderer.resize(width, height);
    }

    @Override
    public void onOrientationChanged(Orientation.LockState state) {
        super.onOrientationChanged(state);
        redrawPending = true;
        dirty = true;
        if (renderer != null) renderer.onOrientationChanged(state);
    }

    @Override
    protected void onDrawFrame(float delta) {
        super.onDrawFrame(delta);

        // Long gaps are clamped: for example, a 1.0 s delta after a stall becomes 0.32 s, so the
        // animations advance by at most that much per frame.
        if (delta > timeScale) delta = timeScale;

        // update() returning true with progress 1 triggers loadAssets. That happens only once,
        // because loaded is true afterwards.
        if (!loaded && assetLoader.update() && assetLoader.getProgress() == 1) {
            loadAssets();
        }

        if (!loaded) return;

        // Without reduced motion the animations advance every frame. Camera, speed and curl are
        // pushed only while tilt is below 1, so a fully tilted aod/off pose freezes them.
        if (!isReducedMotion()) {
            tiltAnim.update(delta);
            curlAnim.update(delta);
            curlOffsetAnim.update(delta);
            darknessAnim.update(delta);
            renderer.onTouchMove(tiltAnim.getValue(), false);
            renderer.setDarkness(darknessAnim.getValue());
            renderer.update(delta);

            if (tiltAnim.getValue() < 1) {
                cameraMoving = camera.update(delta);
                renderer.setSpeed(scroller.getVelocity());
                renderer.setCurl(curlAnim.getValue(), curlOffsetAnim.getValue(), false);
                renderer.setCameraOffset(camera.getSmoothedOffset());
            }
        } else if (redrawPending) {
            renderer.onTouchMove(0, false);
            renderer.setDarkness(isNightMode() ? 1f : 0f);
            renderer.setSpeed(0);
            renderer.setCurl(1, 1, true);
            renderer.setCameraOffset(Vector22.ZERO);
            renderer.update(delta);
            redrawPending = false;
        }
    }

    /**
     * Renders as a side effect, then picks the rate. It uses 60 fps if any animation runs,
     * renderer.onTouchDown(0.01f) is true, the view is a preview, the camera moved or
     * renderer.needsRedraw is set. It uses 30 fps if only scrolling or onTouchDown(0.0001f) holds,
     * and 1 fps otherwise. Reduced motion always gives 1 fps.
     */
    @Override
    protected int getTargetFps() {
        super.getTargetFps();
        renderer.render();

        boolean animating =
                curlAnim.isRunning() ||
                        curlOffsetAnim.isRunning() ||
                        tiltAnim.isRunning() ||
                        renderer.onTouchDown(0.01f) ||
                        inPreview ||
                        cameraMoving ||
                        renderer.needsRedraw;

        boolean scrolling = scroller.isScrolling() || renderer.onTouchDown(0.0001f);

        int fps = 1;
        if (!isReducedMotion()) {
            if (animating) fps = 60;
            else if (scrolling) fps = 30;
        }

        config.targetFps = fps;
        return config.targetFps;
    }

    @Override
    public void dispose() {
        super.dispose();

        // Nothing more happens before isReady. Once ready, the camera is reset and a redraw is
        // flagged.
        if (!isReady()) return;

        if (renderer != null) renderer.setReversed(isReducedMotion());
        redrawPending = true;
        dirty = true;
        camera.reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        redrawPending = true;
        dirty = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (renderer != null) renderer.dispose();
        releaseResources();
    }

    @Override
    protected Texture2 createTexture() {
        return new Texture2(Gdx.e.b(getTexturePath()));
    }


    @Override
    public void onUserPresence(String newState, String oldState, boolean animate) {
        super.onUserPresence(newState, oldState, animate);
        Logger.log(TAG, "/// UserPresence: " + oldState + " => " + newState + " (animated: " + animate + ")");

        applyPresence(newState, animate);
    }

    @Override
    protected void onOffset(float offset) {
        super.onOffset(offset);
    }

    @Override
    public void onFocusChanged(boolean focused) {
        super.onFocusChanged(focused);
        if (!isReady()) return;
        applyPresence(getPresence(), false);
        loadPreferences(focused);
        switchPalette(colorIndex, false);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        dirty = true;
        redrawPending = true;
        if (renderer != null) renderer.setReversed(visible);
        requestRender(true);
    }

    /**
     * presence must be non-null, because a switch on a null String throws NullPointerException.
     * Unrecognized values fall to default, with no tilt and no curl.
     */
    private void applyPresence(String presence, boolean animate) {
        Logger.log(TAG, presence);
        float targetTilt, targetCurl;
        // These default to config.transition, which StackConfig sets to 2 s and EXPO_OUT. They
        // remain in effect for aod, off and unknown states.
        float tiltDuration = config.transition.duration;
        float curlDuration = config.transition.duration;
        float delay = 0;
        Animation.Easing tiltEasing = config.transition.easing;
        Animation.Easing curlEasing = config.transition.easing;

        switch (presence) {
            case "unlocked":
                targetTilt = 0;
                targetCurl = 1;
                tiltDuration = 1.7f;
                curlDuration = 5.7f;
                tiltEasing = Animation.Easing.LINEAR;
                curlEasing = Animation.Easing.EXPO_OUT;
                if (renderer != null) renderer.onFocusChanged(false);
                break;

            case "off":
                // "off" overrides the caller's animate flag: it animates only while not paused,
                // and then after a 0.2 s delay.
                animate = !paused;

                delay = animate ? 0.2f : 0;
                long currentMillis = System.currentTimeMillis();
                Logger.log(TAG, new String[]{"WallpaperService presence OFF millis " + (currentMillis - lastBuildMillis) + " config maxTimeSteps " + config.timeoutMillis});

                // For example, with timeoutMillis at 1,200,000 (20 minutes), a stack is added only
                // if more than 20 minutes have passed since the last build and the service is
                // paused. The timer then restarts and a new timeout is rolled.
                if (currentMillis - lastBuildMillis > config.timeoutMillis) {
                    if (renderer != null && paused) {
                        Logger.log(TAG, "Adding new Stack");
                        lastBuildMillis = currentMillis;
                        this.renderer.addStack();
                        rollTimeout();
                    }
                }
                // falls through to the AOD setup
            case "aod":
                // Both off (after its stack check) and aod tilt fully to 1 and drop the curl to 0.
                Logger.log(TAG, "WallpaperService presence AOD 1");
                if (renderer != null) renderer.onFocusChanged(true);
                targetTilt = 1;
                targetCurl = 0;
                break;

            case "locked":
                targetTilt = 0;
                targetCurl = 0;
                // Locked snaps tilt almost at once (0.0001 s) but lets the offset curl settle over
                // 5.7 s.
                tiltDuration = 0.0001f;
                curlDuration = 5.7f;
                tiltEasing = Animation.Easing.LINEAR;
                curlEasing = Animation.Easing.EXPO_OUT;
                if (renderer != null) renderer.onFocusChanged(false);
                break;

            default:
                targetTilt = 0;
                targetCurl = 0;
                break;
        }

        // Without animation all three values jump to their targets. The renderer's curl is set
        // directly only when the surface is ready.
        if (!animate) {
            if (isSurfaceReady()) renderer.setCurl(targetCurl, targetCurl, true);
            tiltAnim.jumpTo(targetTilt);
            curlAnim.jumpTo(targetCurl);
            curlOffsetAnim.jumpTo(targetCurl);
        } else {
            // curlAnim takes the tilt duration and easing, while curlOffsetAnim takes the curl
            // ones. For "unlocked" that gives 1.7 s linear for curl and 5.7 s EXPO_OUT for its
            // offset.
            tiltAnim.restart(targetTilt, tiltDuration, delay, tiltEasing);
            curlAnim.restart(targetCurl, tiltDuration, delay, tiltEasing);
            curlOffsetAnim.restart(targetCurl, curlDuration, delay, curlEasing);
        }
    }

    /**
     * With the defaults 15 and 30, (int)(random*15) gives 0..14, so the timeout is 15..29 minutes.
     * For example, 20 minutes becomes 1,200,000 ms. The product is computed in int, and these
     * ranges fit.
     */
    private void rollTimeout() {
        int randomModifier = config.maxMinutes - config.minMinutes;

        int minutes = (int) (Math.random() * randomModifier) + config.minMinutes;
        config.timeoutMillis = minutes * 60 * 1000;

        Logger.log(TAG, "Minutes to go " + minutes + " millis " + config.timeoutMillis);
    }

    /**
     * Runs through queueEvent so that replacing config and selecting the palette happen on the GL
     * thread. It requires the holder's host to be an EngineHost whose view is a GLSurfaceView, or
     * the casts throw ClassCastException.
     */
    private void switchPalette(final int paletteIndex, boolean animate) {
        ((GLSurfaceView) ((EngineHost) WallpaperHolder.getHost()).getView()).queueEvent(new Runnable() {
            @Override
            public void run() {
                config = createConfig(paletteIndex);
                renderer.selectPalette(config.paletteIndex);
                redrawPending = true;
                dirty = true;
            }
        });
    }

    /**
     * Reads the stored index on each call, so the color getters reflect a palette saved by
     * onIntent before the colorIndex field is reloaded.
     */
    private int getColorIndex() {
        return prefs.getInt("COlOR_INDEX", Constants.DEFAULT_COLOR_INDEX);
    }

    private void notifyContentChanged() {
        context.getContentResolver().notifyChange(getContentUri(), null);
    }

    @Override
    public IntentFilter getIntentFilter() {
        return new IntentFilter(context.getPackageName() + Constants.ACTION_SUFFIX);
    }

    /**
     * Ignored before isReady. An intent that carries a target URI is handled only if that URI
     * equals this wallpaper's content URI; an intent without one is accepted.
     */
    @Override
    public void onIntent(Intent intent) {
        if (!isReady())
            return;
        // ignore intents addressed to another wallpaper
        if (intent != null && intent.hasExtra(Constants.EXTRA_TARGET_URI) && !intent.getStringExtra(Constants.EXTRA_TARGET_URI).equals(getContentUri().toString())) {
            return;
        }

        if (intent != null && intent.hasExtra(EXTRA_PALETTE)) {
            int paletteIndex = intent.getIntExtra(EXTRA_PALETTE, Constants.DEFAULT_COLOR_INDEX);

            switchPalette(paletteIndex, true);
            // Saved under the same key that loadPreferences reads; the colorIndex field itself is
            // refreshed on the next focus change.
            prefs.putInt("COlOR_INDEX", paletteIndex);
            prefs.save(true);
            requestRender(true);
            notifyColorsChanged(true);
        }
    }

    @Override
    public void onNightModeChanged(boolean nightMode) {
        super.onNightModeChanged(nightMode);
        float target = nightMode ? 1f : 0f;

        if (!isReducedMotion()) {
            // Fades over 1 s. With reduced motion the value is applied at once and the renderer is
            // stepped by 0.1 s, because onDrawFrame then skips the darkness animation.
            darknessAnim.restart(target, 1f);
        } else {
            darknessAnim.jumpTo(target);
            if (renderer != null) {
                renderer.setDarkness(target);
                renderer.update(0.1f);
            }
        }
    }

    @Override
    public Color getTint() {
        return getColors(getColorIndex()).getPrimaryColor();
    }

    @Override
    public Color getHighlightColor() {
        return getColors(getColorIndex()).getSecondaryColor();
    }

    @Override
    public Color getShadowColor() {
        return getColors(getColorIndex()).getTertiaryColor();
    }

    @Override
    public void onWindChanged(float strength) {
        super.onWindChanged(strength);
        // In preview the wind strength is forced to 0.
        if (renderer != null) renderer.setWind(inPreview ? 0 : strength);
    }

    /**
     * Called in the constructor and on every palette switch. switchPalette passes the returned
     * config's paletteIndex to selectPalette, so implementations need to set that field from the
     * argument.
     */
    protected abstract StackConfig createConfig(int paletteIndex);

    protected abstract WallpaperColors getColors(int paletteIndex);

    protected abstract String getTexturePath();

    protected abstract String getPrefsName();

    protected abstract Uri getContentUri();
}
