package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.opengl.GLES20;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.WindowManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Base of the 2018 scene renderers, attached to libGDX by BaseScene2. It turns the frame, size,
 * rotation, offsets, touch, lock state, ambient, preview and power changes into the hooks below,
 * and hands the scene's colours to the engines. Until onInitialize has run it draws the sprite
 * from createSprite. The frame rate follows what targetFrameRate returns.
 */
public abstract class GlRenderer implements ApplicationListener, AndroidWallpaperListener {
    /** The owning service, set by BaseScene2 right after createRenderer. */
    public Context context;
    /** The service's engines, held weakly, for colour notification. */
    public Set engines;
    /** The colours reported when there is no themeProvider. */
    public WallpaperColors wallpaperColors;
    /** When set, the colours are built from its three colours each time they are asked for. */
    public ThemeColors themeProvider;

    /** Set once onInitialize has returned. */
    public volatile boolean initialized = false;
    private volatile boolean ready = false;
    public final Dimensions3 screenSize = new Dimensions3(0, 0);
    /** The display rotation plus one: 1 is natural, 2 is 90 degrees, 3 is 180, 4 is 270. */
    public int orientation = 1;
    /** The display rotation in radians. */
    public float rotation = 0.0f;
    public boolean previewMode = false;
    public boolean ambient = false;
    /** Power-save mode: the frame rate is halved. */
    public volatile boolean lowPower = false;
    /** The device is charging. */
    public volatile boolean charging = false;
    /** Not visible (libGDX paused the renderer): transitions nobody sees are not animated. */
    public volatile boolean paused = false;
    public String lockState;

    protected FpsThrottler throttler;
    private final CompositeTouchHandler touchHandlers = new CompositeTouchHandler();
    private Texture sprite;
    private SpriteBatch spriteBatch;

    // ---- hooks ----

    /** Sets up the scene on the GL thread, once the surface size is known. */
    protected abstract void onInitialize();

    /** Called first in every frame, before onUpdate. */
    protected void onPreUpdate(float dt) {
    }

    /** Advances the scene by dt seconds before it is drawn. */
    protected void onUpdate(float dt) {
    }

    /** Draws the frame and returns the frame rate wanted next. */
    protected abstract int targetFrameRate();

    /** The image drawn until the scene is initialized; null draws nothing. */
    protected Texture createSprite() {
        return null;
    }

    protected void onSizeChanged(int width, int height) {
    }

    /** Rotation is the display rotation plus one (see orientation). */
    public void onRotationChanged(int rotation) {
    }

    /** The home-screen offset, 0 to 1. */
    protected void onSwipe(float scrollX) {
    }

    /** The zoom-out of the home screen, 0 to 1. */
    public void setZoom(float zoom) {
    }

    /** state is "locked", "unlocked", "off" or "aod"; previous is the state before. */
    public void onStateChanged(String state, String previous, boolean animate) {
    }

    public void onAmbientChanged(boolean ambient) {
    }

    /** The preview state changed: the scene reloads the settings of the preview (true) or the live copy. */
    public void reloadConfig(boolean preview) {
    }

    /** The wallpaper was set (again): the chosen colours become the system's. */
    public void applyColor() {
    }

    /** The broadcasts the scene reacts to, or null; matches reach handleIntent on the GL thread. */
    public IntentFilter createIntentFilter() {
        return null;
    }

    public void handleIntent(Intent intent) {
    }

    public void onResume() {
    }

    // ---- what the scenes call ----

    /** The scene has loaded what it needs to draw; isReady reports it. */
    protected final void markInitialized() {
        this.ready = true;
    }

    public final boolean isReady() {
        return this.ready;
    }

    /**
     * While the scene animates, frames come at its frame rate; otherwise only when something asks
     * for one (a touch, a state change, requestRender).
     */
    protected final void setAnimating(boolean animating) {
        if (this.throttler != null) {
            this.throttler.setInteractive(animating);
        }
    }

    /** Asks for a frame: now when immediate, else at the next tick of the frame rate. */
    public final void requestRender(boolean immediate) {
        if (this.throttler != null) {
            this.throttler.requestFrameUpdate(immediate);
        }
    }

    /** Stops the frame pacing and frees the loading image; dispose ends with it. */
    protected final void releaseResources() {
        if (this.throttler != null) {
            this.throttler.stop();
            this.throttler = null;
        }
        if (this.sprite != null) {
            this.sprite.dispose();
            this.spriteBatch.dispose();
            this.sprite = null;
        }
    }

    public final void addTouchListener(TouchHandler handler) {
        this.touchHandlers.handlers.add(handler);
    }

    public final void removeTouchListener(TouchHandler handler) {
        this.touchHandlers.handlers.remove(handler);
    }

    public WallpaperColors computeColors() {
        ThemeColors theme = this.themeProvider;
        if (theme == null) {
            return this.wallpaperColors;
        }
        Color primary = theme.getPrimaryColor();
        return new WallpaperColors(primary, theme.getSecondaryColor(), theme.getAccentColor());
    }

    /** Asks the engines whose preview flag equals preview to read the colours again. */
    public final void notifyColorsChanged(boolean preview) {
        Set set = this.engines;
        if (set == null) return;
        synchronized (set) {
            for (WeakReference reference : (Set<WeakReference>) set) {
                WallpaperService.Engine engine = (WallpaperService.Engine) reference.get();
                if (engine != null && engine.isPreview() == preview) {
                    engine.notifyColorsChanged();
                }
            }
        }
    }

    // ---- libGDX ----

    @Override
    public synchronized void create() {
        this.throttler = new FpsThrottler();
        this.throttler.halfRate = this.lowPower;
        this.sprite = createSprite();
        if (this.sprite != null) {
            this.spriteBatch = new SpriteBatch();
        }
        this.screenSize.set(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        readRotation();
        Gdx.input.setInputProcessor(new TouchForwarder(this.touchHandlers));
        onInitialize();
        this.initialized = true;
    }

    @Override
    public synchronized void resize(int width, int height) {
        this.screenSize.set(width, height);
        int previous = this.orientation;
        readRotation();
        if (this.initialized) {
            onSizeChanged(width, height);
            if (previous != this.orientation) {
                onRotationChanged(this.orientation);
            }
        }
    }

    private void readRotation() {
        Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int surfaceRotation = display.getRotation();
        this.orientation = surfaceRotation + 1;
        this.rotation = (float) (surfaceRotation * Math.PI / 2.0);
    }

    @Override
    public synchronized void render() {
        if (this.throttler == null) return;
        if (!this.initialized) {
            drawSprite();
            return;
        }
        this.throttler.suspend();
        float dt = Math.min(Gdx.graphics.getDeltaTime(), 0.1f);
        onPreUpdate(dt);
        onUpdate(dt);
        this.throttler.setTargetFps(targetFrameRate());
    }

    private void drawSprite() {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (this.sprite == null) return;
        this.spriteBatch.begin();
        this.spriteBatch.draw(this.sprite, 0, 0, this.screenSize.width, this.screenSize.height);
        this.spriteBatch.end();
    }

    @Override
    public synchronized void pause() {
        this.paused = true;
        if (this.throttler != null) this.throttler.release();
    }

    @Override
    public synchronized void resume() {
        this.paused = false;
        if (this.throttler != null) this.throttler.resume();
        onResume();
    }

    @Override
    public synchronized void dispose() {
        this.initialized = false;
        this.ready = false;
        releaseResources();
    }

    @Override
    public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        onSwipe(xOffset);
        requestRender(true);
    }

    @Override
    public void previewStateChange(boolean isPreview) {
        this.previewMode = isPreview;
        reloadConfig(isPreview);
        requestRender(true);
    }

    @Override
    public void iconDropped(int x, int y) {
    }

    // ---- called by BaseScene2 on the GL thread ----

    final void setLockState(String state) {
        String previous = this.lockState;
        this.lockState = state;
        onStateChanged(state, previous, previous != null);
        requestRender(true);
    }

    final void setAmbient(boolean ambient) {
        this.ambient = ambient;
        onAmbientChanged(ambient);
        requestRender(true);
    }

    final void setLowPower(boolean lowPower) {
        this.lowPower = lowPower;
        if (this.throttler != null) this.throttler.halfRate = lowPower;
        requestRender(true);
    }

    /** libGDX touches reach the scene's touch listeners; a touch also asks for a frame. */
    private final class TouchForwarder extends InputAdapter {
        private final TouchHandler handlers;

        TouchForwarder(TouchHandler handlers) {
            this.handlers = handlers;
        }

        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            requestRender(true);
            return handlers.onTouchDown(screenX, screenY, pointer);
        }

        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer) {
            requestRender(true);
            return handlers.onTouchMove(screenX, screenY, pointer);
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
            requestRender(true);
            return handlers.onTouchUp(screenX, screenY, pointer);
        }
    }
}
