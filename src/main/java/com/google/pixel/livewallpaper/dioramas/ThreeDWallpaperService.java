/*
 * Base for live wallpapers that draw a 3D diorama with libGDX, where the subclass supplies the
 * models and camera poses through IWallpaperConfig. initialize loads all assets before the first
 * frame, and that first renderWallpaper call then runs doneLoading, resetScene and zoomIn once.
 * Each frame rebuilds the camera from several layers in turn: cameraTransform, which tweens move
 * between poses, then the gyro offset, then zoom, then the page-swipe transform scaled by the
 * eased launcher offset, then a landscape offset. User presence changes start zoom tweens, and
 * offsetChange sets the page offset that the camera eases toward.
 */
package com.google.pixel.livewallpaper.dioramas;

import android.app.KeyguardManager;
import android.content.Context;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Attribute;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.y2017.ExceptionHandlerEngine;
import com.google.pixel.livewallpaper.y2017.UserAwareWallpaperService;
import com.google.pixel.livewallpaper.y2017.controllers.GyroController;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;

public abstract class ThreeDWallpaperService extends UserAwareWallpaperService {

  public static final String TAG = "ThreeDWP";

  /**
   * Turns the gyroscope on for GyroController and leaves the accelerometer and compass off;
   * numSamples 2 requests 2-sample multisampling.
   */
  public AndroidApplicationConfiguration onCreateAppConfig() {
    AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
    cfg.useAccelerometer = false;
    cfg.useCompass = false;
    cfg.useGyroscope = true;
    cfg.numSamples = 2;
    return cfg;
  }

  /**
   * Position and Rotation transform. Can be used with tweenEngine
   */
  public static class Transform implements TweenAccessor<Transform> {
    /**
     * Tween type ids; for each id getValues copies three components and returns 3, while any other
     * id returns 0 and setValues leaves the fields as they are.
     */
    static final int POSITION = 1;
    static final int ROTATION = 2;
    /**
     * The getters return these live vectors rather than copies, so a caller that mutates one
     * changes this transform.
     */
    private Vector3 position;
    private Vector3 rotation;

    public Transform() {
      this(new Vector3(), new Vector3());
    }

    public Transform(Vector3 position, Vector3 rotation) {
      this.position = position;
      this.rotation = rotation;
    }

    public synchronized Vector3 getPosition() {
      return position;
    }

    public synchronized Vector3 getRotation() {
      return rotation;
    }

    /**
     * Copies components into this instance's own vectors, so later edits to t do not leak in; only
     * this instance's lock is held, not t's.
     */
    public synchronized void set(Transform t) {
      position.set(t.position);
      rotation.set(t.rotation);
    }

    /**
     * Reads this instance's fields, not target's; the return value is how many floats were written
     * into returnValues.
     */
    public synchronized int getValues(Transform target, int tweenType, float[] returnValues) {
      if (tweenType == POSITION) {
        returnValues[0] = position.x;
        returnValues[1] = position.y;
        returnValues[2] = position.z;
        return 3;
      } else if (tweenType == ROTATION) {
        returnValues[0] = rotation.x;
        returnValues[1] = rotation.y;
        returnValues[2] = rotation.z;
        return 3;
      }
      return 0;
    }

    public synchronized void setValues(Transform target, int tweenType, float[] newValues) {

      if (tweenType == POSITION) {
        position.x = newValues[0];
        position.y = newValues[1];
        position.z = newValues[2];
      } else if (tweenType == ROTATION) {
        rotation.x = newValues[0];
        rotation.y = newValues[1];
        rotation.z = newValues[2];
      }
    }

    /**
     * An overload rather than an override of Object.equals, comparing vectors by value; a null
     * argument gives false, which zoomIn depends on while currentZoomTarget is null.
     */
    public synchronized boolean equals(Transform t) {
      return t != null && t.position.equals(position) && t.rotation.equals(rotation);
    }
  }

  /**
   * Extend to plug your 3D code into this. This draws a model in 3D space
   * that you provide.
   */
  public abstract static class ThreeDWallpaperApp extends ExceptionHandlerEngine implements IWallpaperConfig {
    /**
     * Passed to GyroController in initialize, with strength and max length going through
     * overridable getters.
     */
    private final float GYRO_STRENGTH = 0.1f;
    private final float MAX_GYRO_LENGTH = 0.7f;
    private final float GYRO_FPS_THRESHOLD = 0.2f;
    private final float GYRO_DAMPING = 1.0f;
    /**
     * Launchers with fewer pages get a proportionally shorter swipe path; see offsetChange.
     */
    private static final float MIN_PAGES_TO_SWIPE = 4.0f;
    /**
     * Rate per second at which easedOffset closes the gap to lastOffset.
     */
    static final float PAGE_SWIPE_DAMPING = 2.0f;
    private static final float ZOOM_INTENSITY = 0.07f;

    protected final Application app;
    public PerspectiveCamera cam;
    public Transform cameraTransform;
    protected Transform swipeTransform;
    protected Transform landscapeTransform;
    protected Transform currentZoomTarget;

    protected Environment environment;
    protected AssetManager assetManager;
    protected ModelBatch modelBatch;
    protected ModelInstance[] instances;
    private GyroController gyroController;
    /**
     * Target page offset written by offsetChange; easedOffset chases it every frame in
     * renderScene.
     */
    protected float lastOffset;
    protected float easedOffset;
    private float time;
    protected boolean isPaused;
    protected boolean isPreview;
    /**
     * Set in initialize and cleared in doneLoading; offsetChange ignores input while it is set.
     */
    protected volatile boolean loading;
    private String userPresence = "off";
    private volatile boolean _isLoaded = false;
    /**
     * Frame rate requested when nothing is moving and power save is off.
     */
    protected int lowFPS = 18;
    private float zoom;

    protected Matrix4 idleTransform;

    private Vector3 easedGyroOffset;
    private final ScreenRotationController screenRotationController;
    private Vector3 tmpSwipeVector = new Vector3();
    private Vector3 tmpZoomVector = new Vector3();

    protected TweenManager tweenManager;

    /**
     * Only allocates state; the camera, batch, gyro controller and assets come from initialize,
     * and resume relies on gyroController existing.
     */
    public ThreeDWallpaperApp(Application app, Context context) {
      this.app = app;
      cameraTransform = new Transform();
      swipeTransform = new Transform();
      landscapeTransform = new Transform();
      tweenManager = new TweenManager();
      idleTransform = new Matrix4();
      easedGyroOffset = new Vector3();
      screenRotationController = new ScreenRotationController(context);
    }

    @Override
    protected void initialize() throws RuntimeException {
      gyroController = new GyroController(app);
      gyroController.setGyroParams(getGyroStrength(), getMaxGyroLength(), GYRO_FPS_THRESHOLD, GYRO_DAMPING);
      modelBatch = new ModelBatch();
      environment = new Environment();
      environment.set(new ColorAttribute(ColorAttribute.AmbientLight, 1f, 1f, 1f, 1f));
      int width = app.getGraphics().getWidth();
      int height = app.getGraphics().getHeight();
      cam = new PerspectiveCamera(getFOV(), width, height);
      if (width > height) {
        cam.fieldOfView *= (float) height / (float) width;
      }
      cam.near = 0.1f;
      cam.far = 1000;
      cam.update();
      assetManager = new AssetManager();
      loadAssets(assetManager);
      // Left true so the next renderWallpaper sees update() succeed and runs doneLoading exactly
      // once.
      loading = true;
      assetManager.finishLoading();
      _isLoaded = true;
    }

    @Override
    protected void postInitialize() {
      resume();
    }

    public synchronized void create() {
      super.create();
      // Vendor-specific rendering hint (target 0x8FB0, mode 0x8FB1)
      Gdx.gl.glEnable(36784);
      Gdx.gl.glHint(36784, 36785);
    }

    /**
     * Fetches the models, snaps the camera to the locked pose, switches every texture attribute to
     * linear filtering, then lets the subclass place each instance.
     */
    protected void doneLoading() {
      loading = false;
      instances = getModels(assetManager);
      cameraTransform.set(getLockedCamera());
      for (final ModelInstance instance : instances) {
        for (final Material mat : instance.materials) {
          for (final Attribute atr : mat) {
            if (atr instanceof TextureAttribute) {
              TextureAttribute tex = (TextureAttribute) atr;
              tex.textureDescription.magFilter = Texture.TextureFilter.Linear;
              tex.textureDescription.minFilter = Texture.TextureFilter.Linear;
            }
          }
        }
        setModelPosition(instance);
      }
    }

    /**
     * Returns the frame rate wanted next: 18 until loaded or while any render object is missing,
     * 60 while something moves, otherwise 20 in power save or lowFPS.
     */
    protected int renderWallpaper() {
      // update() reports true once the queue is empty; doneLoading clears loading, so this branch
      // runs only once.
      if (loading && assetManager.update()) {
        doneLoading();
        resetScene();
        zoomIn();
      }

      if (!isLoaded()) {
        return 18;
      }

      if (instances == null || environment == null || modelBatch == null || cam == null) {
        return 18;
      }

      boolean wantsHighFPS = renderScene();

      return wantsHighFPS ? 60 : (isPowerSave() ? 20 : lowFPS);
    }

    /**
     * Returns whether motion is still in progress. deltaTime is capped at one throttled frame (or
     * 1 with no throttler) and at the real frame delta.
     */
    protected synchronized boolean renderScene() {
      float deltaTime = fpsThrottler != null ? (1f / fpsThrottler.fps) : 1f;
      deltaTime = Math.min(deltaTime, app.getGraphics().getDeltaTime());
      time += deltaTime;
      // The extra 1/30 cap stops a long stall from jumping camera tweens ahead by more than a
      // thirtieth of a second.
      tweenManager.update(Math.min(deltaTime, 1f / 30f)); // Update the camera tweens
      // Stays at high FPS while the eased offset is more than 1e-4 from its target or any tween is
      // running.
      boolean wantsHighFPS =
          Math.abs(lastOffset - easedOffset) > 1e-4 || tweenManager.getRunningTweensCount() > 0;
      // Exponential approach: with lastOffset 1, easedOffset 0 and deltaTime 1/60, it becomes 0 +
      // 1 * (1/60) * 2 ≈ 0.033.
      easedOffset += (lastOffset - easedOffset) * deltaTime * PAGE_SWIPE_DAMPING;

      //  Apply gyro motion
      if (!isPowerSave()) {
        // In power save this block is skipped, so easedGyroOffset keeps its last value.
        gyroController.setScreenRotation(screenRotationController.getRotation());
        wantsHighFPS = gyroController.updateGyroscopeDioramas(deltaTime) || wantsHighFPS;
        easedGyroOffset.set(gyroController.getGyroOffset());
      }

      // Up and direction are reset before rotating, so the rotations never pile up across frames;
      // gyro x is subtracted from pitch, gyro z added to yaw and gyro y added to roll.
      cam.position.set(cameraTransform.position);
      cam.up.set(0, 1, 0);
      cam.direction.set(0, 0, 1);
      cam.rotate(Vector3.X, cameraTransform.rotation.x - easedGyroOffset.x);
      cam.rotate(Vector3.Y, cameraTransform.rotation.y + easedGyroOffset.z);
      cam.rotate(Vector3.Z, cameraTransform.rotation.z + easedGyroOffset.y);

      // Zoom runs after the base and gyro rotation, so it moves along the tilted view direction,
      // and before the swipe offset.
      wantsHighFPS = adjustCameraZoom() || wantsHighFPS;

      // Apply offset across pages
      tmpSwipeVector.set(swipeTransform.position);
      // scl mutates its vector, hence the copy into tmpSwipeVector instead of scaling
      // swipeTransform.position itself.
      cam.translate(tmpSwipeVector.scl(easedOffset));
      cam.rotate(Vector3.X, swipeTransform.rotation.x * easedOffset);
      cam.rotate(Vector3.Y, swipeTransform.rotation.y * easedOffset);
      cam.rotate(Vector3.Z, swipeTransform.rotation.z * easedOffset);

      if (app.getGraphics().getWidth() > app.getGraphics().getHeight()) {
        cam.position.add(landscapeTransform.position);
        cam.rotate(Vector3.X, landscapeTransform.rotation.x);
        cam.rotate(Vector3.Y, landscapeTransform.rotation.y);
        cam.rotate(Vector3.Z, landscapeTransform.rotation.z);
      }
      cam.update();
      // Render scene
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
      // dispose nulls modelBatch, so this is checked again here.
      if (modelBatch != null) {
        modelBatch.begin(cam);
        for (final ModelInstance instance : instances) {
          modelBatch.render(instance, environment);
        }
        modelBatch.end();
      }
      return wantsHighFPS;
    }

    /**
     * Chooses the unlocked pose only for "unlocked" presence, else the active pose. A second call
     * with an equal target returns early while the first animation is still marked as running.
     */
    public void zoomIn() {
      Transform transform;
      if (userPresence.equals("unlocked")) {
        transform = getUnlockedCamera();
      } else {
        transform = getActiveCamera();
      }
      if (!transform.equals(currentZoomTarget)) {
        currentZoomTarget = transform;
      } else {
        // No need to retrigger the same animation
        return;
      }

      float unlockTime = getUnlockSpeed();

      // Stops both tweens of an earlier zoom so two animations do not write cameraTransform at
      // once.
      if (tweenManager.containsTarget(cameraTransform)) {
        tweenManager.killTarget(cameraTransform);
      }

      Tween.to(cameraTransform, Transform.POSITION, unlockTime)
          .target(transform.position.x, transform.position.y, transform.position.z)
          .ease(getEase())
          .start(tweenManager);

      // Only the rotation tween carries the callback; both tweens share the same duration and
      // ease, so its completion marks the end of the whole zoom.
      Tween.to(cameraTransform, Transform.ROTATION, unlockTime)
          .target(transform.rotation.x, transform.rotation.y, transform.rotation.z)
          .ease(getEase())
          .setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
              if (type == TweenCallback.COMPLETE || type == TweenCallback.END) {
                // Allow further animations of the same type
                currentZoomTarget = null;
              }
            }
          })
          .start(tweenManager);
    }

    @Override
    public synchronized void dispose() {
      super.dispose();
      if (assetManager != null) {
        assetManager.dispose();
        assetManager = null;
      }

      if (modelBatch != null) {
        modelBatch.dispose();
        modelBatch = null;
      }

      if (tweenManager != null) {
        tweenManager.killAll();
      }
      screenRotationController.pause();
    }

    @Override
    protected void resizeWallpaper(int width, int height) {
      Gdx.gl.glViewport(0, 0, width, height);
      screenRotationController.updateRotation();
      cam.viewportWidth = width;
      cam.viewportHeight = height;
      cam.fieldOfView = getFOV();
      if (width > height) {
        // Fit the fullscreen vertical angles
        cam.fieldOfView *= (float) height / (float) width;
      }
      cam.update();
    }

    @Override
    public synchronized void pause() {
      super.pause();
      isPaused = true;
      screenRotationController.pause();
    }

    @Override
    public synchronized void resume() {
      // Resets the gyro so motion from before the pause is not replayed.
      super.resume();
      isPaused = false;
      screenRotationController.start();
      gyroController.reset();
    }

    /**
     * Reads the keyguard only when running as an AndroidLiveWallpaper and otherwise treats the
     * screen as locked. It snaps the camera without animation, reloads the swipe and landscape
     * transforms and re-places the models.
     */
    void resetScene() {
      boolean isLocked = true;
      if (app instanceof AndroidLiveWallpaper) {
        KeyguardManager myKM = (KeyguardManager)
            ((AndroidLiveWallpaper) app).getContext().getSystemService(Context.KEYGUARD_SERVICE);
        isLocked = myKM.isKeyguardLocked();
      }
      if (isLocked) {
        cameraTransform.set(getLockedCamera());
      } else {
        cameraTransform.set(getActiveCamera());
      }
      swipeTransform.set(getSwipeTransform());
      landscapeTransform.set(getLandscapeOffset());

      if (instances != null) {
        for (final ModelInstance instance : instances) {
          // idt() resets the matrix in place before the subclass applies its resting pose.
          instance.transform = instance.transform.idt();
          setModelPosition(instance);
        }
      }
      if (tweenManager != null) {
        tweenManager.killTarget(cameraTransform);
      }
      // Cleared so the next zoomIn starts a tween even if its target matches the one that was
      // killed.
      currentZoomTarget = null;
    }

    @Override
    public synchronized void offsetChange(
        float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset,
        int yPixelOffset) {
      // A step of 0 would divide by zero below, and -1 would give a negative page count.
      if (loading || xOffsetStep == 0 || xOffsetStep == -1) {
        return;
      }

      // With xOffsetStep 0.5, numPages is 2 and stretchOffset is 2 / 4 = 0.5, so xOffset 1 yields
      // lastOffset 0.5; any step of 0.25 or smaller gives stretch 1.
      int numPages = (int) (1f / xOffsetStep);
      float stretchOffset = Math.min(numPages / MIN_PAGES_TO_SWIPE, 1.0f);
      lastOffset = xOffset * stretchOffset;
    }

    @Override
    public synchronized void previewStateChange(boolean isPreview) {
      this.isPreview = isPreview;
      if (isPreview) {
        setUserPresence("unlocked");
      }
    }

    @Override
    public synchronized void setUserPresence(String newUserPresence) {
      userPresence = newUserPresence;
      switch (userPresence) {
        case "locked":
          if (!isPowerSave()) {
            zoomIn();  // do not animate zoom in power save mode
          }
          break;
        case "unlocked":
          zoomIn();
          break;
        case "off":
          if (isPaused) {
            resetScene();
          }
          break;
        default:
          break;
      }
    }

    public boolean isLoaded() {
      return _isLoaded;
    }

    /**
     * Stored only; adjustCameraZoom applies it on the next rendered frame.
     */
    public void updateZoomLevel(float zoom) {
      this.zoom = zoom;
    }

    public float getGyroStrength() {
      return GYRO_STRENGTH;
    }

    public float getMaxGyroLength() {
      return MAX_GYRO_LENGTH;
    }

    /**
     * Moves the camera back along its view direction by zoom * |position| * 0.07; at distance 10
     * and zoom 1 that is 0.7 units. It returns true only for partial zoom, which keeps 60 FPS
     * during the transition.
     */
    private boolean adjustCameraZoom() {
      tmpZoomVector.set(cam.direction).nor();
      float camPositionLength = cam.position.len();
      cam.position.sub(
          tmpZoomVector.x * zoom * camPositionLength * ZOOM_INTENSITY,
          tmpZoomVector.y * zoom * camPositionLength * ZOOM_INTENSITY,
          tmpZoomVector.z * zoom * camPositionLength * ZOOM_INTENSITY);
      return zoom > 0.001 && zoom < 0.999;
    }
  }

  /**
   * Wallpaper interface.
   */
  public interface IWallpaperConfig {

    // Loads the model assets
    void loadAssets(AssetManager assetManager);

    /**
     * Called once from doneLoading after loading ends; every instance in the array is drawn each
     * frame.
     */
    ModelInstance[] getModels(AssetManager assetManager);

    // Set the position/rotation to align the model in the resting position
    void setModelPosition(ModelInstance instance);

    Transform getLockedCamera(); // Initial locked screen camera position

    Transform getUnlockedCamera(); // Final unlocked screen camera position

    Transform getActiveCamera(); // Active camera position

    Transform getSwipeTransform(); // Transform to apply when swiping to an adjacent page

    Transform getLandscapeOffset(); // Transform to apply when the screen is wider than tall

    /**
     * Used as the tween duration, in the seconds that renderScene feeds to the tween manager.
     */
    float getUnlockSpeed(); // Animation duration, larger values are slower

    TweenEquation getEase(); //Controls the curve of the transition

    /**
     * Vertical field of view in degrees for portrait; it is narrowed when the screen is wider than
     * tall.
     */
    int getFOV();
  }
}
