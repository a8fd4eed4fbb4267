/*
 * Keeps a FilamentView's swap chain in step with its surface through UiHelper callbacks. A new
 * native window replaces the swap chain and attaches the display helper, and detaching destroys
 * the swap chain. A resize only sets a flag that VsyncFrameCallback handles on the next frame.
 */
package unnamed;

import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.google.android.filament.SwapChain;
import com.google.android.filament.android.UiHelper;

public final class SurfaceCallback implements UiHelper.RendererCallback {
    final FilamentView host;

    public SurfaceCallback(FilamentView host) {
        this.host = host;
    }

    @Override
    public final void onDetachedFromSurface() {
        FilamentView host = this.host;
        host.displayHelper.detach();
        SwapChain swapChain = host.swapChain;
        // The null check makes a repeated detach do nothing after the first.
        if (swapChain != null) {
            host.getEngine().destroySwapChain(swapChain);
            // flushAndWait blocks until the engine has processed the destruction, before the field
            // is cleared and the surface goes away.
            host.getEngine().flushAndWait();
            host.swapChain = null;
        }
    }

    @Override
    public final void onNativeWindowChanged(Surface surface) {
        surface.getClass();
        FilamentView host = this.host;
        SwapChain swapChain = host.swapChain;
        // Any old swap chain is destroyed first, so each view holds at most one.
        if (swapChain != null)
            host.getEngine().destroySwapChain(swapChain);
        host.swapChain = host.getEngine().createSwapChain(surface);
        Object systemService = host.context.getSystemService("window");
        systemService.getClass();
        Display defaultDisplay = ((WindowManager)systemService).getDefaultDisplay();
        host.displayHelper.attach(host.getRenderer(), defaultDisplay);
    }

    @Override
    public final void onResized(int width, int height) {
        host.pendingResize = true;
    }
}
