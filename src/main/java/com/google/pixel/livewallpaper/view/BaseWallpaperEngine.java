package com.google.pixel.livewallpaper.view;

import android.app.WallpaperColors;
import android.content.Context;
import android.os.PowerManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.google.pixel.livewallpaper.input.InputMultiplexer;
import com.google.pixel.livewallpaper.input.InputProcessor;
import com.google.pixel.livewallpaper.interfaces.WallpaperColorProcessor;
import com.google.pixel.livewallpaper.utils.Size;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;
import com.google.pixel.livewallpaper.view.controller.UIModeController;
import com.google.pixel.livewallpaper.view.interfaces.ScreenOrientationListener;
import com.google.pixel.livewallpaper.view.interfaces.UIModeListener;
import com.google.pixel.livewallpaper.y2017.ExceptionHandlerEngine;
import com.google.pixel.livewallpaper.y2017.UserAwareWallpaperService;
import com.google.pixel.livewallpaper.y2017.controllers.PageSwipeController;

/**
 * Base of the wallpaper engines: it keeps the screen size, the page swipe, the user presence,
 * the preview, pause, dark mode and rotation state, and turns each frame into
 * updateWallpaper(delta) followed by the subclass's drawing in renderWallpaper().
 */
public abstract class BaseWallpaperEngine extends ExceptionHandlerEngine
        implements UIModeListener, ScreenOrientationListener {

    /** The longest frame time the engine lets its animations take in one step. */
    protected float maxDelta = 1f;
    protected final PageSwipeController pageSwipeController = new PageSwipeController();
    protected final Size screenSize = new Size();
    protected volatile boolean isPreview;
    protected volatile boolean isPaused;
    /** The engine's first preview state: true for an engine that opened as a preview. */
    protected volatile boolean isPreviewFirst;
    /** The screen rotation in radians (0 in portrait). */
    protected float screenRotation;

    private Context engineContext;
    private UIModeController uiModeController;
    private ScreenRotationController screenRotationController;
    private InputMultiplexer inputMultiplexer;
    private int uiMode = -1;
    private volatile String userPresence = UserAwareWallpaperService.UNLOCKED;
    private volatile boolean wallpaperReady;
    private volatile boolean darkMode;
    private ScreenRotationController.ScreenRotation screenOrientation =
            ScreenRotationController.ScreenRotation.PORTRAIT;
    private boolean previewStateKnown;
    private WallpaperColors wallpaperColors;
    private PowerManager.WakeLock aodWakeLock;

    @Override
    protected void setContext(Context context) {
        super.setContext(context);
        engineContext = context;
        uiMode = context.getResources().getConfiguration().uiMode;
        uiModeController = new UIModeController(context, this);
    }

    /**
     * Reads the screen size, dark mode and rotation. Subclasses build their scene after this.
     */
    @Override
    protected void initialize() {
        screenSize.set(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        if (engineContext != null) {
            screenRotationController = new ScreenRotationController(engineContext, this);
            screenOrientation = screenRotationController.getRotation();
            screenRotation = (float) Math.PI / 2 * screenOrientation.ordinal();
            screenRotationController.start();
        }
    }

    @Override
    protected void resizeWallpaper(int width, int height) {
        screenSize.set(width, height);
        if (screenRotationController != null) {
            screenRotationController.updateRotation();
        }
    }

    /** Advances the state by delta seconds: the page swipe and the dark mode. */
    protected void updateWallpaper(float delta) {
        pageSwipeController.update(delta);
        if (engineContext != null && uiModeController != null) {
            int mode = engineContext.getResources().getConfiguration().uiMode;
            if (mode != uiMode) {
                uiMode = mode;
                uiModeController.setFromMode(mode, true);
            }
        }
    }

    /**
     * Updates the state by the time since the last frame; subclasses draw after calling this and
     * return the frame rate they need.
     */
    @Override
    protected int renderWallpaper() {
        updateWallpaper(Math.min(Gdx.graphics.getDeltaTime(), maxDelta));
        return 60;
    }

    @Override
    public synchronized void resume() {
        super.resume();
        isPaused = false;
        if (screenRotationController != null) {
            screenRotationController.start();
        }
    }

    @Override
    public synchronized void pause() {
        super.pause();
        isPaused = true;
        if (screenRotationController != null) {
            screenRotationController.pause();
        }
    }

    @Override
    public synchronized void dispose() {
        super.dispose();
        if (screenRotationController != null) {
            screenRotationController.pause();
        }
        wallpaperReady = false;
        holdWakelockAOD(false);
    }

    @Override
    public void setUserPresence(String presence) {
        String previous = userPresence;
        userPresence = presence;
        userPresenceChange(presence, previous, isInitialized());
    }

    /** The user presence moved from prevPresence to newPresence. */
    public void userPresenceChange(String newPresence, String prevPresence, boolean animate) {
    }

    public String getUserPresence() {
        return userPresence;
    }

    @Override
    public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
            int xPixelOffset, int yPixelOffset) {
        pageSwipeController.setPageSwipe(xOffset, xOffsetStep);
        scrollChange(xOffset);
    }

    /** The launcher scrolled to the offset (0 on the first page, 1 on the last). */
    protected void scrollChange(float scroll) {
    }

    @Override
    public void previewStateChange(boolean isPreview) {
        this.isPreview = isPreview;
        if (!previewStateKnown) {
            previewStateKnown = true;
            isPreviewFirst = isPreview;
        }
    }

    @Override
    public void iconDropped(int x, int y) {
    }

    @Override
    public void onUIModeChanged(boolean isDarkMode) {
        darkMode = isDarkMode;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    @Override
    public void onWindowOrientationChanged(ScreenRotationController.ScreenRotation orientation) {
        screenOrientationChange(orientation);
    }

    /** The screen turned to the rotation. */
    public void screenOrientationChange(ScreenRotationController.ScreenRotation rotation) {
        screenOrientation = rotation;
        screenRotation = (float) Math.PI / 2 * rotation.ordinal();
    }

    public ScreenRotationController.ScreenRotation getScreenOrientation() {
        return screenOrientation;
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isLoaded() {
        return wallpaperReady;
    }

    /** The scene is built: frames are drawn from now on. */
    protected void setWallpaperReady() {
        wallpaperReady = true;
        requestRendering(true);
    }

    protected void setWallpaperColors(WallpaperColors colors) {
        wallpaperColors = colors;
    }

    /**
     * The colours of the current theme when the engine computes them, else the ones set.
     */
    @Override
    public WallpaperColors onComputeWallpaperColors() {
        if (this instanceof WallpaperColorProcessor) {
            WallpaperColorProcessor processor = (WallpaperColorProcessor) this;
            return new WallpaperColors(processor.mainWallpaperColor(),
                    processor.secondaryWallpaperColor(), processor.tertiaryWallpaperColor(),
                    isDarkMode() ? WallpaperColors.HINT_SUPPORTS_DARK_THEME : 0);
        }
        return wallpaperColors;
    }

    /**
     * Keeps the CPU awake while hold is set (an always-on-display transition is playing), and lets
     * it sleep again when cleared.
     */
    protected void holdWakelockAOD(boolean hold) {
        if (aodWakeLock == null && engineContext != null) {
            PowerManager powerManager = engineContext.getSystemService(PowerManager.class);
            aodWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wallpaper:aod");
            aodWakeLock.setReferenceCounted(false);
        }
        if (aodWakeLock == null) {
            return;
        }
        if (hold && !aodWakeLock.isHeld()) {
            aodWakeLock.acquire();
        } else if (!hold && aodWakeLock.isHeld()) {
            aodWakeLock.release();
        }
    }

    /** Adds an input processor for the touches. */
    protected void setInputProcessor(InputProcessor processor) {
        if (inputMultiplexer == null) {
            inputMultiplexer = new InputMultiplexer();
        }
        inputMultiplexer.addProcessor(processor);
        final InputMultiplexer touches = inputMultiplexer;
        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean touchDown(int x, int y, int pointer, int button) {
                return touches.touchDown(x, y, pointer);
            }

            @Override
            public boolean touchUp(int x, int y, int pointer, int button) {
                return touches.touchUp(x, y, pointer);
            }

            @Override
            public boolean touchDragged(int x, int y, int pointer) {
                return touches.touchDragged(x, y, pointer);
            }
        });
    }

    protected void removeInputProcessor(InputProcessor processor) {
        if (inputMultiplexer != null) {
            inputMultiplexer.removeProcessor(processor);
        }
    }
}
