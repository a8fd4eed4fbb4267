/*
 * Draws a lit, rotating Earth globe with a glow around it, shaded by season, time of day, and a
 * chosen or current location. onSetup queues the model and night map for loading and builds the
 * batches, shaders and weather providers. onDrawFrame waits until loading finishes, then advances
 * three tweens, uploads any pending cloud cube map and positions the camera via updateAtmosphere,
 * while getTargetFps issues the draw calls and picks a frame rate. updateSunPosition rebuilds the
 * day map, light direction, Earth rotation and camera from the clock and from resolveLocation.
 * Location choices reach configStore through placeObserver and applyLocationSettings, and
 * GeocodeTask writes back a readable name for the current position.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import android.app.WallpaperColors;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.badlogic.gdx.math.Matrix4;
import com.google.pixel.livewallpaper.celestialBodies.core.Glow;
import com.google.pixel.livewallpaper.weather.CloudsProvider;
import com.google.pixel.livewallpaper.weather.StormProtos;
import com.google.pixel.livewallpaper.weather.StormsProvider;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * An animated Earth wallpaper lit according to the time of day and the season, with clouds
 * and storms from the weather providers.
 * <p>
 * Scrolling and swiping move the camera and rotate the Earth sphere.
 */
public abstract class EarthWallpaperRenderer extends WallpaperRenderer4 implements IntentHandler,
        AnimationAware, CloudsProvider.Callback, StormsProvider.Callback {
    /**
     * Class.toString prefixes "class " to the qualified name, so both this tag and
     * ACTION_ADD_LOCATION begin with that word.
     */
    private static final String TAG = EarthWallpaperRenderer.class.toString();
    /**
     * Base vector for lightDirection: updateSunPosition resets lightDirection to a copy of this
     * before tilting it, so the per-frame rotations from updateAtmosphere do not pile up across
     * recomputations.
     */
    private static final Vector32 ORIGIN_OFFSET = new Vector32(0, 0, -100f);
    /**
     * The only action getIntentFilter registers; onIntent answers it by opening the location
     * picker.
     */
    public static final String ACTION_ADD_LOCATION =
            EarthWallpaperRenderer.class.toString() + ".action.ADD_LOCATION";

    protected final Context context;
    private AssetContext assets;

    private SpriteBatch earthBatch;
    private SpriteBatch finalBatch;
    private ModelBatch earthShaderBatch;
    /**
     * Light added to the modelBatch environment; its intensity follows 1 minus fadeInInterp and
     * its direction is copied from cloudOffset each frame.
     */
    private DirectionalLight cloudSphere;
    /**
     * Environment handed to every model render; it holds cloudSphere and, once uploaded, the cloud
     * cube map attribute.
     */
    protected Environment modelBatch;
    /**
     * Orthographic camera whose projection is given to earthBatch for the full-screen glow quad.
     */
    private Camera2D2 postProcessor;

    /**
     * Replaced only when the season key changes; disposing it also clears currentSeason so the
     * next updateSunPosition reloads it.
     */
    private TextureData dayMapTexture;
    private TextureData nightMapTexture;
    /**
     * GPU copy of the latest cloud cube map; the previous one is disposed before each replacement.
     */
    private TextureData cloudTexture;

    /**
     * Reset and tilted in updateSunPosition, then turned every frame in updateAtmosphere and
     * copied into cloudOffset.
     */
    private Vector32 lightDirection;

    /**
     * Renders the Earth into an offscreen texture that cloudRenderer turns into the glow drawn
     * behind the globe.
     */
    private Compositor cloudsAnimator;
    private BackgroundRenderer sunGlowRenderer;
    private StormsRenderer stormsRenderer;
    protected Model earthModel;
    private ShaderProgram2 tintGlowShader;
    /**
     * Frame buffer sized to renderSize; rebuildPostProcessTarget disposes and recreates it
     * whenever the size changes.
     */
    private FrameBuffer2 nightTexture;
    private SceneContext earthRenderable;

    private Glow cloudRenderer;
    private ShaderProgram2 finalShader;

    /**
     * Stays true until the asset loader reports completion; onDrawFrame returns early while it is
     * set, so nothing reads earthRenderable before it exists.
     */
    private volatile boolean firstFrame = true;

    /**
     * Three tweens whose targets are 0, 0.5 or 1: fadeInInterp drives light intensity, glow alpha
     * and tint; fadeOutInterp and glowInterp turn the Earth, and glowInterp also pushes the camera
     * outward.
     */
    private Tween fadeInInterp;
    private Tween fadeOutInterp;
    private Tween glowInterp;

    /**
     * Each frame tintColor is reset to topColor and blended toward glowColor by fadeInInterp; at
     * 0.5 the alpha becomes 0.7 + 0.5 × (0.9 − 0.7) = 0.8.
     */
    private Color2 topColor = new Color2(0.1254902f, 0.22352941f, 0.3529412f, 0.7f);
    private Color2 glowColor = new Color2(0.5176471f, 0.6156863f, 0.9019608f, 0.9f);
    private Color2 tintColor = new Color2();

    private Camera3 camera;

    private CloudsProvider cloudsProvider;
    private StormsProvider stormsProvider;

    /**
     * Cloud data waiting to be uploaded; onDrawFrame turns it into cloudTexture and sets it back
     * to null.
     */
    private CloudMapSource cloudCubeMap;
    /**
     * Name of the season whose day map is loaded; null forces the next updateSunPosition to load
     * one.
     */
    private String currentSeason;

    /**
     * Three camera offsets, one per phase from dayPhaseIndex, read by computeOffset as sideways,
     * second-axis and outward distances from the viewed surface point.
     */
    protected ArrayList<Vector32> dayPositions = new ArrayList<>();
    /**
     * sunDirection is the chosen dayPositions entry; sunTilt is the camera position computeOffset
     * derives from it.
     */
    private Vector32 sunDirection = new Vector32();
    private Vector32 sunTilt = new Vector32();
    /**
     * Latest offset from onOffsetChanged; updateAtmosphere moves the camera outward by 7% of its
     * distance per unit of this value.
     */
    float scrollOffset;

    /**
     * earthRotation is rebuilt from the time of day in updateSunPosition and advanced each frame;
     * the other four are scratch values reused by updateAtmosphere to avoid per-frame allocation.
     */
    private Matrix4 earthRotation = new Matrix4();
    private Vector32 normal = new Vector32();
    private Vector32 offsetDir = new Vector32();
    private Vector32 cloudOffset = new Vector32();
    private Matrix4 earthTransform = new Matrix4();

    /**
     * Used in place of the device position when useCurrentLocation is false; null once the current
     * location is chosen.
     */
    private Vector22 savedLocation;
    private String savedLocationName;
    private String currentLocationName;
    /**
     * Starts true so the first cube map that arrives is uploaded; after that only onSettingChanged
     * sets it again.
     */
    private boolean needsCloudMapUpdate = true;
    /**
     * -1 means no phase has been applied yet, so the first updateSunPosition always hands its
     * camera to sunGlowRenderer.
     */
    private int lastDayPhase = -1;
    private boolean useCurrentLocation;
    private Handler handler = new Handler();

    /**
     * Persists the location choice under the keys USE_CURRENT_LOCATION, LOCATION_LONGITUDE,
     * LOCATION_LATITUDE, LOCATION_NAME and CURRENT_LOC_NAME.
     */
    private final CustomizedSharedPreferences configStore;

    private WallpaperPrefs prefs;
    private Vector22 currentLocation;
    /**
     * Width and height of the offscreen targets, returned by ScaleUtils.fitSize with 1152 and 2304
     * as its limits.
     */
    private int[] renderSize;

    /**
     * Registered in onSetup for the "config.earth" location and removed in dispose2; when the
     * picker publishes a change it reads the first row into a LocationState and applies it.
     */
    private ContentObserver placeObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // try-with-resources closes the provider client even when the query throws, and a
            // RemoteException is only logged so the current location stays in force.
            try (ContentProviderClient client = context.getContentResolver().
                    acquireUnstableContentProviderClient(uri)) {
                Cursor cursor = client.query(uri, null, null, null);
                if (cursor.moveToFirst()) {
                    applyLocationSettings(LocationProvider.readLocation(cursor));
                }
                cursor.close();
            } catch (RemoteException e) {
                Log.e(TAG, "Can't query place picker content.", e);
            }
        }
    };

    /**
     * Posted through handler by applyLocationSettings so the camera is recomputed and observers
     * are told after the new location has been committed.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            resetFrameTime();
            notifyConfigChanged();
        }
    };


    /**
     * The three tweens start at 0 and are later moved to the current state by onDrawFrame, so the
     * first visible frame animates in from these values.
     */
    public EarthWallpaperRenderer(Context context, WallpaperColors hints) {
        this.context = context;
        prefs = new WallpaperPrefs(context);
        configStore = new CustomizedSharedPreferences(context, "config.earth");
        fadeInInterp = new Tween();
        fadeOutInterp = new Tween();
        glowInterp = new Tween();
        fadeInInterp.jumpTo(0);
        glowInterp.jumpTo(0);
        fadeOutInterp.jumpTo(0);
        // Four scroll pages with a sensitivity of 1.5; the swipe offset it produces feeds the
        // camera and Earth rotation in updateAtmosphere.
        scroller.setPages(4);
        scroller.setSensitivity(1.5f);
        onColorsChanged(hints);

        // Stays empty until a GeocodeTask succeeds; onIntent passes it to the picker as
        // EXTRA_CURRENT_LOC_NAME.
        currentLocationName = "";
        loadLocationPrefs(false);

        registerListener(this);
    }

    @Override
    protected void onSetup() {
        super.onSetup();

        // Assets are only queued here; onDrawFrame polls assets.update() each frame and calls
        // loadEarthResources once loading completes.
        assets = new AssetContext();
        assets.setLoader(TextureData.class, new TextureLoader(new AssetResolver()));
        assets.load("earth/earth.g3db", Model.class);
        assets.load("earth/nightMap.ktx", TextureData.class);

        earthShaderBatch = new ModelBatch(new EarthShaderProvider());
        cloudSphere = new DirectionalLight();
        lightDirection = new Vector32(ORIGIN_OFFSET);

        modelBatch = new Environment();
        modelBatch.add(cloudSphere);

        // Phase 0 sits 13.75 units straight out from the location, phase 1 at 9.85, and phase 2
        // closer at 6.85 and shifted 4.65 units sideways.
        dayPositions.add(new Vector32(0, 0, 13.75f));
        dayPositions.add(new Vector32(0, 0, 9.85f));
        dayPositions.add(new Vector32(4.65f, 0, 6.85f));

        // stormsProvider must exist before stormsRenderer, which starts from its latest storms;
        // cloudsProvider is created last with this as callback.
        stormsProvider = new StormsProvider(context, this);
        sunGlowRenderer = new BackgroundRenderer(camera);
        stormsRenderer = new StormsRenderer(stormsProvider.getLatestStorms());
        cloudsProvider = new CloudsProvider(context, this);

        // renderSize must be set before rebuildPostProcessTarget, which sizes the frame buffer
        // from it.
        renderSize = ScaleUtils.fitSize((int) viewSize.getWidth(),
                (int) viewSize.getHeight(), 1152, 2304);

        rebuildPostProcessTarget();

        cloudsAnimator = new Compositor();
        cloudsAnimator.setRange(0.78f, 0.81f);
        cloudRenderer = new Glow();

        // Uniforms can only be set while the program is bound, hence the begin and end around
        // them; applySize repeats the resolution update.
        tintGlowShader = ShaderLoader.load("celestialbodies/tintGlow");
        tintGlowShader.begin();
        tintGlowShader.setUniform("u_tint_color", tintColor);
        tintGlowShader.setUniform2f("u_resolution", viewSize.getWidth(), viewSize.getHeight());
        tintGlowShader.end();

        postProcessor = new Camera2D2();
        postProcessor.setToOrtho(true, viewSize.getWidth(), viewSize.getHeight());
        earthBatch = new SpriteBatch();
        earthBatch.setProjectionMatrix(postProcessor.projection);
        earthBatch.setShader(tintGlowShader);

        // Shares its shader setup pattern with earthBatch but holds a single sprite and uses the
        // "earth/final" shader.
        finalBatch = new SpriteBatch(1);
        finalShader = ShaderLoader.load("earth/final");
        finalBatch.setShader(finalShader);

        // Observers are notified before placeObserver is registered, so the initial config is
        // published before any picker change can arrive.
        notifyConfigChanged();
        LocationProvider.registerObserver(context, "config.earth", placeObserver);
    }

    @Override
    protected void onResumeSetup() {
        // Commits pending settings, then logs event code 16 carrying whether location is enabled
        // and whether the current location is in use.
        configStore.commit(false);
        StatusLogWrapper.logEvent(new StatusLogWrapper.StatusEvent.Builder()
                .setCode(16)
                .setModuleName(StatusLogWrapper.getModuleName(context))
                .setArg2(StatusLogWrapper.getStatusCode(prefs.isLocationEnabled(),
                        useCurrentLocation))
                .build());
    }

    /**
     * -1000 lies outside any valid longitude or latitude, so it marks a missing key; if either
     * coordinate is missing the saved choice is ignored and the current location is used instead.
     */
    private void loadLocationPrefs(boolean forceDefValue) {
        configStore.reload(forceDefValue);

        useCurrentLocation = configStore.getBoolean("USE_CURRENT_LOCATION", true);
        if (!useCurrentLocation) {
            float longitude = configStore.getFloat("LOCATION_LONGITUDE", -1000);
            float latitude = configStore.getFloat("LOCATION_LATITUDE", -1000);
            if (longitude != -1000 && latitude != -1000) {
                savedLocation = new Vector22(longitude, latitude);
                savedLocationName = configStore.getString("LOCATION_NAME", "");
            } else {
                useCurrentLocation = true;
            }
        }
    }

    @Override
    protected void applySize(int width, int height) {
        // renderSize is refreshed before resetFrameTime and rebuildPostProcessTarget because both
        // read it: the first builds the camera from it, the second sizes the frame buffer.
        super.applySize(width, height);

        Engine2.gl.glViewport(0, 0, width, height);

        renderSize = ScaleUtils.fitSize(width, height, 1152, 2304);

        finalBatch.getProjectionMatrix().c(0, 0, width, height);

        postProcessor.setToOrtho(true, width, height);
        earthBatch.setProjectionMatrix(postProcessor.projection);

        cloudRenderer.resize(width, height);

        tintGlowShader.begin();
        tintGlowShader.setUniform2f("u_resolution", width, height);
        tintGlowShader.end();

        resetFrameTime();

        rebuildPostProcessTarget();
    }

    @Override
    public synchronized void onUpdate() {
        super.onUpdate();
        if (!isReady()) {
            return;
        }
        if (isVisible()) {
            cloudsProvider.updateClouds();

            if (!stormsProvider.isDataUpdated()) {
                stormsProvider.requestStormsUpdate();
            }
        }
    }

    @Override
    protected synchronized void onDrawFrame(float delta) {
        super.onDrawFrame(delta);

        if (firstFrame && assets.update()) {
            loadEarthResources();
            applyTargetState(currentState(), true);
        }
        if (firstFrame) {
            return;
        }

        fadeOutInterp.update(delta);
        fadeInInterp.update(delta);
        glowInterp.update(delta);

        // Uploads a pending cube map only when the flag is set: the old texture is disposed, the
        // new one is wrapped and added to the environment, the source is released and cleared, and
        // System.gc asks the runtime to reclaim its memory.
        if (cloudCubeMap != null && needsCloudMapUpdate) {
            if (cloudTexture != null) cloudTexture.dispose();
            cloudTexture = new TextureData(cloudCubeMap);
            modelBatch.add(new TextureAttribute(TextureAttribute.CUBE_MAP, cloudTexture));
            cloudTexture.setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);
            if (cloudCubeMap instanceof CloudsProvider.CloudCubeMap) {
                ((CloudsProvider.CloudCubeMap) cloudCubeMap).dispose();
            }
            cloudCubeMap = null;
            needsCloudMapUpdate = false;
            System.gc();
        }

        // fadeInInterp at 0 gives full light with no glow; at 1 the light is off and sun glow and
        // compositor alpha are full.
        cloudSphere.setIntensity(1f - fadeInInterp.getValue());
        sunGlowRenderer.setAlpha(fadeInInterp.getValue());
        cloudsAnimator.setAlpha(fadeInInterp.getValue());
        cloudsAnimator.setOpacity(1f);

        tintColor.set(topColor);
        tintColor.lerp(glowColor, fadeInInterp.getValue());

        updateAtmosphere(delta);
        stormsRenderer.update(delta);
        refreshForPreview(fadeInInterp.isRunning());
    }

    @Override
    protected synchronized int getTargetFps() {
        super.getTargetFps();
        Engine2.gl.glClear(16640);

        // The compositor first takes the camera, then the Earth with its environment, before
        // rendering the texture the glow pass reads.
        cloudsAnimator.update(camera, null);
        cloudsAnimator.update(earthRenderable, modelBatch);
        cloudsAnimator.render();

        Texture2 result = cloudRenderer.generateGlow(cloudsAnimator.getTexture(), 2);

        sunGlowRenderer.updateCamera(camera);
        sunGlowRenderer.begin();
        sunGlowRenderer.end();

        // The glow quad is enlarged by the ratio tan(fov + 1°) / tan(fov); with a 45° field of
        // view this is about 1.0355, so on a 1080-wide view extraW is about 38 and the quad runs
        // from about −19 to 1099.
        float scale = (float) (Math.tan((camera.fieldOfView + 1) * 0.017453292f) /
                Math.tan(camera.fieldOfView * 0.017453292f));
        float extraW = viewSize.getWidth() * (scale - 1f);
        float extraH = viewSize.getHeight() * (scale - 1f);
        earthBatch.begin();
        earthBatch.enableBlending();
        tintGlowShader.setUniform("u_tint_color", tintColor);
        earthBatch.draw(result, -extraW / 2f, -extraH / 2f, viewSize.getWidth() + extraW,
                viewSize.getHeight() + extraH);
        earthBatch.end();
        // The camera is updated after the glow pass and before the Earth model is drawn with it.
        camera.update();

        earthShaderBatch.begin(camera);
        earthShaderBatch.render(earthRenderable, modelBatch);
        earthShaderBatch.end();

        boolean busyAnimating = fadeOutInterp.isRunning() || glowInterp.isRunning() || fadeInInterp.isRunning();
        boolean scrolling = scroller.isEnabled();

        return busyAnimating ? 60 :
                scrolling ? 30 : 18;
    }

    @Override
    public synchronized void dispose2() {
        super.dispose2();

        if (cloudTexture != null) {
            cloudTexture.dispose();
            cloudTexture = null;
        }

        if (assets != null) {
            assets.dispose();
            assets = null;
        }

        if (sunGlowRenderer != null) {
            sunGlowRenderer.dispose();
            sunGlowRenderer = null;
        }

        if (stormsRenderer != null) {
            stormsRenderer.dispose();
            stormsRenderer = null;
        }

        if (cloudCubeMap != null) {
            if (cloudCubeMap instanceof CloudsProvider.CloudCubeMap) {
                ((CloudsProvider.CloudCubeMap) cloudCubeMap).dispose();
            }
            cloudCubeMap = null;
        }

        if (cloudsAnimator != null) cloudsAnimator.dispose();
        if (cloudRenderer != null) cloudRenderer.dispose();
        if (tintGlowShader != null) tintGlowShader.dispose();
        if (earthBatch != null) earthBatch.dispose();
        if (finalBatch != null) finalBatch.dispose();
        if (earthShaderBatch != null) earthShaderBatch.dispose();
        if (finalShader != null) finalShader.dispose();
        if (nightTexture != null) {
            nightTexture.dispose();
            nightTexture = null;
        }
        if (dayMapTexture != null) {
            dayMapTexture.dispose();
            dayMapTexture = null;
            currentSeason = null;
        }

        LocationProvider.unregisterObserver(context, placeObserver);

        releaseResources();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (!isReady()) {
            return;
        }
        if (pendingChange) {
            applyTargetState("locked", false);
        }
        if (cloudCubeMap == null) {
            cloudCubeMap = cloudsProvider.getLatest(context);
        }

        // Reloads the location prefs (forcing defaults when visible), then recomputes the sun and
        // camera and notifies config observers.
        loadLocationPrefs(visible);
        resetFrameTime();
        notifyConfigChanged();
    }

    @Override
    public synchronized void onSettingChanged(String name, String value, boolean visible) {
        super.onSettingChanged(name, value, visible);
        if (((!visible && name.equals("aod")) || name.equals("off")) &&
                cloudCubeMap != null) {
            needsCloudMapUpdate = true;
            resetFrameTime();
        }

        applyTargetState(name, visible);
    }

    @Override
    public synchronized void onCloudsUpdated() {
        if (cloudCubeMap == null) {
            cloudCubeMap = cloudsProvider.getLatest(context);
        }
        if (stormsRenderer != null) {
            stormsRenderer.setStorms((StormProtos.StormLocations) null);
            stormsProvider.requestStormsUpdate();
        } else {
            stormsProvider.setNeedsUpdate();
        }
    }

    @Override
    public synchronized void onStormsUpdated(StormProtos.StormLocations locations) {
        if (stormsRenderer != null) {
            stormsRenderer.setStorms(locations);
        }
    }

    @Override
    public void onOffsetChanged(float offset) {
        super.onOffsetChanged(offset);
        scrollOffset = offset;
    }

    /**
     * Choosing the current location removes the saved keys, so a later loadLocationPrefs falls
     * back to the current location; otherwise coordinates and name are stored and committed before
     * refreshTask is posted.
     */
    public synchronized void applyLocationSettings(LocationPickerReceiver.LocationState location) {
        useCurrentLocation = location.useCurrentLocation;
        configStore.putBoolean("USE_CURRENT_LOCATION", useCurrentLocation);
        if (useCurrentLocation) {
            savedLocation = null;
            configStore.remove("LOCATION_NAME");
            configStore.remove("LOCATION_LONGITUDE");
            configStore.remove("LOCATION_LATITUDE");
        } else {
            savedLocation = new Vector22(location.longitude, location.latitude);
            savedLocationName = location.name;
            configStore.putFloat("LOCATION_LONGITUDE",
                    savedLocation.longitude);
            configStore.putFloat("LOCATION_LATITUDE", savedLocation.latitude);
            configStore.putString("LOCATION_NAME", location.name);
        }
        configStore.commit(true);
        handler.post(refreshTask);
    }

    /**
     * Clears firstFrame first so onDrawFrame calls this only once; the material gets the night map
     * and the storms texture as its cloud map before the clock-based update and storm refresh run.
     */
    private void loadEarthResources() {
        firstFrame = false;
        initTexture();
        nightMapTexture = assets.get("earth/nightMap.ktx", TextureData.class);
        nightMapTexture.setFilter(Texture2.TextureFilter.MipMapLinearLinear,
                Texture2.TextureFilter.Linear);
        earthModel = assets.get("earth/earth.g3db", Model.class);
        earthRenderable = new SceneContext(earthModel);
        earthRenderable.name = "earth";
        earthRenderable.material.first().set(EarthAttributes.nightMap(nightMapTexture));
        earthRenderable.material.first().set(EarthAttributes.cloudMap(stormsRenderer.getTexture()));
        if (cloudCubeMap == null) {
            cloudCubeMap = cloudsProvider.getLatest(context);
        }
        // earthRenderable now exists, so resetFrameTime no longer returns early and can load the
        // day map and place the camera.
        resetFrameTime();
        onCloudsUpdated();
    }

    /**
     * Path of the texture created by {@link #createTexture()}.
     */
    protected abstract String getTexturePath();

    /**
     * Sent to the location picker as EXTRA_PREF_NAME.
     */
    protected abstract String getPrefName();

    @Override
    protected Texture2 createTexture() {
        return new Texture2(getTexturePath());
    }

    /**
     * Recomputes lighting and camera for the present moment; used after size, visibility and
     * location changes.
     */
    protected synchronized void resetFrameTime() {
        Date current = TimeUtils.now();
        updateSunPosition(current);
    }

    /**
     * Returns until loadEarthResources has created earthRenderable. The season comes from
     * Calendar's month, not from the passed date: months 3–5 and 9–11 map to Spring-Fall, 6–8 to
     * Summer, and 12, 1 and 2 to Winter, so July (7) loads the Summer map.
     */
    protected synchronized void updateSunPosition(Date current) {
        if (earthRenderable == null) {
            return;
        }

        final Date normalized = TimeUtils.normalize(current);

        Calendar calendar = Calendar.getInstance();
        int thisMonth = calendar.get(Calendar.MONTH) + 1;

        String currentSeason;
        if (thisMonth <= 11 && thisMonth >= 3) {
            if ((thisMonth <= 5 || thisMonth >= 9)) {
                currentSeason = "Spring-Fall";
            } else {
                currentSeason = "Summer";
            }

        } else {
            currentSeason = "Winter";
        }

        if (!currentSeason.equals(this.currentSeason)) {
            this.currentSeason = currentSeason;
            if (dayMapTexture != null) {
                dayMapTexture.dispose();
            }
            dayMapTexture =
                    new TextureData(new FileTextureData(Engine2.files.internal(
                            "earth/dayMap-" + this.currentSeason + ".ktx"),
                            false));
            dayMapTexture.setFilter(Texture2.TextureFilter.Linear,
                    Texture2.TextureFilter.Linear);
            earthRenderable.material.first().set(EarthAttributes.dayMap(dayMapTexture));
        }

        final Date dayStarted = TimeUtils.startOfDay(normalized);
        // Fraction of the day elapsed, using 86,400,000 ms per day; at 18:00 it is 0.75, so the
        // angle passed below is 270°.
        float timeOfDay = (normalized.getTime() - dayStarted.getTime()) / 8.64E07F;
        float axisAngle = 23.439281f;

        float dayOfYear = TimeUtils.dayOfYear(normalized);
        // radians per day over a year
        final double seasonInDegree = 0.01721420632103996;

        // Seasonal tilt between −23.44° and +23.44°: at dayOfYear 355 the cosine argument is 2π ×
        // 365/365, giving −23.44°, and near dayOfYear 172 the cosine is about −1, giving about
        // +23.4°.
        double yearAngle = -axisAngle * Math.cos(seasonInDegree * (dayOfYear + 10));

        lightDirection.set(ORIGIN_OFFSET).rotate(Vector32.AXIS_X, (float) yearAngle);

        Matrix4 temp = new Matrix4().c();
        temp.b(Vector32.AXIS_Y, 360f * timeOfDay);
        earthRotation.c().b(temp);

        int width = screen.getDisplaySize().getWidth();
        int height = screen.getDisplaySize().getHeight();

        // Every argument is a constant, so targetRadius is the same on each call; only portrait
        // screens scale it by their width and height.
        float targetRadius = MathUtil.clamp(20f, 9f, 16f);
        float newRadius;
        if (width < height) {
            newRadius = MathUtil.scale(targetRadius, width, height);
        } else {
            newRadius = targetRadius;
        }

        // A new camera is built on every call from the current renderSize, so a resize takes
        // effect on the next resetFrameTime.
        camera = new Camera3(newRadius, renderSize[0], renderSize[1]);
        camera.near = 0.1f;
        camera.far = 300;

        BoundingBox boundingBox = new BoundingBox();
        earthRenderable.calculateBounds(boundingBox);

        float sphereRadius = boundingBox.getDimension() / 2;

        Vector22 location = resolveLocation();

        // Converts latitude and longitude in degrees to a point on a unit sphere, scales it to the
        // globe radius and passes it through temp; latitude 0, longitude 0 gives (0, 0, 1) and
        // latitude 90 gives (0, 1, 0) before scaling.
        Vector32 direction = new Vector32(
                (float) Math.cos(location.latitude * 0.017453292f) * (float) Math.sin(
                        location.longitude * 0.017453292f),
                ((float) Math.sin(location.latitude * 0.017453292f)),
                (float) Math.cos(location.latitude * 0.017453292f) * (float) Math.cos(
                        location.longitude * 0.017453292f)
        ).scale(sphereRadius).mul(temp);

        int phaseIndex = dayPhaseIndex(current);
        sunDirection = dayPositions.get(phaseIndex).copy();
        // On landscape screens the phase 2 offset is raised by 0.3 on its second axis.
        if (phaseIndex == 2 && width > height) {
            sunDirection.y += .3;
        }
        // The first placement at twice the surface point only establishes camera.up, which
        // computeOffset needs to build its local axes before the real position is set.
        camera.position.set(direction.copy().scale(2));
        camera.lookAt(direction);

        sunTilt.set(computeOffset(direction, sunDirection, camera.up));
        camera.position.set(sunTilt);
        camera.lookAt(direction);

        // sunGlowRenderer receives the new camera only when the phase differs from the last one
        // applied.
        if (lastDayPhase == -1 || lastDayPhase != phaseIndex) {
            sunGlowRenderer.setCamera(camera);
        }
        lastDayPhase = phaseIndex;
    }

    /**
     * Builds axes at the surface point: the unit normal, its cross product with up for sideways,
     * and the normal crossed with that for the second axis; for (0, 0, 13.75) the result is the
     * point moved 13.75 units straight outward.
     */
    private Vector32 computeOffset(Vector32 pos, Vector32 lightDir, Vector32 up) {
        Vector32 normalized = pos.copy().normalize();
        Vector32 offset = pos.copy();
        offset.add(normalized.copy().cross(up).scale(lightDir.x));
        Vector32 cross = normalized.copy().cross(up).normalize();
        offset.add(normalized.copy().cross(cross).scale(lightDir.y));
        offset.add(normalized.copy().scale(lightDir.z));
        return offset;
    }

    /**
     * Runs every drawn frame from the sunTilt set by updateSunPosition. baseAlpha is the phase's
     * outward distance over 7, about 1.96 for phase 0 and 0.98 for phase 2, so farther phases move
     * and turn more.
     */
    public void updateAtmosphere(float delta) {
        normal.set(sunTilt).normalize();
        offsetDir.set(sunTilt);
        cloudOffset.set(lightDirection);
        earthTransform.a(earthRotation);

        float baseAlpha = sunDirection.z / 7;
        // With glowInterp at 1 the camera moves outward by 10% of its distance times baseAlpha;
        // all three arguments are evaluated before add runs, so each uses the same length.
        float snapValue = offsetDir.length() * .1f * baseAlpha * glowInterp.getValue();
        offsetDir.add(normal.x * snapValue, normal.y * snapValue, normal.z * snapValue);

        // A swipe pulls the camera inward by 3% of its distance per unit of swipe, while
        // scrollOffset pushes it outward by 7% per unit.
        final float swipeValue = scroller.getSwipeOffset();
        offsetDir.sub(normal.x * swipeValue * offsetDir.length() * .03f,
                normal.y * swipeValue * offsetDir.length() * .03f,
                normal.z * swipeValue * offsetDir.length() * .03f);

        offsetDir.add(
                normal.x * scrollOffset * offsetDir.length() * .07f,
                normal.y * scrollOffset * offsetDir.length() * .07f,
                normal.z * scrollOffset * offsetDir.length() * .07f);

        // The rotation angles grow with the tweens and the swipe and are scaled by baseAlpha;
        // cloudOffset is turned by the same glow and swipe angles as the Earth so the light keeps
        // step.
        earthTransform.b(Vector32.AXIS_Y, (-fadeOutInterp.getValue() * 2f) * baseAlpha);
        earthTransform.b(Vector32.AXIS_Y, (-glowInterp.getValue() * 10f) * baseAlpha);
        cloudOffset.rotate(Vector32.AXIS_Y, (-glowInterp.getValue() * 10f) * baseAlpha);

        earthTransform.b(Vector32.AXIS_Y, -swipeValue * 7f * baseAlpha);
        cloudOffset.rotate(Vector32.AXIS_Y, -swipeValue * 7f * baseAlpha);

        sunGlowRenderer.sunSprite.transform.a(Vector32.AXIS_Y, -swipeValue * 7f * .12f);

        // lightDirection turns by the same 0.85 × delta used for earthRotation, then by a further
        // delta / 240 after the camera update.
        earthRotation.b(Vector32.AXIS_Y, .85f * delta);
        lightDirection.rotate(Vector32.AXIS_Y, .85f * delta);

        camera.position.set(offsetDir);
        camera.update();

        lightDirection.rotate(Vector32.AXIS_Y, (1f / 240f) * delta);

        earthRenderable.transform.a(earthTransform);
        cloudSphere.direction.set(cloudOffset);
    }

    /**
     * Target values per state: "off" and "aod" send all three tweens to 1, "locked" sends them to
     * 0, 0 and 0.5, and any other name to all zeros. With forceInstant false the tweens jump; with
     * true they animate over 1.5 s for color and 3 s for the others.
     */
    private void applyTargetState(String state, boolean forceInstant) {
        float targetColorValue = 0;
        float targetOpacityValue = 0;
        float targetGlowValue = 0;
        float targetDelay = 0;
        Tween.Easing colorEasing = Tween.Easing.QUAD_OUT;
        Tween.Easing animEasing = Tween.Easing.QUAD_OUT;
        switch (state) {
            case "off":
                targetColorValue = 1;
                targetOpacityValue = 1;
                targetGlowValue = 1;
                // For "off" the caller's flag is replaced: a running wallpaper animates after a
                // 0.2 s delay, a paused one snaps.
                forceInstant = !paused;
                targetDelay = forceInstant ? 0.2f : 0f;
                break;
            case "locked":
                targetColorValue = 0;
                targetOpacityValue = 0;
                targetGlowValue = .5f;
                break;
            case "aod":
                targetColorValue = 1;
                targetOpacityValue = 1;
                targetGlowValue = 1;
                break;
        }
        if (!forceInstant) {
            fadeInInterp.jumpTo(targetColorValue);
            fadeOutInterp.jumpTo(targetOpacityValue);
            glowInterp.jumpTo(targetGlowValue);
        } else {
            fadeInInterp.restart(targetColorValue, 1.5f, targetDelay, colorEasing);
            fadeOutInterp.restart(targetOpacityValue, 3f, targetDelay, animEasing);
            glowInterp.restart(targetGlowValue, 3f, targetDelay, animEasing);
        }
    }

    /**
     * 0.7083 is about 17/24, 0.5 is 12/24 and 0.2083 is 5/24; a fraction of 0.8 or 0.1 gives phase
     * 0, 0.6 gives 1, and 0.3 gives 2.
     */
    private int dayPhaseIndex(Date current) {
        final float fraction = TimeUtils.dayFraction(current);
        int index = 0;
        if (fraction > 0.7083333333f) {
            index = 0;
        } else if (fraction > 0.5f) {
            index = 1;
        } else if (fraction > 0.20833333333f) {
            index = 2;
        }
        return index;
    }

    /**
     * Disposes the previous buffer before creating one at the current renderSize with linear
     * filtering.
     */
    private void rebuildPostProcessTarget() {
        if (nightTexture != null) {
            nightTexture.dispose();
        }
        nightTexture = new FrameBuffer2(PixelFormat.Format.RGBA8888, renderSize[0],
                renderSize[1], false);
        nightTexture.getColorTexture().setFilter(Texture2.TextureFilter.Linear,
                Texture2.TextureFilter.Linear);
    }

    /**
     * Always refreshes currentLocation and starts a geocode lookup, even when the saved location
     * is returned.
     */
    Vector22 resolveLocation() {
        fetchLocationName();
        return useCurrentLocation ? currentLocation : savedLocation;
    }

    void fetchLocationName() {
        // Coordinates are passed longitude first; queryLocationName swaps them into the
        // latitude-then-longitude order Geocoder expects.
        currentLocation = prefs.resolve(inPreview);
        GeocodeTask task = new GeocodeTask(EarthWallpaperRenderer.this);
        task.execute(currentLocation.longitude, currentLocation.latitude);
    }

    /**
     * Runs on the main thread from onLocationReady, reloads the store, then writes and commits the
     * name under CURRENT_LOC_NAME.
     */
    private void saveLocationName(String name) {
        currentLocationName = name;
        configStore.reload(true);
        configStore.putString("CURRENT_LOC_NAME", name);
        configStore.commit(true);
    }

    /**
     * Notifies observers of the configured URI so they query the updated Earth settings again.
     */
    private void notifyConfigChanged() {
        context.getContentResolver().notifyChange(
                Uri.parse(context.getString(AppResources.StringRes.earth_slice_config_uri)), null);
    }

    /**
     * Holds the renderer through a WeakReference so a lookup still in flight does not keep it from
     * being collected; each step returns quietly once the owner is gone.
     */
    static class GeocodeTask extends AsyncTask<Float, Void, String> {
        private final WeakReference<EarthWallpaperRenderer> weakOwner;

        GeocodeTask(EarthWallpaperRenderer owner) {
            this.weakOwner = new WeakReference(owner);
        }


        @Override
        protected String doInBackground(Float... floats) {
            return queryLocationName(floats);
        }

        @Override
        protected void onPostExecute(String name) {
            onLocationReady(name);
        }

        /**
         * Returns the most specific name available, trying locality, then sub-admin area, then
         * admin area, then country; an empty result, a missing owner, or an IOException or
         * IllegalArgumentException yields null.
         */
        protected String queryLocationName(Float... coordinates) {
            try {
                EarthWallpaperRenderer owner = weakOwner.get();
                if (owner == null) {
                    return null;
                }

                Geocoder geocoder = new Geocoder(owner.context);
                List<Address> addresses = geocoder.getFromLocation(coordinates[1], coordinates[0],
                        1);
                if (!addresses.isEmpty()) {
                    Address addr = addresses.get(0);
                    if (addr.getLocality() != null) {
                        return addr.getLocality();
                    } else if (addr.getSubAdminArea() != null) {
                        return addr.getSubAdminArea();
                    } else if (addr.getAdminArea() != null) {
                        return addr.getAdminArea();
                    }
                    return addr.getCountryName();
                }
            } catch (IOException | IllegalArgumentException ignore) {
            }
            return null;
        }

        /**
         * Null or empty names are skipped, so a failed lookup leaves the last stored name in
         * place.
         */
        protected void onLocationReady(String name) {
            if (!TextUtils.isEmpty(name)) {
                EarthWallpaperRenderer owner = weakOwner.get();
                if (owner == null) {
                    return;
                }

                owner.saveLocationName(name);
            }
        }
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_ADD_LOCATION);
        return filter;
    }

    /**
     * Ignored until setup is ready. FLAG_ACTIVITY_NEW_TASK is needed because the activity is
     * started from a non-Activity context; the extras give the picker the pref name, the current
     * place name and the caller package.
     */
    @Override
    public void onIntent(Intent intent) {
        if (!isReady()) {
            return;
        }
        if (intent != null && ACTION_ADD_LOCATION.equals(intent.getAction())) {
            Intent launchIntent =
                    new Intent("com.google.pixel.livewallpaper.action.PICK_LOCATION");
            launchIntent.putExtra("EXTRA_PREF_NAME", getPrefName());
            launchIntent.putExtra("EXTRA_CURRENT_LOC_NAME", currentLocationName);
            launchIntent.putExtra("EXTRA_CALLER_PACKAGE_NAME", context.getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        }
    }
}
