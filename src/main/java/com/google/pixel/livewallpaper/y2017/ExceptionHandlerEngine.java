package com.google.pixel.livewallpaper.y2017;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.google.pixel.livewallpaper.common.BuildConfig;
import com.google.pixel.livewallpaper.power.FPSThrottler;
import com.google.pixel.livewallpaper.utils.Console;

/**
 * ExceptionHandlerEngine simplifies crash avoidance for Wallpaper Engine. Subclasses implement
 * the main processing methods while this class wraps the lifecycle calls, catching runtime
 * exceptions and rendering a fallback texture when initialization failed.
 */
public abstract class ExceptionHandlerEngine extends
        UserAwareWallpaperService.UserAwareEngine {
    private static final String TAG = "ExceptionHandlerEngine";

    private static final boolean CONTINUOUS_RENDERING_TARGET = true;
    private static final int ORIENTATION_0 = 0;
    private static final int ORIENTATION_90 = 90;
    private static final int ORIENTATION_180 = 180;
    private static final int ORIENTATION_270 = 270;

    protected volatile boolean initialized = false;
    private boolean continuousRendering = CONTINUOUS_RENDERING_TARGET;
    private boolean requestedRendering = false;
    // FPSThrottler to help save power and to stabilize FPS
    protected FPSThrottler fpsThrottler;
    // Fallback texture
    private Texture fallBackTexture;
    private SpriteBatch batch;
    protected Application app;

    @Override
    public synchronized void create() {
        setApplication();

        // Init FPS throttler
        fpsThrottler = new FPSThrottler();
        // Picks up any power save state received before the throttler existed, since
        // powerSaveChange() ignores updates while fpsThrottler is null.
        fpsThrottler.setPowerSaveMode(isPowerSave());

        // Init fallback texture
        fallBackTexture = getFallbackTexture();
        // The batch is created before initialize() so the fallback can still be drawn when
        // initialize() throws.
        batch = new SpriteBatch();

        try {
            initialize();
            // This is set before postInitialize(), so an exception thrown from postInitialize()
            // still leaves the engine on the normal render path.
            initialized = true;
            postInitialize();
        } catch (RuntimeException ex) {
            Console.log(TAG, "Init ExceptionHandlerEngine exception");
            // Otherwise the exception is swallowed, initialized stays false, and every render()
            // draws the fallback texture.
            if (BuildConfig.CRASH_ON_EXCEPTIONS) {
                throw ex;
            }
        }
    }

    @Override
    public synchronized void resume() {
        if (fpsThrottler != null) {
            fpsThrottler.resume();
        }
    }

    @Override
    public synchronized void pause() {
        if (fpsThrottler != null) {
            fpsThrottler.pause();
        }
    }

    @Override
    public synchronized void dispose() {
        if (fpsThrottler != null) {
            fpsThrottler.dispose();
            fpsThrottler = null;
        }
        if (batch != null) {
            batch.dispose();
            batch = null;
        }
        if (fallBackTexture != null) {
            fallBackTexture.dispose();
            fallBackTexture = null;
        }
        // After dispose, render() draws nothing until create() runs again.
        initialized = false;
    }

    @Override
    public synchronized void resize(int width, int height) {
        try {
            resizeWallpaper(width, height);
        } catch (RuntimeException ex) {
            Console.log(TAG, "Resize ExceptionHandlerEngine exception");
        }
    }

    @Override
    public synchronized void render() {
        // Render static image on uninitialized exception states
        if (!initialized) {
            renderStaticImage();
            return;
        }

        // fpsThrottler is non-null here: initialized becomes true only after create() builds it,
        // and dispose() clears both together under the same lock.
        fpsThrottler.beginFrame();

        try {
            if (!isLoaded()) {
                // The same fixed value is reported when nothing was rendered and when rendering
                // threw, so frame pacing continues either way.
                fpsThrottler.endFrame(18);
                return;
            }

            // Calls the main rendering logic
            int actual_fps = renderWallpaper();
            fpsThrottler.endFrame(actual_fps);
        } catch (RuntimeException ex) {
            Console.log(TAG, "Render ExceptionHandlerEngine exception");
            fpsThrottler.endFrame(18);
            return;
        }

        // When continuous mode is disabled, serve a pending render request once.
        if (!continuousRendering) {
            // Keep the request pending while the device is charging.
            if (requestedRendering) {
                if (fpsThrottler != null) {
                    fpsThrottler.requestRendering(false);
                }
                requestedRendering = isCharging();
            }
        }

        // The boolean exists so that it can be checked when the changes have actually occurred and
        // that we minimize actual number of operations called.
        if (!continuousRendering) {
            // Continuous mode is restored after every frame in which it was off, so a
            // non-continuous state lasts at most one frame.
            continuousRendering = CONTINUOUS_RENDERING_TARGET;
            fpsThrottler.setContinuousRendering(CONTINUOUS_RENDERING_TARGET);
            requestRendering(false);
        }
    }

    private void renderStaticImage() {
        if (fallBackTexture == null || batch == null) {
            return;
        }

        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);

        batch.begin();

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        int ORIENTATION = Gdx.input.getRotation();
        Input.Orientation INPUT_ORIENTATION = Gdx.input.getNativeOrientation();
        float ratio;

        // Scale to the screen width when the device is rotated away from its native orientation,
        // otherwise scale to the screen height.
        // Portrait device in landscape rotation.
        if ((INPUT_ORIENTATION == Input.Orientation.Portrait
                && (ORIENTATION == ORIENTATION_90 || ORIENTATION == ORIENTATION_270))
                ||
                // Landscape device in portrait rotation.
                (INPUT_ORIENTATION == Input.Orientation.Landscape
                        && (ORIENTATION == ORIENTATION_0 || ORIENTATION == ORIENTATION_180))) {
            // Example: a 1080x1920 texture on a 1920x1080 landscape screen gives ratio 1920/1080 ≈
            // 1.778. The scaled height is about 3413, so offsetY ≈ (3413 - 1080) / 2 ≈ 1167 and
            // offsetX = 0. The image fills the width and is cropped equally at top and bottom.
            ratio = (float) app.getGraphics().getWidth() / (float) fallBackTexture.getWidth();
        } else {
            ratio = (float) app.getGraphics().getHeight() / (float) fallBackTexture.getHeight();
        }

        float offsetX = (fallBackTexture.getWidth() * ratio - app.getGraphics().getWidth()) / 2;
        float offsetY = (fallBackTexture.getHeight() * ratio - app.getGraphics().getHeight()) / 2;

        // Draw in the center.
        batch.draw(fallBackTexture,
                -offsetX, -offsetY, fallBackTexture.getWidth() * ratio,
                fallBackTexture.getHeight() * ratio);

        batch.end();
    }

    /**
     * Gets the texture that you want to render in the event of an error
     *
     * @return the texture to render
     */
    protected abstract Texture getFallbackTexture();

    /**
     * Setup logic goes here.
     */
    protected abstract void initialize() throws RuntimeException;

    /**
     * Anything that occurs after a successful initialization.
     */
    protected void postInitialize() {
    }

    /**
     * Main rendering logic.
     *
     * @return returns the FPS at which you rendered at
     */
    protected abstract int renderWallpaper();

    /**
     * Resize event code.
     */
    protected abstract void resizeWallpaper(int width, int height);

    private void setApplication() {
        if (app == null) {
            app = Gdx.app;
        }
    }

    /**
     * Triggers when power save status is changed.
     */
    @Override
    public void powerSaveChange(boolean isPowerSave) {
        if (fpsThrottler != null) {
            fpsThrottler.setPowerSaveMode(isPowerSave);
            requestRendering(false);
        }
    }

    /**
     * Triggers when charging status is changed.
     */
    @Override
    public void chargingStateChange(boolean isCharging) {
        // Charging changes only request a non-forced render, which has no effect while rendering
        // is continuous.
        requestRendering(false);
    }

    /**
     * Gets fps throttler to request render
     */
    protected void requestRendering(boolean forced) {
        // Gets fps throttler to request render
        if (fpsThrottler != null) {
            // Never override continuous request
            if (!continuousRendering || forced) {
                // A forced request reaches the throttler even in continuous mode. A non-forced one
                // does nothing while continuous.
                fpsThrottler.requestRendering(forced);

                // These values only apply if the continuous mode is deactivated.
                if (!continuousRendering) {
                    requestedRendering = true;
                }
            }
        }
    }
}
