/*
 * Renders one frame of a FilamentView at a vsync time and returns a Boolean telling whether the
 * frame was actually drawn.
 */
package unnamed;

import com.google.android.filament.Renderer;
import com.google.android.filament.SwapChain;

public final class FrameRenderTask implements SceneSupplier {
    public final FilamentView host;
    public final long frameTimeNanos;

    public FrameRenderTask(FilamentView host, long frameTimeNanos) {
        this.host = host;
        this.frameTimeNanos = frameTimeNanos;
    }

    @Override
    public final Object renderFrame() {
        int defaultIndex = VsyncFrameCallback.DEFAULT_INDEX;
        FilamentView host = this.host;
        Renderer renderer = host.getRenderer();
        SwapChain swapChain = host.swapChain;
        // A missing swap chain throws NullPointerException here.
        swapChain.getClass();
        boolean started;
        // Filament's beginFrame returns false when the frame should be skipped; then onRenderFrame
        // is not called and false is returned.
        if (!renderer.beginFrame(swapChain, frameTimeNanos))
            started = false;
        else {
            host.onRenderFrame();
            host.getRenderer().endFrame();
            started = true;
        }
        return (Boolean) started;
    }
}
