/*
 * libGDX renderer base for the WallpaperRenderer4 contract, pacing frames through an FpsThrottler.
 * create builds the placeholder texture and SpriteBatch, then runs setup and onStarted; ready
 * turns true only if setup finishes, and render draws the placeholder until then. When ready,
 * render asks isReady, calls renderFrame and sets the throttler's target rate from its result,
 * falling back to 18 when not ready or when the frame throws. requestRedraw, setVisible and
 * subclass calls all go through updateRenderState, gated by the paused and redrawPending flags.
 * The synchronized lifecycle methods cannot run during a frame.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class GlWallpaperRenderer extends WallpaperRenderer4 {
    static {
        GlWallpaperRenderer.class.toString();
    }

    protected volatile boolean ready = false;
    protected FpsThrottler glThread;
    protected AndroidLiveWallpaper displayConfig;

    /**
     * Starts true and render resets it to true; while it holds, updateRenderState lets through
     * only forced requests, and those leave redrawPending untouched.
     */
    private boolean paused = true;
    private boolean redrawPending = false;
    private Texture image;

    private SpriteBatch spriteBatch;
    @Override
    public final synchronized void create() {
        if (this.displayConfig == null) this.displayConfig = (AndroidLiveWallpaper) Gdx.app;
        glThread = new FpsThrottler();
        // powerSave seeds halfRate; setVisible later replaces it with the visibility flag.
        glThread.halfRate = powerSave;
        this.image = createImage();
        this.spriteBatch = new SpriteBatch();
        // If setup throws, the exception is dropped, ready stays false and onStarted is skipped,
        // leaving render on the placeholder.
        try {
            setup();
            ready = true;
            onStarted();
        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public final synchronized void resize(int width, int height) {
        try {
            onResize(width, height);
        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public synchronized void dispose() {
        // Each field is nulled after release, so a second dispose finds nothing to free and
        // render, with ready false and image null, returns early.
        if (glThread != null) {
            glThread.stop();
            glThread = null;
        }
        ready = false;
        if (spriteBatch != null) {
            spriteBatch.dispose();
            spriteBatch = null;
        }
        if (image != null) {
            image.dispose();
            image = null;
        }
    }

    @Override
    public synchronized void pause() {
        if (glThread != null)
            glThread.release();
    }

    @Override
    public final synchronized void render() {
        if (!ready) {
            // Not set up yet: draw the placeholder image instead
            if (image == null || spriteBatch == null) return;

            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            spriteBatch.begin();
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            int screenRotation = Gdx.input.getRotation();
            int desiredOrientation = Gdx.input.getNativeOrientation() == Input.Orientation.Landscape ? 2 : 1;
            // Scale to fill the screen
            float screenSize;
            int imageSize;
            if (desiredOrientation == 2 && (screenRotation == 90 || screenRotation == 270)
                    || desiredOrientation == 1 && (screenRotation == 0 || screenRotation == 180)) {
                screenSize = displayConfig.getGraphics().getWidth();
                imageSize = image.getWidth();
            } else {
                screenSize = displayConfig.getGraphics().getHeight();
                imageSize = image.getHeight();
            }
            float ratio = screenSize / imageSize;
            float width = displayConfig.getGraphics().getWidth();
            float height = displayConfig.getGraphics().getHeight();
            // Centered draw at ratio scale. Example: in the height branch, a 2340x1080 screen and
            // a 1440x2560 image give ratio 1080/2560, about 0.42, a draw of about 608x1080, y 0
            // and x about 866.
            spriteBatch.draw(image, -((image.getWidth() * ratio - width) / 2), -((image.getHeight() * ratio - height) / 2), image.getWidth() * ratio, image.getHeight() * ratio);
            spriteBatch.end();
        } else {
            glThread.suspend();
            try {
                // isReady comes from the subclass; until it returns true, frames are skipped with
                // a target rate of 18.
                if (!isReady()) {
                    glThread.setTargetFps(18);
                    return;
                }
                int targetFps = renderFrame();
                glThread.setTargetFps(targetFps);
            } catch (RuntimeException ignored) {
                // Keep rendering in case the error goes away
                glThread.setTargetFps(18);
                return;
            }
            // A redraw requested while not paused is passed to the throttler once more here;
            // redrawPending then takes the inherited redrawRequested value, so it repeats only
            // while that flag is set.
            if (!paused && redrawPending) {
                if (glThread != null) {
                    glThread.requestFrameUpdate(false);
                }
                redrawPending = redrawRequested;
            }
            // After its first unpaused frame, render sets paused back to true and makes the
            // throttler interactive; the updateRenderState call then returns at once because it is
            // not forced.
            if (!paused) {
                paused = true;
                glThread.setInteractive(true);
                updateRenderState(false);
            }
        }
    }

    /** Synchronize scene and draw a new frame; returns the target frame rate. */
    protected abstract int renderFrame();

    /** Load all models, textures, etc here. */
    protected abstract void setup();

    /** Called once viewport dimensions are known */
    protected abstract void onResize(int width, int height);

    /** Called once the renderer has been initialized */
    protected void onStarted() {
        throw null;
    }

    @Override
    public final void setVisible(boolean visible) {
        if (glThread != null) {
            glThread.halfRate = visible;
            updateRenderState(false);
        }
    }

    public final void updateRenderState(boolean force) {
        if (glThread == null) return;
        // Unforced requests are dropped while paused; forced ones always reach the throttler.
        if (paused && !force) return;
        glThread.requestFrameUpdate(force);
        // Pending redraws are handled in the main rendering method
        if (!paused) {
            redrawPending = true;
        }
    }

    @Override
    public final void requestRedraw() {
        updateRenderState(false);
    }

    @Override
    public synchronized void resume() {
        if (glThread != null)
            glThread.resume();
    }

    protected abstract Texture createImage();
}
