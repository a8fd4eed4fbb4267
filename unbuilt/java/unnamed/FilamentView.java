/*
 * Base for a Filament-backed wallpaper renderer that subclasses complete through the on-hooks.
 * setVisible takes a reference to the engine shared through DisplayUtil, creates a renderer and
 * attaches a UiHelper whose SurfaceCallback manages the swap chain. setPaused undoes this and
 * destroys the engine when the count reaches zero. draw and release start and stop continuous
 * Choreographer callbacks through VsyncFrameCallback, while requestFrame asks for a single frame.
 * setVisible must run first, since the getters, requestFrame and setMaxFrameRate read the objects
 * it creates.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.SurfaceHolder;

import com.google.android.filament.Engine;
import com.google.android.filament.Filament;
import com.google.android.filament.Renderer;
import com.google.android.filament.SwapChain;
import com.google.android.filament.android.DisplayHelper;
import com.google.android.filament.android.UiHelper;
import com.google.android.filament.utils.TextureUtils;

public class FilamentView extends EngineHolder implements WallpaperRenderer {

    static {
        // The static initializer runs once when the class loads, before any instance exists.
        int filamentVersion = Filament.a;
        TextureUtils.INSTANCE.init();
    }

    public final Context context;
    public final Choreographer choreographer;
    public final DisplayHelper displayHelper;
    public final FrameClock frameClock;
    private final VsyncFrameCallback frameCallback;
    protected Renderer renderer;
    protected Engine engine2;
    private final SurfaceHolder surfaceHolder;
    public UiHelper uiHelper;
    public SwapChain swapChain;
    public boolean pendingResize;
    public FpsThrottler fpsThrottler;

    public FilamentView(Context context, SurfaceHolder surfaceHolder) {
        this.context = context;
        this.surfaceHolder = surfaceHolder;
        Choreographer instance = Choreographer.getInstance();
        instance.getClass();
        this.choreographer = instance;
        this.frameClock = new FrameClock();
        this.frameCallback = new VsyncFrameCallback(this);
        this.displayHelper = new DisplayHelper(context);
        this.frameClock.advance(SystemClock.uptimeMillis());
    }

    /**
     * The base version throws NullPointerException through throw null, so subclasses must override
     * it; setVisible calls it once the engine, renderer and UiHelper exist.
     */
    public void onCreateScene(boolean visible) {
        // To be implemented by subclasses
        throw null;
    }

    public void onDestroyScene(boolean paused) {
        // To be implemented by subclasses
        throw null;
    }

    @Override
    public final void setVisible(boolean visible) {
        // A new throttler replaces the old one on every call, so any setMaxFrameRate setting must
        // be applied again afterwards.
        this.fpsThrottler = new FpsThrottler();
        // One engine is shared by all views: the first call creates it, and each call adds a
        // reference that setPaused releases.
        if (DisplayUtil.engine == null) {
            DisplayUtil.engine = Engine.create();
        }
        DisplayUtil.refCount++;
        Engine engine = DisplayUtil.engine;
        engine.getClass();
        this.engine2 = engine;
        this.renderer = getEngine().createRenderer();
        this.uiHelper = new UiHelper(UiHelper.ContextErrorPolicy.DONT_CHECK);
        // The callback is set before attachTo, so it is already in place when the surface reports
        // its window.
        getUiHelper().setRenderCallback(new SurfaceCallback(this));
        getUiHelper().attachTo(this.surfaceHolder);
        onCreateScene(visible);
    }

    @Override
    public final void setPaused(boolean paused) {
        Choreographer choreographer = this.choreographer;
        // The frame callback is removed before the renderer is destroyed, so no doFrame runs
        // against a destroyed renderer.
        choreographer.removeFrameCallback(this.frameCallback);
        this.frameClock.advance(SystemClock.uptimeMillis());
        getUiHelper().detach();
        getEngine().destroyRenderer(getRenderer());
        onDestroyScene(paused);
        // The count is clamped at zero so extra calls never make it negative. When it reaches 0,
        // for example one view taking it from 1 to 0, the shared engine is destroyed and cleared,
        // and the next setVisible creates a new one.
        DisplayUtil.refCount = Math.max(DisplayUtil.refCount - 1, 0);
        if (DisplayUtil.refCount <= 0) {
            Engine engine = DisplayUtil.engine;
            if (engine != null) {
                engine.destroy();
            }
            DisplayUtil.engine = null;
        }
    }

    @Override
    public final void release() {
        Choreographer choreographer = this.choreographer;
        VsyncFrameCallback callback = this.frameCallback;
        choreographer.removeFrameCallback(callback);
        // Clearing isPosting stops doFrame from reposting itself, which ends continuous rendering.
        callback.isPosting = false;

        FrameClock frameClock = this.frameClock;
        frameClock.resetIfOverflow();
        frameClock.advance(SystemClock.uptimeMillis());

        onPauseScene();
    }

    @Override
    public final void resize(int width, int height) {
        onResizeScene(width, height);
    }

    @Override
    public final void draw() {
        VsyncFrameCallback callback = this.frameCallback;
        // isPosting is set before posting, so each doFrame reposts itself and a callback runs
        // every vsync until release.
        callback.isPosting = true;
        this.choreographer.postFrameCallback(callback);
        this.frameClock.advance(SystemClock.uptimeMillis());
        onResumeScene();
    }

    protected final Engine getEngine() {
        Engine engine = this.engine2;
        if (engine != null) return engine;
        Intrinsics.a("engine");
        return null;
    }

    protected final Renderer getRenderer() {
        Renderer renderer = this.renderer;
        if (renderer != null) return renderer;
        Intrinsics.a("renderer");
        return null;
    }

    public final UiHelper getUiHelper() {
        UiHelper uiHelper = this.uiHelper;
        if (uiHelper != null) return uiHelper;
        Intrinsics.a("uiHelper");
        return null;
    }

    public void onFrameUpdate(long frameTimeMillis) {
        /* Subclasses implement */
        throw null;
    }

    public void onRenderFrame() {
        /* Subclasses implement */
        throw null;
    }

    public void onPauseScene() {
        /* Subclasses implement */
        throw null;
    }

    public void onResizeScene(int width, int height) {
        /* Subclasses implement */
        throw null;
    }

    public void onResumeScene() {
        /* Subclasses implement */
        throw null;
    }

    protected final void requestFrame() {
        FpsThrottler fpsThrottler = this.fpsThrottler;
        if (fpsThrottler == null) {
            Intrinsics.a("fpsThrottler");
            fpsThrottler = null;
        }
        // Marks a frame as requested: doFrame renders while this is set, even when throttled or
        // when throttling is off, and clears it after a successful render.
        fpsThrottler.stopped = true;

        VsyncFrameCallback callback = this.frameCallback;
        // In continuous mode the callback is already reposting itself, so a one-shot post is
        // needed only when it is not.
        if (!callback.isPosting) {
            FrameClock frameClock = this.frameClock;
            frameClock.resetIfOverflow();
            frameClock.advance(SystemClock.uptimeMillis());
            this.choreographer.postFrameCallback(callback);
        }
    }

    protected final void setMaxFrameRate(float targetFps) {
        FpsThrottler fpsThrottler = this.fpsThrottler;
        if (fpsThrottler == null) {
            Intrinsics.a("fpsThrottler");
            fpsThrottler = null;
        }
        // Zero or a negative rate turns throttling off; doFrame then renders only after
        // requestFrame.
        if (targetFps <= 0.0f) {
            fpsThrottler.running = false;
            return;
        }
        fpsThrottler.running = true;
        fpsThrottler.targetFps = targetFps;
        // Interval in milliseconds; 30 fps gives 1000 / 30, about 33.3 ms.
        fpsThrottler.frameIntervalMs = 1000.0d / targetFps;
    }
}
