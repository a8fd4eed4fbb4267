/*
 * Runs a libGDX live wallpaper that blends a location-based map texture with watercolor layers
 * into one composited texture, then draws that texture full-screen. The constructor restores the
 * saved color and location preferences and picks a config. initialize then builds the map,
 * watercolor and Composed renderers and loads assets, and each updateWallpaper call waits for
 * loading to finish before it advances the tweens. User-presence, power-save, scroll and touch
 * events set tween targets and swipe vectors, which the next update reads. Slice intents and
 * place-picker content changes alter the color index or location, store them through the
 * preferences object and push them into the map and watercolor controllers.
 */
package com.google.pixel.livewallpaper.surfandturf;

import android.app.WallpaperColors;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.R;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.inlinecontrol.SliceConfigProcessor;
import com.google.pixel.livewallpaper.input.InputAdapter;
import com.google.pixel.livewallpaper.interfaces.WallpaperColorProcessor;
import com.google.pixel.livewallpaper.interfaces.WallpaperThemeProcessor;
import com.google.pixel.livewallpaper.location.PlacePickerReceiver;
import com.google.pixel.livewallpaper.location.PlacePickerUtils;
import com.google.pixel.livewallpaper.location.UserLocation;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.surfandturf.config.SurfAndTurfEngineConfig;
import com.google.pixel.livewallpaper.surfandturf.controller.MapController;
import com.google.pixel.livewallpaper.surfandturf.controller.WatercolorPaintingController;
import com.google.pixel.livewallpaper.surfandturf.glutils.Composed;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.utils.FrustumUtils;
import com.google.pixel.livewallpaper.utils.Size;
import com.google.pixel.livewallpaper.view.BaseWallpaperEngine;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

public abstract class SurfAndTurfEngine extends BaseWallpaperEngine implements WallpaperThemeProcessor, WallpaperColorProcessor, SliceConfigProcessor {
    /**
     * Class.toString adds a "class " prefix, so the tag is "class " followed by the fully
     * qualified name.
     */
    private static final String TAG = SurfAndTurfEngine.class.toString();

    public static final String SHARED_PREF_CONFIG_NAME = "config.surf_and_turf";

    /**
     * Because it is built from the class toString, the action is "class <qualified
     * name>.action.ADD_LOCATION"; getSliceIntentFilter and onSliceConfig both match this exact
     * string.
     */
    public static final String ACTION_ADD_LOCATION = SurfAndTurfEngine.class.toString() + ".action.ADD_LOCATION";
    public static final String EXTRA_COLOR_INDEX = "extra_color_index";

    /**
     * Bounds for cameraComposed.zoom. initialize starts at MIN_ZOOM, and updateZoomLevel maps a
     * 0..1 ratio onto this range.
     */
    private static final float MIN_ZOOM = 0.91f;
    private static final float MAX_ZOOM = 1.0f;

    protected final Context context;
    private AssetManager assetManager;
    private SpriteBatch batch;
    protected WatercolorPaintingController watercolor;
    private Vector2 deltaVecEased;
    private float deltaStrengthEased;

    // Environment state
    protected UserLocation userLocation;
    protected MapController mapGenerator;
    /**
     * Stays true from initialize until doneLoading runs. While it is true, updateWallpaper only
     * drives the asset manager and skips every other per-frame step.
     */
    private volatile boolean loading;
    /**
     * The elapsedRealtime of the last location refresh triggered in resume; resume refreshes again
     * only after config.mapUpdateTimeMillis has passed.
     */
    private long lastTimeUpdated;
    /**
     * Is 0 for the normal display and 1 for fully aod/off. userPresenceChange drives it, and once
     * it reaches 1 while prepareToCacheAOD is set, the map image is saved.
     */
    private TweenController tweenAod;

    /**
     * Reveal progress between config.animation.startValue and endValue. Scaled by
     * scrollRevealAnimation, it sets the watercolor dye, and while its position is below 0.7 it
     * forces the faster watercolor pace.
     */
    protected TweenController tweenUnlocked;
    /**
     * Multiplier on the dye, 1 at rest. Scrolling pulls it toward 0.6 and updateWallpaper eases it
     * back toward 1.
     */
    private float scrollRevealAnimation = 1.0f;

    private TouchInteraction touchInteraction;

    /**
     * Unit direction of the latest drag step in normalized screen coordinates; deltaStrength holds
     * that step's length before normalization.
     */
    private Vector2 deltaVecTarget;
    private float deltaStrength;
    private final TweenController tweenColorChange;
    /**
     * Armed on entering aod/off while the map has an image ready to cache; cleared as soon as the
     * map stops reporting one.
     */
    private boolean prepareToCacheAOD;
    /**
     * Set to 0 when a cached map image is ready on entering aod/off, otherwise 1; it is passed to
     * the active Composed every frame.
     */
    private int aodDarkMode;

    /**
     * A second compositor used in place of composed while isPreview is set. Animated preview color
     * changes go only to this one.
     */
    private Composed previewComposed;

    /**
     * previewIndex and wallpaperIndex hold the color shown in preview and the color last applied;
     * isThemeChangeApplied compares them.
     */
    private int previewIndex;
    private int wallpaperIndex;
    private SurfAndTurfEngineConfig config;
    private SurfAndTurfEngineConfig previewConfig;
    private int colorIndex;
    /**
     * When false, getDisplayLocation returns customLocation instead of the device's current
     * location.
     */
    private boolean useCurrentLocation;
    private Vector2 customLocation;
    private final CustomizedSharedPreferences preferences;
    private Vector2 currentLocation;
    private String currentLocationName;

    private boolean touchAnimating = false;
    private boolean touchdown = false;
    private boolean loadDefaultTexture = false;
    /**
     * Armed when presence leaves "off" after the AOD tween has fully reached 1 while a map image
     * is ready to cache, so that image is saved on the next update.
     */
    private boolean prepareToCacheTouckdownOff = false;

    private Handler mHandler = new Handler();
    /**
     * On a place-picker content change, reads the first row at the changed URI and applies it
     * through onPlaceUpdated.
     */
    private ContentObserver mContentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // try-with-resources releases the provider client; a RemoteException is logged and the
            // change is dropped, leaving the location as it was.
            try (ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(uri)) {
                Cursor cur = client.query(uri, null, null, null);
                if (cur != null) {
                    // Only the first row is used; an empty cursor changes nothing.
                    if (cur.moveToFirst()) {
                        PlacePickerReceiver.PlaceInfo info = PlacePickerUtils.getPlaceInfo(cur);
                        onPlaceUpdated(info);
                    }
                    cur.close();
                }
            } catch (RemoteException e) {
                Log.e(TAG, "Can't query place picker content.", e);
            }
        }
    };

    /**
     * onPlaceUpdated posts this to mHandler, so the map refresh and slice notification run on the
     * handler's thread rather than the caller's. dispose removes any pending post.
     */
    private Runnable mPlaceUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            updateLocation(getDisplayLocation());
            updateSliceCurrentlySet();
        }
    };
    private Composed composed;
    private boolean touchdownFirst;
    /**
     * Last scroll offset; scrollChange derives its per-event difference from it.
     */
    private float prevScrollX = 0f;
    /**
     * Its viewport is set by updateCamera and its zoom by updateZoomLevel. Every Composed is built
     * with this camera.
     */
    OrthographicCamera cameraComposed;
    private OrthographicCamera cameraFinal;

    protected SurfAndTurfEngine(final Context context, WallpaperColors initWallpaperColors) {
        super();

        this.context = context;
        this.touchdownFirst = false;

        preferences = new CustomizedSharedPreferences(context, SHARED_PREF_CONFIG_NAME);
        // restoreConfig must run first, because it sets colorIndex, which getConfig uses;
        // MapController in turn needs the resulting config.
        restoreConfig(false);
        config = getConfig(colorIndex);

        userLocation = new UserLocation(context);
        mapGenerator = new MapController(config, context);
        tweenAod = new TweenController();
        tweenUnlocked = new TweenController();
        tweenAod.set(0f);
        tweenUnlocked.set(1f);
        tweenColorChange = new TweenController();
        tweenColorChange.set(0f);
        currentLocation = userLocation.getLastKnownLocation();
        currentLocationName = "";
        // The last known location is passed as (x, y) = (longitude, latitude). The task resolves a
        // place name off the calling thread and stores it through updateCurrentLocationName.
        new ResolveAddressTask(this).execute(currentLocation.x, currentLocation.y);

        setWallpaperColors(initWallpaperColors);

        setSliceConfigProcessor(this);
    }

    /**
     * Clamps the stored color index into [0, options - 1]. For example, with 5 options a stored 7
     * becomes 4 and a stored -2 becomes 0. The key "COlOR_INDEX" must be spelled the same way
     * everywhere it is read or written.
     */
    private int getValidatedColorIndex() {
        int validatedIndex = preferences.getInt("COlOR_INDEX", 0);
        int lastIndex = getColorOptions().length - 1;
        if (validatedIndex > lastIndex) {
            validatedIndex = lastIndex;
        } else if (validatedIndex < 0) {
            validatedIndex = 0;
        }
        return validatedIndex;
    }

    /**
     * Holds the engine weakly, so a pending geocode does not keep it alive; if the engine has been
     * collected, the lookup returns null and nothing is stored.
     */
    private static class ResolveAddressTask extends AsyncTask<Float, Void, String> {
        private final WeakReference<SurfAndTurfEngine> engineRef;

        ResolveAddressTask(SurfAndTurfEngine engine) {
            this.engineRef = new WeakReference<>(engine);
        }

        @Override
        protected String doInBackground(Float... lnglat) {
            try {
                SurfAndTurfEngine engine = this.engineRef.get();
                if (engine == null) {
                    return null;
                }

                Geocoder geocoder = new Geocoder(engine.context);

                // Geocoder takes latitude first, so y (lnglat[1]) is passed before x (lnglat[0]),
                // and at most one result is requested.
                List<Address> list = geocoder.getFromLocation(lnglat[1], lnglat[0], 1);

                // Returns the most specific name available: locality, then sub-admin area, then
                // admin area, and finally the country name, which may itself be null.
                if (!list.isEmpty()) {
                    Address address = list.get(0);
                    if (address.getLocality() != null)
                        return address.getLocality();
                    if (address.getSubAdminArea() != null)
                        return address.getSubAdminArea();
                    if (address.getAdminArea() != null)
                        return address.getAdminArea();
                    return address.getCountryName();
                }
            } catch (IOException | IllegalArgumentException ignored) {
            }

            // This point is reached on an empty result list, an IOException or out-of-range
            // coordinates; each case yields null.
            return null;
        }

        @Override
        protected void onPostExecute(String locationName) {
            // A null or empty name is ignored, so the previous currentLocationName stays.
            if (!TextUtils.isEmpty(locationName)) {
                SurfAndTurfEngine engine = this.engineRef.get();
                if (engine != null) {
                    engine.updateCurrentLocationName(locationName);
                }
            }
        }
    }

    @Override
    protected void processWallpaperApplied() {
        // Saves the non-preview preferences and reloads them, so the color being applied becomes
        // wallpaperIndex before the apply event is logged.
        preferences.save(false);
        restoreConfig(false);
        wallpaperIndex = colorIndex;

        StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats.Builder()
                .setAction(16)
                .setModuleName(StatusLogWrapper.getModuleName(context))
                .setColor(StatusLogWrapper.getColor(colorIndex, getColorOptions()))
                .setLocationType(StatusLogWrapper.getLocationType(userLocation.arePermissionsGranted(), useCurrentLocation))
                .build());
    }

    protected abstract Uri getUri();

    protected abstract String getSharedPrefKey();

    protected abstract String getFallbackPath();

    /**
     * The length of this array sets the valid range for every color index.
     */
    protected abstract ColorChipsRowBuilder.ColorOption[] getColorOptions();

    /**
     * devMod chooses which preference set preferences.load reads, and whether the restored color
     * goes to previewIndex or wallpaperIndex.
     */
    private void restoreConfig(boolean devMod) {
        preferences.load(devMod);

        useCurrentLocation = preferences.getBoolean("USE_CURRENT_LOCATION", true);
        if (!useCurrentLocation) {
            // -1000 is a sentinel outside any valid longitude or latitude. If either value is
            // missing, the code falls back to the current location even though
            // USE_CURRENT_LOCATION was false.
            float longitude = preferences.getFloat("LOCATION_LONGITUDE", -1000);
            float latitude = preferences.getFloat("LOCATION_LATITUDE", -1000);
            if (longitude != -1000 && latitude != -1000) {
                customLocation = new Vector2(longitude, latitude);
            } else {
                useCurrentLocation = true;
            }
        }

        colorIndex = getValidatedColorIndex();

        if (devMod) {
            previewIndex = colorIndex;
        } else {
            wallpaperIndex = colorIndex;
        }
    }

    @Override
    public void initialize() {
        super.initialize();

        deltaVecEased = new Vector2();
        deltaVecTarget = new Vector2();

        prepareToCacheAOD = false;
        aodDarkMode = 1;
        touchInteraction = new TouchInteraction();
        setInputProcessor(touchInteraction);

        // Needs the config and mapGenerator set up in the constructor. The Composed built below is
        // replaced by changeConfig further down.
        mapGenerator.initialize(app);
        watercolor = new WatercolorPaintingController(app, config);

        cameraComposed = new OrthographicCamera(1, 1);
        // The composited view starts at minimum zoom until updateZoomLevel is called.
        cameraComposed.zoom = MIN_ZOOM;

        cameraFinal = new OrthographicCamera();

        composed = new Composed(app, cameraComposed, config);

        updateCamera(app.getGraphics().getWidth(), app.getGraphics().getHeight());

        batch = new SpriteBatch();

        // finishLoading in loadAssets blocks, so once loading is set the first updateWallpaper
        // finds the manager complete and calls doneLoading.
        loadAssets();
        loading = true;

        // Baseline for the refresh interval that resume checks.
        lastTimeUpdated = SystemClock.elapsedRealtime();
        screenOrientationChange(getScreenOrientation());

        // apply the restored color configuration
        changeConfig(colorIndex, false, false);
        updateSliceCurrentlySet();

        // Registered last, so a place change can only arrive once the renderers and location state
        // exist.
        PlacePickerUtils.registerObserver(context, SHARED_PREF_CONFIG_NAME, mContentObserver);
    }

    @Override
    public synchronized void resume() {
        super.resume();

        if (!isInitialized()) {
            return;
        }
        // Clears any drag and scroll effect left over from before the pause.
        userLocation.resume(isPreview);
        deltaVecEased.set(Vector2.Zero);
        deltaVecTarget.set(Vector2.Zero);
        deltaStrength = deltaStrengthEased = 0;
        scrollRevealAnimation = 1f;

        long elapsedTime = SystemClock.elapsedRealtime();
        // Refreshes the location only when power save is off, the map is neither holding an image
        // to cache nor updating, and more than mapUpdateTimeMillis has passed since the last
        // refresh.
        if (!isPowerSave() && mapGenerator != null && !mapGenerator.isImageReadyToCache() && !mapGenerator.isUpdating() && (elapsedTime - lastTimeUpdated > config.mapUpdateTimeMillis)) {
            updateLocation(getDisplayLocation());
            lastTimeUpdated = elapsedTime;
            Console.log(TAG, "//// UPDATE LOCATION ////");
        }
    }

    @Override
    protected void resizeWallpaper(int width, int height) {
        super.resizeWallpaper(width, height);

        mapGenerator.resize(width, height);
        watercolor.resize(width, height);

        updateCamera(app.getGraphics().getWidth(), app.getGraphics().getHeight());
        composed.resize(width, height);
        previewComposed.resize(width, height);
        // A y-down orthographic camera matching the screen size, so the batch draws the composed
        // texture in screen coordinates.
        cameraFinal.setToOrtho(true, screenSize.getWidth(), screenSize.getHeight());
        batch.setProjectionMatrix(cameraFinal.combined);
    }

    @Override
    protected void updateWallpaper(float delta) {
        super.updateWallpaper(delta);

        if (loading) {
            // update() returns true once every queued asset is loaded; doneLoading then runs
            // exactly once, because it clears loading.
            if (assetManager.update() && assetManager.getProgress() >= 1) {
                doneLoading();
            }
            return;
        }

        tweenAod.update(delta);
        tweenUnlocked.update(delta);
        tweenColorChange.update(delta);

        boolean saveImage;
        // In power save the AOD value is forced to 0, whatever the tween holds.
        final float aodValue = isPowerSave() ? 0f : tweenAod.getValue();

        if (!isPowerSave()) {
            // ease the reveal back towards 1
            scrollRevealAnimation = (float) (scrollRevealAnimation + (1.0 - scrollRevealAnimation) * delta * 0.3);
            deltaVecEased.lerp(deltaVecTarget, 5f * delta);
            deltaStrengthEased = deltaStrengthEased + (deltaStrength - deltaStrengthEased) * delta;

            // Stays true until the reveal is within 0.01 of 1 and the eased strength is within
            // 0.01 of its target; renderWallpaper then asks for 60.
            touchAnimating = Math.abs(1.0 - scrollRevealAnimation) > 0.01 || Math.abs(deltaStrength - deltaStrengthEased) > 0.01;
        } else {
            touchAnimating = false;
        }

        // The map image is saved only when AOD caching is armed and the AOD tween has fully
        // reached 1, or when the touchdown-off path is armed, and never in power save.
        saveImage = !isPowerSave() && ((prepareToCacheAOD && aodValue >= 1f) || prepareToCacheTouckdownOff);
        if (saveImage) {
            Console.log(TAG, "//// READY TO SAVE: " + prepareToCacheAOD + " " + (aodValue >= 1f) + " " + prepareToCacheTouckdownOff + " ////");
        }

        mapGenerator.update(saveImage);

        // Both flags stay armed only while the map still reports an image ready to cache after
        // this update; once that turns false they clear and no further save is requested.
        prepareToCacheTouckdownOff &= mapGenerator.isImageReadyToCache();
        prepareToCacheAOD &= mapGenerator.isImageReadyToCache();

        watercolor.updatePowerSave(isPowerSave());
        watercolor.updateAOD(aodValue);
        watercolor.update(delta);
        // The faster pace applies when the page swipe differs by more than 0.05 (outside power
        // save) or the unlock tween's position is below 0.7.
        watercolor.updatePace((!isPowerSave() && pageSwipeController.differenceBiggerThan(0.05f)) || tweenUnlocked.currentPosition() < 0.7);
        // The dye is the unlock reveal scaled by the scroll reveal; for example, 1.0 * 0.6 gives
        // 0.6 right after a strong scroll.
        watercolor.updateDye(tweenUnlocked.getValue() * scrollRevealAnimation);

        // Preview draws with its own compositor, so preview color changes never touch the applied
        // one.
        Composed composed = isPreview ? previewComposed : this.composed;
        composed.setSwipe(deltaVecEased, deltaStrengthEased);
        composed.setAodDarkMode(aodDarkMode);
        composed.updateAOD(aodValue);
        composed.update();
        composed.setTargetPercentage(tweenColorChange.getValue());

        composed.setTextures(mapGenerator.getCachedTexture(), watercolor.getPaper().getFBOTexture(), watercolor.getColorShift().getFBOTexture(), watercolor.getDye().getFBOTexture());

        // Holds the AOD wakelock only while the AOD tween is animating.
        holdWakelockAOD(tweenAod.isAnimating());
    }

    @Override
    protected int renderWallpaper() {
        super.renderWallpaper();

        Composed composed = isPreview ? previewComposed : this.composed;

        // Watercolor and composed render into their own targets first; the screen is then cleared
        // to transparent and the composed texture is drawn full-screen.
        watercolor.render();

        composed.bindAndRender();

        Gdx.gl.glClearColor(0, 0, 0, 0);
        batch.begin();

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        batch.draw(composed.getFBOTexture(), 0, 0, screenSize.getWidth(), screenSize.getHeight());
        batch.end();

        final boolean requireHighFps = (!isPowerSave() && (touchAnimating || tweenAod.isAnimating() || tweenColorChange.isAnimating() || pageSwipeController.isScrollAnimating())) || tweenUnlocked.isAnimating();
        // Chooses in priority order: 60 while any animation runs (the unlock tween counts even in
        // power save), 30 while pointer 0 is down, 4 in power save, and 10 otherwise.
        return requireHighFps ? 60 : touchdown ? 30 : isPowerSave() ? 4 : 10;
    }

    @Override
    public synchronized void dispose() {
        super.dispose();

        if (assetManager != null) {
            assetManager.dispose();
            assetManager = null;
        }
        if (mapGenerator != null) {
            mapGenerator.dispose();
        }
        if (watercolor != null) {
            watercolor.dispose();
        }
        if (composed != null) {
            composed.dispose();
        }
        if (previewComposed != null) {
            previewComposed.dispose();
        }
        if (userLocation != null) {
            userLocation.dispose();
        }
        // The observer is unregistered and pending place updates are removed, so neither can reach
        // the disposed controllers.
        PlacePickerUtils.unregisterObserver(context, mContentObserver);
        mHandler.removeCallbacks(mPlaceUpdateRunnable);
        clearSliceConfigProcessor();
        removeInputProcessor(touchInteraction);
        touchInteraction = null;
    }

    @Override
    public void previewStateChange(boolean isPreview) {
        super.previewStateChange(isPreview);

        if (!isInitialized()) {
            return;
        }

        // Once set by entering preview, this stays true, and doneLoading then requests the default
        // map textures.
        loadDefaultTexture |= isPreview;
        if (isPreviewFirst) {
            userLocation.resume(true);
        }

        // Reloads the preferences for the new mode and reapplies the color: entering preview
        // retargets only previewComposed, while leaving it rebuilds the renderers from config.
        restoreConfig(isPreview);
        changeConfig(colorIndex, isPreview, false);

        updateLocation(getDisplayLocation());
        updateSliceCurrentlySet();
    }

    @Override
    public void updateZoomLevel(float zoomRatio) {
        super.updateZoomLevel(zoomRatio);
        // Null before initialize, so zoom changes that arrive earlier are ignored.
        if (cameraComposed != null) {
            cameraComposed.zoom = BaseMathUtils.map(zoomRatio, 0, 1, MIN_ZOOM, MAX_ZOOM);
            cameraComposed.update();
        }
    }

    @Override
    public void powerSaveChange(boolean isPowerSave) {
        super.powerSaveChange(isPowerSave);
        // Applies only while the screen is aod or off, setting the unlock tween to the value
        // userPresenceChange targets for those states.
        if (getUserPresence().equals("aod") || getUserPresence().equals("off")) {
            if (isPowerSave) {
                tweenUnlocked.set(config.animation.startValue);
            } else {
                tweenUnlocked.set(0f);
            }
        }
    }

    @Override
    public void userPresenceChange(String userPresence, String prevUserPresence, boolean animate) {
        super.userPresenceChange(userPresence, prevUserPresence, animate);
        Console.log(TAG, "/// UserPresence: " + prevUserPresence + " => " + userPresence + " (animated: " + animate + ")");

        float value = 0;
        float delay = 0;
        float durationAOD = config.animation.durationAod;
        float duration = config.animation.duration;
        float valueAOD = 0;
        TweenController.Easing ease = TweenController.Easing.QUAD_OUT;
        TweenController.Easing easeAOD = TweenController.Easing.EXPO_OUT;

        scrollRevealAnimation = 1f;
        prepareToCacheAOD = false;
        // Computed before the switch, while tweenAod still holds the value reached in the previous
        // state.
        prepareToCacheTouckdownOff = tweenAod.getValue() >= 1.0 && prevUserPresence.equals("off")
                && mapGenerator != null && mapGenerator.isImageReadyToCache();

        switch (userPresence) {
            case "unlocked":
                value = config.animation.endValue;
                break;
            // Locked sets a 1.9 s AOD duration, but the AOD target stays 0, so the AOD layer eases
            // out.
            case "locked":
                durationAOD = 1.9f;
                value = config.animation.startValue;
                break;
            case "off":
                // Off animates only when not paused, after a 0.2 s delay, and then shares the aod
                // targets below.
                animate = !isPaused;
                delay = animate ? 0.2f : 0f;
                // fall through
            case "aod":
                // In aod/off the unlock tween goes to startValue in power save and to 0 otherwise,
                // while the AOD tween goes to 1. A presence not listed here leaves both targets at
                // 0.
                value = isPowerSave() ? config.animation.startValue : 0f;
                valueAOD = 1f;

                boolean readyToCache = mapGenerator != null && mapGenerator.isImageReadyToCache();
                prepareToCacheAOD = readyToCache;
                aodDarkMode = readyToCache ? 0 : 1;
                break;
        }

        // Without animation, both tweens jump straight to their targets.
        if (!animate) {
            tweenAod.set(valueAOD);
            tweenUnlocked.set(value);
        } else {
            tweenAod.to(valueAOD, durationAOD, delay, easeAOD);
            tweenUnlocked.to(value, duration, delay, ease);
        }
        requestRendering(true);
    }

    @Override
    protected void scrollChange(float v) {
        super.scrollChange(v);

        // The difference is taken before the touchdownFirst check, so prevScrollX always tracks
        // the latest offset.
        float diff = prevScrollX - v;
        prevScrollX = v;

        if (!touchdownFirst) {
            return;
        }
        // Pulls the reveal toward 0.6 in proportion to the scroll step, and only before the first
        // drag after a touch. For example, 1 with diff 0.01 gives 1 - 0.4*0.2 = 0.92, and a diff
        // of 0.05 lands exactly on 0.6.
        scrollRevealAnimation = scrollRevealAnimation + (0.6f - scrollRevealAnimation) * Math.abs(diff) * 20f;
    }

    private void updateCamera(int textureWidth, int textureHeight) {
        // The viewport is set to the size FrustumUtils returns for a 1x1 frame inside the texture;
        // update(true) then recomputes the camera's matrices and frustum.
        Size sizeToFrame = FrustumUtils.getFrustumInsideTexture(1, 1, textureWidth, textureHeight);
        cameraComposed.viewportWidth = sizeToFrame.getWidth();
        cameraComposed.viewportHeight = sizeToFrame.getHeight();
        cameraComposed.update(true);
    }

    private void loadAssets() {
        assetManager = new AssetManager();
        // The map queues its textures, and finishLoading blocks until they are loaded.
        mapGenerator.loadTextures(assetManager);
        assetManager.finishLoading();
    }

    private void doneLoading() {
        // loadDefaultTexture chooses which textures the map takes from the manager. The watercolor
        // is then forced to rebuild once with zero delta.
        mapGenerator.getTextures(assetManager, loadDefaultTexture);
        watercolor.needsUpdate();
        watercolor.update(0f);

        float duration = config.animation.durationFirst;
        TweenController.Easing ease = TweenController.Easing.QUAD_OUT;
        tweenAod.set(0f);
        // The intro reveal runs from startValuePreview in preview, or startValue otherwise, to
        // endValue over durationFirst; setWallpaperReady is called only after loading is cleared.
        tweenUnlocked.setTween(isPreview ? config.animation.startValuePreview : config.animation.startValue, config.animation.endValue, duration, ease);
        tweenUnlocked.start();

        loading = false;
        setWallpaperReady();
    }

    /**
     * Switching to the current location removes the stored custom coordinates and name; otherwise
     * they are stored. The map refresh is deferred to mHandler through mPlaceUpdateRunnable.
     */
    public synchronized void onPlaceUpdated(PlacePickerReceiver.PlaceInfo placeInfo) {
        useCurrentLocation = placeInfo.useCurrentLocation;
        preferences.putBoolean("USE_CURRENT_LOCATION", useCurrentLocation);
        if (useCurrentLocation) {
            customLocation = null;

            preferences.remove("LOCATION_NAME");
            preferences.remove("LOCATION_LONGITUDE");
            preferences.remove("LOCATION_LATITUDE");
        } else {
            customLocation = new Vector2(placeInfo.longitude, placeInfo.latitude);

            preferences.putFloat("LOCATION_LONGITUDE", customLocation.x);
            preferences.putFloat("LOCATION_LATITUDE", customLocation.y);
            preferences.putString("LOCATION_NAME", placeInfo.locationName);

        }
        preferences.save(true);
        mHandler.post(mPlaceUpdateRunnable);
    }

    protected void updateLocation(Vector2 displayLocation) {
        // Power save skips the refresh entirely. Otherwise the watercolor is always reset, but
        // needsUpdate is requested only when the map reports that its location changed.
        if (isPowerSave()) {
            return;
        }

        boolean update = mapGenerator.updateLocation(displayLocation);
        watercolor.reset();

        if (update) {
            watercolor.needsUpdate();
        }
    }

    /**
     * Tracks only pointer 0 and always returns false, so the events also reach other input
     * processors; in power save every event is ignored.
     */
    private class TouchInteraction extends InputAdapter {
        private Vector2 sPointer = new Vector2();
        private Vector2 sTmpVec2 = new Vector2();

        @Override
        public boolean touchDown(int screenX, int screenY, int pointer) {
            if (isPowerSave()) {
                return false;
            }

            if (pointer == 0) {
                // Records the touch start in normalized, rotation-adjusted coordinates as the base
                // for the first drag step.
                adjustScreenOrientation(sPointer, screenX, screenY);
                touchdownFirst = true;
                touchdown = true;
            }
            return false;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer) {
            if (isPowerSave()) {
                return false;
            }

            if (pointer == 0) {
                touchdownFirst = false;
                sPointer.set(Vector2.Zero);
                // Zeroing the target lets the eased strength decay in updateWallpaper instead of
                // stopping abruptly.
                deltaStrength = 0;
                touchdown = false;
            }
            return false;
        }

        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer) {
            if (isPowerSave()) {
                return false;
            }

            if (pointer == 0) {
                // Step = new point minus previous point; its length becomes deltaStrength, and it
                // is then normalized. For example, (0.5,0.5) to (0.53,0.54) gives strength 0.05
                // and direction (0.6,0.8).
                adjustScreenOrientation(sTmpVec2, screenX, screenY);

                deltaVecTarget.set(sTmpVec2);
                deltaVecTarget.sub(sPointer);
                sPointer.set(sTmpVec2);

                deltaStrength = deltaVecTarget.len();
                deltaVecTarget.nor();
                if (touchdownFirst) {
                    touchdownFirst = false;
                }
            }
            return false;
        }

        /**
         * Scales to 0..1 by the surface size and rotates about (0.5,0.5) by screenRotation. For
         * example, on a 1080x1920 surface, (540,960) maps to (0.5,0.5) at any rotation.
         */
        private void adjustScreenOrientation(Vector2 vec, int screenX, int screenY) {
            vec.set(screenX, screenY);
            vec.scl(1f / Gdx.graphics.getWidth(), 1f / Gdx.graphics.getHeight());
            vec.sub(0.5f, 0.5f);
            vec.rotateRad(screenRotation);
            vec.add(0.5f, 0.5f);
        }
    }

    @Override
    public boolean darkText() {
        // Uses the applied color, not the preview one.
        return darkText(wallpaperIndex);
    }

    private boolean darkText(int index) {
        WallpaperColors wallpaperColors = onComputeWallpaperColors(index);
        // Tests the dark-text bit in the color hints that the subclass computes for that index.
        return (wallpaperColors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) > 0;
    }

    @Override
    public boolean darkTheme() {
        WallpaperColors wallpaperColors = onComputeWallpaperColors(wallpaperIndex);
        return (wallpaperColors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_THEME) > 0;
    }

    @Override
    public Color mainWallpaperColor() {
        // getColorIndex reloads the preferences for the current preview mode on each call and
        // reads the stored index directly.
        WallpaperColors wallpaperColors = onComputeWallpaperColors(getColorIndex(isPreview));
        return wallpaperColors.getPrimaryColor();
    }

    @Override
    public Color secondaryWallpaperColor() {
        WallpaperColors wallpaperColors = onComputeWallpaperColors(getColorIndex(isPreview));
        return wallpaperColors.getSecondaryColor();
    }

    @Override
    public Color tertiaryWallpaperColor() {
        WallpaperColors wallpaperColors = onComputeWallpaperColors(getColorIndex(isPreview));
        return wallpaperColors.getTertiaryColor();
    }

    protected abstract WallpaperColors onComputeWallpaperColors(int index);

    private void changeConfig(int index, boolean preview, boolean animate) {
        // The preview path only retargets previewComposed colors. With animate set,
        // tweenColorChange also runs from 0 to 1 over 5 s, and updateWallpaper passes it to
        // setTargetPercentage.
        if (preview) {
            previewConfig = getConfig(index);
            SurfAndTurfEngineConfig tempConfig = getConfig(index);
            previewConfig.colors = tempConfig.colors;
            previewConfig.colorsShifted = tempConfig.colorsShifted;

            previewComposed.changeColors(previewConfig, animate);

            if (animate) {
                TweenController.Easing ease = TweenController.Easing.QUAD_OUT;
                tweenColorChange.set(0f);
                tweenColorChange.to(1f, 5f, 0f, ease);
                tweenColorChange.start();
            }
            requestRendering(true);
        } else {
            // The non-preview path replaces config and rebuilds the watercolor and both
            // compositors, disposing the old ones first; mapGenerator keeps the config it was
            // built with.
            config = getConfig(index);

            if (watercolor != null) {
                watercolor.dispose();
            }
            if (composed != null) {
                composed.dispose();
            }
            if (previewComposed != null) {
                previewComposed.dispose();
            }

            watercolor = new WatercolorPaintingController(app, config);
            composed = new Composed(app, cameraComposed, config);
            previewComposed = new Composed(app, cameraComposed, config);
        }

        setWallpaperColors(null);
    }

    protected abstract SurfAndTurfEngineConfig getConfig(int index);

    private Vector2 getDisplayLocation() {
        Vector2 locToShow = currentLocation;
        // restoreConfig sets useCurrentLocation to true whenever no stored custom coordinates
        // exist.
        return useCurrentLocation ? locToShow : customLocation;
    }

    private void updateCurrentLocationName(String locationName) {
        currentLocationName = locationName;
        // The stored name is later passed to the place picker by onSliceConfig.
        preferences.putString("CURRENT_LOC_NAME", locationName);
        preferences.save(true);
    }

    private void updateSliceCurrentlySet() {
        // Notifies observers of the slice config URI, so the slice re-reads the current color and
        // location.
        context.getContentResolver().notifyChange(Uri.parse(context.getString(R.string.surf_and_turf_slice_config_uri)), null);
    }

    private int getColorIndex(boolean devMode) {
        // Side effect: loads the preference set for the given mode before reading the raw stored
        // index.
        preferences.load(devMode);
        return preferences.getInt("COlOR_INDEX", 0);
    }

    @Override
    public IntentFilter getSliceIntentFilter() {
        // Accepts the add-location action and the package-scoped SET_COLOR action; onSliceConfig
        // branches on the action for the first and on the color extra for everything else.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_ADD_LOCATION);
        filter.addAction(context.getPackageName() + ".action.SET_COLOR");
        return filter;
    }

    @Override
    public void onSliceConfig(Intent intent) {

        // Ignored until initialize has run, because changeConfig needs previewComposed.
        if (!isInitialized())
            return;

        if (intent == null) {
            return;
        }
        if (ACTION_ADD_LOCATION.equals(intent.getAction())) {
            Intent pickLocIntent = new Intent("com.google.pixel.livewallpaper.action.PICK_LOCATION");
            // The pref name tells the picker where to write its result, which comes back through
            // mContentObserver.
            pickLocIntent.putExtra("EXTRA_PREF_NAME", SHARED_PREF_CONFIG_NAME);
            pickLocIntent.putExtra("EXTRA_CURRENT_LOC_NAME", currentLocationName);
            pickLocIntent.putExtra("EXTRA_CALLER_PACKAGE_NAME", context.getPackageName());
            pickLocIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(pickLocIntent);
        } else if (intent.hasExtra(EXTRA_COLOR_INDEX)) {
            int index = intent.getIntExtra(EXTRA_COLOR_INDEX, 0);
            changeConfig(index, true, true);
            preferences.putInt("COlOR_INDEX", index);
            preferences.save(true);

            previewIndex = index;
            updateSliceCurrentlySet();
            notifyWallpaperColorsChanged(true);
        }

    }

    @Override
    public boolean isThemeChangeApplied() {
        // True only when the preview color differs from the applied one and the two give different
        // dark-text hints.
        if (wallpaperIndex == previewIndex) {
            return false;
        }
        return darkText(wallpaperIndex) != darkText(previewIndex);
    }

}
