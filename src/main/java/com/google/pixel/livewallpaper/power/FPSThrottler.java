package com.google.pixel.livewallpaper.power;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.badlogic.gdx.Gdx;

/**
 * Paces the GL thread's frames: the graphics render only on request, and after each frame the
 * next one is requested once 1000/fps ms have passed since it began. fps is what the engine asked
 * for at the end of the frame. A forced request renders at once. Paused, nothing is requested.
 */
public class FPSThrottler {
    /** Frame rates below this count as low FPS mode. */
    private static final int LOW_FPS = 30;

    /** The frame rate of the last frame. */
    public volatile int fps = 60;
    private volatile boolean continuousRendering = true;
    private volatile boolean powerSaveMode;
    private volatile boolean paused;
    private long frameStart;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable renderRequest = new Runnable() {
        @Override
        public void run() {
            if (!paused && Gdx.graphics != null) {
                Gdx.graphics.requestRendering();
            }
        }
    };

    public FPSThrottler() {
        if (Gdx.graphics != null) {
            Gdx.graphics.setContinuousRendering(false);
        }
    }

    public void beginFrame() {
        frameStart = SystemClock.uptimeMillis();
        handler.removeCallbacks(renderRequest);
    }

    /** Ends the frame and requests the next at the given rate (none in non-continuous mode). */
    public void endFrame(int targetFps) {
        fps = Math.max(1, targetFps);
        if (paused || !continuousRendering) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - frameStart;
        handler.postDelayed(renderRequest, Math.max(0, 1000 / fps - elapsed));
    }

    /** Asks for a frame now; unless forced, only while rendering is not continuous. */
    public void requestRendering(boolean forced) {
        if (forced || !continuousRendering) {
            handler.removeCallbacks(renderRequest);
            handler.post(renderRequest);
        }
    }

    public void setContinuousRendering(boolean continuousRendering) {
        boolean wasContinuous = this.continuousRendering;
        this.continuousRendering = continuousRendering;
        if (continuousRendering && !wasContinuous) {
            requestRendering(true);
        }
    }

    public void setPowerSaveMode(boolean powerSaveMode) {
        this.powerSaveMode = powerSaveMode;
    }

    public boolean isLowFPSMode() {
        return powerSaveMode || fps < LOW_FPS;
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(renderRequest);
    }

    public void resume() {
        paused = false;
        requestRendering(true);
    }

    public void dispose() {
        pause();
    }
}
