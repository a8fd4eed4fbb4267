// Stand-in for Filament's View (com.google.android.filament, not served): holds the viewport,
// scene and camera the Renderer stand-in reads.
package com.google.android.filament;

public class View {
    private Viewport viewport = new Viewport(0, 0, 0, 0);
    private Scene scene;
    private Camera camera;
    private boolean postProcessing = true;

    public Viewport getViewport() {
        return viewport;
    }

    public void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public Camera getCamera() {
        return camera;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public boolean isPostProcessingEnabled() {
        return postProcessing;
    }

    /**
     * Stored only; the Renderer stub applies no post-processing.
     */
    public void setPostProcessingEnabled(boolean enabled) {
        postProcessing = enabled;
    }
}
