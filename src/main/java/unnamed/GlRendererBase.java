/*
 * Base for libGDX wallpaper renderers that pace drawing through an FpsThrottler. create loads a
 * placeholder texture and then calls setup; ready becomes true only if setup returns normally, and
 * until then render draws the placeholder. Once ready, render hands each frame to renderFrame and
 * passes the frame rate it returns to the throttler. pause, resume and dispose go to the throttler
 * too, and being synchronized they cannot run during a frame. Redraw requests go through
 * updateRenderState, gated by the requestsPaused and redrawPending flags.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class GlRendererBase extends WallpaperRenderer5 {
    /**
     * Created in create and nulled in dispose; uses outside the ready branch of render check for
     * null.
     */
    protected FpsThrottler glThread;
    protected AndroidLiveWallpaper displayConfig;
    /**
     * Volatile so code that reads it without holding the lock sees the value set in create or
     * dispose.
     */
    protected volatile boolean ready = false;

    /**
     * Starts true and render sets it back to true, so while it holds updateRenderState ignores
     * unforced requests.
     */
    private boolean requestsPaused = true;
    private boolean redrawPending = false;
    private Texture image;
    private SpriteBatch spriteBatch;

    public GlRendererBase() {
    }

    protected void onStarted() {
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
        // While requestsPaused is set, only forced requests reach the throttler.
        if (requestsPaused && !force) return;
        glThread.requestFrameUpdate(force);
        // Pending redraws are handled in the main rendering method
        if (!requestsPaused) {
            redrawPending = true;
        }
    }

    @Override
    public final void onResume() {
        updateRenderState(false);
    }

    protected abstract void setup();

    protected abstract int renderFrame();

    @Override
    public synchronized void create() {
        if (this.displayConfig == null) this.displayConfig = (AndroidLiveWallpaper) Gdx.app;
        this.glThread = new FpsThrottler();
        // The throttler starts with the inherited powerSave flag as its halfRate; setVisible later
        // overwrites it.
        this.glThread.halfRate = powerSave;
        this.image = createImage();
        this.spriteBatch = new SpriteBatch();
        // If setup throws, ready stays false and onStarted is not called, so render keeps showing
        // the placeholder until create runs again.
        try {
            this.setup();
            this.ready = true;
            this.onStarted();
        } catch (RuntimeException e) {
            // The flag is only read, its value is not used
            DebugFlags.DISABLED.booleanValue();
        }
    }

    protected abstract void onResize(int width, int height);

    @Override
    public final synchronized void resize(int width, int height) {
        // A failing subclass resize is swallowed so it does not stop the application.
        try {
            this.onResize(width, height);
        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public synchronized void dispose() {
        // Each resource is nulled after release, so a second dispose frees nothing twice and
        // render's null checks return early.
        if (glThread != null) {
            glThread.stop();
            glThread = null;
        }
        if (image != null) {
            image.dispose();
            image = null;
        }
        if (spriteBatch != null) {
            spriteBatch.dispose();
            spriteBatch = null;
        }
        ready = false;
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
            // Native orientation as 2 for landscape and 1 for portrait; together with the rotation
            // in degrees it picks which side of the image is matched to the screen.
            int desiredOrientation = Gdx.input.getNativeOrientation() == Input.Orientation.Landscape ? 2 : 1;
            // Scale to fill the screen
            float screenSize;
            int imageSize;
            // Taken for a portrait-native device at 0 or 180 degrees or a landscape-native one at
            // 90 or 270: image width is matched to screen width. Otherwise heights are matched.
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
            // The image is drawn centered at ratio scale. Example: screen 1080x2340 with a
            // 1440x2560 image in the width branch gives ratio 0.75, a 1080x1920 draw, x 0 and y
            // 210, leaving 210 px above and below.
            spriteBatch.draw(image, -((image.getWidth() * ratio - width) / 2), -((image.getHeight() * ratio - height) / 2), image.getWidth() * ratio, image.getHeight() * ratio);
            spriteBatch.end();
        } else {
            // The throttler is suspended before the frame; the fallback target of 18 is set when
            // the renderer is not active or renderFrame throws.
            glThread.suspend();
            try {
                if (!isActive()) {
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
            // A redraw requested while not paused is passed on once more. The flag then takes the
            // inherited pausedForPowerSave value.
            if (!requestsPaused && redrawPending) {
                if (glThread != null) {
                    glThread.requestFrameUpdate(false);
                }
                redrawPending = pausedForPowerSave;
            }
            // After the first frame that finds requestsPaused false, it is set true again, the
            // throttler is made interactive and updateRenderState is called; that call then
            // returns at once, since requestsPaused is now true and it is not forced.
            if (!requestsPaused) {
                requestsPaused = true;
                glThread.setInteractive(true);
                updateRenderState(false);
            }
        }
    }

    @Override
    public synchronized void resume() {
        if (glThread != null)
            glThread.resume();
    }

    protected abstract Texture createImage();
}
