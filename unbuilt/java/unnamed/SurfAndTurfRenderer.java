/*
 * Runs the switch to the composition chosen for a point. CompositionManager picks the composition,
 * a mask pass renders its region, a blur pass softens that image over many update calls, and a
 * final pass produces the output texture. A composition equal to the saved or the default one
 * reuses a ready image through commitTransition. Any other composition is blurred step by step in
 * advanceBlur and saved by finishTransition. initialize must run before anything that touches the
 * passes, and loadAssets before loadDefaultComposition.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import android.content.Context;

public class SurfAndTurfRenderer {

    private static final String TAG = SurfAndTurfRenderer.class.toString();


    /**
     * transitioning stays true while blur steps remain. ready is set when they finish and cleared
     * once the result is saved.
     */
    private boolean transitioning = false;
    private boolean ready = false;

    private ColorFence currentComposition;
    private ColorFence pendingComposition;

    /**
     * blurSteps is the size-based radius of the pending composition, blurTotal the number of
     * updates it needs, and blurProgress the steps done so far.
     */
    private int blurSteps;
    private int blurTotal;
    private int blurProgress;

    private RenderSettings2 settings;

    private BlurPass2 blurPass;
    private MaskEffect mapPass;
    private BasePass finalPass;

    /**
     * An image shown without step-by-step blurring. The cached and default routes set it, and
     * commitTransition uses it up.
     */
    private Texture2 transitionTexture;

    private final CompositionManager compositionManager;

    private Texture2 cachedTexture;

    public SurfAndTurfRenderer(RenderSettings2 settings, Context context) {
        this.settings = settings;

        this.blurSteps = settings.extraLargeBlurRadius;
        this.blurTotal = 0; // target total once a new composition is selected
        this.blurProgress = 0;

        this.compositionManager = new CompositionManager(context, settings);
    }

    public void initialize(EngineContext engine) {
        Camera2D2 camera = new Camera2D2(1f, 1f);
        this.currentComposition = compositionManager.getDefaultComposition();
        this.pendingComposition = currentComposition;

        this.mapPass  = new MaskEffect(engine, camera, currentComposition.getFence());
        this.blurPass = new BlurPass2(engine, camera);
        this.finalPass = new BasePass(engine, camera);
    }

    public void resize(int w, int h) {
        this.mapPass.resize(w, h);
        this.blurPass.resize(w, h);
        this.finalPass.resize(w, h);
    }

    public boolean selectCompositionAt(Vector22 point) {
        ColorFence comp = compositionManager.updateLocation(point);
        // A null result, a composition without a fence, or the composition already shown starts
        // nothing and returns false.
        if (comp != null && comp.getFence() != null && !comp.equals(currentComposition)) {
            startTransition(comp);
            return true;
        }
        return false;
    }

    public void update(boolean hdComplete) {
        // The order matters. A ready image is committed first, then one blur step runs, and only
        // then can a finished blur be saved, so a blur can finish and be saved in the same call. A
        // ShaderException leaves ready set, so the save is tried again on the next call with
        // hdComplete.
        commitTransition();
        advanceBlur();
        boolean save = isSaveRequested();
        if (hdComplete || save) {
            try {
                finishTransition();
            } catch (ShaderException ex) {
                // a failed save is ignored
            }
        }
    }

    /**
     * Disposes all three passes and releases the transition texture; after this the renderer has
     * no usable passes.
     */
    public void draw() {
        if (finalPass != null) finalPass.dispose();
        if (mapPass != null) mapPass.dispose();
        if (blurPass != null) blurPass.dispose();
        releaseTransitionTexture();
    }


    public void loadAssets(AssetContext assets) {
        assets.load("surfandturf/world_map_mercator_4k.ktx", Texture2.class);
        assets.load("surfandturf/cached.png", Texture2.class);
    }

    /**
     * Both textures must already have been loaded through loadAssets. Passing true commits the
     * default composition at once; otherwise the saved composition is tried first and the default
     * is used if it is missing.
     */
    public void loadDefaultComposition(AssetContext assets, boolean makeDefaultSelected) {
        Texture2 defaultTexture = assets.get("surfandturf/world_map_mercator_4k.ktx", Texture2.class);
        mapPass.initWithTexture(defaultTexture);

        cachedTexture = assets.get("surfandturf/cached.png", Texture2.class);

        Console.log(TAG, "//// LOAD DEFAULT " + makeDefaultSelected + " ////");
        if (makeDefaultSelected) {
            useDefaultComposition(true);
        } else {
            loadCachedComposition(true);
        }
    }

    public Texture2 getFinalTexture() {
        return finalPass.getOutputTexture();
    }

    public boolean isReady() {
        return this.ready;
    }

    public boolean isTransitionPending() {
        return this.transitioning || this.transitionTexture != null;
    }

    private void commitTransition() {
        // Every route that sets transitionTexture also sets pendingComposition, which the next
        // line needs.
        if (this.transitionTexture == null) return;

        this.mapPass.setRegion(this.pendingComposition.getFence());
        this.blurPass.clearBuffers();
        // The ready image goes straight into the blur pass instead of the mask output. Two passes
        // with all channels on take the place of the many steps in advanceBlur.
        this.blurPass.setTexture(transitionTexture);
        this.blurPass.setChannelMask(true, true, true);
        this.blurPass.runPass();
        this.blurPass.runPass();
        this.finalPass.setInputTexture(this.blurPass.getOutputTexture());
        this.finalPass.runPass();

        releaseTransitionTexture();

        this.currentComposition = this.pendingComposition;
        this.pendingComposition = null;
    }

    private void advanceBlur() {
        if (!this.transitioning) return;

        // On the first step the mask pass renders the pending region in ALL mode, and its output
        // seeds the blur pass.
        if (this.blurProgress == 0) {
            if (this.pendingComposition != null) this.mapPass.setRegion(this.pendingComposition.getFence());
            this.mapPass.setMode(MaskEffect.Mode.ALL);
            this.mapPass.runPass();
            this.blurPass.clearBuffers();
            this.blurPass.setTexture(this.mapPass.getOutputTexture());
        }

        if (this.blurProgress < this.blurTotal) {
            // Each channel stays on while its radius exceeds the step index. With start 50, end
            // 300 and an M radius of 350, step 100 runs (off, on, on), step 320 runs (off, off,
            // on), and the blur is ready after 350 calls.
            this.blurPass.setChannelMask(
                    this.settings.blurStartRadius > this.blurProgress,
                    this.settings.blurEndRadius   > this.blurProgress,
                    this.blurSteps                > this.blurProgress
            );
            this.blurPass.runPass();
            this.blurProgress++;
            Console.log(TAG, "//// BLURRING " + this.blurProgress + " / " + this.blurTotal + " ////");
        }

        if (this.blurProgress >= this.blurTotal) {
            this.ready = true;
            this.transitioning = false;
            Console.log(TAG, "//// READY TO SAVE ////");
        } else {
            if (isSaveRequested()) {
                advanceBlur();
            }
        }
    }

    private void finishTransition() {
        // Saving happens only after every step has run. It sends the blurred output through the
        // final pass, stores the pending composition and makes it current.
        if (isReady() && this.blurProgress >= this.blurTotal) {
            Console.log(TAG, "//// SAVED ////");
            this.finalPass.setInputTexture(this.blurPass.getOutputTexture());
            this.finalPass.runPass();

            if (this.pendingComposition != null) {
                this.compositionManager.saveComposition(this.pendingComposition);
                this.currentComposition = this.pendingComposition;
                this.pendingComposition = null;
            }

            this.transitioning = false;
            this.ready = false;
        }
    }

    private boolean isSaveRequested() {
        return false;
    }

    private void startTransition(ColorFence comp) {
        // With the base radii, an L composition gives blurSteps 100 and blurTotal max(100, 400,
        // 400) = 400.
        this.blurSteps = blurRadiusFor(comp.getSize());
        this.blurTotal = maxOfThree(this.blurSteps, this.settings.blurStartRadius, this.settings.blurEndRadius);
        this.blurProgress = 0;
        this.transitioning = false;
        this.ready = false;

        // Saved and default compositions reuse an existing image instead of blurring. Passing
        // false defers the commit to the next update.
        if (comp.equals(this.compositionManager.getSavedComposition())) {
            loadCachedComposition(false);
        } else if (comp.equals(this.compositionManager.getDefaultComposition())) {
            useDefaultComposition(false);
        } else {
            this.pendingComposition = comp;
            this.transitioning = true;
            this.ready = false;
        }
    }

    private void loadCachedComposition(boolean compositionLoaded) {
        tk textureHandle = loadImage("surfandturf/cached.png");
        ColorFence savedComposition = this.compositionManager.getSavedComposition();

        Console.log(TAG, "//// LOAD CACHED " + !textureHandle.d() + " " + (savedComposition == null) + " ////");
        // The image is used only when the handle's d() check passes and a saved composition
        // exists; otherwise the default route runs with the same commit flag.
        if (textureHandle.d() && savedComposition != null) {
            this.transitionTexture = new Texture2(textureHandle);
            this.pendingComposition = savedComposition;
            if (compositionLoaded) this.commitTransition();
        } else {
            useDefaultComposition(compositionLoaded);
        }
    }

    private void useDefaultComposition(boolean compositionLoaded) {
        this.pendingComposition = this.compositionManager.getDefaultComposition();
        // cachedTexture is set in loadDefaultComposition, so that method must have run first.
        this.transitionTexture = this.cachedTexture;
        if (compositionLoaded) this.commitTransition();
    }

    private int blurRadiusFor(ColorFence.Size size) {
        // Sizes other than S, M and L use the extra-large radius; a null size throws at the
        // switch.
        switch (size) {
            case S:  return this.settings.smallBlurRadius;
            case M:  return this.settings.mediumBlurRadius;
            case L:  return this.settings.largeBlurRadius;
            default: return this.settings.extraLargeBlurRadius;
        }
    }

    private int maxOfThree(int a, int b, int c) {
        return Math.max(a, Math.max(b, c));
    }

    private tk loadImage(String path) {
        return rd.e.d(path);
    }

    private void releaseTransitionTexture() {
        if (this.transitionTexture != null) {
            // Every default transition reuses cachedTexture, so only other textures are disposed.
            // The field is cleared either way, so commitTransition acts once per image.
            if (! this.transitionTexture.equals(cachedTexture))
                this.transitionTexture.dispose();

            this.transitionTexture = null;
        }
    }

}
