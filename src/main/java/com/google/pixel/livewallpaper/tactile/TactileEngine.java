/*
 * Drives a libGDX live wallpaper that draws a gradient background, a line mesh and a dot cloud,
 * all built from one loaded seed mesh and shaped by shader uniforms. The constructor reads a
 * stored color index to pick a config and sets up zoom offsets and tweens. initialize then builds
 * the shaders, camera and raycast targets, and queues the seed mesh for loading. Each frame,
 * updateWallpaper polls loading; once the mesh is loaded it advances tweens, notification forces,
 * touch, swipe and camera state, and renderWallpaper pushes these into the shaders, draws, and
 * returns the frame rate it wants. Presence changes, notifications, zoom and slice intents only
 * retarget tweens or swap the config, and subclasses supply paths, the preference key, configs,
 * colors and the slice Uri.
 */
package com.google.pixel.livewallpaper.tactile;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.inlinecontrol.SliceConfigProcessor;
import com.google.pixel.livewallpaper.input.InputAdapter;
import com.google.pixel.livewallpaper.interfaces.WallpaperColorProcessor;
import com.google.pixel.livewallpaper.interfaces.WallpaperThemeProcessor;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.mesh.SphereConstructor;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.tactile.config.TactileEngineConfig;
import com.google.pixel.livewallpaper.tactile.core.MeshGenerator;
import com.google.pixel.livewallpaper.tactile.core.SeedLoader;
import com.google.pixel.livewallpaper.tactile.ui.TouchController;
import com.google.pixel.livewallpaper.transforms.SphericalTransform;
import com.google.pixel.livewallpaper.ui.Raycaster;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.view.BaseWallpaperEngine;
import com.google.pixel.livewallpaper.view.controller.NotificationsController;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;
import com.google.pixel.livewallpaper.view.interfaces.NotificationListener;

/** Abstract engine for Tactile wallpaper series. */
@SuppressWarnings("WeakerAccess")
public abstract class TactileEngine extends BaseWallpaperEngine
    implements NotificationListener, WallpaperThemeProcessor, WallpaperColorProcessor,
               SliceConfigProcessor {
  private static final String TAG = TactileEngine.class.toString();
  /**
   * Sizes the TouchController and the "touch" vec4 uniform array; updateCommonShaderProps uploads
   * TOUCH_POINTS * 4 floats, so the controller and the shader array must agree on this count.
   */
  private static int TOUCH_POINTS = 16;
  /**
   * Taken from the config when it implements ZoomLevelOffset, otherwise both are 1;
   * updateZoomLevel maps zoom 0..1 linearly between them.
   */
  private final float startZoomOffset;
  private final float endZoomOffset;
  protected Context context;
  protected PerspectiveCamera camera;
  /**
   * These three vectors are recomputed every frame in updateNotifications and sent as F1, F2 and
   * F3, with forceW as the fourth component.
   */
  protected Vector3 force = new Vector3();
  protected Vector3 force2 = new Vector3();
  protected Vector3 force3 = new Vector3();
  protected float forceW = 1f;
  /**
   * Eases towards 1 while the page scroll animates and back towards 0 otherwise; it is sent as the
   * w component of the "swipe" uniform.
   */
  protected float swipeAF = 0f;
  protected Vector3 swipeP = new Vector3();
  protected TactileEngineConfig config;
  TouchController touchController;
  TweenController tweenAod;
  TweenController tweenUnlocked;
  /**
   * Last value passed to updateZoomLevel; checkRequiredFPS drops to 30 fps while it lies strictly
   * between 0 and 1.
   */
  float zoom;
  private final CustomizedSharedPreferences preferences;
  /**
   * Set once in checkIfLoaded. Until then, update and render skip all scene work, presence changes
   * are ignored, and no touch listener is registered.
   */
  private boolean loaded = false;
  private ShaderProgram shader;
  private ShaderProgram bgShader;
  private ShaderProgram pointsShader;
  private Mesh bg;
  private Mesh seed;
  private Mesh lines;
  private Mesh points;
  private AssetManager manager;
  private TouchInteraction listener;
  private boolean isLandscape;
  /**
   * Grows by delta only after loading, and is reset to 0 when presence becomes "off".
   */
  private double time = 0;
  private float lineWidth = 2f;
  private float turbulence = 0.2f;
  private float touchW = 1f;
  /**
   * Page offset recorded at the start of a touch gesture; updateSwipe compares the current offset
   * against it to choose the swipe direction.
   */
  private float startedSwipe = 0;
  private long lastSwipe = 0;
  private float swipeDirection = 1;
  private Matrix4 swipeRotationMatrix = new Matrix4();
  private Matrix4 counterSwipeRotationMatrix = new Matrix4();
  private boolean notification = false;
  private float notificationF = 0.0f;
  /**
   * elapsedRealtime in milliseconds of the latest accepted notification; 10000 ms later
   * updateNotifications fades the notification out.
   */
  private long lastNotification;
  private boolean aod = false;
  private float aodF = 0.0f;
  /**
   * Multiplies the camera distance in updateCamera; it starts at startZoomOffset.
   */
  private float zoomOffset = 1f;
  private Vector3 aodL = new Vector3();
  private Vector3 aodL2 = new Vector3();
  private SphericalTransform aodLTransform = new SphericalTransform(0, 0, 1);
  private SphericalTransform aodL2Transform = new SphericalTransform(0, 0, 1);

  private Model uiDummy;
  private Raycaster raycaster;
  /**
   * Holds two triangles as 6 vertices of x,y,z, used as the raycast target when a touch misses the
   * sphere; updateTouch rewrites every z before each use.
   */
  private float[] plane;
  /**
   * Equals 1 minus the tweenUnlocked value, so it is 0 when unlocked and 1 when locked or aod;
   * dots are drawn only while it is below 0.999.
   */
  private float lockF = 1f;
  private TweenController notificationTween;
  private NotificationsController notificationsController;
  /**
   * Scales the GL line width and is compared in isPixelXL.
   */
  private float pixelDensity = 1;
  /**
   * Last presence string; onNewNotification acts only while this is "unlocked" or "locked".
   */
  private String presence = "unlocked";

  /**
   * Order matters here: preferences must exist before getColorIndex reads the stored non-preview
   * index, and config must be set before the ZoomLevelOffset check reads it.
   */
  public TactileEngine(WallpaperColors wallpaperColors, Context context) {
    this.context = context;

    preferences = new CustomizedSharedPreferences(context, getSharedPrefKey());
    config = getConfig(getColorIndex(/*preview=*/ false));

    if (config instanceof ZoomLevelOffset) {
      ZoomLevelOffset zoomLevelOffset = (ZoomLevelOffset) config;
      startZoomOffset = zoomLevelOffset.getStartOffset();
      endZoomOffset = zoomLevelOffset.getEndOffset();
    } else {
      startZoomOffset = 1;
      endZoomOffset = 1;
    }

    zoomOffset = startZoomOffset;

    notificationTween = new TweenController();
    notificationTween.set(0);
    tweenAod = new TweenController();
    tweenUnlocked = new TweenController();
    tweenAod.set(0);
    // tweenUnlocked starts at 1, so the first frame computes lockF as 0, the unlocked state.
    tweenUnlocked.set(1);

    // Passes this engine as the listener, so new notifications arrive through onNewNotification.
    notificationsController = new NotificationsController(context, this);

    setWallpaperColors(wallpaperColors);

    // Setup components
    setSliceConfigProcessor(this);
  }

  @SuppressWarnings("SameParameterValue")
  private String getAssetPath(String assetName) {
    // Plain concatenation, so an asset name must begin with "/"; a module name M yields
    // M/geo/ico.bin.
    return getModuleName() + assetName;
  }

  protected abstract String getModuleName();

  protected abstract String getSharedPrefKey();

  protected abstract TactileEngineConfig getConfig(int colorIndex);

  protected abstract String getFallbackPath();

  protected abstract Uri getUri();

  @Override
  public void create() {
    super.create();
  }

  @Override
  protected void processWallpaperApplied() {
    int colorSelection = getColorIndex(/*preview=*/ true);
    // Copies the color chosen in preview into the non-preview slot, so the applied wallpaper keeps
    // the preview's color; the stats event is logged afterwards.
    saveColorIndex(colorSelection, /*preview=*/ false);
    StatusLogWrapper.WallpaperStats stats =
        new StatusLogWrapper.WallpaperStats.Builder()
            .setAction(16)
            .setModuleName(StatusLogWrapper.getModuleName(context))
            .setColor(StatusLogWrapper.getColor(colorSelection, getColorOptions()))
            .build();
    StatusLogWrapper.logWallpaper(stats);
  }

  @Override
  protected void resizeWallpaper(int width, int height) {
    super.resizeWallpaper(width, height);
    // Only strictly wider than tall counts as landscape, so a square viewport is treated as
    // portrait; updateCamera reads this flag to choose offsets and radius.
    isLandscape = width > height;
    camera.viewportWidth = width;
    camera.viewportHeight = height;

    camera.update();
  }

  @Override
  public void pause() {
    super.pause();
  }

  @Override
  public void resume() {
    super.resume();
  }

  @Override
  public synchronized void dispose() {
    super.dispose();
    // The listener exists only after loading, so it is removed only in that case; the null checks
    // below cover an engine that never initialized or never finished loading.
    if (loaded) {
      removeInputProcessor(listener);
    }

    if (manager != null) {
      manager.dispose();
    }

    if (bg != null) {
      bg.dispose();
    }

    if (uiDummy != null) {
      uiDummy.dispose();
    }

    if (shader != null) {
      shader.dispose();
    }

    if (bgShader != null) {
      bgShader.dispose();
    }
    if (pointsShader != null) {
      pointsShader.dispose();
    }

    if (points != null) {
      points.dispose();
    }

    if (lines != null) {
      lines.dispose();
    }

    if (notificationsController != null) {
      notificationsController.dispose();
    }

    clearSliceConfigProcessor();
  }

  @Override
  protected void initialize() {
    super.initialize();

    // Sets the orientation at startup, before any resize event arrives.
    isLandscape = screenSize.getWidth() > screenSize.getHeight();
    // A 2x2 plane with one segment per side, drawn first each frame and then hidden from depth
    // testing by a depth clear.
    bg = PlaneConstructor.generatePlane(2, 2, 1, 1);

    pixelDensity = context.getResources().getDisplayMetrics().density;
    notificationsController.resume(true);

    // Queue the seed mesh; it is picked up in checkIfLoaded() once loading finishes
    manager = new AssetManager();
    // Registers SeedLoader for Mesh so the manager reads the binary mesh file through it;
    // checkIfLoaded polls progress every frame.
    manager.setLoader(Mesh.class, new SeedLoader(new InternalFileHandleResolver()));
    manager.load(getAssetPath("/geo/ico.bin"), Mesh.class);

    bgShader = ShaderUtils.load(getAssetPath("/glsl/bg"));

    // Line shader
    String vSource = ShaderUtils.loadVertexShader(getAssetPath("/glsl/lines"));
    String fSource = ShaderUtils.loadFragmentShader(getAssetPath("/glsl/lines"));

    // The defines are baked into the vertex shader at compile time from the config active here, so
    // a later changeConfig leaves COLOR_MODE and ALPHA_MODE as they were.
    String defines = "";
    defines += "#define COLOR_MODE  " + config.colorMode + "\n";
    defines += "#define ALPHA_MODE  " + config.alphaMode + "\n";
    vSource = ShaderUtils.replaceShaderMethods(vSource, defines);

    shader = ShaderUtils.load(vSource, fSource);
    pointsShader = ShaderUtils.load(getAssetPath("/glsl/points"));

    // Uses a 50 degree field of view; the position set here is overwritten every frame by
    // updateCamera.
    camera = new PerspectiveCamera(50, screenSize.getWidth(), screenSize.getHeight());
    camera.position.set(config.cameraOffset);

    uiDummy = SphereConstructor.generateSphere(1, 32, 32);
    // Scales the unit sphere out to MeshGenerator.LENGTH + 2 so it encloses the geometry for
    // raycasting; the transforms are recalculated so the scale applies before the first raycast.
    float range = MeshGenerator.LENGTH + 2;
    uiDummy.nodes.get(0).scale.set(range, range, range);
    uiDummy.nodes.get(0).calculateLocalTransform();
    uiDummy.nodes.get(0).calculateWorldTransform();

    // Swipe cursor controller
    pageSwipeController.setMinPagesToSwipe(3);
    // Configures the shared page swipe controller whose offset feeds updateSwipe.
    pageSwipeController.setPageSwipeDamping(3f);

    touchController = new TouchController(TOUCH_POINTS);

    // Vertices run (-w,h), (w,h), (w,-h), then (w,-h), (-w,-h), (-w,h), all at z 0; a 1080x2340
    // screen gives w=540 and h=1170.
    plane = new float[18];
    float w = screenSize.getWidth() / 2f;
    float h = screenSize.getHeight() / 2f;

    plane[0] = (-w);
    plane[1] = (h);
    plane[2] = (0);

    plane[3] = (w);
    plane[4] = (h);
    plane[5] = (0);

    plane[6] = (w);
    plane[7] = (-h);
    plane[8] = (0);

    plane[9] = (w);
    plane[10] = (-h);
    plane[11] = (0);

    plane[12] = (-w);
    plane[13] = (-h);
    plane[14] = (0);

    plane[15] = (-w);
    plane[16] = (h);
    plane[17] = (0);

    // The raycaster's last hit point feeds touchController every frame and is added as a touch
    // point on touchDown.
    raycaster = new Raycaster(camera);
    // setupColor needs the compiled shaders and the config, so it must come after both.
    setupColor();
    // Notifies observers of the slice Uri so they re-query the current color selection.
    updateSliceCurrentlySet();
  }

  /**
   * Uploads the config's color uniforms. It runs at initialize and again after every render, so a
   * config swapped by changeConfig shows on the next frame; tipColor and the step values are sent
   * only when colorMode is 1.
   */
  private void setupColor() {
    bgShader.begin();
    bgShader.setUniformf("color1", config.bgColorTop.r, config.bgColorTop.g, config.bgColorTop.b);
    bgShader.setUniformf(
        "color2", config.bgColorBottom.r, config.bgColorBottom.g, config.bgColorBottom.b);
    bgShader.setUniformf("resolution", screenSize.getWidth(), screenSize.getHeight());
    bgShader.end();

    shader.begin();
    shader.setUniformf(
        "centerColor", config.centerColor.r, config.centerColor.g, config.centerColor.b);
    shader.setUniformf("aodColor", config.aodColor.r, config.aodColor.g, config.aodColor.b);
    shader.setUniformf(
        "aodColor2",
        config.aodNotificationColor.r,
        config.aodNotificationColor.g,
        config.aodNotificationColor.b);
    shader.setUniformf(
        "glowColor", config.glowColor.r, config.glowColor.g, config.glowColor.b);

    shader.setUniformf(
        "strandColor", config.strandColor.r, config.strandColor.g, config.strandColor.b);
    shader.setUniformf("aodLightArea", config.lightArea);

    if (config.colorMode == 1) {
      shader.setUniformf("tipColor", config.tipColor.r, config.tipColor.g, config.tipColor.b);
      shader.setUniformf("centerStep", config.centerStep);
      shader.setUniformf("midStep", config.midStep);
    }

    shader.end();

    pointsShader.begin();
    pointsShader.setUniformf("dotColor", config.dotColor.r, config.dotColor.g, config.dotColor.b);

    pointsShader.setUniformf(
        "glowColor",
        config.dotNotificationColor.r,
        config.dotNotificationColor.g,
        config.dotNotificationColor.b);

    pointsShader.setUniformf("bgColor1", config.bgColorTop.r, config.bgColorTop.g,
        config.bgColorTop.b);
    pointsShader.setUniformf("bgColor2", config.bgColorBottom.r, config.bgColorBottom.g,
        config.bgColorBottom.b);

    pointsShader.end();
  }

  private void updateSliceCurrentlySet() {
    context.getContentResolver().notifyChange(getUri(), null);
  }

  /**
   * Advances the notification tween and expires an active notification after 10 s, easing it to 0
   * over 8. In DARK theme v is held at 0 unless a notification is active. z maps v 0..1 to -15..15
   * and x = sin(πv) peaks at v=0.5: v=0 gives force (-8,-15,7) and force2 (0,-15,12), while v=0.5
   * gives force (-7,0,7) and force3 (7,0,7).
   */
  private void updateNotifications(float delta) {
    notificationTween.update(delta);
    notificationF = notificationTween.getValue();

    if (notification && SystemClock.elapsedRealtime() - lastNotification > 10000) {
      notification = false;
      notificationTween.to(0.0f, 8, TweenController.Easing.EXPO_OUT);
    }

    float v = notificationTween.getValue();

    if (config.theme == TactileEngineConfig.UITheme.DARK && !notification) {
      v = 0;
    }

    float range = 30.0f;
    float z = (-range / 2) + (range * v);
    float x = (float) Math.sin(Math.PI * v);

    force.set(-8 + ((float) 1 * x), z, 7);
    force2.set(0, z, 12);
    force3.set(8 - ((float) 1 * x), z, 7);
  }

  /**
   * Snaps the tween straight to 0 with no easing; used on the way into aod and off.
   */
  private void clearNotification() {
    if (notification) {
      notification = false;
      notificationTween.set(0f);
    }
  }

  /**
   * manager.update must run each frame to move loading forward. Once progress reaches 1, the lines
   * are built from the seed and the dot cloud from the lines using the config's dot size range,
   * then input is registered and the wallpaper marked ready; the !loaded guard makes this run
   * once.
   */
  private void checkIfLoaded() {
    manager.update();

    if (manager.getProgress() == 1.0f && !loaded) {
      this.seed = manager.get(getAssetPath("/geo/ico.bin"));
      this.lines = MeshGenerator.getLines(seed);
      this.points = MeshGenerator.getCirclesCloud(lines, config.dotSizeMin, config.dotSizeMax);

      loaded = true;
      listener = new TouchInteraction();
      setInputProcessor(listener);
      setWallpaperReady();
    }
  }

  /**
   * Skipped in power save, which freezes all swipe state. swipeAF rises 9% of the gap per frame
   * while scrolling (0 → 0.09 → 0.1719) and falls 1% otherwise, and roundValue snaps it so the
   * easing ends.
   */
  private void updateSwipe() {
    if (isPowerSave()) return;

    float pOffset = pageSwipeController.getPageOffset();
    boolean isAni = pageSwipeController.isScrollAnimating(0.04f);

    float aniTarget = 0f;
    if (swipeAF < 1f && isAni) {
      aniTarget = 1f;
      swipeAF = swipeAF + (aniTarget - swipeAF) * 0.09f;
    } else if (swipeAF > 0 && !isAni) {
      aniTarget = 0f;
      swipeAF = swipeAF + (aniTarget - swipeAF) * 0.01f;
    }
    swipeAF = roundValue(swipeAF);

    // Direction eases 1.6% per frame towards -1 when the offset has passed startedSwipe, and
    // towards 1 otherwise.
    float swipeTarget = pOffset > startedSwipe ? -1 : 1f;
    swipeDirection = swipeDirection + (swipeTarget - swipeDirection) * 0.016f;

    float sR = 8f;
    // 2π/5 radians per page
    double sA = 1.2566370614359172 * pOffset;

    swipeP.y = (swipeDirection);
    swipeP.x = (pOffset);
    // An offset of 0 gives z = 8, and an offset of 1.25 gives cos(π/2), about 0.
    swipeP.z = (sR * (float) Math.cos(sA));

    // libGDX setToRotation takes degrees, so swipeMaxAngle is degrees per page; the two matrices
    // rotate about Y in opposite directions.
    float swipeRotation = -config.swipeMaxAngle * pOffset;

    swipeRotationMatrix.setToRotation(0, 1, 0, swipeRotation);
    counterSwipeRotationMatrix.setToRotation(0, 1, 0, -swipeRotation);
  }

  // Identifies the XL device by its display density
  private boolean isPixelXL() {
    return pixelDensity == 3.26875f;
  }

  /**
   * Puts the camera L * zoomOffset along +z from the chosen offset, looking at it.
   * distToCameraOffset is the extra distance beyond L: L=10 and zoomOffset 1.2 give camera z =
   * offset.z + 12 and distToCameraOffset 2, while zoomOffset 1 gives 0.
   */
  private void updateCamera() {
    Vector3 cOffset = (isLandscape) ? config.cameraOffsetLandscape : config.cameraOffset;
    float L;
    if (!isPixelXL()) {
      L = isLandscape ? config.radiusLandscape : config.radius;
    } else {
      L = isLandscape ? config.radiusLandscapeXL : config.radiusXL;
    }
    distToCameraOffset = (zoomOffset - 1f) * L;
    camera.position.set(cOffset.x, cOffset.y, cOffset.z + L * zoomOffset);
    camera.lookAt(cOffset.x, cOffset.y, cOffset.z);
    camera.up.set(0, 1, 0);
    camera.update();
  }

  @Override
  protected void updateWallpaper(float delta) {
    super.updateWallpaper(delta);
    checkIfLoaded();
    if (!loaded) {
      return;
    }

    time += delta;

    tweenAod.update(delta);
    tweenUnlocked.update(delta);
    updateNotifications(delta);
    touchController.update(delta, raycaster.getPoint(), touchW);
    updateSwipe();
    updateCamera();

    lineWidth = config.lineWidth;
    aodF = tweenAod.getValue();
    lockF = 1f - tweenUnlocked.getValue();

    // Both light transforms are lerped by aodF between their interactive and AOD spherical
    // settings, then converted to cartesian for the shader.
    aodLTransform.lerp(config.aodLInteractive, config.aodLAOD, aodF);
    aodL2Transform.lerp(config.aodL2Interactive, config.aodL2AOD, aodF);

    aodL.set(aodLTransform.getCartesianCoordinates());
    aodL2.set(aodL2Transform.getCartesianCoordinates());

    // Keeps the AOD wakelock held while the aod transition has not reached 1.
    holdWakelockAOD(aodF < 1);
  }

  /**
   * Snaps values within 0.001 of 0 or 1 to those ends, so the easings in updateSwipe stop exactly.
   */
  private float roundValue(float value) {
    if (Math.abs(0 - value) < 0.001) return 0;
    if (Math.abs(1 - value) < 0.001) return 1;
    return value;
  }

  /**
   * Sends the uniforms shared by the line and point shaders; it must be called between begin and
   * end on the given shader.
   */
  private void updateCommonShaderProps(ShaderProgram shaderInstance) {
    shaderInstance.setUniformMatrix("modelViewMatrix", camera.view);
    shaderInstance.setUniformMatrix("projectionViewMatrix", camera.combined);
    shaderInstance.setUniformf("time", (float) time);
    shaderInstance.setUniformf("turbulence", turbulence);
    shaderInstance.setUniformf("F1", force.x, force.y, force.z, forceW);
    shaderInstance.setUniformf("F2", force2.x, force2.y, force2.z, forceW);
    shaderInstance.setUniformf("F3", force3.x, force3.y, force3.z, forceW);
    shaderInstance.setUniformf("swipe", swipeP.x, swipeP.y, swipeP.z, swipeAF);
    shaderInstance.setUniform4fv("touch", touchController.getPoints(), 0, TOUCH_POINTS * 4);
    shaderInstance.setUniformf("notF", notificationF);
    shaderInstance.setUniformf("zoomOffset", distToCameraOffset);
    shaderInstance.setUniformMatrix("swipeRotation", swipeRotationMatrix);
    shaderInstance.setUniformMatrix("counterSwipe", counterSwipeRotationMatrix);
  }

  /**
   * Written in updateCamera and sent as the "zoomOffset" uniform.
   */
  private float distToCameraOffset;

  @Override
  protected int renderWallpaper() {
    super.renderWallpaper();
    if (!loaded) {
      Gdx.gl.glClearColor(0, 0, 0, 1);
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
      return 60;
    }

    Gdx.gl.glClearColor(0, 0, 0, 1);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

    // Draw background
    bgShader.begin();
    bgShader.setUniformf("notF", notificationF);
    bgShader.setUniformf("aodF", aodF);
    bg.render(bgShader, GL20.GL_TRIANGLES);
    bgShader.end();

    // Draw geo
    Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);

    Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
    Gdx.gl.glEnable(GL20.GL_CULL_FACE);

    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    float iDensity = pixelDensity;
    float lWAdjusted = lineWidth * iDensity;
    // Line width is in pixels scaled by density: lineWidth 2 at density 3 gives 6.
    Gdx.gl.glLineWidth(lWAdjusted);

    shader.begin();
    updateCommonShaderProps(shader);
    // Outside aod, alpha rises with notificationF from 0.63 up to 0.93.
    shader.setUniformf("globalAlpha", !aod ? 0.63f + (notificationF * 0.3f) : 0.63f);
    shader.setUniformf("lockF", lockF);
    shader.setUniformf("aodF", aodF);
    shader.setUniformf("aodL", aodL.x, aodL.y, aodL.z);
    shader.setUniformf("aodL2", aodL2.x, aodL2.y, aodL2.z);
    lines.render(shader, GL20.GL_LINES);
    shader.end();

    // Dots are skipped in aod, when lockF is at least 0.999, or when dotSizeMax is not positive;
    // depth is cleared again so the dots draw over the lines, fading in as 1 - lockF.
    if (lockF < 0.999 && !aod && config.dotSizeMax > 0) {
      Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);
      pointsShader.begin();
      pointsShader.setUniformf("resolution", screenSize.getWidth(), screenSize.getHeight());
      pointsShader.setUniformf("globalAlpha", (1f - lockF));
      updateCommonShaderProps(pointsShader);
      points.render(pointsShader, GL20.GL_TRIANGLES);
      pointsShader.end();
    }

    setupColor();

    // Resets GL state so later drawing starts from the defaults.
    Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
    Gdx.gl.glDisable(GL20.GL_CULL_FACE);
    Gdx.gl.glDisable(GL20.GL_BLEND);

    return checkRequiredFPS();
  }

  /**
   * Gives 60 fps while touching, scrolling or tweening, and 18 when idle or in power save; a zoom
   * strictly between 0 and 1 overrides both with 30, even in power save.
   */
  private int checkRequiredFPS() {
    int fps = 60;

    if (isPowerSave()
        || !(touchController.isTouching()
            || pageSwipeController.isScrollAnimating(0.03f)
            || notificationTween.isAnimating()
            || tweenUnlocked.isAnimating()
            || tweenAod.isAnimating())) {
      fps = 18;
    }

    if (zoom > 0.001 && zoom < 0.999) {
      fps = 30;
    }

    return fps;
  }

  @Override
  protected void scrollChange(float pOffset) {
    super.scrollChange(pOffset);
  }

  @Override
  protected Texture getFallbackTexture() {
    return new Texture(Gdx.files.internal(getFallbackPath()));
  }

  @Override
  public void userPresenceChange(String newPresence, String oldPresence, boolean animate) {
    super.userPresenceChange(newPresence, oldPresence, animate);
    if (!loaded) {
      return;
    }
    float duration = 1.5f;
    float durationAOD = 2.5f;
    float delay = 0f;
    float tgtAOD = 0f;
    float tgtLockF = 0f;
    boolean animateUpdate = animate;

    TweenController.Easing easing = TweenController.Easing.QUAD_OUT;

    switch (newPresence) {
      case "unlocked":
        aod = false;
        tgtLockF = 1f;
        break;
      case "aod":
        aod = true;
        tgtAOD = 1f;
        duration = 1f;
        clearNotification();
        break;
      case "locked":
        aod = false;
        tgtAOD = 0f;
        duration = 1f;
        break;
      case "off":
        animateUpdate = !isPaused;
        delay = (animateUpdate) ? 0.2f : 0f;
        aod = true;
        tgtAOD = 1f;
        time = 0;
        clearNotification();
        break;
      default:
        break;
    }

    if (!animateUpdate) {
      tweenAod.set(tgtAOD);
      tweenUnlocked.set(tgtLockF);
    } else {
      tweenAod.to(tgtAOD, durationAOD, delay, easing);
      tweenUnlocked.to(tgtLockF, duration, delay, easing);
    }

    presence = newPresence;
  }

  /**
   * A sphere hit gives full touch weight. A miss halves the weight, moves every plane vertex to
   * the z of the raycaster's current point, and returns whether that plane is hit instead.
   */
  private boolean updateTouch(int screenX, int screenY) {
    boolean sphere = raycaster.intersectSphere(screenX, screenY, uiDummy);

    touchW = sphere ? 1 : 0.5f;

    if (!sphere) {
      plane[17] = raycaster.getPoint().z;
      plane[14] = raycaster.getPoint().z;
      plane[11] = raycaster.getPoint().z;
      plane[8] = raycaster.getPoint().z;
      plane[5] = raycaster.getPoint().z;
      plane[2] = raycaster.getPoint().z;
      return raycaster.intersectPlane(screenX, screenY, plane);
    } else {
      return true;
    }
  }

  @Override
  public void screenOrientationChange(ScreenRotationController.ScreenRotation screenRotation) {
    super.screenOrientationChange(screenRotation);
  }

  @Override
  public void previewStateChange(boolean newState) {
    super.previewStateChange(newState);
    if (!isInitialized()) {
      return;
    }

    changeConfig(getColorIndex(isPreview));
  }

  @Override
  public void updateZoomLevel(float newZoom) {
    zoom = newZoom;
    zoomOffset = BaseMathUtils.map(newZoom, 0f, 1, startZoomOffset, endZoomOffset);
  }

  @Override
  public void onNewNotification(int color) {
    if ("unlocked".equals(presence) || "locked".equals(presence)) {
      lastNotification = SystemClock.elapsedRealtime();
      notification = true;
      notificationTween.to(1, 8, TweenController.Easing.EXPO_OUT);
    }
  }

  @Override
  public boolean darkText() {
    return true;
  }

  @Override
  public boolean darkTheme() {
    return false;
  }

  @Override
  public boolean isThemeChangeApplied() {
    return false;
  }

  protected abstract WallpaperColors onComputeWallpaperColors(int colorSelection);

  protected abstract ColorChipsRowBuilder.ColorOption[] getColorOptions();

  @Override
  public Color mainWallpaperColor() {
    // Colors are recomputed on each call from the index for the current preview state.
    return onComputeWallpaperColors(getColorIndex(isPreview)).getPrimaryColor();
  }

  @Override
  public Color secondaryWallpaperColor() {
    return onComputeWallpaperColors(getColorIndex(isPreview)).getSecondaryColor();
  }

  @Override
  public Color tertiaryWallpaperColor() {
    return onComputeWallpaperColors(getColorIndex(isPreview)).getTertiaryColor();
  }

  /**
   * Only swaps the reference: colors update at the next setupColor, while shader defines and the
   * meshes built at load stay as they were.
   */
  private void changeConfig(int colorSelection) {
    config = getConfig(colorSelection);
  }

  /**
   * Loads the preview or non-preview preference set, then reads "COlOR_INDEX", defaulting to 0.
   */
  private int getColorIndex(boolean preview) {
    preferences.load(preview);
    return preferences.getInt("COlOR_INDEX", 0);
  }

  /**
   * Writes the key before saving into the chosen preview or non-preview set.
   */
  private void saveColorIndex(int newColorSelection, boolean preview) {
    preferences.putInt("COlOR_INDEX", newColorSelection);
    preferences.save(preview);
  }

  @Override
  public IntentFilter getSliceIntentFilter() {
    // The action is the package name plus ".action.SET_COLOR".
    return new IntentFilter(context.getPackageName() + ".action.SET_COLOR");
  }

  @Override
  public void onSliceConfig(Intent intent) {
    if (!isInitialized()) {
      return;
    }

    if (intent != null && intent.hasExtra("extra_color_index")) {
      int newColorSelection = intent.getIntExtra("extra_color_index", 0);
      changeConfig(newColorSelection);
      saveColorIndex(newColorSelection, /*preview=*/ true);
      notifyWallpaperColorsChanged(/*preview=*/ true);
    }
  }

  /**
   * Registered only after loading. It handles only pointer 0, and every handler ignores input in
   * power save.
   */
  private class TouchInteraction extends InputAdapter {
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer) {
      if (isPowerSave()) {
        return false;
      }

      if (pointer > 0) return false;

      // startedSwipe resets only when no scroll animates or more than 600 ms have passed, so rapid
      // swipes keep comparing against the first gesture's offset.
      if (!pageSwipeController.isScrollAnimating()
          || SystemClock.elapsedRealtime() - lastSwipe > 600) {
        startedSwipe = pageSwipeController.getPageOffset();
        lastSwipe = SystemClock.elapsedRealtime();
      }

      // Consumes the event only when the sphere or the fallback plane is hit.
      if (updateTouch(screenX, screenY)) {
        touchController.addTouchPoint(raycaster.getPoint());
        return true;
      }

      return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer) {
      if (isPowerSave()) {
        return false;
      }

      if (pointer > 0) return false;
      // Always returns false, leaving the event to other processors.
      touchController.disableTouch(isPreview);

      return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
      if (isPowerSave()) {
        return false;
      }

      if (pointer > 0) return false;

      // Drags only refresh the raycaster's point; touchController reads it in the next
      // updateWallpaper.
      return updateTouch(screenX, screenY);
    }
  }
}
