/*
 * Renders a textured unit sphere, lit by one white point light, in front of a star field, as a
 * live wallpaper engine whose subclasses supply assets, shader and per-frame animation. initialize
 * builds the sphere, light, environment and shader and queues asset loading. Each renderWallpaper
 * call polls the asset manager until loading finishes, then calls applyAssets and resetScene. From
 * then on each frame advances tweens, eases the swipe offset, calls animate and draws the stars,
 * then the planet. User presence changes drive tweens on activationRotation and lockZOffset
 * through the engine's own TweenAccessor methods.
 */
package com.google.pixel.livewallpaper.celestialbodies;

import android.content.Context;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quart;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.graphics.g3d.model.NodePart;
import com.badlogic.gdx.graphics.g3d.utils.DefaultTextureBinder;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;
import com.badlogic.gdx.graphics.g3d.utils.RenderContext;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.y2017.ExceptionHandlerEngine;
import com.google.pixel.livewallpaper.y2017.UserAwareWallpaperService;

/**
 * Abstract base class for a planet wallpaper.
 */
public abstract class PlanetBaseWallpaperService extends UserAwareWallpaperService {

  /**
   * Delegates to createPlanetEngine, so the engines this service creates are PlanetEngine
   * subclasses.
   */
  @Override public UserAwareEngine createEngine() {
    return createPlanetEngine();
  }

  public abstract PlanetEngine createPlanetEngine();

  @Override public AndroidApplicationConfiguration onCreateAppConfig() {
    AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
    cfg.useAccelerometer = false;
    cfg.useCompass = false;
    cfg.useGyroscope = false;
    return cfg;
  }

  /**
   * Planet engine for rendering.
   */
  public abstract static class PlanetEngine extends ExceptionHandlerEngine
      implements TweenAccessor<PlanetEngine> {

    /**
     * Page count at which swiping uses the full launcher offset; offsetChange scales the offset
     * down when there are fewer pages.
     */
    protected static final float MIN_PAGES_TO_SWIPE = 4;

    protected static float LOCKED_ROTATION = 2.0f;
    protected static float LOCKED_ZOOM = 0.04f;
    private static final float PAGE_SWIPE_DAMPING = 1.0f;
    private static final float CAMERA_FOV = 35;
    private static final float STARS_MOTION_INTENSITY = 3f;
    private static final float ZOOM_INTENSITY = 0.07f;
    /**
     * Tween type ids passed to Tween.to and dispatched on in getValues and setValues.
     */
    static final int ROTATION_TWEEN = 1;
    static final int ZOOM_TWEEN = 2;

    protected static final Vector3 INITIAL_LIGHT_POSITION = new Vector3(0, 0, -100);
    /**
     * -1 means no camera position index has been recorded yet.
     */
    private int prevCameraPositionIndex = -1;

    /**
     * True from initialize until doneLoading; while true, renderWallpaper keeps polling the asset
     * manager and offsetChange ignores offsets.
     */
    volatile boolean isLoading;
    // convenience reference
    protected final Application mApp;
    protected Stars stars;
    protected String mUserPresence;
    /**
     * Frame delta divided by 0.017 s, so about 1 at roughly 60 fps; for example, a 34 ms frame
     * gives 2. Left for subclasses to read.
     */
    protected float timeScale;
    /**
     * Set by updateZoomLevel; adjustCameraZoom treats values strictly between 0.001 and 0.999 as
     * still moving.
     */
    private float zoom;

    /**
     * Becomes true only as the last step of initialize and is what isLoaded reports.
     */
    private volatile boolean _createCalled = false;

    protected PerspectiveCamera mCamera;
    private AssetManager mAssetManager;
    private Shader mShader;
    private Environment mEnvironment;
    private PointLight mSunLight;
    private Renderable mPlanet;
    private RenderContext mRenderContext;
    private Model mModel;

    /**
     * mLastXOffset is the target set by offsetChange; mEasedXOffset follows it a little each frame
     * in renderWallpaper.
     */
    private float mLastXOffset;
    private float mEasedXOffset;
    private Vector3 tmpZoomVector = new Vector3();
    /**
     * lockZOffset and activationRotation are written by the tweens through setValues, or directly
     * for "off", and are left for subclasses to use in animate.
     */
    protected float lockZOffset;
    protected float activationRotation;
    /**
     * Set by pause and resume; setUserPresence only acts on "off" while this is true.
     */
    private boolean isPaused;
    TweenManager tweenManager;

    public PlanetEngine(Context context, Application app) {
      mApp = app;
      lockZOffset = 0;
      activationRotation = 0;
      tweenManager = new TweenManager();
    }

    /**
     * Set the user presence to locked or unlocked and animate to that state.
     */
    @Override public void setUserPresence(String presence) {
      mUserPresence = presence;
      // An "off" presence while not paused is stored in mUserPresence but starts no animation.
      if (presence.equals("off")) {
        if (isPaused) {
          // "off" is only handled while paused
          resetScene();
          // After the scene is rebuilt, animateWakeUp("off") sets the locked rotation and zoom
          // offset directly rather than tweening them.
          animateWakeUp(presence);
        }
      } else {
        animateWakeUp(presence);
      }
    }

    @Override public boolean isLoaded() {
      return _createCalled;
    }

    @Override protected void initialize() throws RuntimeException {

      // Start loading our assets
      mAssetManager = new AssetManager();
      // Assets queued here are finished step by step by mAssetManager.update() in renderWallpaper,
      // which then calls applyAssets.
      loadAssets(mAssetManager);

      isLoading = true;

      // All objects will be lit by a white sun at a fixed point
      mSunLight = new PointLight();
      mSunLight.set(Color.WHITE, new Vector3(INITIAL_LIGHT_POSITION), 1);

      mEnvironment = new Environment();
      mEnvironment.add(mSunLight);

      // Build our model
      ModelBuilder modelBuilder = new ModelBuilder();

      // Build our model using the ModelBuilder helper class
      Model model = modelBuilder.createSphere(2f, 2f, 2f, 60, 60,
          // either use attributes here
          new Material(), // or in asset loading step
          VertexAttributes.Usage.Position |
              VertexAttributes.Usage.Normal | // use this - DefaultShader needs a Normal attribute
              VertexAttributes.Usage.TextureCoordinates);
      // Sphere of diameter 2 with 60 divisions each way; it needs position, normal and texture
      // coordinate attributes for the shader.
      mModel = model;

      // Create our render context
      mRenderContext = new RenderContext(new DefaultTextureBinder(1, 1));

      // Create our shader
      mShader = createShader();
      mShader.init();

      // Our model has only 1 node with 1 part so just get the 'first' part
      // may need to be tweaked if loading more complex models
      NodePart blockPart = model.nodes.get(0).parts.get(0);

      // The planet is drawn from this Renderable filled from the model's single mesh part, with no
      // ModelInstance.
      mPlanet = new Renderable();
      blockPart.setRenderable(mPlanet);
      mPlanet.environment = mEnvironment;

      // Need to explicitly set the transform since we aren't using ModelInstances
      mPlanet.worldTransform.idt();

      stars = new Stars(mCamera);

      // Vendor-specific GL setup
      Gdx.gl.glEnable(36784);
      Gdx.gl.glHint(36784, 36785);

      _createCalled = true;
    }

    @Override public void resizeWallpaper(int width, int height) {
      Gdx.gl.glViewport(0, 0, width, height);
      resetScene();
    }

    @Override protected int renderWallpaper() {

      // 0.017 s is roughly one 60 fps frame.
      timeScale = Gdx.graphics.getDeltaTime() / 0.017f;

      // Start the loading process if needed and wait until it's done
      if (isLoading) {
        if (mAssetManager.update()) {
          doneLoading();
        }
      }

      if (!isLoaded()) {
        // Until initialize has completed, nothing is drawn and the idle value 18 is returned.
        return 18;
      }

      // Idle at a low frame rate if there are no tweens or swiping.
      boolean requiresHighFPS = false;
      // Clamped to 1/30 s so a long frame cannot make the tweens or easing jump; a 100 ms gap
      // advances them only about 33 ms.
      float delta = Math.min(1 / 30f, mApp.getGraphics().getDeltaTime());

      tweenManager.update(delta);

      // Closes the fraction delta × PAGE_SWIPE_DAMPING of the remaining gap per frame; at 1/60 s
      // that is about 1.7% of the gap each frame.
      mEasedXOffset += (mLastXOffset - mEasedXOffset) * delta * PAGE_SWIPE_DAMPING;

      if (Math.abs(mLastXOffset - mEasedXOffset) > 0.0001f || tweenManager.getRunningTweensCount() > 0) {
        requiresHighFPS = true;
      }

      // Stars turn about the Y axis by three times the eased offset; an offset of 0.5 gives a
      // rotation of -1.5 degrees.
      float starsOffset = STARS_MOTION_INTENSITY * mEasedXOffset;
      stars.transform.rotation.set(Vector3.Y, -starsOffset);

      animate(delta, mPlanet, mSunLight, mCamera, mEasedXOffset);

      // Runs after animate because it moves the camera relative to the position animate has just
      // given it.
      requiresHighFPS |= adjustCameraZoom();

      // Advance the camera and use it
      mCamera.update();

      // The stars are drawn before the planet so the planet appears in front of them.
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

      stars.begin(mCamera);
      stars.render();
      stars.end();

      // render our model here
      mRenderContext.begin();
      mShader.begin(mCamera, mRenderContext);
      mShader.render(mPlanet);
      mShader.end();
      mRenderContext.end();

      // 60 while a tween runs, the swipe is still easing or the zoom is between its ends; 18
      // otherwise.
      return requiresHighFPS ? 60 : 18;
    }

    protected abstract void animate(float delta, Renderable planet, PointLight sunLight,
        PerspectiveCamera camera, float easedXOffset);

    protected abstract void loadAssets(AssetManager assetManager);

    protected abstract void applyAssets(Renderable planet, AssetManager assetManager);

    protected abstract Shader createShader();

    @Override public void updateZoomLevel(float zoomLevel) {
      zoom = zoomLevel;
    }

    private void doneLoading() {
      isLoading = false;
      applyAssets(mPlanet, mAssetManager);
      resetScene();
    }

    /**
     * For 1080×1920, ar = 0.5625 equals mainAr, so the FOV stays 35; for 1080×2160, ar = 0.5 gives
     * 35 × 0.5625 / 0.5 = 39.375.
     */
    protected void resetScene() {

      // Determine which FOV to use relative to 16:9
      int width = mApp.getGraphics().getWidth();
      int height = mApp.getGraphics().getHeight();

      float ar = (float) width / (float) height;
      float mainAr = 9f / 16f;
      float arMultiplier = ar > 1.0f ? 1f / ar : ar;
      float mainFov = CAMERA_FOV * (mainAr / arMultiplier);

      // Setup our projection
      mCamera = new PerspectiveCamera(mainFov, width, height);
      mCamera.near = 0.1f;
      mCamera.far = 300.0f;

      // In landscape, narrow the FOV by the aspect ratio.
      if (width > height) {
        // For 1920×1080, arMultiplier is 0.5625, mainFov stays 35 and the FOV becomes 1080 / 1920
        // × 35 ≈ 19.7.
        mCamera.fieldOfView = height / (float) width * mainFov;
      }
    }

    /**
     * Updates the star positions if the camera has moved.
     */
    protected void updateStars(int cameraPositionIndex) {
      // Star positions are refreshed only when the index differs from the one recorded last time.
      if (this.prevCameraPositionIndex == -1 || this.prevCameraPositionIndex != cameraPositionIndex) {
        stars.updateStarsPositions(mCamera);
      }
      this.prevCameraPositionIndex = cameraPositionIndex;
    }

    @Override public synchronized void pause() {
      super.pause();
      isPaused = true;
    }

    @Override public synchronized void resume() {
      super.resume();
      isPaused = false;
    }

    /**
     * Each resource is released only if present and then set to null, so a second dispose does
     * nothing further.
     */
    @Override public synchronized void dispose() {
      super.dispose();

      if (mAssetManager != null) {
        mAssetManager.dispose();
        mAssetManager = null;
      }
      if (stars != null) {
        stars.dispose();
        stars = null;
      }
      if (mShader != null) {
        mShader.dispose();
        mShader = null;
      }
      if (mModel != null) {
        mModel.dispose();
        mModel = null;
      }
    }

    @Override
    public synchronized void offsetChange(float xOffset, float yOffset, float xOffsetStep,
        float yOffsetStep, int xPixelOffset, int yPixelOffset) {
      // A step of 0 would divide by zero below, and offsets are ignored while assets are loading.
      if (isLoading || xOffsetStep == 0 || xOffsetStep == -1) {
        // Prevent NaN and other errors.
        return;
      }
      // A step of 0.25 gives 4 steps and stretch 1; a step of 0.5 gives 2 steps and stretch 0.5,
      // so an offset of 1.0 becomes 0.5.
      int numSteps = (int) (1.0f / xOffsetStep);
      float offsetStretch = Math.min(numSteps / MIN_PAGES_TO_SWIPE, 1.0f);
      mLastXOffset = xOffset * offsetStretch;
    }

    @Override public synchronized void previewStateChange(boolean isPreview) {}

    protected void animateWakeUp(String presence) {

      // Running tweens on both values are stopped first so a quick lock and unlock never leaves
      // two tweens fighting over one value.
      tweenManager.killTarget(this, ROTATION_TWEEN);
      tweenManager.killTarget(this, ZOOM_TWEEN);

      switch (presence) {
        case "unlocked":
          // Both values ease to 0 over 3 units of the update delta, which is in seconds.
          Tween.to(this, ROTATION_TWEEN, 3)
              .target(0)
              .ease(Quart.OUT)
              .start(tweenManager);

          Tween.to(this, ZOOM_TWEEN, 3)
              .target(0)
              .ease(Quart.OUT)
              .start(tweenManager);
          break;

        case "locked":
          Tween.to(this, ROTATION_TWEEN, 3)
              .target(0)
              .ease(Quart.OUT)
              .start(tweenManager);

          // Locking eases rotation back to 0 but pushes the zoom offset to 1.
          Tween.to(this, ZOOM_TWEEN, 3)
              .target(1)
              .ease(Quart.OUT)
              .start(tweenManager);
          break;

        case "off":
          // "off" sets the values directly without a tween, so the next "locked" or "unlocked"
          // tween starts from them.
          activationRotation = LOCKED_ROTATION;
          lockZOffset = 1;
      }
    }

    public PerspectiveCamera getCamera(){
      return mCamera;
    }

    /**
     * Tween accessor getter for the rotation and zoom values.
     */
    @Override public synchronized int getValues(PlanetEngine target, int tweenType, float[] returnValues) {
      // Returns how many values were written: 1 for a known tween type, 0 for any other.
      if (tweenType == ROTATION_TWEEN) {
        returnValues[0] = activationRotation;
        return 1;
      } else if (tweenType == ZOOM_TWEEN) {
        returnValues[0] = lockZOffset;
        return 1;
      }
      return 0;
    }

    /**
     * Tween accessor setter for the rotation and zoom values.
     */
    @Override public synchronized void setValues(PlanetEngine target, int tweenType, float[] newValues) {
      if (tweenType == ROTATION_TWEEN) {
        activationRotation = newValues[0];
      } else if (tweenType == ZOOM_TWEEN) {
        lockZOffset = newValues[0];
      }
    }

    /**
     * Adjust camera distance to target. Return true if animation is required.
     */
    private boolean adjustCameraZoom() {
      // Moves the camera back along its view direction by zoom × distance from the origin × 0.07;
      // at distance 10 with zoom 1 it moves 0.7 units.
      tmpZoomVector.set(mCamera.direction).nor();
      float camPosLength = mCamera.position.len();
      mCamera.position.sub(tmpZoomVector.x * zoom * camPosLength * ZOOM_INTENSITY,
          tmpZoomVector.y * zoom * camPosLength * ZOOM_INTENSITY,
          tmpZoomVector.z * zoom * camPosLength * ZOOM_INTENSITY);
      // True only while zoom is strictly between 0.001 and 0.999, meaning it is still in
      // transition.
      return zoom > 0.001 && zoom < 0.999;
    }
  }
}
