package com.google.pixel.livewallpaper.y2016.wallpapers.base;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.google.pixel.livewallpaper.power.FPSThrottler;
import com.google.pixel.livewallpaper.utils.Console;

/**
 * An abstract class used by specific Engines to render normally when initialization succeeded or
 * just a static image if initialization threw an exception. The callbacks of the rendering cycle
 * are wrapped in try-catch blocks so that runtime exceptions of the engines are handled here.
 */
public abstract class ExceptionHandlerEngine extends UserAwareWallpaperService.UserAwareEngine {

  private static final String TAG = ExceptionHandlerEngine.class.toString();

  protected Application app;
  /**
   * Tells the engine if it has to render a continuous stream of images. Should be true by default
   */
  private static final boolean CONTINUOUS_RENDERING_TARGET = true;

  protected volatile boolean initialized = false;

  private Texture fallBackTexture;

  private SpriteBatch batch;

  private static final int ORIENTATION_90 = 90;
  private static final int ORIENTATION_180 = 180;
  private static final int ORIENTATION_270 = 270;
  private static final int ORIENTATION_0 = 0;

  private boolean continuousRendering = CONTINUOUS_RENDERING_TARGET;

  private boolean requestedRendering = false;

  /**
   * Used by the power saver mode
   */
  protected FPSThrottler fpsThrottler;

  /**
   * Fallback texture and batch are created before the try, so the static image stays drawable if
   * initialize fails.
   */
  @Override
  public synchronized void create() {
    setApplication();
    this.fpsThrottler = new FPSThrottler();
    // We stop the rendering according to the phone state
    fpsThrottler.setPowerSaveMode(this.isPowerSave());
    fallBackTexture = getFallbackTexture();

    batch = new SpriteBatch();

    try {
      initialize();
      // Set only if initialize returns normally; after a RuntimeException render draws the
      // fallback.
      initialized = true;
      // Hook to call methods after initialized = true
      postInitialize();
    } catch (RuntimeException e) {
      // An exception from postInitialize also lands here but leaves initialized true.
      Console.log(TAG, "Init ExceptionHandlerEngine exception");
    }
  }

  @Override
  public synchronized void resume() {
    if (this.fpsThrottler != null) {
      this.fpsThrottler.resume();
    }
  }

  @Override
  public synchronized void pause() {
    if (this.fpsThrottler != null) {
      this.fpsThrottler.pause();
    }
  }

  @Override
  public synchronized void dispose() {
    if (this.fpsThrottler != null) {
      this.fpsThrottler.dispose();
      // Nulled so later power-save callbacks do nothing; clearing initialized keeps render away
      // from the throttler.
      this.fpsThrottler = null;
    }

    initialized = false;
    if (batch != null) {
      batch.dispose();
      batch = null;
    }
    if (fallBackTexture != null) {
      fallBackTexture.dispose();
      fallBackTexture = null;
    }
  }

  @Override
  public synchronized void resize(int width, int height) {
    try {
      resizeWallpaper(width, height);
    } catch (RuntimeException e) {
      Console.log(TAG, "Resize ExceptionHandlerEngine exception");
    }
  }

  @Override
  public synchronized void render() {

    // Without a successful initialization only the fallback image is drawn
    if (!initialized) {
      renderStaticImage();
      return;
    }

    // Mark the start of time (ns) for the battery saving energy mode
    this.fpsThrottler.beginFrame();

    // Assigned only on the success path; both other paths return after ending the frame.
    int fpsVariable_;

    try {
      // Nothing to draw until the wallpaper is loaded
      if (!isLoaded()) {
        // Every path after beginFrame ends the frame exactly once; a fixed value is passed when
        // nothing was drawn.
        this.fpsThrottler.endFrame(18);
        return;
      }
      fpsVariable_ = renderWallpaper();
    } catch (RuntimeException e) {
      this.fpsThrottler.endFrame(18);
      return;
    }
    this.fpsThrottler.endFrame(fpsVariable_);

    // A pending rendering request is passed on to the throttler.
    if (!continuousRendering && requestedRendering) {
      if (this.fpsThrottler != null) {
        this.fpsThrottler.requestRendering(false);
      }

      // Keeps the request pending while the device is charging
      requestedRendering = this.isCharging();
    }

    // In case of continuous rendering was disabled we need to set it
    // afterwards request to render only once.
    if (!continuousRendering) {
      continuousRendering = true;
      this.fpsThrottler.setContinuousRendering(continuousRendering);
      requestRendering(false);
    }
  }

  private void renderStaticImage() {
    // Before create, or with no fallback texture, nothing is drawn and the screen is not cleared.
    if (fallBackTexture == null || batch == null) {
      return;
    }
    Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
    batch.begin();
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
    float scale;
    int rot = Gdx.input.getRotation();
    // True when the device is currently landscape: fit to screen width, otherwise to height,
    // keeping aspect ratio.
    if ((Gdx.input.getNativeOrientation() == Input.Orientation.Portrait &&
            (rot == ORIENTATION_90 || rot == ORIENTATION_270)) ||
            (Gdx.input.getNativeOrientation() == Input.Orientation.Landscape &&
                    (rot == ORIENTATION_0 || rot == ORIENTATION_180))) {
      scale = (float) app.getGraphics().getWidth() / (float) fallBackTexture.getWidth();
    }
    else {
      scale = (float) app.getGraphics().getHeight() / (float) fallBackTexture.getHeight();
    }
    // Half the overflow, used as a negative offset to center and crop evenly. E.g. 1080x1920
    // screen, 1000x1000 texture: scale 1.92, drawn 1920x1920, scaleW 420, scaleH 0.
    float scaleW = ((fallBackTexture.getWidth() * scale) - app.getGraphics().getWidth()) / 2;
    float scaleH = ((fallBackTexture.getHeight() * scale) - app.getGraphics().getHeight()) / 2;

    batch.draw(fallBackTexture, -scaleW, -scaleH, fallBackTexture.getWidth() * scale,
        fallBackTexture.getHeight() * scale);
    batch.end();
  }

  private void setApplication() {
    // Keeps an app set beforehand; Gdx.app is used only when none is set.
    if (app == null) {
      app = Gdx.app;
    }
  }

  @Override
  public void powerSaveChange(boolean isPowerSave) {
    if (this.fpsThrottler != null) {
      this.fpsThrottler.setPowerSaveMode(isPowerSave);
      requestRendering(false);
    }
  }

  @Override
  public void chargingStateChange(boolean isCharging) {
    requestRendering(false);
  }

  /**
   * Instructs the engine to render in case any rendering tasks or updates to wallpaper need to be
   * rendered.
   *
   * @param force If true, forces rendering
   */
  protected void requestRendering(boolean force) {
    // Unforced requests are dropped while continuous rendering is on; only requests made with it
    // off are marked pending.
    if (this.fpsThrottler != null && (!continuousRendering || force)) {
      this.fpsThrottler.requestRendering(force);
      if (!continuousRendering) {
        requestedRendering = true;
      }
    }
  }

  // Hook called after a successful initialization.
  protected void postInitialize() {
  }

  // Image rendered while the wallpaper isn't initialized.
  protected abstract Texture getFallbackTexture();

  // Put here initialization needed for wallpaper.
  protected abstract void initialize() throws RuntimeException;

  // Logic related to resizing the wallpaper.
  protected abstract void resizeWallpaper(int width, int height);

  // Actual rendering.
  protected abstract int renderWallpaper();

}
