/*
 * Abstract live-wallpaper renderer that turns stored settings (a colour option index and either
 * the default location or a picked one) into a subclass-built render configuration. It drives a
 * location-driven composition, a background pipeline and a composed pass. The constructor loads
 * settings and starts reverse geocoding, onSetup builds the GL objects and starts asset loading,
 * and onDrawFrame waits for those assets before advancing the tweens and feeding state to the
 * renderers. getTargetFps renders the frame and picks the frame rate, and release tears everything
 * down. Presence changes, scroll offsets and touches only set tween targets and drag fields that
 * the next frame reads.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import com.google.pixel.livewallpaper.utils.Console;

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

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

public abstract class SurfAndTurfWallpaper2 extends WallpaperRenderer4 implements IntentHandler, ThemeColors, AnimationAware
{
    public static final String COLOR_INDEX_EXTRA = WallpaperConstants.EXTRA_COLOR_INDEX;

    /**
     * Class.toString prefixes the name with "class ", so the action string contains that prefix
     * and a space.
     */
    public static final String ACTION_ADD_LOCATION =
            SurfAndTurfWallpaper2.class.toString() + ".action.ADD_LOCATION";

    private static final String TAG = SurfAndTurfWallpaper2.class.toString();

    private float lastScroll = 0f;
    private final CustomizedSharedPreferences prefs;
    /**
     * Multiplies the background alpha; drag scrolling pulls it toward 0.6 and each non-ambient
     * frame eases it back to 1.
     */
    private float zoomScale = 1f;

    Camera2D2 camera;
    /**
     * Orthographic camera fitted to the view size, whose combined matrix is handed to renderBuffer
     * in applySize.
     */
    private Camera2D2 momentum;

    protected final Context context;

    protected Tween blendAnimator;
    private Tween fadeAnimator;
    private boolean dragging = false;
    private Vector22 dragTarget;
    private Vector22 dragPosition;
    private boolean animating = false;
    private float dragDistance;
    private float dragDistanceTarget;
    private boolean touched = false;
    /**
     * Sticky: once any reload happens in preview it stays true, and it is passed to
     * loadDefaultComposition when the intro starts.
     */
    private boolean pendingFlush = false;
    protected SurfAndTurfRenderer positionTracker;
    /**
     * Passed to setAodScale each frame: 1 initially, 0 after an aod or off presence change while
     * the tracker is ready.
     */
    private int presenceState;
    /**
     * readyToSave and dismissed request a finish from positionTracker in onDrawFrame and are
     * cleared there once the tracker stops reporting ready.
     */
    private boolean readyToSave;
    private boolean dismissed = false;

    protected LocationStore locationStore;

    protected RenderPipeline backgroundRenderer;
    private ComposedPass defaultRenderer;
    private ComposedPass secondaryRenderer;
    private un renderBuffer;

    private final Tween pulseAnimator;

    private RenderSettings2 config;
    private RenderSettings2 pendingConfig;
    private Vector22 location;
    /**
     * locationName belongs to a picked location; locationName2 is the geocoded name of the default
     * location and is what the picker receives.
     */
    private String locationName;
    private String locationName2;
    private Vector22 defaultLocation;
    private int colorIndex;
    private int pendingColorIndex;
    private int lastColorIndex;
    private TouchHandler touchHandler;
    private Handler handler = new Handler();

    /**
     * Fires on changes to the URI registered in onSetup; the first row of the queried cursor
     * becomes a LocationState for setLocation. The client is closed by try-with-resources, and the
     * cursor is closed explicitly.
     */
    private ContentObserver settingsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            try (ContentProviderClient client = context.getContentResolver()
                .acquireUnstableContentProviderClient(uri)) {
                Cursor cursor = client.query(uri, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        setLocation(LocationProvider.readLocation(cursor));
                    }
                    cursor.close();
                }
            } catch (RemoteException ex) {
                Log.e(TAG, "Can't query place picker content.", ex);
            }
        }
    };

    private AssetContext transition;
    /**
     * Volatile flag set in onSetup and cleared by startIntroAnimation; while it is set,
     * onDrawFrame draws nothing and only polls the asset load.
     */
    private volatile boolean introPending;

    private boolean useCurrentLocation;
    private long lastUpdateTime;

    /**
     * Posted by setLocation so that the composition update and change notification run on
     * handler's looper rather than on the caller's thread.
     */
    private Runnable locationUpdater = new Runnable() {
        @Override
        public void run() {
            updateLocation(getCurrentLocation());
            notifySettingsChanged();
        }
    };

    protected SurfAndTurfWallpaper2(Context context, WallpaperColors wallpaperColors) {

        this.context = context;

        prefs = new CustomizedSharedPreferences(context, "config.surf_and_turf");

        // Settings load before createConfig because the config depends on colorIndex;
        // positionTracker then needs that config.
        loadSettings(false);

        config = createConfig(colorIndex);

        locationStore = new LocationStore(context);
        positionTracker = new SurfAndTurfRenderer(config, context);
        fadeAnimator = new Tween();
        blendAnimator = new Tween();
        fadeAnimator.jumpTo(0);
        blendAnimator.jumpTo(1);
        pulseAnimator = new Tween();
        pulseAnimator.jumpTo(0);
        defaultLocation = locationStore.getLastLocation();
        locationName2 = "";
        // x is passed as longitude and y as latitude, which matches geocode's use of params[1] as
        // latitude.
        new GeocodeTask(this).execute(defaultLocation.x, defaultLocation.y);

        updateWallpaperColors(wallpaperColors);
        registerCallbacks(this);
    }

    /**
     * Clamps the stored index into [0, option count - 1]; with five options a stored 7 becomes 4
     * and -2 becomes 0. The key spelling must match every other read and write of the index.
     */
    private int clampColorIndex() {
        int index = prefs.getInt("COlOR_INDEX", WallpaperConstants.DEFAULT_COLOR_INDEX);

        int maxIndex = drawBackground().length - 1;
        if (index > maxIndex) {
            index = maxIndex;
        } else if (index < 0) {
            index = 0;
        }

        return index;
    }

    @Override
    protected void saveSettings() {
        // Commits the live prefs, then reloads them outside preview so that colorIndex reflects
        // what was saved before it is logged.
        prefs.commit(false);

        loadSettings(false);
        pendingColorIndex = colorIndex;

        StatusLogWrapper.logEvent(new StatusLogWrapper.StatusEvent.Builder()
            .setCode(16)
            .setModuleName(StatusLogWrapper.getModuleName(context))
            .setArg1(StatusLogWrapper.getEntryValue(colorIndex, drawBackground()))
            .setArg2(StatusLogWrapper.getStatusCode(locationStore.getStatus(), useCurrentLocation))
            .build());
    }

    /**
     * Reads settings from the preview or live view of prefs. A preview load records the index as
     * lastColorIndex, and a live load records it as pendingColorIndex.
     */
    private void loadSettings(boolean preview) {
        prefs.usePreview(preview);

        useCurrentLocation = prefs.getBoolean("USE_CURRENT_LOCATION", true);
        if (!useCurrentLocation) {
            // -1000 marks a missing coordinate; if either is missing, the stored location is
            // ignored and the current location is used.
            float longitude = prefs.getFloat("LOCATION_LONGITUDE", -1000f);
            float latitude = prefs.getFloat("LOCATION_LATITUDE", -1000f);
            if (longitude != -1000 && latitude != -1000) {
                location = new Vector22(longitude, latitude);
                locationName = prefs.getString("LOCATION_NAME", "");
            } else {
                useCurrentLocation = true;
            }
        }

        int index = clampColorIndex();
        colorIndex = index;
        if (preview) {
            lastColorIndex = index;
        } else {
            pendingColorIndex = index;
        }
    }

    protected abstract RenderSettings2 createConfig(int index);

    @Override
    public void onSetup()
    {
        super.onSetup();

        dragPosition = new Vector22();
        dragTarget = new Vector22();
        readyToSave = false;
        presenceState = 1;

        touchHandler = new TouchHandler();
        addInputProcessor(touchHandler);

        // Tracker assets load before the pipeline and passes that draw with them, and camera must
        // exist before ComposedPass and updateCameraSize use it.
        positionTracker.loadAssets(screen);
        backgroundRenderer = new RenderPipeline(screen, config);
        camera = new Camera2D2(1, 1);
        camera.zoom = 0.91f;
        momentum = new Camera2D2();

        defaultRenderer = new ComposedPass(screen, camera, config);
        updateCameraSize(screen.getBounds().getWidth(), screen.getBounds().getHeight());

        renderBuffer = new un();

        initTransition();

        introPending = true;
        lastUpdateTime = SystemClock.elapsedRealtime();

        // Reapplies the current scroll now that camera exists, which replaces the 0.91 zoom set
        // above.
        onScrollOffset(getScrollOffset());
        // A live apply rebuilds the config, the pipeline and the default pass, and it is where
        // secondaryRenderer is first created.
        applyColorIndex(colorIndex, false, false);
        notifySettingsChanged();

        LocationProvider.registerObserver(context, "config.surf_and_turf", settingsObserver);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (!isReady()) {
            return;
        }

        locationStore.update(inPreview);

        dragPosition.set(Vector22.ZERO);
        dragTarget.set(Vector22.ZERO);
        dragDistance = 0;
        dragDistanceTarget = 0;
        zoomScale = 1f;

        long currentTime = SystemClock.elapsedRealtime();
        if (!isAmbient()) {
            // Refreshes the composition only when the tracker is neither ready nor busy and more
            // than expiryMillis have passed; with an expiry of 60000 and a refresh 30000 ms ago,
            // nothing happens.
            if (positionTracker != null && !positionTracker.isReady() && !positionTracker.isBusy()
                    && ((currentTime - lastUpdateTime) > config.expiryMillis)) {
                updateLocation(getCurrentLocation());
                lastUpdateTime = currentTime;
                Console.log(TAG, "//// UPDATE LOCATION ////");
            }
        }
    }

    @Override
    protected void applySize(int width, int height)
    {
        super.applySize(width, height);

        positionTracker.resize(width, height);
        backgroundRenderer.resize(width, height);

        updateCameraSize(screen.getBounds().getWidth(), screen.getBounds().getHeight());

        defaultRenderer.resize(width, height);
        secondaryRenderer.resize(width, height);

        momentum.setToOrtho(true, viewSize.getWidth(), viewSize.getHeight());
        renderBuffer.a(momentum.combined);
    }

    @Override
    protected void onDrawFrame(float deltaTime)
    {
        super.onDrawFrame(deltaTime);

        // Until the transition assets are fully loaded, frames return before drawing; the frame
        // that starts the intro also returns.
        if (introPending) {
            if (transition.isLoaded()) {
                if (transition.getProgress() >= 1) {
                    startIntroAnimation();
                }
            }
            return;
        }

        fadeAnimator.update(deltaTime);
        blendAnimator.update(deltaTime);
        pulseAnimator.update(deltaTime);

        // Fade level used for the zoom and the pass level; it stays 0 in ambient.
        float value = 0;
        if (!isAmbient()) {
            value = fadeAnimator.getValue();
        }

        if (!isAmbient()) {
            // Frame-rate independent easing: with zoomScale 0.6 and deltaTime 1/60, it rises by
            // 0.4 × 0.005 = 0.002.
            zoomScale += (1.0 - zoomScale) * deltaTime * 0.3;
            dragPosition.lerp(dragTarget, deltaTime * 5);
            dragDistance += deltaTime * (dragDistanceTarget - dragDistance);

            // Counts as animating while the zoom or the drag distance is more than 0.01 from its
            // target; getTargetFps reads this.
            animating = Math.abs(1.0 - zoomScale) > 0.01
                    || Math.abs(dragDistanceTarget - dragDistance) > 0.01;
        } else {
            animating = false;
        }

        // A finish is requested once the fade reaches 1 with readyToSave set, or on dismissal, and
        // never in ambient.
        boolean finishPending = ((readyToSave && value >= 1) || dismissed)
                && !isAmbient();
        if (finishPending) {
            Console.log(TAG, "//// READY TO SAVE: " + readyToSave + " " + (value >= 1) + " "
                    + dismissed + " ////");
        }

        positionTracker.update(finishPending);
        // Non-short-circuit & keeps each flag only while the tracker still reports ready, so the
        // flag drops as soon as the tracker stops reporting ready.
        dismissed = dismissed & positionTracker.isReady();
        readyToSave = readyToSave & positionTracker.isReady();

        backgroundRenderer.setBlurEnabled(isAmbient());
        backgroundRenderer.setZoom(value);
        backgroundRenderer.draw(deltaTime);

        // Labels show while the scroller moves beyond 0.05 outside ambient, or while the blend is
        // less than 70% done.
        backgroundRenderer.setLabelsVisible(
                (!isAmbient() && scroller.isMoving(0.05f))
                        || blendAnimator.getProgress() < 0.7);

        backgroundRenderer.setBackgroundAlpha(blendAnimator.getValue() * zoomScale);

        // Preview frames use secondaryRenderer, the pass that receives preview palettes in
        // applyColorIndex.
        ComposedPass currentRenderer = inPreview ? secondaryRenderer : defaultRenderer;

        currentRenderer.setDirection(dragPosition, dragDistance);
        currentRenderer.setAodScale(presenceState);
        currentRenderer.setLevel(value);
        currentRenderer.updateAod();
        currentRenderer.setBlend(pulseAnimator.getValue());
        currentRenderer.setTextures(
                positionTracker.getFinalTexture(),
                backgroundRenderer.getLabelPass().getTexture(),
                backgroundRenderer.getOverlayPass().getTexture(),
                backgroundRenderer.getBackgroundPass().getTexture());

        refreshForPreview(fadeAnimator.isRunning());
    }

    /**
     * Despite the name, this performs the frame's render: it advances the background animation,
     * renders the composed pass and draws that pass's texture over the whole view through
     * renderBuffer. The returned rate is 60 while anything animates (a running blend counts even
     * in ambient), otherwise 30 while touched, 4 in ambient and 10 in other cases, so an idle
     * ambient frame with no touch gets 4.
     */
    @Override
    protected int getTargetFps() {

        super.getTargetFps();

        ComposedPass currentRenderer = inPreview ? secondaryRenderer : defaultRenderer;
        backgroundRenderer.updateAnimation();
        currentRenderer.render();

        rd.g.glClearColor(0, 0, 0, 0);

        renderBuffer.a();
        // Color and depth buffer bits.
        rd.g.glClear(16640);
        renderBuffer.a(currentRenderer.getTexture(),
                0,
                0,
                viewSize.getWidth(),
                viewSize.getHeight());
        renderBuffer.b();

        boolean shouldAnimate = (!isAmbient()
                && (animating || fadeAnimator.isRunning() || pulseAnimator.isRunning()
                || scroller.isMoving()))
                || blendAnimator.isRunning();

        return shouldAnimate ? 60 : touched ? 30 : isAmbient() ? 4 : 10;
    }

    @Override
    public void release() {
        super.release();

        if (transition != null) {
            transition.dispose();
            transition = null;
        }

        if (positionTracker != null) {
            positionTracker.draw();
        }

        if (backgroundRenderer != null) {
            backgroundRenderer.releasePasses();
        }

        if (defaultRenderer != null) {
            defaultRenderer.dispose();
        }

        if (secondaryRenderer != null) {
            secondaryRenderer.dispose();
        }

        if (locationStore != null) {
            locationStore.release();
        }

        LocationProvider.unregisterObserver(context, settingsObserver);
        // Drops a queued locationUpdater so that it cannot run against released renderers.
        handler.removeCallbacks(locationUpdater);

        cleanUp();
        removeInputProcessor(touchHandler);
        touchHandler = null;
    }

    @Override
    public void reloadSettings(boolean preview) {
        super.reloadSettings(preview);

        if (!isReady()) {
            return;
        }

        pendingFlush |= preview;
        // When the inherited pendingChange is set, the location store is refreshed before the
        // settings are reread.
        if (pendingChange) {
            locationStore.update(true);
        }

        loadSettings(preview);
        // In preview this only swaps the palette on secondaryRenderer; otherwise all passes are
        // rebuilt.
        applyColorIndex(colorIndex, preview, false);
        updateLocation(getCurrentLocation());
        notifySettingsChanged();
    }

    @Override
    public void onScrollOffset(float xOffset) {
        super.onScrollOffset(xOffset);

        // camera is null until onSetup, so offsets that arrive earlier only reach the superclass.
        if (camera != null) {
            camera.zoom = MathUtils2.mapRange(xOffset, 0, 1, 0.91f, 1);
            camera.update();
        }
    }

    @Override
    public void onAmbientChanged(boolean inAmbientMode) {
        super.onAmbientChanged(inAmbientMode);

        // Only aod and off presences snap the blend here: to lockedLevel when entering ambient,
        // and to 0 when leaving it.
        String refreshRate = getUserPresence();
        if (refreshRate.equals("aod") || refreshRate.equals("off")) {
            if (inAmbientMode) {
                blendAnimator.jumpTo(config.levels.lockedLevel);
            } else {
                blendAnimator.jumpTo(0);
            }
        }
    }

    /**
     * Translates a presence change into fade and blend targets and applies them either instantly
     * or as tweens (fade EXPO_OUT, blend QUAD_OUT) with an optional delay, then requests a render.
     */
    @Override
    public void onUserPresenceChanged(String state, String lastState, boolean animate) {
        super.onUserPresenceChanged(state, lastState, animate);

        Console.log(TAG, "/// UserPresence: " + lastState + " => " + state + " (animated: " + animate
                + ")");

        float targetBlend;
        float targetFade = 1;
        float delay = 0;
        float blendDuration = config.levels.blendDuration;
        float fadeDuration = config.levels.fadeDuration;

        Tween.Easing oldEasing = Tween.Easing.QUAD_OUT;
        Tween.Easing easing = Tween.Easing.EXPO_OUT;

        zoomScale = 1;
        readyToSave = false;

        // A dismissal is recorded only when leaving off after the fade has reached 1 with the
        // tracker ready.
        dismissed = fadeAnimator.getValue() >= 1
                && lastState.equals("off")
                && positionTracker != null && positionTracker.isReady();
        switch (state) {
            case "locked":
                targetBlend = config.levels.lockedLevel;
                targetFade = 0;
                // Locked fades out over a fixed 1.9 s instead of the configured duration.
                fadeDuration = 1.9f;
                break;

            case "unlocked":
                targetBlend = config.levels.unlockedLevel;
                targetFade = 0;
                break;

            case "aod":
            case "off":
                // Off animates only when not paused, after a 0.2 s delay, while aod keeps the
                // caller's animate flag; both leave targetFade at 1.
                if (state.equals("off")) {
                    animate = !paused;
                    if (animate) {
                        delay = 0.2f;
                    }
                }
                targetBlend = isAmbient() ? config.levels.lockedLevel : 0;
                boolean trackerReady = positionTracker != null && positionTracker.isReady();
                // readyToSave mirrors tracker readiness, so onDrawFrame requests a finish once the
                // fade reaches 1.
                readyToSave = trackerReady;
                presenceState = trackerReady ? 0 : 1;
                break;

            default:
                targetBlend = 0;
                targetFade = 0;
                break;
        }

        if (!animate) {
            fadeAnimator.jumpTo(targetFade);
            blendAnimator.jumpTo(targetBlend);
        } else {
            fadeAnimator.restart(targetFade, fadeDuration, delay, easing);
            blendAnimator.restart(targetBlend, blendDuration, delay, oldEasing);
        }

        requestRender(true);
    }

    @Override
    protected void onOffset(float xOffset) {
        super.onOffset(xOffset);

        float delta = lastScroll - xOffset;
        lastScroll = xOffset;

        if (!dragging) {
            return;
        }
        // Moves zoomScale toward 0.6 by |delta| × 20 of the gap: a delta of 0.01 takes 1 to 0.92,
        // while a delta above 0.05 overshoots past 0.6.
        zoomScale += (0.6f - zoomScale) * Math.abs(delta) * 20;
    }

    private void updateCameraSize(int iW, int iH) {
        // Fits a 1 × 1 area into the screen size and uses the fitted dimensions as the viewport.
        clv scaledSize = MathUtil.scaleToFit(1f, 1f, iW, iH);

        camera.viewportWidth = scaledSize.a();
        camera.viewportHeight = scaledSize.b();
        camera.update(true);
    }

    /**
     * Loads tracker assets into a separate AssetContext, which onDrawFrame polls for completion.
     */
    private void initTransition()
    {
        transition = new AssetContext();
        positionTracker.loadAssets(transition);
        transition.startLoading();
    }

    /**
     * Runs once the transition has loaded: it hands the transition to the tracker, draws the
     * background once at zero delta, and tweens the blend from the preview or locked level to the
     * unlocked level over introDuration. Clearing introPending lets onDrawFrame proceed.
     */
    private void startIntroAnimation()
    {
        positionTracker.loadDefaultComposition(transition, pendingFlush);

        backgroundRenderer.invalidate();
        backgroundRenderer.draw(0);

        float duration = config.levels.introDuration;
        Tween.Easing easing = Tween.Easing.QUAD_OUT;

        fadeAnimator.jumpTo(0);
        blendAnimator.start(inPreview ? config.levels.previewLevel : config.levels.lockedLevel,
                config.levels.unlockedLevel,
                duration,
                easing);
        blendAnimator.playFromStart();

        introPending = false;
        markDestroyed();
    }

    /**
     * Persists a picked location, or clears the stored one when the current location is requested,
     * then posts locationUpdater; locationName is left unchanged in the clearing case.
     */
    public synchronized void setLocation(LocationContract.LocationState state) {
        useCurrentLocation = state.useCurrentLocation;
        prefs.putBoolean("USE_CURRENT_LOCATION", useCurrentLocation);
        if (useCurrentLocation) {
            location = null;
            prefs.remove("LOCATION_NAME");
            prefs.remove("LOCATION_LONGITUDE");
            prefs.remove("LOCATION_LATITUDE");
        } else {
            location = new Vector22(state.longitude, state.latitude);
            locationName = state.name;
            prefs.putFloat("LOCATION_LONGITUDE", location.x);
            prefs.putFloat("LOCATION_LATITUDE", location.y);
            prefs.putString("LOCATION_NAME", state.name);
        }
        prefs.commit(true);

        handler.post(locationUpdater);
    }

    protected void updateLocation(Vector22 location)
    {
        // Ambient skips composition changes; at all other times the background is reset, and it is
        // invalidated only when the tracker switched composition.
        if (isAmbient()) {
            return;
        }
        boolean changedLocation = positionTracker.selectCompositionAt(location);
        backgroundRenderer.reset();
        if (changedLocation) {
            backgroundRenderer.invalidate();
        }
    }

    protected abstract WallpaperColors getWallpaperColors(int index);

    @Override
    public Color getTint() {
        // Reads the index fresh from the preview or live prefs, without the range clamp that
        // clampColorIndex applies.
        return getWallpaperColors(loadColorIndex(inPreview)).getPrimaryColor();
    }

    @Override
    public Color getHighlightColor() {
        return getWallpaperColors(loadColorIndex(inPreview)).getSecondaryColor();
    }

    @Override
    public Color getShadowColor() {
        return getWallpaperColors(loadColorIndex(inPreview)).getTertiaryColor();
    }

    /**
     * A preview apply builds a pending config with palettes copied from a second fresh config and
     * hands it to secondaryRenderer, and reduced also starts a 5 s pulse from 0 to 1. A live apply
     * rebuilds the config and disposes and recreates the pipeline and both passes. In both cases
     * wallpaper colours are then recomputed with a null argument.
     */
    private void applyColorIndex(int optionIndex, boolean preview, boolean reduced)
    {
        if (preview) {
            pendingConfig = createConfig(optionIndex);
            RenderSettings2 config2 = createConfig(optionIndex);
            pendingConfig.primaryPalette = config2.primaryPalette;
            pendingConfig.secondaryPalette = config2.secondaryPalette;
            secondaryRenderer.setPalette(pendingConfig, reduced);

            if (reduced) {
                Tween.Easing easing = Tween.Easing.QUAD_OUT;
                pulseAnimator.jumpTo(0);
                pulseAnimator.restart(1f, 5f, 0f, easing);
                pulseAnimator.playFromStart();
            }

            requestRender(true);
        } else {
            config = createConfig(optionIndex);
            if (backgroundRenderer != null) {
                backgroundRenderer.releasePasses();
            }

            if (defaultRenderer != null) {
                defaultRenderer.dispose();
            }

            if (secondaryRenderer != null) {
                secondaryRenderer.dispose();
            }

            backgroundRenderer = new RenderPipeline(screen, config);
            defaultRenderer = new ComposedPass(screen, camera, config);
            secondaryRenderer = new ComposedPass(screen, camera, config);
        }

        updateWallpaperColors((WallpaperColors) null);
    }

    protected abstract WallpaperConstants.ColorOption[] drawBackground();

    protected abstract String ensureScreen();

    /**
     * defaultLocation is the store's last location, read in the constructor; location is used only
     * for a picked place.
     */
    private Vector22 getCurrentLocation() {
        return useCurrentLocation ? defaultLocation : location;
    }

    private void setLocationName(String name) {
        locationName2 = name;
        prefs.putString("CURRENT_LOC_NAME", name);
        prefs.commit(true);
    }

    private void notifySettingsChanged() {
        // Tells observers of the slice config URI that the settings or the location changed.
        Uri uri = Uri.parse(context.getString(AppResources.StringRes.surf_and_turf_slice_config_uri));
        context.getContentResolver().notifyChange(uri, null);
    }

    private int loadColorIndex(boolean preview) {
        prefs.usePreview(preview);
        return prefs.getInt("COlOR_INDEX", WallpaperConstants.DEFAULT_COLOR_INDEX);
    }


    /**
     * Reverse-geocodes (longitude, latitude) off the main thread into a place name; the weak
     * reference lets the wallpaper be collected while the task runs.
     */
    static class GeocodeTask extends AsyncTask<Float, Void, String> {
        private final WeakReference<SurfAndTurfWallpaper2> owner;

        GeocodeTask(SurfAndTurfWallpaper2 instance) {
            owner = new WeakReference<>(instance);
        }

        @Override
        protected String doInBackground(Float... params) {
            return geocode(params);
        }

        @Override
        protected void onPostExecute(String result) {
            applyLocationName(result);
        }

        protected String geocode(Float... params) {
            try {
                SurfAndTurfWallpaper2 wallpaper = owner.get();
                if (wallpaper == null) {
                    return null;
                }

                // Geocoder takes latitude first, hence params[1] before params[0]; one result is
                // enough.
                List<Address> addresses = new Geocoder(wallpaper.context).getFromLocation(
                        params[1], params[0], 1);
                if (addresses != null && !addresses.isEmpty()) {
                    // Falls back from locality to sub-admin area to admin area to country name; an
                    // empty list or a geocoder exception yields null.
                    Address addr = addresses.get(0);
                    if (addr.getLocality() != null) {
                        return addr.getLocality();
                    } else if (addr.getSubAdminArea() != null) {
                        return addr.getSubAdminArea();
                    } else if (addr.getAdminArea() != null) {
                        return addr.getAdminArea();
                    } else {
                        return addr.getCountryName();
                    }
                }
            } catch (IOException |
                    IllegalArgumentException e) {
                // Ignore, just don't update location name.
            }
            return null;
        }

        protected void applyLocationName(String result) {
            // Runs on the main thread after doInBackground; a null or empty name leaves the stored
            // name untouched.
            if (!TextUtils.isEmpty(result)) {
                SurfAndTurfWallpaper2 wallpaper = owner.get();
                if (wallpaper != null) {
                    wallpaper.setLocationName(result);
                }
            }
        }
    }

    @Override
    public IntentFilter getIntentFilter() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_ADD_LOCATION);
        // Registers the add-location action and a package-specific action; onIntent dispatches on
        // the action or on the colour index extra.
        intentFilter.addAction(context.getPackageName() + WallpaperConstants.ACTION_SUFFIX);

        return intentFilter;
    }

    @Override
    public void onIntent(Intent intent) {

        if (!isReady()) {
            return;
        }

        if (intent != null) {

            if (ACTION_ADD_LOCATION.equals(intent.getAction())) {

                Intent picker = new Intent("com.google.pixel.livewallpaper.action.PICK_LOCATION");
                picker.putExtra("EXTRA_PREF_NAME", "config.surf_and_turf");
                picker.putExtra("EXTRA_CURRENT_LOC_NAME", locationName2);
                picker.putExtra("EXTRA_CALLER_PACKAGE_NAME", context.getPackageName());
                // NEW_TASK lets the picker start from a context that is not an Activity.
                picker.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(picker);

            } else if (intent.hasExtra(COLOR_INDEX_EXTRA)) {

                int override = intent.getIntExtra(COLOR_INDEX_EXTRA, WallpaperConstants.DEFAULT_COLOR_INDEX);
                // A colour override is first shown as a reduced preview with a pulse, then stored,
                // and is followed by a settings-change notification and invalidateColors.
                applyColorIndex(override, true, true);

                prefs.putInt("COlOR_INDEX", override);
                prefs.commit(true);

                lastColorIndex = override;
                notifySettingsChanged();
                invalidateColors(true);
            }
        }
    }

    /**
     * Tracks the first pointer only and never consumes events, since every handler returns false;
     * all handlers ignore input in ambient.
     */
    class TouchHandler extends NoOpInputProcessor {

        private Vector22 downPoint = new Vector22();
        private Vector22 dragPoint = new Vector22();


        private TouchHandler() {
        }

        @Override
        public boolean touchDown(int x, int y, int pointer) {
            if (isAmbient()) {
                return false;
            }
            if (pointer == 0) {
                // dragging is set here and cleared by the first drag event, so onOffset's zoom
                // pull applies only between touch down and the first movement.
                applyTouch(downPoint, x, y);
                dragging = true;
                touched = true;
            }
            return false;
        }

        @Override
        public boolean touchUp(int x, int y, int pointer) {
            if (isAmbient()) {
                return false;
            }
            if (pointer == 0) {
                dragging = false;
                downPoint.set(Vector22.ZERO);
                dragDistanceTarget = 0;
                touched = false;
            }
            return false;
        }

        @Override
        public boolean touchDragged(int x, int y, int pointer) {
            if (isAmbient()) {
                return false;
            }
            if (pointer == 0) {
                // Each drag event stores the normalized step since the previous point in
                // dragTarget and its length in dragDistanceTarget, then advances downPoint, so the
                // drag is measured incrementally.
                applyTouch(dragPoint, x, y);
                dragTarget.set(dragPoint);
                dragTarget.sub(downPoint);
                downPoint.set(dragPoint);
                dragDistanceTarget = dragTarget.len();
                dragTarget.nor();
                if (dragging) {
                    dragging = false;
                }
            }
            return false;
        }

        /**
         * Divides the pixel position by the two values from rd.b and rotates the result by
         * rotationRadians about (0.5, 0.5); a point that lands at (0.5, 0.5) after scaling is
         * unchanged by the rotation.
         */
        private void applyTouch(Vector22 output, int x, int y) {
            output.set(x, y);
            output.scale(1f / rd.b.a(), 1f / rd.b.b());
            output.sub(0.5f, 0.5f);
            output.rotateRad(rotationRadians);
            output.add(0.5f, 0.5f);
        }
    }
}
