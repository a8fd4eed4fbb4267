// Stand-in for Torus's FilamentWallpaperEngine (com.google.android.torus, not published): the base
// of a Filament wallpaper engine. It owns the Filament Engine and Renderer (stand-ins), and while
// visible runs a frame loop on the main looper, one tick every 16 ms: onUpdate every tick, onRender
// when a frame is requested or at the frame rate set through updateFrameRate (0: only on request).
package com.google.android.torus.filament.engine;

import android.app.WallpaperColors;
import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.android.filament.Engine;
import com.google.android.filament.Renderer;
import com.google.android.torus.core.engine.TorusEngine;

public abstract class FilamentWallpaperEngine implements TorusEngine {
    private final SurfaceHolder surfaceHolder;
    private final Engine engine = Engine.create();
    private final Renderer renderer = engine.createRenderer();
    private WallpaperService.Engine hostEngine;
    private static final long TICK_MILLIS = 16;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frameCallback = () -> doFrame(SystemClock.elapsedRealtimeNanos());
    private boolean running;
    private boolean renderRequested = true;
    private float frameRate = 60f;
    private long lastFrameNanos;
    private long lastRenderNanos;

    public FilamentWallpaperEngine(Context context, SurfaceHolder surfaceHolder, SurfaceView surfaceView) {
        this.surfaceHolder = surfaceHolder;
    }

    public Engine getEngine() {
        return engine;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    public boolean isPreview() {
        return hostEngine != null && hostEngine.isPreview();
    }

    @Override
    public void attach(WallpaperService.Engine hostEngine) {
        this.hostEngine = hostEngine;
    }

    /** Renders one frame at the next tick, whatever the frame rate. */
    public void requestRendering() {
        renderRequested = true;
    }

    public void updateFrameRate(float fps) {
        frameRate = fps;
    }

    public void notifyWallpaperColorsChanged() {
        if (hostEngine != null) {
            hostEngine.notifyColorsChanged();
        }
    }

    @Override
    public final void create(boolean isFirstActiveInstance) {
        onCreate(isFirstActiveInstance);
    }

    @Override
    public final void resize(int width, int height) {
        onResize(width, height);
        requestRendering();
    }

    @Override
    public final void resume() {
        onResume();
        running = true;
        lastFrameNanos = 0;
        handler.postDelayed(frameCallback, TICK_MILLIS);
    }

    @Override
    public final void pause() {
        running = false;
        handler.removeCallbacks(frameCallback);
        onPause();
    }

    @Override
    public final void destroy(boolean isLastActiveInstance) {
        onDestroy(isLastActiveInstance);
        engine.destroyRenderer(renderer);
        engine.destroy();
    }

    private void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        long deltaMillis = lastFrameNanos == 0 ? 0 : (frameTimeNanos - lastFrameNanos) / 1_000_000;
        lastFrameNanos = frameTimeNanos;
        onUpdate(deltaMillis, frameTimeNanos);
        // A frame is due when requested, or when a frame period (less a millisecond of slack) has passed.
        boolean due = renderRequested || (frameRate > 0
                && frameTimeNanos - lastRenderNanos >= (long) (1_000_000_000L / frameRate) - 1_000_000L);
        if (due) {
            renderRequested = false;
            lastRenderNanos = frameTimeNanos;
            if (renderer.beginFrame(null, frameTimeNanos)) {
                onRender();
                renderer.endFrame();
            }
        }
        if (running) {
            handler.postDelayed(frameCallback, TICK_MILLIS);
        }
    }

    public void onCreate(boolean isFirstActiveInstance) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy(boolean isLastActiveInstance) {
    }

    public void onResize(int width, int height) {
    }

    public void onUpdate(long deltaMillis, long frameTimeNanos) {
    }

    public void onRender() {
    }

    @Override
    public WallpaperColors computeWallpaperColors() {
        return null;
    }
}
