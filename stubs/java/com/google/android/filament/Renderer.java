// Stand-in for Filament's Renderer (com.google.android.filament, not served): render(View) draws
// nothing; it records the frame it was asked for (viewport, clear, each renderable of the view's
// scene with its material parameters) so that a run can print it.
package com.google.android.filament;

import java.util.ArrayList;
import java.util.List;

public class Renderer {
    private ClearOptions clearOptions = new ClearOptions();
    private int frameCount;
    private List<String> lastFrame = new ArrayList<>();

    public static class ClearOptions {
        public float[] clearColor = {0f, 0f, 0f, 0f};
        public boolean clear;
        public boolean discard = true;
    }

    public ClearOptions getClearOptions() {
        return clearOptions;
    }

    public void setClearOptions(ClearOptions options) {
        clearOptions = options;
    }

    public boolean beginFrame(SwapChain swapChain, long frameTimeNanos) {
        return true;
    }

    public void endFrame() {
    }

    public void render(View view) {
        List<String> frame = new ArrayList<>();
        Viewport viewport = view.getViewport();
        frame.add("viewport " + viewport.width + "x" + viewport.height + (clearOptions.clear ? ", cleared" : ""));
        Scene scene = view.getScene();
        if (scene != null) {
            for (int entity : scene.getEntities()) {
                RenderableManager.Renderable r = RenderableManager.find(entity);
                if (r != null) {
                    frame.add("entity " + entity + " priority " + r.priority + ", " + r.indexCount + " indices, "
                            + r.material);
                }
            }
        }
        lastFrame = frame;
        frameCount++;
    }

    /** Frames rendered so far. */
    public int getFrameCount() {
        return frameCount;
    }

    /** What the last frame drew: the viewport, then one line per renderable. */
    public List<String> getLastFrame() {
        return lastFrame;
    }
}
