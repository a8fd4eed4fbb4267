/*
 * Draws a live wallpaper of three bubbles with libGDX in up to three passes: a background plane,
 * the bubble mesh and, while camTween is above zero, a composite pass that draws the off-screen
 * framebuffer through the comp shader. Each frame updateWallpaper advances the tweens, copies
 * their values into aodF, lockF and notF, then runs the gyro, physics, camera and light updates,
 * and renderWallpaper uploads the results as uniforms. Presence, charging, notification, slice and
 * preview events only change mode, retarget tweens or swap the config; a config swap sets
 * configChange so the shaders are rebuilt at the next render. initialize must run before any
 * update or render, and only clearing happens until the sphere texture has loaded.
 */
package com.google.pixel.livewallpaper.delight;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.controllers.GyroController;
import com.google.pixel.livewallpaper.delight.config.DelightEngineConfig;
import com.google.pixel.livewallpaper.delight.core.BubblesMeshGenerator;
import com.google.pixel.livewallpaper.delight.core.Physics;
import com.google.pixel.livewallpaper.inlinecontrol.SliceConfigProcessor;
import com.google.pixel.livewallpaper.input.InputAdapter;
import com.google.pixel.livewallpaper.interfaces.WallpaperColorProcessor;
import com.google.pixel.livewallpaper.interfaces.WallpaperThemeProcessor;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.ui.Raycaster;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.view.BaseWallpaperEngine;
import com.google.pixel.livewallpaper.view.controller.NotificationsController;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;
import com.google.pixel.livewallpaper.view.interfaces.NotificationListener;

public abstract class DelightEngine extends BaseWallpaperEngine
    implements NotificationListener,
        WallpaperThemeProcessor,
        WallpaperColorProcessor,
        SliceConfigProcessor {

  private static final String TAG = DelightEngine.class.toString();

  protected Color accentColor;
  protected Vector3 accentLight;
  protected Color activeColor;
  private Mesh bg;
  private ShaderProgram bgShader;
  private Vector3 bounds;
  private Mesh bubbles;
  protected Vector3 camTarget;
  protected PerspectiveCamera camera;
  private ShaderProgram comp;
  private FrameBuffer fbo;
  private GyroController gyroController;
  protected long lastNotification;
  private Texture lightmap;
  private TouchInteraction listener;
  private AssetManager manager;
  private float[] matrices;
  private float maxRadius;
  protected Color notColor;
  protected Vector3 notLight;
  private float[] particles;
  protected Physics phy;
  private float[] plane;
  private Raycaster raycaster;
  private ShaderProgram shader;
  /**
   * Seconds summed from frame deltas once loading is done; reset to 0 when the screen turns off,
   * which restarts the orbit of notLight.
   */
  double time;
  private float zDepth;
  /**
   * Last value from updateZoomLevel; checkRequiredFPS reads it to cap the frame rate during a
   * partial zoom.
   */
  float zoom;
  private boolean loaded = false;
  /**
   * Set by changeConfig and cleared in renderWallpaper after the shaders are rebuilt from the new
   * config.
   */
  private boolean configChange = false;
  private boolean usingGyro = false;
  protected float notF = 0;
  float accentF = 1;
  protected boolean notification = false;
  /**
   * 1 minus tweenUnlocked, so it is 1 while locked and 0 once the unlock tween ends.
   */
  private float lockF = 0;
  /**
   * Touch strength that moves toward 1 while a finger is down and back toward 0 after; the shader
   * gets it in the touch uniform.
   */
  private float weight = 0;
  private boolean touch = false;
  /**
   * 0 is the resting state, 1 is entered through mod (charging) and 2 is used for AOD and screen
   * off; mod and release both leave mode 2 alone.
   */
  protected int mode = 0;
  private float aodF = 0;
  /**
   * Multiplies zDepth in updateCamera; it runs from startZoomOffset to endZoomOffset as zoom goes
   * from 0 to 1.
   */
  private float zoomOffset = 1;

  /**
   * Marks that the one-time charging check on the first non-preview show has run; unrelated to
   * isInitialized().
   */
  private boolean initialized = false;
  protected final Context context;
  private final CustomizedSharedPreferences preferences;
  private DelightEngineConfig config;
  private final float startZoomOffset;
  private final float endZoomOffset;
  /**
   * Touch target eased toward the raycaster hit, so the bubbles follow a drag smoothly.
   */
  private Vector3 point;
  protected Vector3 gyroF;
  /**
   * tmpColor and the four vectors below are scratch values reused by onNewNotification, so a
   * notification allocates no objects.
   */
  private Color tmpColor;
  private Vector3 tmpColVec3;
  private Vector3 tmpColR;
  private Vector3 tmpColG;
  private Vector3 tmpColB;
  TweenController tweenAod;
  TweenController tweenUnlocked;
  protected TweenController notificationTween;
  TweenController camTween;
  TweenController swipeTween;
  private NotificationsController notificationsController;

  public DelightEngine(Context context, WallpaperColors wallpaperColors) {
    super();
    this.context = context;
    this.preferences = new CustomizedSharedPreferences(context, getSharedPrefKey());
    // The constructor reads the non-preview color index; later config swaps do not touch the zoom
    // offsets, which are final.
    this.config = getConfig(getColorIndex(false));
    if (config instanceof ZoomLevelOffset) {
      ZoomLevelOffset zoomLevelConfigWrapper = (ZoomLevelOffset) config;
      this.startZoomOffset = zoomLevelConfigWrapper.getStartOffset();
      this.endZoomOffset = zoomLevelConfigWrapper.getEndOffset();
    } else {
      this.startZoomOffset = 1;
      this.endZoomOffset = 1;
    }
    this.zoomOffset = startZoomOffset;

    point = new Vector3();
    gyroF = new Vector3();

    tmpColor = new Color();
    tmpColVec3 = new Vector3();
    tmpColR = new Vector3();
    tmpColG = new Vector3();
    tmpColB = new Vector3();

    tweenAod = new TweenController();
    tweenUnlocked = new TweenController();
    // Starts outside AOD and unlocked, so aodF and lockF are both 0 until userPresenceChange says
    // otherwise.
    tweenAod.set(0f);
    tweenUnlocked.set(1f);
    notificationTween = new TweenController();
    notificationTween.set(0f);

    camTween = new TweenController();
    camTween.setTween(0, 1, 6f, 0f, TweenController.Easing.EXPO_IN_OUT);
    swipeTween = new TweenController();
    swipeTween.setTween(0, 1, 2f, 0f, TweenController.Easing.EXPO_OUT);
    this.notificationsController = new NotificationsController(context, this);
    setWallpaperColors(wallpaperColors);
    setSliceConfigProcessor(this);
  }

  @Override
  public void create() {
    super.create();
  }

  @Override
  protected void resizeWallpaper(int width, int height) {
    super.resizeWallpaper(width, height);
    camera.viewportWidth = width;
    camera.viewportHeight = height;
    // Landscape brings the camera closer (950) than portrait (1600, the same as the starting
    // camera z); updateCamera scales this by zoomOffset.
    zDepth = (width > height) ? 950.0f : 1600.0f;
    camera.update();

    // The framebuffer is recreated at the new size because the composite pass samples it across
    // the full screen; this needs initialize to have created fbo.
    fbo.dispose();
    fbo = new FrameBuffer(Pixmap.Format.RGBA8888, width, height, true);
  }

  @Override
  public void pause() {
    super.pause();
  }

  @Override
  public synchronized void resume() {
    super.resume();
    if (!isInitialized()) {
      return;
    }
    // gyroController only exists after initialize, hence the guard above.
    gyroController.reset();
  }

  @Override
  public synchronized void dispose() {
    super.dispose();
    // The touch listener is registered only once the texture has loaded, so it is removed only in
    // that case.
    if (loaded) {
      removeInputProcessor(listener);
    }
    if (camTween != null) {
      camTween.stop();
    }
    if (manager != null) {
      // Disposing the AssetManager also disposes the textures it loaded, which covers lightmap.
      manager.dispose();
    }
    if (fbo != null) {
      fbo.dispose();
    }
    if (bg != null) {
      bg.dispose();
    }
    if (bubbles != null) {
      bubbles.dispose();
    }
    if (shader != null) {
      shader.dispose();
    }
    if (comp != null) {
      comp.dispose();
    }
    if (bgShader != null) {
      bgShader.dispose();
    }
    if (phy != null) {
      phy.dispose();
    }
    if (notificationsController != null) {
      notificationsController.dispose();
    }
    clearSliceConfigProcessor();
  }

  @Override
  protected void initialize() {
    super.initialize();

    gyroController = new GyroController(GyroController.Mode.RELATIVE);
    gyroController.setGyroParams(20.0f, 7.0f, 0.005f, 1.0f);
    gyroController.setScreenRotation(getScreenOrientation());

    notificationsController.resume(true);
    // Starting value only; updateLights sets accentLight again on every frame.
    accentLight = new Vector3(((screenSize.getWidth() / 2.0f) - 200.0f), -100.0f, 50.0f);
    notLight = new Vector3();
    setupColor();
    setupShader();

    // The same plane mesh, scaled by 2 in x and y, is drawn by both the background pass and the
    // composite pass.
    bg = PlaneConstructor.generatePlane(1.0f, 1.0f, 16, 16);
    bg.scale(2.0f, 2.0f, 1.0f);
    maxRadius = config.maxRadius;
    // Physics volume: the screen size in x and y and a depth of 800.
    bounds = new Vector3(screenSize.getWidth(), screenSize.getHeight(), 800.0f);

    // Two triangles, six xyz vertices, covering the bounds rectangle; for a 1080-pixel width x
    // runs from -540 to 540. updateTouch replaces every z with the eased touch depth and uses the
    // plane as a fallback hit target.
    plane = new float[18];
    plane[0] = -bounds.x / 2;
    plane[1] = bounds.y / 2;
    plane[2] = 0;
    plane[3] = bounds.x / 2;
    plane[4] = bounds.y / 2;
    plane[5] = 0;
    plane[6] = bounds.x / 2;
    plane[7] = -bounds.y / 2;
    plane[8] = 0;
    plane[9] = bounds.x / 2;
    plane[10] = -bounds.y / 2;
    plane[11] = 0;
    plane[12] = -bounds.x / 2;
    plane[13] = -bounds.y / 2;
    plane[14] = 0;
    plane[15] = -bounds.x / 2;
    plane[16] = bounds.y / 2;
    plane[17] = 0;

    phy = new Physics(config, bounds, maxRadius);
    phy.setMode(mode);

    // 3 particles: 4 floats of state and a 4x4 matrix each
    particles = new float[12];
    matrices = new float[48];

    camTarget = new Vector3();
    camera = new PerspectiveCamera(35.0f, screenSize.getWidth(), screenSize.getHeight());
    camera.far = 5000.0f;
    camera.position.set(0, 0, 1600);
    camera.lookAt(camTarget);
    zDepth = camera.position.z;
    // Three bubbles, matching N_PARTICLES in setupShader and the sizes of particles and matrices.
    bubbles = BubblesMeshGenerator.createBubbles(3);

    time = 0;

    // The framebuffer gets a depth buffer because the bubble pass depth-tests while drawing into
    // it.
    fbo =
        new FrameBuffer(
            Pixmap.Format.RGBA8888,
            (int) screenSize.getWidth(),
            (int) screenSize.getHeight(),
            true);

    comp = ShaderUtils.load("delight/comp");

    manager = new AssetManager();
    // The texture loads in the background; checkIfLoaded polls the manager each frame and finishes
    // the setup once it is done.
    manager.load("delight/textures/sphere.jpg", Texture.class);
    raycaster = new Raycaster(camera);
    // Tells observers of the subclass URI to re-read the slice state now that the engine is set
    // up.
    updateSliceCurrentlySet();
  }

  private void setupColor() {
    this.accentColor = new Color(this.config.accentColor);
    this.notColor = new Color(this.config.accentColor);
    this.activeColor = new Color(this.config.accentColor);
  }

  private void setupShader() {
    String defines = "";
    // MODE is 0 for the light theme and 1 for any other theme; only the background vertex source
    // and both bubble sources get these defines.
    defines += "#define MODE " + ((config.theme == DelightEngineConfig.Theme.LIGHT) ? '0' : '1') + "\n";
    defines += "#define N_PARTICLES 3\n";

    String bgVert = ShaderUtils.loadVertexShader("delight/bg");
    String bgFrag = ShaderUtils.loadFragmentShader("delight/bg");
    bgVert = ShaderUtils.replaceShaderMethods(bgVert, defines);
    bgShader = ShaderUtils.load(bgVert, bgFrag);
    // Uniforms that depend only on the config are set once here; the per-frame ones are set in
    // renderWallpaper. This runs again after a config swap, so the base color follows the new
    // config.
    bgShader.begin();
    bgShader.setUniformf(
        "baseColor", config.baseColor.r, config.baseColor.g, config.baseColor.b);
    bgShader.setUniformf("lightStrength", config.lightStrength);
    bgShader.end();

    String vert = ShaderUtils.loadVertexShader("delight/bubbles");
    String frag = ShaderUtils.loadFragmentShader("delight/bubbles");

    vert = ShaderUtils.replaceShaderMethods(vert, defines);
    frag = ShaderUtils.replaceShaderMethods(frag, defines);

    shader = ShaderUtils.load(vert, frag);
    shader.begin();

    shader.setUniformf("maxR", maxRadius);
    shader.setUniformf(
        "baseColor", config.baseColor.r, config.baseColor.g, config.baseColor.b);
    shader.end();
  }

  private void updateSliceCurrentlySet() {
    context
        .getContentResolver()
        .notifyChange(
            getUri(),
            /* ContentObserver= */ null);
  }

  @Override
  protected void processWallpaperApplied() {
    // On apply, the color index chosen in the preview is copied into the non-preview store and
    // then logged.
    int currentPreview = getColorIndex(true);
    saveColorIndex(currentPreview, false);
    StatusLogWrapper.logWallpaper(
        new StatusLogWrapper.WallpaperStats.Builder()
            .setAction(16)
            .setModuleName(StatusLogWrapper.getModuleName(context))
            .setColor(
                StatusLogWrapper.getColor(currentPreview, this.getColorOptions()))
            .build());
  }

  private void updateGyroscope(float delta) {
    // In power save gyroF keeps its last value and the gyro is not polled.
    if (isPowerSave()) {
      return;
    }
    gyroController.updateGyroscope(delta, tweenAod.getValue());
    // The offset axes are swapped: offset y drives x and negated offset x drives y.
    gyroF.x = gyroController.getGyroOffset().y;
    gyroF.y = -gyroController.getGyroOffset().x;

    // In modes 1 and 2 the tilt is zeroed so the bubbles ignore the gyro.
    if (mode > 0) {
      gyroF.set(Vector3.Zero);
    }

    // The squared length is compared with 0.1, a tilt length of about 0.316; falling below it
    // calls restBack once and rising above it arms that call again.
    if (usingGyro && gyroF.len2() < 0.1) {
      usingGyro = false;
      phy.restBack();
    } else if (!usingGyro && gyroF.len2() > 0.1) {
      usingGyro = true;
    }
  }

  private void updatePhysics(float delta) {
    if (touch) {
      // Moves weight 1.6% of the way toward 1 per frame, without using delta: from 0 it goes to
      // 0.016, then about 0.0317.
      weight = (float) (weight + (1.0 - weight) * 0.016f);
    } else {
      weight += 0.016f * -weight;
    }
    // Snaps values within 1e-6 of 0 or 1 so the approach settles exactly.
    weight = roundValue(weight);

    Vector3 p = raycaster.getPoint();
    float ease = 0.04f;
    // Each frame closes 4% of the gap to the raycaster hit.
    point.x += (p.x - point.x) * ease;
    point.y += (p.y - point.y) * ease;
    point.z += (p.z - point.z) * ease;

    // Physics sees the touch weight only while a finger is down; after release weight still decays
    // and goes to the shader.
    phy.update(time, point, touch ? weight : 0.0f, gyroF, delta);

    // Fills particles with 12 floats and matrices with 48, three bubbles each.
    phy.getParticleStates(particles);
    phy.getMatricesFloat(matrices);
  }

  private void checkIfLoaded() {
    manager.update();
    // Runs its body once: loaded gates the rest of the engine, and setWallpaperReady comes only
    // after the texture and the input listener are in place.
    if (manager.getProgress() == 1 && !loaded) {
      lightmap = manager.get("delight/textures/sphere.jpg");
      lightmap.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
      shader.begin();
      lightmap.bind(0);
      shader.setUniformi("lightmap", 0);
      shader.end();
      loaded = true;
      listener = new TouchInteraction();
      setInputProcessor(listener);
      setWallpaperReady();
    }
  }

  private void updateCamera(float delta) {
    camTween.update(delta);

    Vector3 target = phy.getParticleAt(phy.activeParticle).position;
    // Size of the active bubble in world units, its mass times maxRadius.
    float radius = phy.getParticleAt(phy.activeParticle).mass * maxRadius;

    float camProgress = camTween.getValue();
    float zDepthZoomAdjusted = zDepth * zoomOffset;

    camera.position.x = 0.0f;
    camera.position.y = 0.0f;
    // Pulls the camera in by 35% at full camProgress and by up to 100 more with swipe: zDepth
    // 1600, zoomOffset 1, camProgress 1 and swipe 0 give 1600 - 560 = 1040.
    camera.position.z =
        zDepthZoomAdjusted
            - ((0.35f * zDepthZoomAdjusted) * camProgress)
            - (swipeTween.getValue() * 100.0f);

    camTarget.x = 0.0f;
    camTarget.y = 0.0f;
    camTarget.z = 0.0f;

    // In AOD or while locked the camera and target move toward the active bubble, blended by aodF
    // plus lockF capped at 1; the extra 10% on radius keeps the bubble's surface in front of the
    // camera.
    if (aodF > 0.0f || lockF > 0.0f) {
      float w = Math.min(1.0f, aodF + lockF);
      radius *= 1.1f;
      camera.position.x = target.x * w;
      camera.position.y = target.y * w;
      camera.position.z += (phy.getParticleAt(phy.activeParticle).position.z + radius) * w;

      camTarget.x = target.x * w;
      camTarget.y = target.y * w;
      camTarget.z = target.z * w;
    }

    // Roll is set absolutely, not added up: this reads the current roll from the up vector
    // in degrees and rotates by the difference to the target. The target is 45° at full
    // camProgress minus the screen rotation, which is held in radians. For example, camProgress 1
    // and rotation 0 give a 45° roll.
    float camAngle = -(float) Math.atan2(camera.up.x, camera.up.y) * MathUtils.radiansToDegrees;
    float targetAngle = (45.0f * camProgress) - (screenRotation * 180.0f / (float) Math.PI);
    camera.rotate(targetAngle - camAngle, 0f, 0f, 1f);

    camera.lookAt(camTarget);
    camera.update();
  }

  protected void updateLights() {
    Vector3 pos = this.camTarget;
    float camProgress = camTween.getValue();
    // The light orbits at radius 650, shrinking to 350 at full camProgress; the negated abs keeps
    // it at or below the target in y, and the 0.25 rate gives a period of about 25 seconds.
    float lightRadius = 650.0f - (300.0f * camProgress);
    this.notLight.set(
        pos.x + (((float) Math.sin(time * 0.25)) * lightRadius),
        pos.y - Math.abs((((float) Math.cos(time * 0.25)) * lightRadius)),
        pos.z + 100.0f);

    float notF = notificationTween.getValue();
    // Blends from the accent color to the notification color by the tween value; the local notF
    // here hides the field of the same name.
    activeColor.r = accentColor.r + notF * (notColor.r - accentColor.r);
    activeColor.g = accentColor.g + notF * (notColor.g - accentColor.g);
    activeColor.b = accentColor.b + notF * (notColor.b - accentColor.b);

    float swipeValue = swipeTween.getValue();
    // With a 1080-pixel width the accent light x goes from 270 at swipe 0 to -162 at swipe 1.
    float accentX = this.screenSize.getWidth() / 4.0f;
    this.accentLight.set(
        accentX - ((screenSize.getWidth() * swipeValue) * 0.4f),
        -100.0f - (swipeValue * 100.0f),
        (swipeValue * 50.0f) + 50.0f);

    // A notification fades out 10 seconds after the latest one, since onNewNotification resets
    // lastNotification each time.
    if (notification && SystemClock.elapsedRealtime() - lastNotification > 10000) {
      notification = false;
      notificationTween.to(0.0f, 1.0f, TweenController.Easing.LINEAR);
    }
  }

  private void updateState() {
    aodF = tweenAod.getValue();
    lockF = 1.0f - tweenUnlocked.getValue();
    notF = notificationTween.getValue();
  }

  @Override
  protected void updateWallpaper(float delta) {
    super.updateWallpaper(delta);
    // Until loading is done nothing advances, so time and the tweens stay where they are.
    checkIfLoaded();
    if (!loaded) {
      return;
    }

    time += delta;

    // Tweens advance before updateState so that this frame reads their new values.
    swipeTween.update(delta);
    notificationTween.update(delta);
    tweenUnlocked.update(delta);
    tweenAod.update(delta);
    updateState();

    // Order matters: gyroF feeds physics, the physics positions feed the camera, and camTarget
    // feeds the lights.
    updateGyroscope(delta);
    updatePhysics(delta);
    updateCamera(delta);
    updateLights();
    // The argument is true until the AOD tween reaches 1.
    holdWakelockAOD(aodF < 1.0f);
  }

  private float roundValue(float v) {
    if (Math.abs(0 - v) < 1e-6) {
      return 0;
    }
    if (Math.abs(1 - v) < 1e-6) {
      return 1;
    }
    return v;
  }

  protected void mod() {
    // Only mode 0 can enter mode 1; AOD and off keep mode 2, and a repeat call does nothing.
    if (mode == 2) {
      return;
    }
    if (mode == 1) {
      return;
    }
    mode = 1;
    phy.setMode(1);
    camTween.to(1f, 4f, DelightEngineConfig.MOD_EASING);
  }

  protected void release() {
    release(false);
  }

  private void release(boolean noAni) {
    // Only mode 1 returns to 0; noAni snaps camTween to 0 instead of tweening over 4 seconds.
    if (mode == 2) {
      return;
    }
    if (mode == 0) {
      return;
    }
    mode = 0;
    phy.setMode(0);
    if (!noAni) {
      camTween.to(0f, 4f, DelightEngineConfig.MOD_EASING);
    } else {
      camTween.set(0);
    }
  }

  @Override
  protected int renderWallpaper() {
    super.renderWallpaper();
    // Before loading only a black clear is drawn, at 60 fps.
    if (!loaded) {
      Gdx.gl.glClearColor(0, 0, 0, 1);
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
      return 60;
    }

    // Shaders are rebuilt here, where GL rendering happens, rather than in changeConfig.
    if (configChange) {
      shader.dispose();
      bgShader.dispose();
      setupShader();
      configChange = false;
    }

    // The scene goes off screen only while camTween is above zero; at 0 it draws straight to the
    // screen and the composite pass is skipped.
    if (camTween.getValue() > 0) {
      fbo.begin();
    }
    Gdx.gl.glClearColor(0.88f, 0.88f, 0.88f, 1.0f);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

    bgShader.begin();
    bgShader.setUniformf(
        "accentLight",
        accentLight.x,
        accentLight.y,
        accentLight.z,
        config.lightStrength * accentF);
    bgShader.setUniformf("accentColor", accentColor.r, accentColor.g, accentColor.b);
    bgShader.setUniformf("bounds", screenSize.getWidth() / 2.0f, screenSize.getHeight() / 2.0f, 200f);
    bgShader.setUniformf("aodF", aodF);
    bgShader.setUniformf("rotation", screenRotation);
    bgShader.setUniformf("swipeF", swipeTween.getValue());
    bg.render(bgShader, GL20.GL_TRIANGLES);
    bgShader.end();

    // The depth buffer is cleared again so the background cannot hide the bubbles.
    Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);

    Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
    Gdx.gl.glEnable(GL20.GL_CULL_FACE);
    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

    shader.begin();
    // Uploaded as three vec4 values and three mat4 values, one of each per bubble.
    shader.setUniform4fv("particles", particles, 0, particles.length);
    shader.setUniformMatrix4fv("localMatrix", matrices, 0, matrices.length);
    shader.setUniformf("cameraPosition", camera.position.x, camera.position.y, camera.position.z);
    shader.setUniformf("touch", point.x, point.y, point.z, weight);
    shader.setUniformf("time", (float) time);
    shader.setUniformf("accentLight", accentLight.x, accentLight.y, accentLight.z, accentF);
    shader.setUniformf("accentColor", accentColor.r, accentColor.g, accentColor.b);
    shader.setUniformf("notLight", notLight.x, notLight.y, notLight.z, notF);
    shader.setUniformf("notColor", activeColor.r, activeColor.g, activeColor.b);
    shader.setUniformf("aodF", aodF);
    shader.setUniformf("aodLTrans", config.aodLTransform);
    shader.setUniformf("lockF", lockF);

    // The index of the active bubble goes into the int uniform aod.
    shader.setUniformi("aod", phy.activeParticle);
    shader.setUniformf("modP", camTween.getValue());
    shader.setUniformf("resolution", screenSize.getWidth(), screenSize.getHeight());

    // Unit 0 is bound again each frame because the composite pass binds the framebuffer texture to
    // the same unit.
    lightmap.bind(0);
    shader.setUniformi("lightmap", 0);

    shader.setUniformMatrix("projectionViewMatrix", camera.combined);
    bubbles.render(shader, GL20.GL_TRIANGLES);
    shader.end();

    Gdx.gl.glDisable(GL20.GL_BLEND);
    Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
    Gdx.gl.glDisable(GL20.GL_CULL_FACE);

    if (camTween.getValue() > 0) {
      fbo.end();
      // Screen position of the camera target, handed to the composite shader as focus.
      Vector3 focus = camera.project(camTarget);
      Gdx.gl.glClearColor(0.88f, 0.88f, 0.88f, 1.0f);
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

      comp.begin();
      Texture tex = fbo.getColorBufferTexture();
      tex.bind(0);
      comp.setUniformi("scene", 0);
      comp.setUniformf("modF", camTween.getValue());
      comp.setUniformf("resolution", screenSize.getWidth(), screenSize.getHeight());
      comp.setUniformf("focus", focus.x, focus.y);
      bg.render(comp, GL20.GL_TRIANGLES);
      comp.end();
    }

    return checkRequiredFPS();
  }

  private int checkRequiredFPS() {
    int fps = 60;
    // Drops to 18 fps in power save or when nothing moves: no touch, weight under 0.05, no running
    // tweens and little tilt.
    if (isPowerSave()
        || (!touch
            && weight < 0.05f
            && !camTween.isAnimating()
            && !swipeTween.isAnimating()
            && gyroF.len2() < 0.1
            && !notificationTween.isAnimating()
            && !tweenUnlocked.isAnimating()
            && !tweenAod.isAnimating())) {
      // Reduce fps when not in use.
      fps = 18;
    }
    // Any partial zoom forces 30 fps over both cases above, so zoom 0.5 gives 30 even while
    // touching.
    if (zoom > 0.001 && zoom < 0.999) {
      fps = 30;
    }
    return fps;
  }

  @Override
  protected void scrollChange(float offset) {
    super.scrollChange(offset);
    // The swipe tween eases to the new offset over 1.5 seconds; updateCamera, updateLights and the
    // background shader read it.
    swipeTween.to(offset, 1.5f, TweenController.Easing.EXPO_OUT);
  }

  @Override
  protected Texture getFallbackTexture() {
    return new Texture(Gdx.files.internal(getFallbackPath()));
  }

  @Override
  public void userPresenceChange(String newState, String prevState, boolean ani) {
    super.userPresenceChange(newState, prevState, ani);
    if (!isLoaded()) {
      return;
    }
    float aodFALvl = 0;
    float unlockedFALvl = 0;
    float duration = 1.5f;
    float delay = 0.0f;
    TweenController.Easing easing = TweenController.Easing.QUAD_OUT;
    // Targets per state: aod gives aodF 1, locked gives aodF 0 with lockF 1, unlocked clears both,
    // off gives aodF 1 with a 0.2 second delay when animated.
    switch (newState) {
      case "aod":
        // release runs before mode becomes 2, since release ignores mode 2; this snaps the camera
        // out of mode 1.
        release(true);
        this.mode = 2;
        phy.setMode(2);
        aodFALvl = 1;
        break;
      case "locked":
        release(true);
        this.mode = 0;
        phy.setMode(0);
        break;
      case "unlocked":
        aodFALvl = 0;
        unlockedFALvl = 1;
        // When unlocked while charging, the engine enters mode 1 directly instead of through mod.
        if (isCharging()) {
          this.mode = 1;
          phy.setMode(1, false);
          camTween.to(1f, 4f, DelightEngineConfig.MOD_EASING);
        } else {
          phy.setMode(0);
          this.mode = 0;
          release(true);
        }
        touch = false;
        break;
      case "off":
        release(true);
        // Off animates only while not paused, so a paused engine jumps straight to the AOD values.
        ani = !isPaused;
        delay = ani ? 0.2f : 0f;
        this.mode = 2;
        phy.setMode(2);
        aodFALvl = 1.0f;
        this.time = 0.0;
        break;
      default:
        break;
    }

    // Without animation the tweens jump to the targets; otherwise they run 1.5 seconds with
    // quad-out easing.
    if (!ani) {
      tweenAod.set(aodFALvl);
      tweenUnlocked.set(unlockedFALvl);
    } else {
      tweenAod.to(aodFALvl, duration, delay, easing);
      tweenUnlocked.to(unlockedFALvl, duration, delay, easing);
    }
  }

  private boolean updateTouch(int screenX, int screenY) {
    // Bubbles are tested first; on a miss the fallback plane is moved to the current eased depth
    // so a drag stays in the bubbles' plane.
    boolean ret = raycaster.intersectSpheres(screenX, screenY, phy.dummies);
    if (!ret) {
      plane[2] = point.z;
      plane[5] = plane[2];
      plane[8] = plane[5];
      plane[11] = plane[8];
      plane[14] = plane[11];
      plane[17] = plane[14];
      ret = raycaster.intersectPlane(screenX, screenY, plane);
    }
    return ret;
  }

  @Override
  public void screenOrientationChange(ScreenRotationController.ScreenRotation currentRotation) {
    super.screenOrientationChange(currentRotation);
    if (gyroController != null) {
      gyroController.setScreenRotation(currentRotation);
    }
  }

  @Override
  public void previewStateChange(boolean isPreview) {
    super.previewStateChange(isPreview);
    if (!isInitialized()) {
      return;
    }
    // Reloads the config from the preview or non-preview color index to match what is shown.
    changeConfig(getColorIndex(isPreview));
    // On the first non-preview show, a device already charging enters mode 1 at once rather than
    // waiting for a charging event.
    if (!isPreview && !initialized) {
      if (isCharging()) {
        mod();
      }
      initialized = true;
    }
  }

  @Override
  public void updateZoomLevel(float zoom) {
    this.zoom = zoom;
    // When the config has no zoom offsets both ends are 1, so zoom has no effect on the camera
    // distance.
    this.zoomOffset = BaseMathUtils.map(zoom, 0.0f, 1.0f, startZoomOffset, endZoomOffset);
  }

  @Override
  public void chargingStateChange(boolean charging) {
    super.chargingStateChange(charging);
    if (!loaded) {
      return;
    }
    // Only works after loading, and mod does nothing in AOD or off.
    if (charging) {
      mod();
    } else {
      release();
    }
  }

  private void col2vec(Color col, Vector3 v) {
    v.set(col.r, col.g, col.b);
  }

  @Override
  public void onNewNotification(int color) {
    // Notifications are ignored in AOD and off.
    if (mode == 2) {
      return;
    }

    Color.argb8888ToColor(tmpColor, color);
    col2vec(tmpColor, tmpColVec3);
    col2vec(config.redNotColor, tmpColR);
    col2vec(config.greenNotColor, tmpColG);
    col2vec(config.blueNotColor, tmpColB);

    Console.log(TAG, "Notification: " + tmpColor.toString());
    // Squared RGB distance from the notification color to each of the three config colors; sub
    // changes the scratch vectors, which is fine because they are set again on each call.
    float dR = tmpColR.sub(tmpColVec3).len2();
    float dG = tmpColG.sub(tmpColVec3).len2();
    float dB = tmpColB.sub(tmpColVec3).len2();

    // The nearest color wins; on a tie the later checks overwrite, so blue beats green and green
    // beats red.
    if (dR <= dG && dR <= dB) {
      this.notColor.set(config.redNotColor);
    }
    if (dG <= dR && dG <= dB) {
      this.notColor.set(config.greenNotColor);
    }
    if (dB <= dG && dB <= dR) {
      this.notColor.set(config.blueNotColor);
    }

    // Restarts the 10-second fade timer checked in updateLights and fades the blend in over 1
    // second.
    lastNotification = SystemClock.elapsedRealtime();
    notification = true;
    notificationTween.to(1.0f, 1.0f, TweenController.Easing.LINEAR);
  }

  @Override
  public boolean darkText() {
    // A light theme means dark text.
    return config.theme == DelightEngineConfig.Theme.LIGHT;
  }

  @Override
  public boolean darkTheme() {
    return config.theme == DelightEngineConfig.Theme.DARK;
  }

  @Override
  public android.graphics.Color mainWallpaperColor() {
    // The colors are computed on each call from the index for the current preview state.
    return onComputeWallpaperColors(getColorIndex(isPreview)).getPrimaryColor();
  }

  @Override
  public android.graphics.Color secondaryWallpaperColor() {
    return onComputeWallpaperColors(getColorIndex(isPreview)).getSecondaryColor();
  }

  @Override
  public android.graphics.Color tertiaryWallpaperColor() {
    return onComputeWallpaperColors(getColorIndex(isPreview)).getTertiaryColor();
  }

  private void changeConfig(int currentColorIndx) {
    this.config = getConfig(currentColorIndx);
    setupColor();
    // Colors change at once, but the shaders wait for the next render through configChange.
    configChange = true;
  }

  private int getColorIndex(boolean isPreview) {
    // Loads the preview or the non-preview store first, so the read comes from the chosen store;
    // missing values fall back to 0.
    preferences.load(isPreview);
    int currentColorIndx = preferences.getInt("COlOR_INDEX", 0);
    return currentColorIndx;
  }

  private void saveColorIndex(int newColorIndx, boolean isPreview) {
    preferences.putInt("COlOR_INDEX", newColorIndx);
    preferences.save(isPreview);
  }

  @Override
  public IntentFilter getSliceIntentFilter() {
    return new IntentFilter(context.getPackageName() + ".action.SET_COLOR");
  }

  @Override
  public void onSliceConfig(Intent intent) {
    if (!isInitialized()) {
      return;
    }
    // An intent without the extra is ignored; the new index goes into the preview store only, and
    // processWallpaperApplied later copies it to the non-preview store.
    if (intent != null && intent.hasExtra("extra_color_index")) {
      int newColorIndx = intent.getIntExtra("extra_color_index", 0);
      changeConfig(newColorIndx);
      saveColorIndex(newColorIndx, /* isPreview= */ true);
      notifyWallpaperColorsChanged(/* isPreview= */ true);
    }
  }

  @Override
  public boolean isThemeChangeApplied() {
    int currentWallpaper = getColorIndex(/* isPreview= */ true);
    int currentPreview = getColorIndex(/* isPreview= */ false);
    // True only when the two stored indices differ and their configs have different themes.
    return isTextColorChanged(currentWallpaper, currentPreview);
  }

  private boolean isTextColorChanged(int currentWallpaper, int currentPreview) {
    if (currentWallpaper == currentPreview) {
      return false;
    }
    DelightEngineConfig.Theme currentWallpaperTheme = getConfig(currentWallpaper).theme;
    DelightEngineConfig.Theme currentPreviewTheme = getConfig(currentPreview).theme;
    return !currentWallpaperTheme.equals(currentPreviewTheme);
  }

  protected abstract ColorChipsRowBuilder.ColorOption[] getColorOptions();

  protected abstract DelightEngineConfig getConfig(int colorIndex);

  protected abstract String getFallbackPath();

  protected abstract String getSharedPrefKey();

  protected abstract Uri getUri();

  protected abstract WallpaperColors onComputeWallpaperColors(int colorIndex);


  private class TouchInteraction extends InputAdapter {
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer) {
      // In power save touch events are ignored and the touch flag is left as it was.
      if (isPowerSave()) {
        return false;
      }
      touch = true;

      // A hit on a bubble or on the plane sets touchMode 0 and consumes the event; a miss sets
      // touchMode 1 and lets it pass on.
      if (updateTouch(screenX, screenY)) {
        phy.touchMode = 0;
        return true;
      } else {
        phy.touchMode = 1;
      }
      return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer) {
      if (isPowerSave()) {
        return false;
      }
      // Clears touch, so weight starts to decay; the event is never consumed.
      touch = false;
      return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
      if (isPowerSave()) {
        return false;
      }
      // Drags move only the raycaster target, and updatePhysics eases point toward it.
      return updateTouch(screenX, screenY);
    }
  }
}
