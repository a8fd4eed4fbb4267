/*
 * Holds three render passes that share one unit camera and drives them together: resizing,
 * disposal, per-frame updates and setters that pass a value to one or more passes. The label pass
 * is updated each frame. The overlay and label passes are rerun in draw whenever needsSetup is
 * set.
 */
package unnamed;

public class RenderPipeline {

    private final SvgPaperEffect labelPass;
    private final DyeMaskPass backgroundPass;
    private final ColorShiftPass overlayPass;

    private boolean needsSetup = true;

    private boolean skipBlur = false;
    private boolean firstFrame = true;

    public RenderPipeline(
            EngineContext context,
            RenderSettings2 settings
    ) {
        Camera2D2 camera = new Camera2D2(1f, 1f);

        backgroundPass = new DyeMaskPass(context, camera, settings);
        overlayPass = new ColorShiftPass(context, camera, settings);
        labelPass = new SvgPaperEffect(context, camera, settings);

        // reset needs the label pass to exist, because it initializes that pass's frame buffer.
        reset();
    }

    public void resize(int w, int h) {
        backgroundPass.resize(w, h);
        overlayPass.resize(w, h);
        labelPass.resize(w, h);
    }

    public void draw(float delta) {
        if (needsSetup) redrawOverlays();

        // Even when blur is skipped, one update runs on the first frame after construction or
        // reset, because firstFrame is cleared only after this check.
        if (!skipBlur || firstFrame) labelPass.update(delta);
        firstFrame = false;
    }

    public void updateAnimation() {
        labelPass.runPass();
        if (backgroundPass.initFrameBuffer()) backgroundPass.runPass();
    }

    public void releasePasses() {
        backgroundPass.dispose();
        overlayPass.dispose();
        labelPass.dispose();
    }

    public void reset() {
        firstFrame = true;
        labelPass.initFrameBuffer();
    }

    public void setBackgroundAlpha(float alpha) {
        backgroundPass.setDyeProgress(alpha);
    }

    public void setLabelsVisible(boolean showLabels) {
        labelPass.setBoosted(showLabels);
    }

    /**
     * One zoom value drives both the background dye radius and the label amount.
     */
    public void setZoom(float zoom) {
        backgroundPass.setDyeRadius(zoom);
        labelPass.setAmount(zoom);
    }

    public void invalidate() {
        needsSetup = true;
    }

    public SvgPaperEffect getLabelPass() {
        return labelPass;
    }

    public ColorShiftPass getOverlayPass() {
        return overlayPass;
    }

    public DyeMaskPass getBackgroundPass() {
        return backgroundPass;
    }

    private void redrawOverlays() {
        overlayPass.runPass();
        labelPass.runPass();
    }

    /**
     * Passing true stops label updates after the first frame and freezes the label pass; passing
     * false resumes both.
     */
    public void setBlurEnabled(boolean b) {
        skipBlur = b;
        labelPass.setFrozen(b);
    }
}
