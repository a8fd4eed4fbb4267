/*
 * Renders a city-building live wallpaper with OpenGL, lit and shadowed by a sun whose position
 * follows the clock. Setup compiles the building shader, sets its fixed uniforms and loads the
 * mesh and textures. Each frame, the update step advances the AOD and unlocked tweens, moves the
 * camera and refreshes the sun only when it is flagged as stale. It then recomputes fog and light
 * values and decides whether the sun's depth map must be redrawn. The render step draws the
 * building with that shadow map and returns 60 while anything is moving, otherwise 18. Presence,
 * preview and time-change callbacks set the tween targets and the staleness flags that the next
 * frame acts on.
 */
package com.google.pixel.livewallpaper.cities;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.cities.config.CitiesEngineConfig;
import com.google.pixel.livewallpaper.cities.core.Sun;
import com.google.pixel.livewallpaper.controllers.CameraController;
import com.google.pixel.livewallpaper.controllers.GyroController;
import com.google.pixel.livewallpaper.gl.utils.ModelLoader;
import com.google.pixel.livewallpaper.interfaces.WallpaperColorProcessor;
import com.google.pixel.livewallpaper.interfaces.WallpaperThemeProcessor;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.utils.DateUtils;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.view.BaseWallpaperEngine;
import com.google.pixel.livewallpaper.view.controller.TimeChangeController;
import com.google.pixel.livewallpaper.view.interfaces.TimeChangeListener;
import com.google.pixel.livewallpaper.weather.SolarPositionCalculator;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply the config and the fallback texture path; the config is read inside the
 * constructor, so getConfig must work before subclass fields are set.
 */
public abstract class CitiesEngine extends BaseWallpaperEngine
    implements
    WallpaperThemeProcessor,
    WallpaperColorProcessor,
    TimeChangeListener {

  private static final String TAG = CitiesEngine.class.toString();

  private TimeChangeController timeChangeController;

  private Color mainColor = Color.valueOf(Color.parseColor("#FFFFFF"));
  private Color secondaryColor = Color.valueOf(Color.parseColor("#FFFFFF"));

  private boolean assetsLoaded = false;
  /**
   * Set by state changes and sun updates; each frame ORs into it, and renderWallpaper clears it
   * after drawing, so the sun's depth map is redrawn only on frames that need it.
   */
  private boolean depthMapRenderNeeded = true;

  protected PerspectiveCamera camera;
  CameraController cameraController;

  private UITheme themeSelected = UITheme.LIGHT;
  private boolean firstTimeUpdatingColors = true;

  /**
   * Seconds of updated frames since assets finished loading; it drives both the shader's time
   * uniform and the preview sine sway.
   */
  private double elapsedTime = 0;

  protected Sun sun;
  private Mesh building;
  private Texture lightmapTex;
  private Texture aodTex;
  protected ShaderProgram shader;

  private Vector3 tmpLightPos;
  private Vector3 tmpLightLookAt;

  private float fogNear;
  private float fogFar;
  private float lightIntensity;
  private float ambientIntensity;

  protected CitiesEngineConfig config;

  private AssetManager manager;
  protected GyroController gyroController;

  /**
   * Both tweens run from 0 to 1: tweenAod blends toward the always-on-display look and
   * tweenUnlocked toward the unlocked camera pose.
   */
  private TweenController tweenAod = new TweenController();
  private TweenController tweenUnlocked = new TweenController();

  private com.badlogic.gdx.graphics.Color clearColor;
  private com.badlogic.gdx.graphics.Color clearColorAod;

  /**
   * Eases the preview sun sway out after preview ends; it runs 0 to 1 and the sway is scaled by
   * one minus its value.
   */
  private TweenController previewTween;

  /**
   * Paired snapshots of elapsed realtime and wall-clock time, taken together at the last sun
   * update, so sunPositionNeedsUpdate can tell real elapsed time from a clock change.
   */
  private long millisTimeSun;
  private long millisCalendarTimeElapsed;
  /**
   * Volatile so that a value written by the synchronized resume and time-change callbacks is seen
   * by the frame update on another thread.
   */
  private volatile boolean updateSunPosition;

  private Matrix4 tmp;
  private Matrix4 scaleCoordDepth;

  public enum UITheme {
    LIGHT,
    DARK
  }

  protected abstract CitiesEngineConfig getConfig();

  protected abstract String getFallbackPath();

  public CitiesEngine(Context context, WallpaperColors wallpaperColors) {
    super();
    this.config = getConfig();

    // Start state is fully unlocked and not in AOD, matching what updateCameraAnimation sets for
    // "unlocked".
    this.tweenAod.set(0.0f);
    this.tweenUnlocked.set(1.0f);

    this.previewTween = new TweenController();
    this.previewTween.set(0.0f);

    // Seeds the timestamp pair so the first staleness check measures from construction;
    // updateSunPosition starts true, so the first updated frame places the sun anyway.
    this.millisTimeSun = SystemClock.elapsedRealtime();
    this.millisCalendarTimeElapsed = Calendar.getInstance().getTimeInMillis();
    this.updateSunPosition = true;

    this.timeChangeController = new TimeChangeController(context, this);

    initColors(wallpaperColors);
  }

  /**
   * With null colors, the white defaults stay in place; a missing secondary color becomes null
   * rather than staying white.
   */
  private void initColors(WallpaperColors wallpaperColors) {
    setWallpaperColors(wallpaperColors);
    if (wallpaperColors != null) {
      android.graphics.Color primaryAndroidColor = wallpaperColors.getPrimaryColor();
      mainColor =
          Color.valueOf(primaryAndroidColor.getComponents(), primaryAndroidColor.getColorSpace());

      android.graphics.Color secondaryAndroidColor = wallpaperColors.getSecondaryColor();
      if (secondaryAndroidColor != null) {
        secondaryColor =
            Color.valueOf(secondaryAndroidColor.getComponents(),
                          secondaryAndroidColor.getColorSpace());
      } else {
        secondaryColor = null;
      }
    }
  }

  @Override
  protected void initialize() {
    super.initialize();

    // Gyro initialization
    this.gyroController = new GyroController(GyroController.Mode.ABSOLUTE);
    // These gyro parameters are passed through as given and are not interpreted here.
    this.gyroController.setGyroParams(2.5f, 2.0f, 0.05f, 1.0f);
    this.gyroController.setNeedsUpdateAlternativeMethod(true);

    this.clearColor = new com.badlogic.gdx.graphics.Color();
    this.clearColorAod =
        new com.badlogic.gdx.graphics.Color(com.badlogic.gdx.graphics.Color.BLACK);

    this.tmpLightPos = new Vector3();
    this.tmpLightLookAt = new Vector3();

    // Starts listening for clock changes, which call onTimeChangeListener to force a sun update.
    this.timeChangeController.resume(false);

    this.tmp = new Matrix4();
    this.scaleCoordDepth = new Matrix4();
    // libGDX scale and translate both post-multiply, so this matrix maps v to 0.5 * (v + 1):
    // clip-space -1 becomes 0, 0 becomes 0.5 and 1 becomes 1, turning the sun's projected
    // coordinates into shadow-map texture coordinates.
    scaleCoordDepth.scale(0.5f, 0.5f, 0.5f);
    scaleCoordDepth.translate(1f, 1f, 1f);
    Console.log(TAG, scaleCoordDepth.toString());

    // The camera must exist before resetCamera copies it out of the controller, and only configs
    // implementing ZoomLevelOffset get zoom offsets.
    this.cameraController = new CameraController(config, this.screenSize);
    if (config instanceof ZoomLevelOffset) {
      ZoomLevelOffset zoomLevelConfig = (ZoomLevelOffset) config;
      cameraController.setZoomOffsets(zoomLevelConfig.getStartOffset(),
                                      zoomLevelConfig.getEndOffset());
    }
    resetCamera();

    this.sun = new Sun(config);

    String vertexShader = ShaderUtils.loadVertexShader("cities/glsl/building");
    String fragmentShader = ShaderUtils.loadFragmentShader("cities/glsl/building");

    String defs = "";
    // Fog is switched at compile time through a preprocessor define, so SHOW_FOG also gates the
    // per-frame fog uniforms in renderWallpaper.
    defs += "#define SHOW_FOG  " + (config.SHOW_FOG ? 1 : 0) + "\n";

    // Insert the defines into the fragment shader
    fragmentShader = ShaderUtils.replaceShaderMethods(fragmentShader, defs);

    shader = ShaderUtils.load(vertexShader, fragmentShader);

    shader.begin();

    // Uniforms set here are fixed for the shader's lifetime, except light.diffuse and
    // material.specularStrength, which renderWallpaper overwrites every frame.
    shader.setUniformf("material.diffuse", config.material.diffuse);
    shader.setUniformf("material.specular", config.material.specular);

    // Shininess is scaled by 128, so a config value of 0.25 gives a specular exponent of 32.
    shader.setUniformf("material.specularShininess", config.material.shininess * 128.0f);
    shader.setUniformf("material.specularStrength", config.material.specularStrength);

    shader.setUniformf("fog.radialNear", config.fog.radialNear);
    shader.setUniformf("fog.radialFar", config.fog.radialFar);
    shader.setUniformf("fog.radialCenter", config.fog.radialCenter.x, config.fog.radialCenter.z);

    shader.setUniformf("light.diffuse", config.light.diffuse);
    shader.setUniformf("light.specular", config.light.specular);

    shader.end();

    // Load assets
    manager = new AssetManager();
    manager.setLoader(Mesh.class, new ModelLoader(new InternalFileHandleResolver()));
    loadAssets(manager);
    // Loading blocks here, yet assetsLoaded stays false; the fields are filled by doneLoading on
    // the first updateWallpaper call where manager.update() reports completion.
    manager.finishLoading();
    assetsLoaded = false;

    setWallpaperReady();
  }

  @Override
  protected void resizeWallpaper(int width, int height) {
    super.resizeWallpaper(width, height);
    // The camera controller rebuilds its camera for the new screen size, so the camera reference
    // is refreshed.
    resetCamera();
  }

  @Override
  protected void updateWallpaper(float delta) {
    super.updateWallpaper(delta);

    // Until loading is complete, nothing else in the frame runs, and renderWallpaper returns early
    // with 60.
    if (!assetsLoaded && manager.update()) {
      if (manager.getProgress() == 1) {
        doneLoading();
      }
    }

    if (!assetsLoaded) return;

    elapsedTime += delta;

    tweenAod.update(delta);
    tweenUnlocked.update(delta);

    updateCamera(delta);

    // Keeps any flag raised since the last frame; a sun move or a running tween also raises it.
    depthMapRenderNeeded = updateSun(delta) || depthMapRenderNeeded;
    if (depthMapRenderNeeded) {
      updateFogAndLightValues();
    }

    // Powersave skips the depthmap FBO
    if (isPowerSave()) {
      depthMapRenderNeeded = false;
    } else if (depthMapRenderNeeded || tweenAod.isAnimating() || tweenUnlocked.isAnimating()) {
      sun.setAodValue(tweenAod.getValue());
      sun.setUnlockedValue(tweenUnlocked.getValue());
      sun.setSwipeValue(pageSwipeController.getPageOffset());
      sun.update();
      depthMapRenderNeeded = true;
    }

    clearColor.set(sun.getSkyColor());
    // Blends the sky color toward black by the AOD amount; at 0.5 the clear color is halfway to
    // black, at 1 it is fully black.
    clearColor.lerp(clearColorAod, tweenAod.getValue());

    // The wakelock is held only while the AOD transition is animating.
    holdWakelockAOD(tweenAod.isAnimating());
  }

  @Override
  protected int renderWallpaper() {
    super.renderWallpaper();

    if (!assetsLoaded) return 60;

    if (depthMapRenderNeeded) {
      // Draws the sun's depth pass before the main pass, which samples its frame buffer on texture
      // unit 3.
      sun.render(building);
    }

    Gdx.gl.glClearColor(clearColor.r, clearColor.g, clearColor.b, 1f);
    Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT | GL20.GL_COLOR_BUFFER_BIT);

    Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
    Gdx.gl.glEnable(GL20.GL_CULL_FACE);
    Gdx.gl.glCullFace(GL20.GL_BACK);

    // Compute normal matrix
    Matrix4 normalMatrix = camera.view.cpy();
    // The normal matrix is the inverse transpose of the view matrix; if the view is singular, the
    // plain view copy is used.
    if (normalMatrix.det() != 0) {
      normalMatrix.inv().tra();
    }

    // Both points are taken into view space, so the difference is the direction from the sun
    // toward the scene center in the same space as the normals.
    tmpLightLookAt.set(config.centerGeometry).mul(camera.view);
    tmpLightPos.set(sun.getPosition()).mul(camera.view);
    tmpLightLookAt.sub(tmpLightPos);

    // Combines the sun's projection-view with the 0..1 remap, so the shader can use the result
    // directly to look up the shadow map.
    tmp.set(scaleCoordDepth).mul(sun.getPojViewTrans());

    shader.begin();

    shader.setUniformMatrix("modelViewMatrix", camera.view);
    shader.setUniformMatrix("u_depthProjViewTrans", tmp);
    shader.setUniformMatrix("normalMatrix", normalMatrix);
    shader.setUniformMatrix("projectionViewMatrix", camera.projection);

    shader.setUniformf("dayRatio", sun.getIntensity());
    // Light Properties
    shader.setUniformf("light.direction", tmpLightLookAt.x, tmpLightLookAt.y, tmpLightLookAt.z);
    if (config.SHOW_FOG) {
      shader.setUniformf("fog.near", fogNear);
      shader.setUniformf("fog.far", fogFar);
    }

    shader.setUniformf("light.intensity", lightIntensity);
    shader.setUniformf("light.ambientIntensity", ambientIntensity);
    shader.setUniformf("light.ambient", clearColor);

    shader.setUniformf("light.diffuse", sun.getSunlightColor());
    // The config specular strength is scaled by the sun's current specular intensity, which
    // replaces the value set at setup.
    shader.setUniformf("material.specularStrength",
                       config.material.specularStrength * sun.getSpecularIntensity());

    shader.setUniformf("aodValue", tweenAod.getValue());
    // The float elapsed time is wrapped into [0, PI); for example 10.0 seconds becomes about
    // 0.575.
    shader.setUniformf("time", (float) elapsedTime % (float) Math.PI);

    shader.setUniformi("charging", isCharging() ? 1 : 0);

    shader.setUniformf("windowColor", config.windowColor.r, config.windowColor.g,
                       config.windowColor.b);
    shader.setUniformf("windowThreshold", config.windowThreshold);
    // Bind textures.
    sun.getFrameBuffer().getColorBufferTexture().bind(3);
    shader.setUniformi("shadowMap", 3);
    aodTex.bind(1);
    shader.setUniformi("aod", 1);
    lightmapTex.bind(0);
    shader.setUniformi("lightmap", 0);

    // Render building.
    building.render(shader, GL20.GL_TRIANGLES);

    shader.end();

    Gdx.gl.glDisable(GL20.GL_CULL_FACE);
    Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);

    // Any active motion keeps the high return value; the depth-map flag is read here before it is
    // cleared below.
    boolean renderContinuously =
        isPreview
        || tweenUnlocked.isAnimating()
        || tweenAod.isAnimating()
        || pageSwipeController.isScrollAnimating(0.06f)
        || gyroController.needsUpdate()
        || depthMapRenderNeeded
        || previewTween.isAnimating();

    depthMapRenderNeeded = false;
    // Power save forces 18 even while something is animating.
    return renderContinuously && !isPowerSave() ? 60 : 18;
  }

  @Override
  public synchronized void resume() {
    super.resume();

    if (!isInitialized()) return;

    // A pending update is left alone; otherwise the elapsed and clock-change thresholds decide
    // whether the sun moves on the next frame.
    if (!updateSunPosition) {
      sunPositionNeedsUpdate();
    }

    gyroController.reset();
  }

  @Override
  public synchronized void dispose() {
    super.dispose();
    // Resources are released only when initialize ran, since they are created there.
    if (!isInitialized()) return;

    if (timeChangeController != null) timeChangeController.dispose();
    if (manager != null) manager.dispose();
    if (shader != null) shader.dispose();
    if (lightmapTex != null) lightmapTex.dispose();
    if (sun != null) sun.dispose();
  }

  @Override
  protected void scrollChange(float offset) {
    super.scrollChange(offset);
  }

  @Override
  protected Texture getFallbackTexture() {
    return new Texture(Gdx.files.internal(getFallbackPath()));
  }

  @Override
  public void userPresenceChange(String nextState, String previousState, boolean animate) {
    super.userPresenceChange(nextState, previousState, animate);
    // The sun is rechecked only on waking from "aod" or "off" into "locked" or "unlocked", and
    // only if no update is already pending.
    if (!updateSunPosition
        && (previousState.equals("aod") || previousState.equals("off"))
        && (nextState.equals("locked") || nextState.equals("unlocked"))) {
      sunPositionNeedsUpdate();
    }
    updateCameraAnimation(nextState, animate);
    // A presence change always forces a depth-map redraw on the next frame.
    depthMapRenderNeeded = true;
  }

  @Override
  public void updateZoomLevel(float zoom) {
    super.updateZoomLevel(zoom);

    if (cameraController != null) {
      cameraController.updateZoom(zoom);
    }
  }

  /**
   * Maps a presence state to tween targets (AOD, unlocked): "aod" and "off" give (1, 0), "locked"
   * gives (0, 0) and "unlocked" gives (0, 1). All four states use the config's AOD duration and
   * easing. Any other state keeps the defaults of (0, 0), one second and EXPO_OUT.
   */
  private void updateCameraAnimation(String nextState, boolean animate) {
    float targetAod = 0.0f;
    float targetUnlocked = 0.0f;

    float duration = 1.0f;
    float delay = 0;
    TweenController.Easing easing = TweenController.Easing.EXPO_OUT;

    switch (nextState) {
      case "aod":
        targetAod = 1.0f;
        targetUnlocked = 0.0f;
        duration = config.animation.toAodDuration;
        easing = config.animation.toAodEasing;
        break;
      case "off":
        // Don't animate if is paused
        animate = !isPaused;
        // Wait a bit if we animate or reset right away
        delay = !animate ? 0 : 0.2f;
        targetAod = 1.0f;
        targetUnlocked = 0.0f;
        duration = config.animation.toAodDuration;
        easing = config.animation.toAodEasing;
        break;
      case "locked":
        targetAod = 0.0f;
        targetUnlocked = 0.0f;
        duration = config.animation.toAodDuration;
        easing = config.animation.toAodEasing;
        break;
      case "unlocked":
        targetAod = 0.0f;
        targetUnlocked = 1.0f;
        duration = config.animation.toAodDuration;
        easing = config.animation.toAodEasing;
        break;
    }
    // Snapping sets both tweens at once, so they report not animating and no AOD wakelock is held.
    if (!animate) {
      tweenAod.set(targetAod);
      tweenUnlocked.set(targetUnlocked);
    } else {
      tweenAod.to(targetAod, duration, delay, easing);
      tweenUnlocked.to(targetUnlocked, duration, delay, easing);
    }
  }

  @Override
  public void previewStateChange(boolean isPreview) {
    super.previewStateChange(isPreview);

    if (!isInitialized()) return;

    // Entering preview restarts the fade tween at 0; leaving preview runs it to 1 over 1.5 seconds
    // so the sway fades out instead of stopping.
    if (sun != null && isPreview) {
      sun.setPreviewMode(true);
      previewTween.set(0.0f);
    }

    if (!isPreview) {
      previewTween.to(1.0f, 1.5f, TweenController.Easing.QUAD_OUT);
    }

    // On the first preview, the camera snaps to the locked pose without animating.
    if (isPreviewFirst) {
      updateCameraAnimation(
          "locked",
          false
      );
    }
  }

  /*
  CAMERA and ANIMATION
  */
  protected void resetCamera() {
    cameraController.resizeCamera(screenSize);
    camera = cameraController.camera;
  }

  /**
   * Gyro motion and page-swipe offset are skipped in power save, but the AOD and unlock transition
   * values are always applied before the camera is rebuilt.
   */
  protected void updateCamera(float delta) {
    // Update gyro
    if (!isPowerSave()) {
      gyroController.updateGyroscope(delta, tweenAod.getValue());
    }
    // Update the current page offset swipe
    if (!isPowerSave()) {
      cameraController.updatePageOffset(pageSwipeController.getPageOffset());
    }
    // Transition values
    cameraController.updateTransitionValues(tweenAod.getValue(), tweenUnlocked.getValue());
    // Update gyroscope
    if (!isPowerSave()) {
      cameraController.updateGyroOffset(gyroController.getGyroOffset());
    }
    cameraController.updateCamera();
  }

  /**
   * Sways the preview sun with a sine of a quarter of elapsed time, which repeats about every 25.1
   * seconds, with amplitude 0.75. After preview ends, the sway is scaled down by one minus the
   * fade tween, and preview mode turns off once the fade finishes. This only runs from updateSun,
   * which returns early unless preview or the fade is active or an update is pending.
   */
  protected void updateSunPreview(float delta) {
    previewTween.update(delta);

    double time = elapsedTime * 0.25;
    float amplitude = 0.75f;
    if (isPreview) {
      sun.setPreviewValue((float) Math.sin(time) * amplitude);
    } else if (previewTween.isAnimating()) {
      sun.setPreviewValue((float) Math.sin(time) * amplitude * (1.0f - previewTween.getValue()));
    } else {
      sun.setPreviewMode(false);
    }
  }

  protected boolean updateSun(float delta) {
    // Returns false, doing nothing, unless an update is pending or preview needs the sun moving
    // every frame.
    if (!updateSunPosition && !isPreview && !previewTween.isAnimating()) {
      return false;
    }

    long millis = SystemClock.elapsedRealtime();
    long millisEpoch = Calendar.getInstance().getTimeInMillis();

    long dateMillisFake = Calendar.getInstance().getTimeInMillis();
    // With FAKE_TIME, the sun is pinned to the start of the day that DateUtils returns plus
    // FAKE_SUN_POS of a day; 0.5 adds 43,200,000 ms, half a day.
    if (config.FAKE_TIME) {
      dateMillisFake = DateUtils.getAtBeginingOfDay(DateUtils.utcDate()).getTime()
          + (long) (config.FAKE_SUN_POS * TimeUnit.DAYS.toMillis(1));
    }

    updateSunPreview(delta);

    // Set sun position from reference
    sun.updateSunPosition(dateMillisFake);

    // Set color transition parameters
    sun.setAodValue(tweenAod.getValue());
    sun.setUnlockedValue(tweenUnlocked.getValue());
    sun.setSwipeValue(pageSwipeController.getPageOffset());

    sun.update();

    com.badlogic.gdx.graphics.Color skyColor = sun.getSkyColor();
    com.badlogic.gdx.graphics.Color sunColor = sun.getSunlightColor();

    // The wallpaper colors track the sky and sunlight colors on every sun update, but listeners
    // are notified only when the theme flips or on the first update.
    mainColor = Color.valueOf(skyColor.r, skyColor.g, skyColor.b);
    secondaryColor = Color.valueOf(sunColor.r, sunColor.g, sunColor.b);

    UITheme themeTmp = sun.getTheme();
    if (themeSelected != themeTmp || firstTimeUpdatingColors) {
      firstTimeUpdatingColors = false;
      themeSelected = themeTmp;
      notifyWallpaperColorsChanged(false);
    }

    // Records the timestamp pair and clears the pending flag, so later staleness checks measure
    // from this update.
    millisTimeSun = millis;
    millisCalendarTimeElapsed = millisEpoch;
    updateSunPosition = false;

    return true;
  }

  private void loadAssets(AssetManager manager) {
    ModelLoader.MeshParameter meshParameter = new ModelLoader.MeshParameter();
    // The mesh is loaded with texture coordinates and normals, which the building shader uses for
    // the lightmap and lighting.
    meshParameter.textures = true;
    meshParameter.normals = true;
    meshParameter.multiple = true;
    manager.load(config.meshBuildingPath(), Mesh.class, meshParameter);
    manager.load(config.lightmapTexturePath(), Texture.class);
    manager.load(config.aodTexturePath(), Texture.class);
  }

  private void doneLoading() {
    building = manager.get(config.meshBuildingPath(), Mesh.class);
    lightmapTex = manager.get(config.lightmapTexturePath(), Texture.class);
    aodTex = manager.get(config.aodTexturePath(), Texture.class);

    lightmapTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    aodTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    assetsLoaded = true;
    // Once assets exist, the tweens animate toward the current presence state, since earlier
    // changes may have set them before rendering could start.
    updateCameraAnimation(getUserPresence(), true);
  }

  /**
   * Flags a sun update when real elapsed time reaches updateTimeShadows, or when wall-clock and
   * real elapsed time differ by over 10 seconds. For example, if 5,000 ms pass while the clock
   * jumps forward an hour, difCalElapsed is 3,605,000, dif is -3,600,000, and the update is
   * flagged. With no clock change, both differences match, dif is 0, and only the threshold
   * counts.
   */
  private void sunPositionNeedsUpdate() {
    long millisEpoch = Calendar.getInstance().getTimeInMillis();
    long millis = SystemClock.elapsedRealtime();

    long difCalElapsed = Math.abs(millisEpoch - millisCalendarTimeElapsed);
    long difSun = millis - millisTimeSun;

    long dif = difSun - difCalElapsed;

    updateSunPosition = difSun >= config.updateTimeShadows || Math.abs(dif) > 10000;
  }

  private void updateFogAndLightValues() {
    float fogNearLow, fogNearMid, fogNearHigh;
    float fogFarLow, fogFarMid, fogFarHigh;
    float liLow, liMid, liHigh;
    float laLow, laMid, laHigh;
    float lowPoint, midPoint, highPoint;
    float timePosition;
    // Day and night each have three anchor points (low, mid, high) on the sun's time position,
    // with a fog and light value at each. Both share the sunset value as their low end.
    if (sun.getState() == SolarPositionCalculator.SolarPosition.State.DAY) {
      timePosition = sun.getDaytimePosition();
      lowPoint = config.intensityPoints.sunsetDay;
      midPoint = config.intensityPoints.goldenHour;
      highPoint = config.intensityPoints.noon;
      fogNearLow = config.fog.nearSunset;
      fogNearMid = config.fog.nearGoldenHour;
      fogNearHigh = config.fog.nearNoon;

      fogFarLow = config.fog.farSunset;
      fogFarMid = config.fog.farGoldenHour;
      fogFarHigh = config.fog.farNoon;

      liLow = config.light.lightIntensitySunset;
      liMid = config.light.lightIntensityGoldenHour;
      liHigh = config.light.lightIntensityNoon;

      laLow = config.light.ambientIntensitySunset;
      laMid = config.light.ambientIntensityGoldenHour;
      laHigh = config.light.ambientIntensityNoon;
    } else {
      timePosition = sun.getNighttimePosition();
      lowPoint = config.intensityPoints.sunsetNight;
      midPoint = config.intensityPoints.civilTwilight;
      highPoint = config.intensityPoints.midnight;

      fogNearLow = config.fog.nearSunset;
      fogNearMid = config.fog.nearCivilTwilight;
      fogNearHigh = config.fog.nearMidnight;

      fogFarLow = config.fog.farSunset;
      fogFarMid = config.fog.farCivilTwilight;
      fogFarHigh = config.fog.farMidnight;

      liLow = config.light.lightIntensitySunset;
      liMid = config.light.lightIntensityCivilTwilight;
      liHigh = config.light.lightIntensityMidnight;

      laLow = config.light.ambientIntensitySunset;
      laMid = config.light.ambientIntensityCivilTwilight;
      laHigh = config.light.ambientIntensityMidnight;
    }
    // Picks the segment by the mid point: with midPoint 0.3, a timePosition of 0.5 maps across mid
    // to high, while 0.1 maps across low to mid.
    if (timePosition >= midPoint) {
      fogNear = BaseMathUtils.map(timePosition, midPoint, highPoint, fogNearMid, fogNearHigh);
      fogFar = BaseMathUtils.map(timePosition, midPoint, highPoint, fogFarMid, fogFarHigh);

      lightIntensity = BaseMathUtils.map(timePosition, midPoint, highPoint, liMid, liHigh);
      ambientIntensity = BaseMathUtils.map(timePosition, midPoint, highPoint, laMid, laHigh);
    } else {
      fogNear = BaseMathUtils.map(timePosition, lowPoint, midPoint, fogNearLow, fogNearMid);
      fogFar = BaseMathUtils.map(timePosition, lowPoint, midPoint, fogFarLow, fogFarMid);

      lightIntensity = BaseMathUtils.map(timePosition, lowPoint, midPoint, liLow, liMid);
      ambientIntensity = BaseMathUtils.map(timePosition, lowPoint, midPoint, laLow, laMid);
    }
  }

  @Override
  public boolean darkText() {
    // The LIGHT theme asks for dark text; DARK reports a dark theme, so the two results are always
    // opposite.
    return themeSelected == UITheme.LIGHT;
  }

  @Override
  public boolean darkTheme() {
    return themeSelected == UITheme.DARK;
  }

  @Override
  public Color mainWallpaperColor() {
    return mainColor;
  }

  @Override
  public Color secondaryWallpaperColor() {
    return secondaryColor;
  }

  @Override
  public Color tertiaryWallpaperColor() {
    return null;
  }

  @Override
  public synchronized void onTimeChangeListener(long value) {
    // A clock change forces a sun update on the next frame, skipping the elapsed-time thresholds
    // in sunPositionNeedsUpdate.
    updateSunPosition = true;
    Console.log(TAG, "//// Time Changed");
  }
}
