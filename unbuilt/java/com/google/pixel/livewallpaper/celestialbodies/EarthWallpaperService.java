/*
 * Renders an animated Earth live wallpaper with libGDX. It lights the globe from a sun position
 * that follows the time of year, turns it to the current UTC time of day, and aims the camera at
 * the user's last known location. The engine loads its model and night map through an AssetManager
 * and polls it in renderWallpaper until doneLoading runs. After that, each frame runs tweens,
 * easing, cloud upload, zoom and the star and Earth draws. Cloud maps and storm data arrive
 * through provider callbacks. They are held in fields and applied on the render thread. The return
 * value of renderWallpaper asks for 60 fps while something moves and 18 fps at rest.
 */
package com.google.pixel.livewallpaper.celestialbodies;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.CubemapLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.CubemapData;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.CubemapAttribute;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.KTXTextureData;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.google.pixel.livewallpaper.celestialbodies.shaders.EarthShaderProvider;
import com.google.pixel.livewallpaper.celestialbodies.shaders.attributes.PlanetTextureAttribute;
import com.google.pixel.livewallpaper.location.UserLocationEarth;
import com.google.pixel.livewallpaper.utils.DateUtils;
import com.google.pixel.livewallpaper.utils.ScreenSizeLimiter;
import com.google.pixel.livewallpaper.weather.CloudsProvider;
import com.google.pixel.livewallpaper.weather.StormProtos;
import com.google.pixel.livewallpaper.weather.StormsProvider;
import com.google.pixel.livewallpaper.y2017.ExceptionHandlerEngine;
import com.google.pixel.livewallpaper.y2017.UserAwareWallpaperService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Wallpaper renderer for the planet scene.
 */
public class EarthWallpaperService extends UserAwareWallpaperService {

  public static final String TAG = "Earth";

  /**
   * Turns off the accelerometer, compass and gyroscope, so the scene moves only with page offsets,
   * tweens and time, not with device motion.
   */
  @Override public AndroidApplicationConfiguration onCreateAppConfig() {
    AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
    cfg.useAccelerometer = false;
    cfg.useCompass = false;
    cfg.useGyroscope = false;
    return cfg;
  }

  /**
   * Each wallpaper engine gets its own EarthWallpaperApp, sharing the service's Application.
   */
  @Override public UserAwareEngine createEngine() {
    return new EarthWallpaperApp(this, app);
  }

  /**
   * Also serves as its own TweenAccessor. Tweens started in zoomIn write activationRotation and
   * lockZOffset through setValues, and animate reads them each frame.
   */
  public static class EarthWallpaperApp extends ExceptionHandlerEngine implements CloudsProvider.Callback,
      TweenAccessor<EarthWallpaperApp>, StormsProvider.Callback {

    /**
     * Scaled width of texture for FBO.
     */
    private static final int SCALED_WIDTH = 1152;
    /**
     * Scaled height of texture for FBO.
     */
    private static final int SCALED_HEIGHT = 2304;
    private static final String EARTH_THUMBNAIL_ASSET_PATH = "celestialbodies/earth_preview_color_extractor_2017.png";
    private static final Vector3 INITIAL_LIGHT_POSITION = new Vector3(0, 0, -100);
    private static final float CAMERA_FOV = 20f;
    private static final double AXIAL_TILT = -23.439281463623047;
    /*
       per-second constants
     */
    private static final float EARTH_ROTATION_SPEED_SEC = 10f / 2400f;
    /**
     * IDLE_ROTATION_SPEED and EARTH_ROTATION_SPEED_SEC are degrees per second, multiplied by the
     * clamped frame delta in animate.
     */
    static final float IDLE_ROTATION_SPEED = 0.85f;
    static final float PAGE_CHANGE_ROTATION_MULTIPLIER = 7f;
    static final float PAGE_CHANGING_DAMPING = 1.5f;
    static final float STARS_MOTION_INTENSITY = 0.12f;
    private static final float ZOOM_INTENSITY = 0.07f;

    /**
     * Tween type ids passed to Tween.to and switched on in getValues/setValues; each one maps to a
     * single float field.
     */
    static final int EARTH_ROTATION_TWEEN = 1;
    static final int EARTH_ZOOM_TWEEN = 2;

    static final float ACTIVATE_ROTATION = 2f;

    public Application app;


    // earth scene
    protected Model model;
    protected PointLight sunLight;
    protected Vector3 sunLightPosition;

    /**
     * Stays true until doneLoading runs; renderWallpaper and offsetChange do nothing useful while
     * it is set.
     */
    volatile boolean loading = true;
    protected ModelBatch modelBatch;
    protected ModelInstance mEarth;
    protected Environment environment;
    protected Stars stars;
    /**
     * Camera offsets picked by getCameraPositionIndex, expressed in the frame built by
     * addToVectorSpace: x along the side axis, y along the second perpendicular axis, z outward
     * from the globe surface.
     */
    public ArrayList<Vector3> cameraPositions = new ArrayList<>();
    protected Vector3 camPosition = new Vector3();
    protected Vector3 currentCameraPos = new Vector3();
    protected Matrix4 currentModelTransform = new Matrix4();


    /**
     * zOffset eases toward lastOffset, the latest launcher page offset, in animate.
     */
    protected float zOffset;
    protected float lastOffset;

    TweenManager tweenManager;
    private Vector3 tmpZoomVector = new Vector3();
    /**
     * Both run from 1 down to their tween targets. activationRotation adds extra spin, and
     * lockZOffset pushes the camera outward and rotates the globe.
     */
    protected float activationRotation;
    protected float lockZOffset;
    protected String userPresence = "off";

    public PerspectiveCamera cam;
    private String season;
    protected Cubemap diffuse;
    protected Cubemap nightDiffuse;
    private FrameBuffer fbo;
    private SpriteBatch batch;
    private ShaderProgram finalShader;
    private int mWidth;
    private int mHeight;
    protected boolean isPaused;
    private Context context;
    protected UserLocationEarth userLocation;
    private boolean isPreview;
    AssetManager assetManager;
    private volatile boolean isAssetLoaded = false;

    protected CloudsProvider cloudsProvider;
    protected StormsProvider stormsProvider;
    /**
     * Starts true so the first staged cloud map is uploaded. Later it is set again only when the
     * user leaves while the wallpaper is paused.
     */
    private boolean needsCloudsUpdate = true;
    /**
     * -1 means no position was picked yet, which forces the first star layout.
     */
    private int prevCameraPositionIndex = -1;
    protected Cubemap cloudsTexture;
    private Vector3 zoomDirection = new Vector3();
    private Vector3 finalCameraPos = new Vector3();
    private Vector3 finalSunlightPosition = new Vector3();
    private Matrix4 finalModelTransform = new Matrix4();
    /**
     * Cloud data staged by callbacks and turned into a GL Cubemap on the render thread, then set
     * back to null.
     */
    private CubemapData nextCloudMap;

    protected LightningStorms storms;

    /**
     * Set through updateZoomLevel and applied per frame in adjustCameraZoom.
     */
    private float zoom;
    /**
     * Two-element array: the FBO and camera viewport width and height, limited by
     * ScreenSizeLimiter against the 1152x2304 bounds.
     */
    private int[] scaledSize;

    public EarthWallpaperApp(Context context, Application app) {
      this.context = context;
      this.app = app;
      userLocation = new UserLocationEarth(context);
      tweenManager = new TweenManager();
    }

    @Override
    public void iconDropped(int x, int y) {

    }

    /**
     * Builds GL objects and queues async asset loads. The model and night map are not available
     * here; renderWallpaper polls assetManager.update() and calls doneLoading once both finish.
     */
    @Override
    protected void initialize() throws RuntimeException {
      assetManager = new AssetManager();
      assetManager.setLoader(Cubemap.class, new CubemapLoader(new InternalFileHandleResolver()));
      // Queued only; assetManager.get for these paths is valid only after update() has returned
      // true.
      assetManager.load("earthOrbit/earth.g3db", Model.class);
      assetManager.load("earthOrbit/nightMap.ktx", Cubemap.class);


      modelBatch = new ModelBatch(new EarthShaderProvider());
      sunLight = new PointLight();
      sunLightPosition = new Vector3(INITIAL_LIGHT_POSITION);

      environment = new Environment();
      environment.add(sunLight);

      // Index 0 is far, 1 is closer, and 2 is close and shifted sideways; see
      // getCameraPositionIndex for the hours each one covers.
      cameraPositions.add(new Vector3(0f, 0f, 13.75f));
      cameraPositions.add(new Vector3(0f, 0f, 9.85f));
      cameraPositions.add(new Vector3(4.65f, 0f, 6.85f));

      stormsProvider = new StormsProvider(context, this);

      stars = new Stars(cam);
      storms = new LightningStorms(stormsProvider.getLatestStorms());
      cloudsProvider = new CloudsProvider(context, this, "earthOrbit/clouds.ktx");

      mWidth = app.getGraphics().getWidth();
      mHeight = app.getGraphics().getHeight();

      // Computed before initFbo, which sizes the frame buffer from scaledSize.
      scaledSize = ScreenSizeLimiter.getScaledSize(mWidth, mHeight, SCALED_WIDTH, SCALED_HEIGHT);
      initFbo();
      batch = new SpriteBatch(1);
      finalShader = new ShaderProgram(Gdx.files.internal("earthOrbit/final.vert").readString(),
          Gdx.files.internal("earthOrbit/final.frag").readString());
      batch.setShader(finalShader);
      // Marks the engine as loaded, which lets resume and previewStateChange reach the providers.
      isAssetLoaded = true;

      // vendor-specific rendering hint (0x8FB0 / 0x8FB1)
      Gdx.gl.glEnable(36784);
      Gdx.gl.glHint(36784, 36785);
    }

    @Override
    protected void postInitialize() {
      // Calls resume after initialize has set isAssetLoaded, so the first cloud and storm requests
      // go out here.
      resume();
    }

    /**
     * Runs once on the render thread when the asset queue finishes. It attaches the night and
     * storm textures, places Earth and camera, then stages clouds and asks for storm data.
     */
    protected void doneLoading() {
      loading = false;
      nightDiffuse = assetManager.get("earthOrbit/nightMap.ktx", Cubemap.class);
      nightDiffuse.setFilter(TextureFilter.MipMapLinearLinear, TextureFilter.Linear);

      model = assetManager.get("earthOrbit/earth.g3db", Model.class);
      mEarth = new ModelInstance(model);
      mEarth.userData = "earth";

      mEarth.materials.first().set(PlanetTextureAttribute.createNight(nightDiffuse));
      mEarth.materials.first().set(PlanetTextureAttribute.createStorms(storms.getStormsTexture()));

      // A callback may already have staged a map; only fetch one if nothing is pending.
      if (nextCloudMap == null) {
        nextCloudMap = cloudsProvider.getLatest(context);
      }

      setEarthAndCameraPosition();

      onCloudsUpdated();
    }

    public synchronized void setEarthAndCameraPosition() {
      setEarthAndCameraPosition(DateUtils.now());
    }

    /**
     * Rebuilds the camera and base model transform for the given time. It returns early until
     * doneLoading has created mEarth, and resizeWallpaper relies on that when it runs before
     * loading ends.
     */
    public synchronized void setEarthAndCameraPosition(Date date) {
      if (mEarth == null) {
        return;
      }

      Date utcDate = DateUtils.getUTC(date);

      // Calendar.MONTH is zero-based, so +1 gives 1–12. December through February is Winter, June
      // through August is Summer, and the other months share one map.
      int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

      String newSeason;
      if (month > 11 || month < 3) {
        newSeason = "Winter";
      } else if (month > 5 && month < 9) {
        newSeason = "Summer";
      } else {
        newSeason = "Spring-Fall";
      }

      // The day cubemap is disposed and reloaded only when the season changes; dispose clears
      // season so the map is rebuilt next time.
      if (newSeason != season) {
        season = newSeason;
        if (diffuse != null) {
          diffuse.dispose();
        }
        diffuse = new Cubemap(new KTXTextureData(Gdx.files.internal("earthOrbit/dayMap-" + season + ".ktx"), false));

        diffuse.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mEarth.materials.first().set(PlanetTextureAttribute.createDay(diffuse));
      }

      Date beginningOfDay = DateUtils.getAtBeginingOfDay(utcDate);
      long durationMS = utcDate.getTime() - beginningOfDay.getTime();
      // Fraction of the UTC day elapsed: at 06:00, 21,600,000 / 86,400,000 = 0.25, which turns the
      // globe 90 degrees about Y.
      float dayRatio = (float)durationMS / 8.64E7f;
      int competeDays = DateUtils.getDayOfYear(utcDate);

      float orbitLen = -23.439281463623f;
      // Seasonal sun elevation: on day 355 the angle is 2π·365/365, the cosine is 1 and the tilt
      // is -23.44°; on day 172 it is about 2π·0.4986, the cosine is near -1 and the tilt is about
      // +23.44°.
      double axialTilt =
          orbitLen * Math.cos(2 * Math.PI * (competeDays + 10d) / 365d);

      sunLightPosition.set(INITIAL_LIGHT_POSITION).rotate(Vector3.X, (float) axialTilt);

      // currentModelTransform is reset here; animate then adds idle rotation to it every frame
      // until the next call.
      Matrix4 axisTransform = new Matrix4().idt();
      axisTransform.rotate(Vector3.Y, 360f * dayRatio);
      currentModelTransform.idt().mul(axisTransform);


      int wWidth = app.getGraphics().getWidth();
      int wHeight = app.getGraphics().getHeight();

      // ratio is the short side over the long side, so orientation does not change it.
      float ratio = wWidth / (float) wHeight;
      if (ratio > 1f) {
        ratio = 1 / ratio;
      }
      // At 1080x1920 the ratio is 0.5625 and the fov is 20·0.5625/0.5625 = 20. In landscape
      // 1920x1080 the same fov is then scaled by 1080/1920, giving 11.25.
      float fov = (CAMERA_FOV * (18f / 32f)) / ratio;
      cam = new PerspectiveCamera(fov, scaledSize[0], scaledSize[1]);

      cam.near = 0.1f;
      cam.far = 300;

      if (wWidth > wHeight) {
        cam.fieldOfView *= (float) wHeight / (float) wWidth;
      }

      BoundingBox boundingBox = new BoundingBox();
      mEarth.calculateBoundingBox(boundingBox);

      // Takes the sphere radius from the model's bounding box depth, so placement follows the
      // loaded mesh size.
      float radius = boundingBox.getDepth() / 2f;


      Vector2 position = userLocation.lastKnown(isPreview);

      // Unit vector on the sphere from the location angles: position.y is the elevation from the
      // XZ plane and position.x the angle about Y. For (0, 0) it gives (0, 0, radius).
      Vector3 sphericalCoordinates = new Vector3(
          (float) (Math.cos(MathUtils.degRad * position.y) * Math.sin(MathUtils.degRad * position.x)),
          (float) (Math.sin(MathUtils.degRad * position.y)),
          (float) (Math.cos(MathUtils.degRad * position.y) * Math.cos(MathUtils.degRad * position.x))
      ).scl(radius);

      // Turns the location with the globe's daily rotation, so the camera tracks the spot's
      // current position.
      sphericalCoordinates.rot(axisTransform);

      int cameraPositionIndex = getCameraPositionIndex(date);

      camPosition = cameraPositions.get(cameraPositionIndex).cpy();
      if (cameraPositionIndex == 2 && wWidth > wHeight) {//make the camera a bit looking down
        camPosition.y += 0.3f;
      }

      // The first lookAt aims cam.up along the surface point, so addToVectorSpace gets a sensible
      // up vector before the real position is set.
      cam.position.set(sphericalCoordinates.cpy().scl(2f));
      cam.lookAt(sphericalCoordinates);

      // Applies the time-of-day offset in the surface-aligned frame; animate starts from this
      // position every frame.
      currentCameraPos.set(addToVectorSpace(sphericalCoordinates, camPosition, cam.up));

      cam.position.set(currentCameraPos);
      cam.lookAt(sphericalCoordinates);

      // Stars are laid out again only when the camera slot changes, not every time this method is
      // called.
      if (prevCameraPositionIndex == -1 || prevCameraPositionIndex != cameraPositionIndex) {
        stars.updateStarsPositions(cam);
      }

      prevCameraPositionIndex = cameraPositionIndex;
    }

    /**
     * Returns main plus offset in a frame built at main. offset.z goes along the outward
     * direction, offset.x along zDir×up (not normalized), and offset.y along zDir×xDir, which is
     * perpendicular to both.
     */
    private Vector3 addToVectorSpace(final Vector3 main, final Vector3 offset, Vector3 up) {
      Vector3 zDir = main.cpy().nor();
      Vector3 vSpace = main.cpy();
      Vector3 xDir = zDir.cpy().crs(up).nor();
      vSpace.add(zDir.cpy().crs(up).scl(offset.x));
      vSpace.add(zDir.cpy().crs(xDir).scl(offset.y));
      vSpace.add(zDir.cpy().scl(offset.z));
      return vSpace;
    }

    @Override
    protected int renderWallpaper() {
      // Each call advances async loading; doneLoading and the intro tweens run on the frame where
      // loading finishes.
      if (loading && assetManager.update()) { // load the models/textures
        doneLoading();
        zoomIn();
      }
      if (loading) { // we are not done loading, return
        return 18;
      }

      // Delta is capped at 1/30 s so a long stall does not jump easing and rotation forward.
      float delta = Math.min(1f / 30f, app.getGraphics().getDeltaTime());
      tweenManager.update(delta);

      int targetFPS;
      // 60 fps while the page offset is still settling or a tween is running; otherwise 18 fps to
      // save power.
      if (Math.abs(lastOffset - zOffset) > .0001f || tweenManager.getRunningTweensCount() > 0) {
        targetFPS = 60;
      } else {
        targetFPS = 18;
      }

      // Uploads a staged cloud map only when allowed, then replaces and disposes the old texture
      // and drops the staged data.
      if (nextCloudMap != null && needsCloudsUpdate) {
        if (cloudsTexture != null) {
          cloudsTexture.dispose();
        }
        cloudsTexture = new Cubemap(nextCloudMap);
        environment.set(new CubemapAttribute(CubemapAttribute.EnvironmentMap, cloudsTexture));
        cloudsTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // Frees the CPU-side cloud data after the GL cubemap has been built from it.
        if(nextCloudMap instanceof CloudsProvider.CloudCubeMap){
          ((CloudsProvider.CloudCubeMap)nextCloudMap).dispose();
        }
        nextCloudMap = null;
        needsCloudsUpdate = false;
        System.gc();
      }
      // animate sets cam.position from scratch, so adjustCameraZoom below must run after it to
      // take effect.
      animate(delta);

      // Zoom changes in progress also keep the frame rate at 60.
      if(adjustCameraZoom()){
        targetFPS = 60;
      }

      // Uses the raw, unclamped delta, unlike the tween and animation steps above.
      storms.update(app.getGraphics().getDeltaTime());

      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

      stars.begin(cam);
      stars.render();
      stars.end();

      cam.update();
      modelBatch.begin(cam);
      modelBatch.render(mEarth, environment);
      modelBatch.end();

      return targetFPS;
    }

    /**
     * Each resource is nulled after release, so a repeated dispose skips it.
     */
    @Override public synchronized void dispose() {
      super.dispose();

      if (cloudsTexture != null) {
        cloudsTexture.dispose();
        cloudsTexture = null;
      }

      if (diffuse != null) {
        diffuse.dispose();
        diffuse = null;
        // Clearing season makes setEarthAndCameraPosition load a new day map after dispose.
        season = null;
      }

      if (fbo != null) {
        fbo.dispose();
        fbo = null;
      }

      if (batch != null) {
        batch.dispose();
        batch = null;
      }

      if (finalShader != null) {
        finalShader.dispose();
        finalShader = null;
      }

      if (modelBatch != null) {
        modelBatch.dispose();
        modelBatch = null;
      }

      if (assetManager != null) {
        assetManager.dispose();
        assetManager = null;
      }

      if (tweenManager != null) {
        tweenManager.killAll();
      }
      if (stars != null) {
        stars.dispose();
        stars = null;
      }

      if (storms != null) {
        storms.dispose();
        storms = null;
      }

      if(nextCloudMap != null){
        if(nextCloudMap instanceof CloudsProvider.CloudCubeMap){
          ((CloudsProvider.CloudCubeMap)nextCloudMap).dispose();
        }
        nextCloudMap = null;
      }
    }

    /**
     * Recomputes scaledSize before the camera and FBO are rebuilt, since both read it.
     */
    @Override protected void resizeWallpaper(int width, int height) {
      Gdx.gl.glViewport(0, 0, width, height);
      mWidth = width;
      mHeight = height;
      scaledSize = ScreenSizeLimiter.getScaledSize(mWidth, mHeight, SCALED_WIDTH, SCALED_HEIGHT);
      batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
      setEarthAndCameraPosition();
      initFbo();
    }

    @Override protected Texture getFallbackTexture() {
      return new Texture(Gdx.files.internal(EARTH_THUMBNAIL_ASSET_PATH));
    }

    @Override public synchronized void pause() {
      super.pause();
      isPaused = true;
    }

    /**
     * Only when initialize has finished does it refresh clouds and request storms, the latter only
     * if the storm data is not already current.
     */
    @Override public synchronized void resume() {
      super.resume();
      if (isLoaded()) {

        cloudsProvider.updateClouds();
        if (!stormsProvider.isDataUpdated()) {
          stormsProvider.requestStormsUpdate();
        }
      }

      isPaused = false;
    }

    /**
     * Ignored while loading. Otherwise the x offset is stored as the target that animate eases
     * zOffset toward.
     */
    @Override
    public synchronized void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
                                          int xPixelOffset, int yPixelOffset) {
      if (loading) {
        return;
      }
      lastOffset = xOffset;
    }


    /* per frame stuff like interpolating orientation */
    public void animate(float timefactor) {

      /* Compute smooth offset values */
      zoomDirection.set(currentCameraPos).nor();
      // The final* fields are per-frame copies. Offsets are applied to them, while
      // currentModelTransform and sunLightPosition hold the idle rotation that builds up over
      // time.
      finalCameraPos.set(currentCameraPos);
      finalSunlightPosition.set(sunLightPosition);
      finalModelTransform.set(currentModelTransform);

      /* Intro movement */
      float cameraDistanceRatio = camPosition.z / 7f;
      // cameraDistanceRatio scales the effects by slot: z = 13.75 gives about 1.96, 9.85 about
      // 1.41 and 6.85 about 0.98.
      float amountToMove = lockZOffset * finalCameraPos.len() * 0.1f * cameraDistanceRatio;


      finalCameraPos.add(zoomDirection.x * amountToMove,
          zoomDirection.y * amountToMove,
          zoomDirection.z * amountToMove);

      // Exponential easing: with zOffset 0, lastOffset 1 and a delta of 1/30, zOffset becomes 0 +
      // 1·(1/30)·1.5 = 0.05.
      float newOffset = zOffset + (lastOffset - zOffset) * timefactor * PAGE_CHANGING_DAMPING;

      zOffset = newOffset;


      /* Scroll camera back and forth */
      finalCameraPos.sub(zoomDirection.x * zOffset * finalCameraPos.len() * 0.03f,
          zoomDirection.y * zOffset * finalCameraPos.len() * 0.03f,
          zoomDirection.z * zOffset * finalCameraPos.len() * 0.03f);

      // Globe and sun are turned by the same lock and page angles, so the lit side stays fixed
      // relative to the camera while they apply.
      finalModelTransform
          .rotate(Vector3.Y, -activationRotation * ACTIVATE_ROTATION * cameraDistanceRatio);

      finalModelTransform.rotate(Vector3.Y, -lockZOffset * 10f * cameraDistanceRatio);
      finalSunlightPosition.rotate(Vector3.Y, -lockZOffset * 10f * cameraDistanceRatio);


      finalModelTransform.rotate(Vector3.Y,
          -zOffset * PAGE_CHANGE_ROTATION_MULTIPLIER * cameraDistanceRatio);

      finalSunlightPosition.rotate(Vector3.Y,
          -zOffset * PAGE_CHANGE_ROTATION_MULTIPLIER * cameraDistanceRatio);

      // Sets the star rotation absolutely from zOffset, so stars move only a fraction (0.12) of
      // the page rotation and do not drift.
      stars.transform.rotation.set(Vector3.Y, -zOffset
          * PAGE_CHANGE_ROTATION_MULTIPLIER
          * STARS_MOTION_INTENSITY);

      // Adds rotation to the stored transform and sun together, so the globe keeps turning while
      // lighting stays consistent.
      currentModelTransform.rotate(Vector3.Y, timefactor * IDLE_ROTATION_SPEED);
      sunLightPosition.rotate(Vector3.Y, timefactor * IDLE_ROTATION_SPEED);

      /* Position camera */
      cam.position.set(finalCameraPos);
      cam.update();

      /* rotate sunlight */
      sunLightPosition.rotate(Vector3.Y, timefactor * EARTH_ROTATION_SPEED_SEC);

      // Pushes the per-frame results to the model and the point light used by the shader
      // environment.
      mEarth.transform.set(finalModelTransform);
      sunLight.position.set(finalSunlightPosition);
    }

    /**
     * The flag is read by userLocation.lastKnown the next time the position is computed.
     */
    @Override public synchronized void previewStateChange(boolean isPreview) {
      this.isPreview = isPreview;

      if(!isLoaded()){
        return;
      }

      if (nextCloudMap == null) {
        nextCloudMap = cloudsProvider.getLatest(context);
      }
    }

    /**
     * When the user leaves while the wallpaper is paused, it resets the camera, sets both tween
     * values to 1 and allows a staged cloud upload. Any other presence starts zoomIn from those
     * values.
     */
    @Override public synchronized void setUserPresence(String userPresent) {
      this.userPresence = userPresent;
      if (userPresent.equals("off")) {
        if (isPaused) {
          setEarthAndCameraPosition();
          tweenManager.killTarget(this);
          activationRotation = 1;
          lockZOffset = 1;

          if (nextCloudMap != null) {
            needsCloudsUpdate = true;
          }
        }
      } else {
        zoomIn();
      }
    }

    /**
     * Over 3 s, activation spin eases to 0 and the lock offset to 0.5, or fully to 0 when the
     * presence is "unlocked". The old tween of the same type is killed first so two do not fight
     * over one field.
     */
    protected void zoomIn() {
      tweenManager.killTarget(this, EARTH_ROTATION_TWEEN);
      Tween.to(this, EARTH_ROTATION_TWEEN, 3f).target(0).ease(Quad.OUT).start(tweenManager);

      tweenManager.killTarget(this, EARTH_ZOOM_TWEEN);
      Tween.to(this, EARTH_ZOOM_TWEEN, 3f).target(.5f).ease(Quad.OUT).start(tweenManager);

      if (userPresence.equals("unlocked")) {
        tweenManager.killTarget(this, EARTH_ZOOM_TWEEN);
        Tween.to(this, EARTH_ZOOM_TWEEN, 3f).target(0).ease(Quad.OUT).start(tweenManager);
      }
    }

    /**
     * Stages the newest cloud map. If storms already exist, old storm locations are cleared and
     * new ones requested; otherwise the provider is only flagged.
     */
    @Override
    public synchronized void onCloudsUpdated() {
      if (nextCloudMap == null) {
        nextCloudMap = cloudsProvider.getLatest(context);
      }

      if (storms != null) {
        storms.setStormsLocations(null);
        stormsProvider.requestStormsUpdate();
      } else {
        stormsProvider.setNeedsUpdate();
      }
    }

    @Override
    public boolean isLoaded() {
      return isAssetLoaded;
    }

    @Override
    public void updateZoomLevel(float value) {
      zoom = value;
    }


    /**
     * Tween engine contract: copy the current value into returnValues and return how many values
     * were written; unknown types write none.
     */
    @Override
    public synchronized int getValues(EarthWallpaperApp target, int tweenType, float[] returnValues) {
      if (tweenType == EARTH_ROTATION_TWEEN) {
        returnValues[0] = activationRotation;
        return 1;
      }else if (tweenType == EARTH_ZOOM_TWEEN) {
        returnValues[0] = lockZOffset;
        return 1;
      }

      return 0;
    }

    @Override
    public synchronized void setValues(EarthWallpaperApp target, int tweenType, float[] newValues) {
      if (tweenType == EARTH_ROTATION_TWEEN) {
        activationRotation = newValues[0];
      } else if (tweenType == EARTH_ZOOM_TWEEN) {
        lockZOffset = newValues[0];
      }
    }

    protected int getCameraPositionIndex() {
      return getCameraPositionIndex(DateUtils.now());
    }

    /**
     * getDayRatio fractions map to hours: 0.2083·24 = 5, 0.5·24 = 12, 0.7083·24 = 17. A time of
     * 14:00 (0.583) picks slot 1, 08:00 picks slot 2, and 17:00–05:00 stays on slot 0.
     */
    protected int getCameraPositionIndex(final Date time) {

      float dayRatio = DateUtils.getDayRatio(time);

      int cameraPositionIndex = 0;
      if (dayRatio <= 0.7083333f && dayRatio > 0.5f) { //between 12:00 to 17:00
        cameraPositionIndex = 1;
      } else if (dayRatio <= 0.5f && dayRatio > 0.20833333f) { //between 5:00 to 12:00
        cameraPositionIndex = 2;
      }

      return cameraPositionIndex;
    }

    /**
     * Reports a fixed dark color with the dark-theme hint instead of sampling rendered frames.
     */
    @Override public WallpaperColors onComputeWallpaperColors() {
      return new WallpaperColors(Color.valueOf(0xFF06162C), null, null, WallpaperColors.HINT_SUPPORTS_DARK_THEME);
    }

    @Override
    public synchronized void onStormsUpdated(StormProtos.StormLocations storms) {
      if (this.storms != null) {
        this.storms.setStormsLocations(storms);
      }
    }

    /**
     * Moves the camera back along its view direction by zoom·distance·0.07. It does not build up
     * over frames because animate resets cam.position every frame.
     */
    private boolean adjustCameraZoom() {
      tmpZoomVector.set(cam.direction).nor();
      float length = cam.position.len();
      cam.position.sub(
          tmpZoomVector.x * zoom * length * ZOOM_INTENSITY,
          tmpZoomVector.y * zoom * length * ZOOM_INTENSITY,
          tmpZoomVector.z * zoom * length * ZOOM_INTENSITY
      );
      // True only while the zoom is between its ends, which keeps rendering at 60 fps during the
      // transition.
      return zoom > 0.001 && zoom < 0.999;
    }

    /**
     * Disposes any previous buffer before making one at scaledSize, so resizing does not keep old
     * GL buffers.
     */
    private void initFbo() {
      if (fbo != null) {
        fbo.dispose();
      }
      fbo = new FrameBuffer(Pixmap.Format.RGBA8888, scaledSize[0], scaledSize[1], false);
      fbo.getColorBufferTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
    }
  }
}
