/*
 * Drives an engine's frame loop on message 1: unless power saving, it passes the seconds since the
 * last tick to the tilt sensor under the scene lock, redraws when that reports motion, and reposts
 * the tick on the engine's animationHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

final class FrameTickHandler extends Handler {
    /**
     * Weak, so the handler does not keep the engine alive; once it is collected, get() returns
     * null and no further tick is posted.
     */
    private final WeakReference engineRef;

    public FrameTickHandler(CanyonWallpaperBase engine) {
        engineRef = new WeakReference<>(engine);
    }

    @Override
    public final void handleMessage(Message msg) {
        CanyonWallpaperBase engine = (CanyonWallpaperBase) engineRef.get();
        if (engine != null && msg.what == 1) {
            boolean animating = false;
            long uptimeMillis = SystemClock.elapsedRealtime();
            if (!engine.powerSave) {
                synchronized (engine.sceneLock) {
                    long now = System.currentTimeMillis() - engine.startTime;
                    animating = engine.parallaxSensor.updateTilt(0.001f * ((float) now));
                }
                if (animating) {
                    engine.updateRenderState(true);
                }
            }
            engine.startTime = System.currentTimeMillis();
            long drawTime = SystemClock.elapsedRealtime() - uptimeMillis;
            // Tick faster while an animation runs, otherwise keep a slower idle rate.
            long nextFrameDelay = animating ? 33L : 55 - drawTime;
            Handler handler = engine.animationHandler;
            // Idle example: 20 ms of work gives 55-20=35 ms, while 70 ms gives -15, which is
            // clamped to 0.
            long max = Math.max(nextFrameDelay, 0L);
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, max);
        }
    }
}
