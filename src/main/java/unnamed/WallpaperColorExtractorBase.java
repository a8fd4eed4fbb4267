/*
 * Renders a map-based live wallpaper with libGDX passes and reports its theme colors. A world map
 * texture is masked to a region around the chosen or current location, blurred over several
 * frames, then composited with dye, color-shift and paper-flow layers in a ComposedPass that a
 * SpriteBatch draws to the screen. onInitialize builds the passes and starts loading textures in
 * the background. After loading finishes, onUpdate advances the tweens, steps the blur, commits a
 * finished composition and sets pass inputs each frame, and targetFrameRate draws the frame.
 * Lock-state, ambient, intent and preference changes retarget the tweens, switch palettes and
 * recenter the map through centerOn.
 */
package unnamed;

import com.google.pixel.livewallpaper.Constants;
import com.google.pixel.livewallpaper.location.PlacePickerUtils;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.GdxRuntimeException;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;

public abstract class WallpaperColorExtractorBase extends GlRenderer implements ThemeColors, ReceiverRegistrar {
    public static final String TAG = WallpaperColorExtractorBase.class.toString();
    /**
     * Built from TAG, which is Class.toString() and therefore begins with "class " before the
     * qualified name. createIntentFilter registers this string and handleIntent compares against
     * it, so both must keep using this constant.
     */
    public static final String ADD_LOCATION_ACTION = String.valueOf(TAG).concat(".action.ADD_LOCATION");
    /**
     * Longitude in x and latitude in y. Set only when a fixed place is chosen and both coordinates
     * are stored; onLocationChanged nulls it when switching to the current location.
     */
    private Vector2 fixedLocation;
    private MapTouchHandler gestureHandler;
    /**
     * Smoothed map center. onUpdate moves it toward latLngTarget, and its y is negated before it
     * becomes composedPass.center.
     */
    private Vector2 focusPoint;
    /**
     * Eases toward targetAngle each frame and is passed to composedPass.phase, which scales
     * u_strength.
     */
    private float smoothedAngle;
    private OrthographicCamera viewport;
    private ComposedPass dyeLayerA;
    private ComposedPass dyeLayerB;
    /**
     * A SpriteBatch, not a frame buffer. It draws the composed texture across the screen at the
     * end of targetFrameRate, using viewport's pixel projection.
     */
    private SpriteBatch framebuffer;
    /**
     * Set on entering "aod" or "off" while a composition is ready. Once alpha reaches 1 it
     * triggers the commit in onUpdate, and it is cleared as soon as mapAnimator.ready goes false.
     */
    private boolean hasPendingChange;
    /**
     * Either 0 or 1. It becomes composedPass.passCount, which multiplies mapScale in
     * u_aod_intensity, so 0 switches that term off.
     */
    private int shadeLevel;
    public Vector2 latLngTarget;
    public float targetAngle;
    protected EffectController layerSet;
    OrthographicCamera cameraView;
    private ThemeConfig2 transitionScheme;
    /**
     * Always clamped to 0..2 by loadLocationConfig.
     */
    private int colorIndex;
    private AssetManager assetManager;
    /**
     * Volatile because it is read on every frame. From onInitialize until both textures are
     * loaded, onUpdate only polls the asset manager.
     */
    private volatile boolean assetsLoading;
    /**
     * elapsedRealtime of the last scheduled recentering; onResume recenters only after
     * scheme.idleTimeoutMs has passed since then.
     */
    private long lastFrameTime2;
    private boolean useCurrentLocation;
    /**
     * Last swipe offset, kept so onSwipe can measure how far the next swipe moved.
     */
    private float lastScrollOffset = 0.0f;
    /**
     * Rests at 1. Swipes pull it toward 0.6, and onUpdate eases it back; it scales the dye radius
     * and keeps the flow active while it is away from 1.
     */
    private float zoomLevel = 1.0f;
    public boolean scrollEnabled = false;
    private boolean needsRedraw = false;
    public boolean dimmed = false;
    /**
     * Only ever turned on, by a preview reloadConfig. When assets finish loading it selects
     * useBaseLayout instead of loadCachedTexture.
     */
    private boolean pendingUpdate = false;
    /**
     * True when a state is entered from "off" with the map fully shown and a composition ready; it
     * forces a commit in onUpdate until ready clears.
     */
    private boolean wasClosing = false;
    private final Handler handler = new Handler();
    /**
     * Registered for the settings preferences in onInitialize and unregistered in dispose.
     */
    private final ContentObserver settingsObserver = new PlaceContentObserver(this, new Handler());
    /**
     * onLocationChanged posts this to handler, so the reload and recentering run after the new
     * place has been saved. dispose removes any queued run.
     */
    private final Runnable locationUpdater = () -> {
        this.loadLocationConfig(this.previewMode);
        this.centerOn(this.currentLocation());
    };
    protected final Context context;
    public final CustomizedSharedPreferences prefs;
    private ThemeConfig2 scheme;
    protected final SettingsStore settings;
    protected final CachedTileLoader mapAnimator;
    /**
     * Its value is the alpha used in onUpdate: it heads to 1 for "aod" and "off" and to 0 for
     * other states. setAnimating follows whether it is running.
     */
    private final PropertyTween zoomAnimator;
    /**
     * Its value times zoomLevel is the dye radius. State changes set its targets from
     * scheme.waterParams.
     */
    protected final PropertyTween secondaryFade;
    /**
     * Runs from 0 to 1 during a faded color change. onUpdate copies its value into
     * composedPass.dyeMix, which drives the palette blend.
     */
    private final PropertyTween dimAnimator;
    /**
     * Fixed at construction from the settings store's last location, and returned by
     * currentLocation whenever the current location is in use.
     */
    private final Vector2 defaultLocation;
    public String currentLocationName;

    protected WallpaperColorExtractorBase(final Context context, final WallpaperColors colors) {
        this.context = context;
        this.prefs = new CustomizedSharedPreferences(context, "config.surf_and_turf");
        // Must run before createScheme, because it sets colorIndex, which the scheme and then
        // mapAnimator are built from.
        this.loadLocationConfig(false);
        this.scheme = this.createScheme(this.colorIndex);
        final Float[] coordinates = new Float[2];
        this.settings = new SettingsStore(context);
        this.mapAnimator = new CachedTileLoader(this.scheme, context);
        this.zoomAnimator = new PropertyTween();
        this.secondaryFade = new PropertyTween();
        // Tweens start with zoom 0, fade 1 and dim 0, so the first frames show no aod alpha and no
        // palette blend.
        this.zoomAnimator.jumpTo(0.0f);
        this.secondaryFade.jumpTo(1.0f);
        this.dimAnimator = new PropertyTween();
        this.dimAnimator.jumpTo(0.0f);
        this.defaultLocation = this.settings.getLastLocation();
        this.currentLocationName = "";
        // The lookup gets the default location as a two-element array: longitude first, then
        // latitude.
        final ReverseGeocodeTask lookupTask = new ReverseGeocodeTask(this);
        coordinates[0] = this.defaultLocation.x;
        coordinates[1] = this.defaultLocation.y;
        lookupTask.execute(coordinates);
        this.wallpaperColors = colors;
        this.themeProvider = this;
    }

    protected abstract WallpaperColors buildColors(final int index);

    protected abstract ThemeConfig2 createScheme(final int index);

    protected abstract ColorOption[] getTextureSet();

    /**
     * Reloads the preferences and returns the stored index without the 0..2 clamp that
     * loadLocationConfig applies. colorIndex is left untouched, so the color getters can read the
     * latest choice without changing rendering state.
     */
    private final int getColorIndex(final boolean startup) {
        final CustomizedSharedPreferences prefs = this.prefs;
        prefs.load(startup);
        return prefs.getVersion();
    }

    /**
     * With transition set, only the palettes of dyeLayerB change and no GL objects are rebuilt.
     * With fade also set, the old palettes blend into the new ones while dimAnimator runs. With
     * transition clear, layerSet and both composed passes are rebuilt, so that path needs a live
     * screenSize. Both paths drop wallpaperColors.
     */
    private final void applyColorIndex(final int index, final boolean transition, final boolean fade) {
        if (transition) {
            this.transitionScheme = this.createScheme(index);
            final ThemeConfig2 fresh = this.createScheme(index);
            final ThemeConfig2 target = this.transitionScheme;
            target.primaryPalette = fresh.primaryPalette;
            target.secondaryPalette = fresh.secondaryPalette;
            final ComposedPass dyeLayerB = this.dyeLayerB;
            // Without fade, the palettes are copied straight into config3 and show on the next
            // draw. With fade, targetFrameRate blends toward altConfig as dyeMix rises.
            if (fade) {
                dyeLayerB.altConfig = target;
                dyeLayerB.dyeMix = 0.0f;
            } else {
                final ThemeConfig2 current = dyeLayerB.config3;
                current.primaryPalette = target.primaryPalette;
                current.secondaryPalette = target.secondaryPalette;
            }
            // Runs on both branches so dyeLayerB picks up the palette change before the render
            // request.
            dyeLayerB.updateUniforms();
            if (fade) {
                final PropertyTween dimAnimator = this.dimAnimator;
                // dimAnimator feeds composedPass.dyeMix in advance(), so restarting it at 0
                // restarts the palette blend.
                dimAnimator.jumpTo(0.0f);
                // Blends to 1 over 5 units with no delay. Once dyeMix reaches exactly 1,
                // targetFrameRate adopts the target palettes and clears altConfig.
                dimAnimator.animateWithDelay(1.0f, 5.0f, 0.0f, 6);
                dimAnimator.begin();
            }
            // Forces a frame even if the wallpaper is idle, so the change starts showing at once.
            this.requestRender(true);
        } else {
            this.scheme = this.createScheme(index);
            final EffectController layerSet = this.layerSet;
            // The null checks cover the first call from onInitialize, where dyeLayerB does not
            // exist yet. Each old pass is released before being replaced, so its GL objects are
            // freed.
            if (layerSet != null) {
                layerSet.releasePasses();
            }
            final PostProcessPass dyeLayerA = this.dyeLayerA;
            if (dyeLayerA != null) {
                dyeLayerA.release();
            }
            final PostProcessPass dyeLayerB2 = this.dyeLayerB;
            if (dyeLayerB2 != null) {
                dyeLayerB2.release();
            }
            this.layerSet = new EffectController(this.screenSize, this.scheme);
            this.dyeLayerA = new ComposedPass(this.screenSize, this.cameraView, this.scheme);
            this.dyeLayerB = new ComposedPass(this.screenSize, this.cameraView, this.scheme);
        }
        this.wallpaperColors = null;
    }

    private final void loadLocationConfig(final boolean startup) {
        final CustomizedSharedPreferences prefs = this.prefs;
        prefs.load(startup);
        final boolean useCurrentLocation = prefs.getBoolean("USE_CURRENT_LOCATION", true);
        this.useCurrentLocation = useCurrentLocation;
        if (!useCurrentLocation) {
            // Longitude is read before latitude but stored as x; latitude becomes y, matching what
            // centerOn expects.
            final float longitude = prefs.getFloat("LOCATION_LONGITUDE", Constants.OUT_RANGE_LNGLAT);
            final float latitude = prefs.getFloat("LOCATION_LATITUDE", Constants.OUT_RANGE_LNGLAT);
            // -1000 marks a coordinate that was never stored
            if (longitude != Constants.OUT_RANGE_LNGLAT && latitude != Constants.OUT_RANGE_LNGLAT) {
                this.fixedLocation = new Vector2(longitude, latitude);
            } else {
                // A missing coordinate means no usable fixed place, so currentLocation falls back
                // to defaultLocation.
                this.useCurrentLocation = true;
            }
        }
        int index = prefs.getVersion();
        final int length = this.getTextureSet().length;
        // Clamps the stored index, so 5 becomes 2 and -1 becomes 0.
        if (index > 2) {
            index = 2;
        } else if (index < 0) {
            index = 0;
        }
        this.colorIndex = index;
    }

    /**
     * Fits a unit square to the screen's aspect ratio, with the longer side set to 1. For example,
     * 1080x2400 gives aspect 0.45 and a viewport 0.45 wide by 1 high, while 2400x1080 gives 1 wide
     * by 0.45 high.
     */
    private final void updateScale(final int width, final int height) {
        final Dimensions3 dimensions3 = new Dimensions3(0, 0);
        final float aspect = width / (float) height;
        float scaleY;
        float scaleX;
        if (aspect < 1.0f) {
            dimensions3.width = aspect;
            final float one = 1.0f;
            dimensions3.height = one;
            scaleY = one;
            scaleX = aspect;
        } else {
            dimensions3.width = 1.0f;
            scaleX = 1.0f;
            scaleY = (dimensions3.height = 1.0f / aspect);
        }
        final OrthographicCamera cameraView = this.cameraView;
        cameraView.viewportWidth = scaleX;
        cameraView.viewportHeight = scaleY;
        cameraView.update();
    }

    @Override
    public final void handleIntent(final Intent intent) {
        // Intents are ignored until onInitialize has finished and markInitialized has been called.
        if (!this.initialized || intent == null) {
            return;
        }
        if (WallpaperColorExtractorBase.ADD_LOCATION_ACTION.equals(intent.getAction())) {
            final Intent pickIntent = new Intent("com.google.pixel.livewallpaper.action.PICK_LOCATION");
            // The picker receives the preference file name, the current place name and this
            // package name as extras.
            pickIntent.putExtra("EXTRA_PREF_NAME", "config.surf_and_turf");
            pickIntent.putExtra("EXTRA_CURRENT_LOC_NAME", this.currentLocationName);
            final Context context = this.context;
            pickIntent.putExtra("EXTRA_CALLER_PACKAGE_NAME", context.getPackageName());
            // startActivity needs FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
            pickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(pickIntent);
        } else if (intent.hasExtra("extra_color_index")) {
            final int intExtra = intent.getIntExtra("extra_color_index", 0);
            // Uses the faded transition path, so no GL objects are rebuilt. The index is then
            // persisted under the key as spelled, and both config and color listeners are
            // notified.
            this.applyColorIndex(intExtra, true, true);
            final CustomizedSharedPreferences prefs = this.prefs;
            prefs.putInt("COlOR_INDEX", intExtra);
            prefs.save(true);
            this.notifyConfigChanged();
            this.notifyColorsChanged(true);
        }
    }

    @Override
    public final void applyColor() {
        // Saves the preferences and rereads them before logging, so the stats event reflects the
        // committed color index and location mode.
        this.prefs.save(false);
        this.loadLocationConfig(false);
        final String moduleName = StatusLogWrapper.getModuleName(this.context);
        final int sampleValue = StatusLogWrapper.getSampleValue(this.colorIndex, this.getTextureSet());
        final int statusCode = StatusLogWrapper.getStatusCode(this.settings.status, this.useCurrentLocation);
        StatusLogWrapper.logStatsEvent(new ColorEvent(16, moduleName, sampleValue, statusCode, 0));
    }

    @Override
    protected final void onSizeChanged(final int width, final int height) {
        // super runs first because it updates screenSize, which updateScale and viewport read
        // below. Every pass built in onInitialize must already exist.
        super.onSizeChanged(width, height);
        final CachedTileLoader mapAnimator = this.mapAnimator;
        mapAnimator.maskPass.resize(width, height);
        final BlurPass2 blurPass = mapAnimator.blurPass;
        mapAnimator.basePass.resize(width, height);
        final EffectController layerSet = this.layerSet;
        layerSet.dyePass.resize(width, height);
        layerSet.colorShiftPass.resize(width, height);
        layerSet.paperPass.resize(width, height);
        final Dimensions3 screen = this.screenSize;
        this.updateScale((int) screen.width, (int) screen.height);
        this.dyeLayerA.resize(width, height);
        this.dyeLayerB.resize(width, height);
        final Dimensions3 size = this.screenSize;
        // viewport spans the screen in pixels, so the SpriteBatch draws the composed texture in
        // pixel coordinates.
        this.viewport.setToOrtho(false, size.width, size.height);
        this.framebuffer.setProjectionMatrix(this.viewport.combined);
    }

    @Override
    protected final void onSwipe(final float lastScrollOffset) {
        final float delta = this.lastScrollOffset - lastScrollOffset;
        // The offset is recorded even while scrolling is disabled, so the first enabled swipe does
        // not see a stale jump.
        this.lastScrollOffset = lastScrollOffset;
        if (!this.scrollEnabled) {
            return;
        }
        // Moves zoomLevel toward 0.6 in proportion to the swipe distance. For example, from 1 with
        // a 0.01 offset change: 1 + (0.6 − 1) × 0.01 × 20 = 0.92.
        this.zoomLevel += (0.6f - this.zoomLevel) * Math.abs(delta) * 20.0f;
    }

    @Override
    protected final void onUpdate(final float delta) {
        boolean active = true;
        if (this.assetsLoading) {
            // Loading is complete only when update() reports done and progress reaches 1. The
            // method then returns without running any frame logic, so nothing samples textures
            // before they exist.
            if (this.assetManager.update() && this.assetManager.getProgress() >= 1.0f) {
                final CachedTileLoader mapAnimator = this.mapAnimator;
                final AssetManager assetManager = this.assetManager;
                final boolean pendingUpdate = this.pendingUpdate;
                final MaskPass maskPass = mapAnimator.maskPass;
                maskPass.texture = assetManager.get("surfandturf/world_map_mercator_4k.ktx", Texture.class);
                // Repeat wrap and linear filtering are set on the world texture before the mask
                // area is applied again.
                maskPass.texture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
                final Texture worldTexture = maskPass.texture;
                final Texture.TextureFilter filter = Texture.TextureFilter.Linear;
                worldTexture.setFilter(filter, filter);
                maskPass.setArea(maskPass.area);
                mapAnimator.defaultTexture = assetManager.get("surfandturf/cached.png", Texture.class);
                // After a preview reloadConfig, the base layout is used; otherwise the stored
                // cached texture is loaded.
                if (pendingUpdate) {
                    mapAnimator.useBaseLayout(true);
                } else {
                    mapAnimator.loadCachedTexture(true);
                }
                this.layerSet.randomizeNoise();
                this.layerSet.update(0.0f);
                final float loadDuration = this.scheme.waterParams.maxLength;
                this.zoomAnimator.jumpTo(0.0f);
                final PropertyTween secondaryFade = this.secondaryFade;
                final ThemeConfig2 scheme = this.scheme;
                // Preview mode fades to waterParams.padding and normal mode to strokeWidth, over 3
                // units from a start of 1.
                final float fadeTarget = this.previewMode ? scheme.waterParams.padding : scheme.waterParams.strokeWidth;
                final float unlockedAlpha = this.scheme.waterParams.radius;
                secondaryFade.setParameters(fadeTarget, 1.0f, 3.0f, 0.0f, 6);
                secondaryFade.begin();
                this.assetsLoading = false;
                this.markInitialized();
            }
            return;
        }
        final PropertyTween zoomAnimator = this.zoomAnimator;
        zoomAnimator.update(delta);
        this.secondaryFade.update(delta);
        final PropertyTween dimAnimator = this.dimAnimator;
        dimAnimator.update(delta);
        float alpha;
        // In ambient mode, alpha is forced to 0 whatever zoomAnimator holds.
        if (this.ambient) {
            alpha = 0.0f;
        } else {
            alpha = zoomAnimator.value;
        }
        if (!this.ambient) {
            final double zoom = this.zoomLevel;
            // Eases zoomLevel back to 1. For example, 0.6 with delta 0.016 becomes 0.6 + 0.4 ×
            // 0.016 × 0.3 ≈ 0.6019.
            this.zoomLevel = (float) (zoom + (1.0 - zoom) * delta * 0.3);
            // Covers 5 × delta of the remaining distance per frame, about 8% at 60 fps.
            this.focusPoint.lerp(this.latLngTarget, 5.0f * delta);
            final float angle = this.smoothedAngle;
            this.smoothedAngle = angle + (this.targetAngle - angle) * delta;
            // Keeps targetFrameRate at 60 while zoom or angle is more than 0.01 from its target.
            this.needsRedraw = (Math.abs(1.0 - this.zoomLevel) > 0.01 || Math.abs(this.targetAngle - this.smoothedAngle) > 0.01);
        } else {
            this.needsRedraw = false;
        }
        int commit;
        // A commit needs a non-ambient frame and either a pending change with alpha at 1, or the
        // flag set on leaving "off".
        if (!this.ambient && ((this.hasPendingChange && alpha >= 1.0f) || this.wasClosing)) {
            commit = 1;
        } else {
            commit = 0;
        }
        if (commit != 0) {
            String.valueOf(alpha >= 1.0f);
        }
        final CachedTileLoader mapAnimator = this.mapAnimator;
        mapAnimator.commitLayout();
        // The composition is built step by step, one blur pass per frame
        if (mapAnimator.loaded) {
            // A zero frame count marks a newly selected composition. The mask is redrawn once over
            // the pending layout's bounds and becomes the blur source.
            if (mapAnimator.frameCount == 0) {
                final Composition pending = mapAnimator.pendingLayout;
                if (pending != null) {
                    mapAnimator.maskPass.setArea(pending.bounds);
                }
                final MaskPass maskPass = mapAnimator.maskPass;
                maskPass.selectedChannel = 4;
                maskPass.rebuildFrameBuffer();
                mapAnimator.maskPass.draw();
                mapAnimator.blurPass.clearTargets();
                mapAnimator.blurPass.setSourceTexture(mapAnimator.maskPass.getTexture());
            }
            int step = mapAnimator.frameCount;
            if (step < mapAnimator.lastFrame) {
                final BlurPass2 blurPass = mapAnimator.blurPass;
                final ThemeConfig2 config = mapAnimator.config;
                // Each of the three channels keeps blurring while the step is below its own limit.
                // With sizeLimit 3, sizeE 5 and sizeF 2, lastFrame is 5, and at step 3 only the
                // sizeE channel is still on.
                blurPass.setChannelFlags(config.sizeE > step, config.sizeF > step, mapAnimator.sizeLimit > step);
                mapAnimator.blurPass.draw();
                step = mapAnimator.frameCount + 1;
                mapAnimator.frameCount = step;
            }
            // Stepping stops here: ready is set and loaded is cleared, so later frames skip the
            // block above.
            if (step >= mapAnimator.lastFrame) {
                mapAnimator.ready = true;
                mapAnimator.loaded = false;
            }
        }
        try {
            // Commits the blurred texture into basePass. The composition's string is stored in the
            // preference file named by tileCache.prefs and recorded as cachedComposition, so a
            // later centerOn on the same composition takes the loadCachedTexture path.
            if (commit != 0 && mapAnimator.ready && mapAnimator.frameCount >= mapAnimator.lastFrame) {
                mapAnimator.basePass.texture = mapAnimator.blurPass.getTexture();
                mapAnimator.basePass.draw();
                final Composition pending = mapAnimator.pendingLayout;
                if (pending != null) {
                    final FramingConfigLoader framing = mapAnimator.tileCache;
                    final FenceSection prefsTarget = framing.prefs;
                    final Object prefsContext = prefsTarget.second;
                    final String prefsName = (String) prefsTarget.first;
                    final SharedPreferences.Editor editor = ((Context) prefsContext).getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
                    editor.putString("cached_composition_key", pending.toString());
                    editor.apply();
                    framing.cachedComposition = pending;
                    mapAnimator.shownLayout = mapAnimator.pendingLayout;
                    mapAnimator.pendingLayout = null;
                }
                mapAnimator.loaded = false;
                mapAnimator.ready = false;
            }
        } catch (GdxRuntimeException e) {
            // rendering failures leave the current composition in place
        }
        final boolean composed = this.mapAnimator.ready;
        // Both flags clear once ready is false, so each commit request is served only once.
        this.wasClosing &= composed;
        this.hasPendingChange &= composed;
        final EffectController layerSet = this.layerSet;
        // Ambient mode pauses layerSet and stops the paper flow; the flow targets below then go to
        // 0.
        final boolean ambient = layerSet.paused = this.ambient;
        layerSet.paperPass.stopped = ambient;
        final EffectController layerSet2 = this.layerSet;
        // The dye amount and the paper drop amount both follow the aod alpha.
        layerSet2.dyePass.amount = alpha;
        layerSet2.paperPass.dropAmount = alpha;
        layerSet2.update(delta);
        // The flow stays active while the scroll's pull on zoomLevel has not settled (a gap above
        // 0.05, outside ambient mode) or while secondaryFade is under 70% progress.
        if ((this.ambient || !(Math.abs(1.0f - this.zoomLevel) > 0.05f))
                && !(this.secondaryFade.getFraction() < 0.7)) {
            active = false;
        }
        final PaperPass flowPass = this.layerSet.paperPass;
        if (flowPass.stopped) {
            flowPass.angleTarget = 0.0f;
            flowPass.speedTarget = 0.0f;
        } else if (active) {
            // While active, the flow uses fixed targets: angle 0.05 and speed 1. When idle it uses
            // the scheme's noiseStart and noiseEnd.
            final ThemeConfig2 config = flowPass.config5;
            final float activeSpeed = config.noiseStep;
            flowPass.angleTarget = 0.05f;
            final float activeFade = config.contrast;
            flowPass.speedTarget = 1.0f;
        } else {
            final ThemeConfig2 config = flowPass.config5;
            flowPass.angleTarget = config.noiseStart;
            flowPass.speedTarget = config.noiseEnd;
        }
        // For example, a fade value of 0.8 with zoomLevel 0.92 gives a dye radius of 0.736.
        this.layerSet.dyePass.dyeRadius = this.secondaryFade.value * this.zoomLevel;
        // targetFrameRate picks the same pass by the same rule, so the values set here are the
        // ones it draws.
        final ComposedPass composedPass = this.previewMode ? this.dyeLayerB : this.dyeLayerA;
        final Vector2 focusPoint = this.focusPoint;
        composedPass.center.set(focusPoint.x, -focusPoint.y);
        composedPass.phase = this.smoothedAngle;
        composedPass.passCount = this.shadeLevel;
        composedPass.alpha = alpha;
        // alpha is mapped through 0.1..0.9 onto the value for u_aod_rad and through 0.1..0.6 onto
        // the value for u_aod_inv.
        composedPass.mixLimit = MathUtils2.mapRange(alpha, 0.1f, 0.9f, 2.0f, 10.0f);
        composedPass.mixAmount = MathUtils2.mapRange(alpha, 0.1f, 0.6f, 1.0f, 0.0f);
        // dimAnimator sits at 1 except during a faded color change, so this normally leaves the
        // blend finished.
        composedPass.dyeMix = dimAnimator.value;
        final Texture mapTexture = this.mapAnimator.basePass.getTexture();
        final Texture flowTexture = this.layerSet.paperPass.getTexture();
        final Texture colorShiftTexture = this.layerSet.colorShiftPass.getTexture();
        final Texture dyeMaskTexture = this.layerSet.dyePass.getTexture();
        // These assignments must match the texture units bound in targetFrameRate: dye mask on 3,
        // color shift on 2 and map on 1, with the flow as the pass's main texture.
        composedPass.texture = flowTexture;
        composedPass.textureC = mapTexture;
        composedPass.textureB = colorShiftTexture;
        composedPass.textureA = dyeMaskTexture;
        this.setAnimating(this.zoomAnimator.running);
    }

    @Override
    public final void setZoom(final float progress) {
        final OrthographicCamera cameraView = this.cameraView;
        // cameraView exists only after onInitialize, so earlier calls do nothing. Progress 0..1 is
        // mapped onto zoom 0.91..1.
        if (cameraView != null) {
            cameraView.zoom = MathUtils2.mapRange(progress, 0.0f, 1.0f, 0.91f, 1.0f);
            cameraView.update();
        }
    }

    @Override
    public final void onStateChanged(final String state, final String previousState, boolean animate) {
        super.onStateChanged(state, previousState, animate);
        final RenderSettings timing = this.scheme.waterParams;
        final float fadeDuration = timing.spacing;
        final float zoomDuration = timing.minLength;
        float aodTarget = 1.0f;
        // Every state change resets zoomLevel and clears any pending commit; the "aod" branch
        // below may set it again.
        this.zoomLevel = 1.0f;
        this.hasPendingChange = false;
        final PropertyTween zoomAnimator = this.zoomAnimator;
        // previousState must not be null. This is true only when leaving "off" with the map fully
        // shown and a composition ready.
        this.wasClosing = (zoomAnimator.value >= 1.0 && previousState.equals("off") && this.mapAnimator != null && this.mapAnimator.ready);
        float duration = 3.0f;
        float fadeTarget = 0.0f;
        float delay = 0.0f;
        switch (state) {
            case "locked": {
                // Locked: fade to strokeWidth and send alpha to 0 over 1.9 units instead of the
                // default 3.
                fadeTarget = this.scheme.waterParams.strokeWidth;
                duration = 1.9f;
                aodTarget = 0.0f;
                break;
            }
            case "unlocked": {
                final float unlockedAlpha = this.scheme.waterParams.radius;
                fadeTarget = 1.0f;
                aodTarget = 0.0f;
                break;
            }
            case "off": {
                final boolean paused = this.paused;
                // In "off", a paused wallpaper jumps without animating, and a running one starts
                // after a 0.2 delay. Both then share the "aod" handling.
                animate = !paused;
                if (!paused) {
                    delay = 0.2f;
                }
                // continues with the shared "aod" handling
            }
            case "aod": {
                if (this.ambient) {
                    fadeTarget = this.scheme.waterParams.strokeWidth;
                }
                final CachedTileLoader mapAnimator = this.mapAnimator;
                int composed = 0;
                // A ready composition queues a commit and sets shadeLevel to 0. Otherwise composed
                // ^ 1 gives shadeLevel 1.
                if (mapAnimator != null && mapAnimator.ready) {
                    composed = 1;
                }
                this.hasPendingChange = composed != 0;
                this.shadeLevel = composed ^ 1;
                break;
            }
            default:
                aodTarget = 0.0f;
                break;
        }
        // Without animation both tweens jump to their targets. Otherwise alpha uses duration and
        // the fade uses scheme spacing, both after the same delay.
        if (!animate) {
            zoomAnimator.jumpTo(aodTarget);
            this.secondaryFade.jumpTo(fadeTarget);
        } else {
            zoomAnimator.animateWithDelay(aodTarget, duration, delay, 2);
            this.secondaryFade.animateWithDelay(fadeTarget, fadeDuration, delay, 6);
        }
        this.requestRender(true);
    }

    @Override
    protected final int targetFrameRate() {
        // Draws the frame and returns the frame rate to use next. The flow is drawn every frame,
        // but the dye mask is redrawn only when its radius or amount differs from the values last
        // recorded.
        final ComposedPass composedPass = this.previewMode ? this.dyeLayerB : this.dyeLayerA;
        final EffectController layerSet = this.layerSet;
        layerSet.paperPass.draw();
        final DyeMaskPass dyeMask = layerSet.dyePass;
        if (dyeMask.dyeRadius != dyeMask.lastRadius || dyeMask.amount != dyeMask.lastAmount) {
            dyeMask.draw();
        }
        composedPass.beginCurrentFrame();
        if (composedPass.textureA != null) {
            // Texture units 3, 2 and 1 must match the sampler indices passed to the shader on the
            // following lines.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            composedPass.textureA.bind();
            composedPass.shader.setUniformi("u_dyemask", 3);
        }
        if (composedPass.textureB != null) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            composedPass.textureB.bind();
            composedPass.shader.setUniformi("u_color_shift", 2);
        }
        if (composedPass.textureC != null) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            composedPass.textureC.bind();
            composedPass.shader.setUniformi("u_map", 1);
        }
        // While altConfig is set, u_color and u_color_b blend the current and target palettes by
        // dyeMix. When dyeMix is exactly 1, the target palettes become current and altConfig is
        // dropped, which ends the blend.
        final ThemeConfig2 target = composedPass.altConfig;
        if (target != null) {
            final ThemeConfig2 current = composedPass.config3;
            composedPass.blendPalettes("u_color", current.primaryPalette, target.primaryPalette, composedPass.dyeMix);
            composedPass.blendPalettes("u_color_b", current.secondaryPalette, composedPass.altConfig.secondaryPalette, composedPass.dyeMix);
            if (composedPass.dyeMix == 1.0f) {
                current.primaryPalette = target.primaryPalette;
                current.secondaryPalette = target.secondaryPalette;
                composedPass.altConfig = null;
            }
        }
        composedPass.shader.setUniformf("u_direction", composedPass.center);
        // u_strength is phase × paperScale, and u_aod_intensity is mapScale × passCount, so
        // shadeLevel 0 zeroes the intensity.
        composedPass.shader.setUniformf("u_strength", composedPass.phase * composedPass.config3.paperScale);
        composedPass.shader.setUniformf("u_aod_rad", composedPass.mixLimit);
        composedPass.shader.setUniformf("u_aod_inv", composedPass.mixAmount);
        composedPass.shader.setUniformf("u_aod_intensity", composedPass.config3.mapScale * composedPass.passCount);
        composedPass.bindTexture();
        composedPass.finishFrame();
        // The screen is cleared to transparent black before the composed texture is drawn over the
        // whole screen.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        this.framebuffer.begin();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        this.framebuffer.draw(composedPass.getTexture(), 0.0f, 0.0f, this.screenSize.width, this.screenSize.height);
        this.framebuffer.end();
        // Rates: 60 while a non-ambient animation or the fade runs, 30 when dimmed, otherwise 10,
        // or 4 in ambient mode.
        if (!this.ambient && (this.needsRedraw || this.zoomAnimator.running || this.dimAnimator.running)) {
            return 60;
        }
        if (this.secondaryFade.running) {
            return 60;
        }
        if (this.dimmed) {
            return 30;
        }
        int n = 10;
        if (this.ambient) {
            n = 4;
        }
        return n;
    }

    @Override
    public final void onAmbientChanged(final boolean preview) {
        super.onAmbientChanged(preview);
        // Only in "aod" or "off" does the fade jump, with no animation: to strokeWidth when the
        // flag is true, and to 0 when it is false.
        if (this.lockState.equals("aod") || this.lockState.equals("off")) {
            final PropertyTween secondaryFade = this.secondaryFade;
            if (preview) {
                secondaryFade.jumpTo(this.scheme.waterParams.strokeWidth);
            } else {
                secondaryFade.jumpTo(0.0f);
            }
        }
    }

    @Override
    public final synchronized void dispose() {
        super.dispose();
        final AssetManager assetManager = this.assetManager;
        // The null checks let disposal run even if onInitialize never built the passes.
        if (assetManager != null) {
            assetManager.dispose();
            this.assetManager = null;
        }
        final CachedTileLoader mapAnimator = this.mapAnimator;
        if (mapAnimator != null) {
            final PostProcessPass outputPass = mapAnimator.basePass;
            if (outputPass != null) {
                outputPass.release();
            }
            final PostProcessPass maskPass = mapAnimator.maskPass;
            if (maskPass != null) {
                maskPass.release();
            }
            final BlurPass2 blurPass = mapAnimator.blurPass;
            if (blurPass != null) {
                final ShaderProgram shader = blurPass.shader;
                if (shader != null) {
                    shader.dispose();
                    blurPass.shader = null;
                }
                final Mesh mesh = blurPass.mesh;
                if (mesh != null) {
                    mesh.dispose();
                    blurPass.mesh = null;
                }
                final FrameBuffer frameBuffer = blurPass.frameBuffer;
                // The blur's current frame buffer is disposed here only if it is neither blur
                // target, because both targets are disposed just below and would otherwise be
                // disposed twice.
                if (frameBuffer != null && frameBuffer != blurPass.blurTargetA
                        && frameBuffer != blurPass.blurTargetB) {
                    frameBuffer.dispose();
                }
                blurPass.blurTargetA.dispose();
                blurPass.blurTargetB.dispose();
            }
            mapAnimator.releasePendingTexture();
        }
        final EffectController layerSet = this.layerSet;
        if (layerSet != null) {
            layerSet.releasePasses();
        }
        final PostProcessPass dyeLayerA = this.dyeLayerA;
        if (dyeLayerA != null) {
            dyeLayerA.release();
        }
        final PostProcessPass dyeLayerB = this.dyeLayerB;
        if (dyeLayerB != null) {
            dyeLayerB.release();
        }
        final SpriteBatch framebuffer = this.framebuffer;
        if (framebuffer != null) {
            framebuffer.dispose();
            this.framebuffer = null;
        }
        final SettingsStore settings = this.settings;
        if (settings != null) {
            settings.release();
        }
        // Unregistering the observer and removing the queued updater stops any location reload
        // after disposal.
        PlacePickerUtils.unregisterObserver(this.context, this.settingsObserver);
        this.handler.removeCallbacks(this.locationUpdater);
        this.releaseResources();
        this.removeTouchListener(this.gestureHandler);
        this.gestureHandler = null;
    }

    @Override
    public final synchronized void onResume() {
        super.onResume();
        if (!this.initialized) {
            return;
        }
        // Refreshes settings and resets the view: focus and target to zero, angles to 0 and
        // zoomLevel to 1.
        this.settings.refresh(this.previewMode);
        this.focusPoint.set(Vector2.Zero);
        this.latLngTarget.set(Vector2.Zero);
        this.zoomLevel = (this.smoothedAngle = (this.targetAngle = 0.0f));
        this.zoomLevel = 1.0f;
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!this.ambient) {
            final CachedTileLoader mapAnimator = this.mapAnimator;
            // Recenters only when no composition is building, ready or waiting as a texture, and
            // more than idleTimeoutMs has passed since the last recentering. For example, with a
            // 60000 ms timeout, a resume 10 s after the last recentering does nothing.
            if (mapAnimator != null && !mapAnimator.ready && !mapAnimator.loaded && mapAnimator.pendingTexture == null && elapsedRealtime - this.lastFrameTime2 > this.scheme.idleTimeoutMs) {
                this.centerOn(this.currentLocation());
                this.lastFrameTime2 = elapsedRealtime;
            }
        }
    }

    @Override
    public final IntentFilter createIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WallpaperColorExtractorBase.ADD_LOCATION_ACTION);
        // The second action is the package name plus ".action.SET_COLOR"; handleIntent recognizes
        // it by its extra rather than by its action.
        intentFilter.addAction(String.valueOf(this.context.getPackageName()).concat(".action.SET_COLOR"));
        return intentFilter;
    }

    @Override
    public final void reloadConfig(final boolean preview) {
        super.reloadConfig(preview);
        if (!this.initialized) {
            return;
        }
        // Stays set once any preview reload happens, which affects the layout chosen when assets
        // finish loading.
        this.pendingUpdate |= preview;
        if (this.useCurrentLocation) {
            this.settings.refresh(true);
        }
        this.loadLocationConfig(preview);
        // In preview only the palettes swap, without a fade. Otherwise layerSet and both composed
        // passes are rebuilt at the current screen size.
        this.applyColorIndex(this.colorIndex, preview, false);
        this.centerOn(this.currentLocation());
        this.notifyConfigChanged();
    }

    @Override
    public final Color getPrimaryColor() {
        // Each call rereads the preferences and builds colors from the unclamped stored index.
        // getAccentColor takes the tertiary color.
        return this.buildColors(this.getColorIndex(this.previewMode)).getPrimaryColor();
    }

    @Override
    public final Color getSecondaryColor() {
        return this.buildColors(this.getColorIndex(this.previewMode)).getSecondaryColor();
    }

    @Override
    public final Color getAccentColor() {
        return this.buildColors(this.getColorIndex(this.previewMode)).getTertiaryColor();
    }

    public final Vector2 currentLocation() {
        // fixedLocation is non-null whenever useCurrentLocation is false, because both
        // loadLocationConfig and onLocationChanged set them together.
        if (!this.useCurrentLocation) {
            return this.fixedLocation;
        }
        return this.defaultLocation;
    }

    @Override
    protected final void onInitialize() {
        this.focusPoint = new Vector2();
        this.latLngTarget = new Vector2();
        this.hasPendingChange = false;
        this.shadeLevel = 1;
        this.addTouchListener(this.gestureHandler = new MapTouchHandler(this));
                // The map passes share their own 1×1 camera, so setZoom, which changes only
                // cameraView, does not affect the mask, blur or base output.
                final OrthographicCamera camera = new OrthographicCamera(1.0f, 1.0f);
        final CachedTileLoader mapAnimator = this.mapAnimator;
        // The shown and pending layouts both start as the default composition, and the mask is
        // built over its bounds.
        mapAnimator.shownLayout = mapAnimator.tileCache.defaultComposition;
        mapAnimator.pendingLayout = mapAnimator.shownLayout;
        mapAnimator.maskPass = new MaskPass(screenSize, camera, mapAnimator.shownLayout.bounds);
        mapAnimator.blurPass = new BlurPass2(screenSize, camera);
        mapAnimator.basePass = new BasePass(screenSize, camera);
        this.layerSet = new EffectController(this.screenSize, this.scheme);
        this.cameraView = new OrthographicCamera(1.0f, 1.0f);
        // Starts at the low end of setZoom's 0.91..1 range.
        this.cameraView.zoom = 0.91f;
        this.viewport = new OrthographicCamera();
        this.dyeLayerA = new ComposedPass(this.screenSize, this.cameraView, this.scheme);
        final Dimensions3 screen = this.screenSize;
        this.updateScale((int) screen.width, (int) screen.height);
        this.framebuffer = new SpriteBatch();
        final AssetManager assetManager = new AssetManager();
        this.assetManager = assetManager;
        assetManager.load("surfandturf/world_map_mercator_4k.ktx", Texture.class);
        assetManager.load("surfandturf/cached.png", Texture.class);
        // The first update queues both textures; onUpdate keeps polling while assetsLoading is
        // true.
        this.assetManager.update();
        this.assetsLoading = true;
        this.lastFrameTime2 = SystemClock.elapsedRealtime();
        this.onRotationChanged(this.orientation);
        // The non-transition path also creates dyeLayerB, which onSizeChanged and preview
        // rendering need, and releases the layerSet and dyeLayerA built above.
        this.applyColorIndex(this.colorIndex, false, false);
        this.notifyConfigChanged();
        PlacePickerUtils.registerObserver(this.context, "config.surf_and_turf", this.settingsObserver);
    }

    /**
     * Persists the place choice. Switching to the current location drops the stored name and
     * coordinates; a fixed place stores longitude, latitude and name. Preferences are saved before
     * the updater is posted, so its reload reads the new values.
     */
    public final synchronized void onLocationChanged(final PlaceState placeState) {
        final boolean useCurrentLocation = placeState.useCurrentLocation;
        this.useCurrentLocation = useCurrentLocation;
        final CustomizedSharedPreferences prefs = this.prefs;
        prefs.putBoolean("USE_CURRENT_LOCATION", useCurrentLocation);
        if (this.useCurrentLocation) {
            this.fixedLocation = null;
            prefs.remove("LOCATION_NAME");
            prefs.remove("LOCATION_LONGITUDE");
            prefs.remove("LOCATION_LATITUDE");
        } else {
            this.fixedLocation = new Vector2(placeState.longitude, placeState.latitude);
            prefs.putFloat("LOCATION_LONGITUDE", this.fixedLocation.x);
            prefs.putFloat("LOCATION_LATITUDE", this.fixedLocation.y);
            prefs.putString("LOCATION_NAME", placeState.name);
        }
        prefs.save(true);
        this.handler.post(this.locationUpdater);
    }

    public final void centerOn(final Vector2 location) {
        // Does nothing in ambient mode, leaving the shown composition as it is.
        if (this.ambient) {
            return;
        }
        final CachedTileLoader mapAnimator = this.mapAnimator;
        final FramingConfigLoader framing = mapAnimator.tileCache;
        final Vector2 uv = framing.startPoint;
        // Mercator projection of the location into map texture coordinates
        final float latitude = location.y * MathUtils.degreesToRadians;
        final float longitude = location.x * MathUtils.degreesToRadians;
        final double lat = latitude;
        final double signum = Math.signum(lat);
        final double sin = Math.sin(lat * signum);
        // Projects the location onto map coordinates. x is longitude / 2π + 0.5. y is the Mercator
        // value ln((1 + sin φ) / (1 − sin φ)) / 2, computed on |φ| with the sign restored, then
        // mapped from −π..π onto 1..0. For example, (0°, 0°) gives (0.5, 0.5), and longitude 90°
        // gives x = 0.75.
        uv.set((float) (longitude / 6.283185307179586 + 0.5),
                (float) MathUtils2.mapRangeDouble(signum * (Math.log((sin + 1.0) / (1.0 - sin)) / 2.0), -Math.PI,
                        Math.PI, 1.0, 0.0));
        final Vector2 projected = framing.startPoint;
        final Vector2 scroll = framing.endPoint;
        final double atan = Math.atan(Math.sinh(MathUtils2.mapRangeDouble(projected.y, 0.0, 1.0, Math.PI, -Math.PI)));
        // Inverts the projection back to degrees (57.29578 per radian) and stores the result in
        // endPoint.
        scroll.set((float) ((projected.x + -0.5) * 6.283185307179586) * 57.29578f, (float) atan * 57.29578f);
        String.valueOf(location);
        String.valueOf(framing.endPoint);
        String.valueOf(framing.startPoint);
        final Vector2 point = framing.startPoint;
        final ArrayList<Composition> candidates = new ArrayList<>();
        final ArrayList<FenceSection> regions = new ArrayList<>();
        // Keeps every section whose rectangle contains the point. The best composition is chosen
        // within each section and then among those winners, using containsPoint and
        // isPreferredOver.
        for (final FenceSection region : framing.sections) {
            if (((RectF) region.second).contains(point.x, point.y)) {
                regions.add(region);
            }
        }
        final int size = regions.size();
        for (int regionIndex = 0; regionIndex < size; ++regionIndex) {
            Composition regionBest = null;
            for (final Composition candidate : (Composition[]) regions.get(regionIndex).first) {
                if (regionBest == null ? candidate.containsPoint(point) : candidate.containsPoint(point) && candidate.isPreferredOver(regionBest, point)) {
                    regionBest = candidate;
                }
            }
            if (regionBest != null) {
                candidates.add(regionBest);
            }
        }
        Composition composition = null;
        for (int size2 = candidates.size(), i = 0; i < size2; ++i) {
            final Composition candidate = candidates.get(i);
            if (composition == null ? candidate.containsPoint(point) : candidate.containsPoint(point) && candidate.isPreferredOver(composition, point)) {
                composition = candidate;
            }
        }
        boolean changed;
        // No match, or the composition already shown, leaves the blur state untouched.
        if (composition == null || composition.equals(mapAnimator.shownLayout)) {
            changed = false;
        } else {
            final MapSize mapSize = composition.size;
            int blurSteps;
            // Blur steps by size: S uses sizeA, M sizeB, L sizeC, and XL falls to the default
            // sizeD.
            switch (mapSize) {
                default: {
                    blurSteps = mapAnimator.config.sizeD;
                    break;
                }
                case L: {
                    blurSteps = mapAnimator.config.sizeC;
                    break;
                }
                case M: {
                    blurSteps = mapAnimator.config.sizeB;
                    break;
                }
                case S: {
                    blurSteps = mapAnimator.config.sizeA;
                    break;
                }
            }
            mapAnimator.sizeLimit = blurSteps;
            // For example, sizeA 4, sizeE 6 and sizeF 3 give lastFrame 6, so blurring runs until
            // the longest channel finishes.
            mapAnimator.lastFrame = Math.max(Math.max(blurSteps, mapAnimator.config.sizeE), mapAnimator.config.sizeF);
            mapAnimator.frameCount = 0;
            mapAnimator.loaded = false;
            mapAnimator.ready = false;
            // Cached and default compositions come from stored results. Any other composition
            // becomes pending with loaded set, which makes onUpdate start building it.
            if (composition.equals(framing.cachedComposition)) {
                mapAnimator.loadCachedTexture(false);
            } else if (composition.equals(framing.defaultComposition)) {
                mapAnimator.useBaseLayout(false);
            } else {
                mapAnimator.pendingLayout = composition;
                mapAnimator.loaded = true;
                mapAnimator.ready = false;
            }
            changed = true;
        }
        // layerSet is marked dirty on every call, but the noise is reseeded only when the
        // composition changed.
        this.layerSet.markDirty();
        if (changed) {
            this.layerSet.randomizeNoise();
        }
    }

    public final void notifyConfigChanged() {
        final Context context = this.context;
        // Notifies observers of the settings URI held in string resources; no observer is
        // excluded.
        context.getContentResolver().notifyChange(Uri.parse(context.getString(R.string.surf_and_turf_settings_uri)), (ContentObserver) null);
    }
}
