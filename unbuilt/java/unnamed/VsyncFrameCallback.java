/*
 * Choreographer callback that drives a FilamentView on each vsync. It reposts itself while
 * isPosting is set. A pending resize is handled with a bare frame; otherwise it passes elapsed
 * milliseconds to onFrameUpdate and renders through FrameRenderTask when the FpsThrottler allows.
 */
package unnamed;

import android.view.Choreographer;

import com.google.android.filament.Renderer;
import com.google.android.filament.SwapChain;

public final class VsyncFrameCallback implements Choreographer.FrameCallback {
    public static final int DEFAULT_INDEX = 0;
    public boolean isPosting;
    final FilamentView host;

    public VsyncFrameCallback(FilamentView host) {
        this.host = host;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Reposting happens first, so continuous mode goes on even if the work below throws.
        if (this.isPosting) {
            this.host.choreographer.postFrameCallback(this);
        }
        FilamentView view = this.host;
        if (view.pendingResize) {
            if (view.getUiHelper().isReadyToRender()) {
                Renderer renderer = view.getRenderer();
                SwapChain swapChain = view.swapChain;
                swapChain.getClass();
                // After a resize, an empty frame is begun and ended without onRenderFrame, and
                // requestFrame then forces a full render on a later vsync. The clock is not
                // advanced on this path, so the next update's elapsed time includes this frame.
                if (renderer.beginFrame(swapChain, frameTimeNanos)) {
                    view.getRenderer().endFrame();
                }
            }
            view.requestFrame();
            view.pendingResize = false;
            return;
        }

        long frameTimeMillis = frameTimeNanos / 1_000_000L;
        FrameClock frameClock = view.frameClock;
        // For example, frame time 2_000_000_000 ns is 2000 ms; if lastTimeMillis is 1984,
        // onFrameUpdate receives 16.
        frameClock.pendingMillis = frameTimeMillis - frameClock.lastTimeMillis;
        view.onFrameUpdate(frameClock.pendingMillis);
        frameClock.advance(frameTimeMillis);

        if (view.getUiHelper().isReadyToRender()) {
            FpsThrottler fpsThrottler = view.fpsThrottler;
            if (fpsThrottler == null) {
                Intrinsics.a("fpsThrottler");
                fpsThrottler = null;
            }
            SceneSupplier renderTask = new FrameRenderTask(view , frameTimeNanos);
            // While throttling, the first frame and any requested frame always render; later ones only once the interval has passed
            boolean shouldRender = fpsThrottler.running ? fpsThrottler.stopped || fpsThrottler.lastFrameTime == -1L || ((double)(frameTimeNanos - fpsThrottler.lastFrameTime)) * 1.0E-6d >= fpsThrottler.frameIntervalMs && ((double)fpsThrottler.targetFps) > 0.0 : fpsThrottler.stopped;
            if (shouldRender && ((Boolean)renderTask.renderFrame()).booleanValue()) {
                // Only a frame that actually rendered records its time and clears the request, so
                // a skipped beginFrame is tried again on the next vsync.
                fpsThrottler.lastFrameTime = frameTimeNanos;
                fpsThrottler.stopped = false;
            }
        }
    }
}
