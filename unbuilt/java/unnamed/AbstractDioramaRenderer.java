package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;

/**
 * Loads the preview texture and an optional model, then blends between locked and unlocked state
 * with two tweens and picks the frame rate for each frame.
 */
public abstract class AbstractDioramaRenderer extends GlRenderer {

    static {
        AbstractDioramaRenderer.class.toString();
    }
    
    /**
     * Resources
     */
    private aik model;
    protected ais texture2;
    private boolean initialized2 = false;
    protected final DioramaColorSource colorSource;
    
    protected abstract String getBackgroundPath();
    
    protected abstract String getPreviewImagePath();
    
    protected agm assets;
    
    /**
     * 3D utilities
     */
    private CameraDirector renderer;
    private InertialScroller animator;

    /**
     * Rendering
     */
    protected aim camera;
    protected aon shader;
    protected final ape tempVector = new ape(0);
    
    protected abstract DioramaColorSource createDataSource();
    
    public AbstractDioramaRenderer(Context context, WallpaperColors lwpColors) {
        this.context = context;
        
        // Called from the constructor, before subclass field initializers run, so an override must
        // not rely on its own fields.
        colorSource = createDataSource();
        lockedBlend = new PropertyTween();
        unlockedBlend = new PropertyTween();

        // Starts fully unlocked with no animation: locked blend 0, unlocked blend 1.
        lockedBlend.jumpTo(0f);
        unlockedBlend.jumpTo(1f);
        
        colors = lwpColors;
    }

    private final boolean hasNoModel() {
        return getModelPath() == null;
    }

    protected String getModelPath() { return null; }

    /**
     * Needs the director built in onInitialize, so resize must not come first.
     */
    protected final void initCamera() {
        renderer.configure(configPath);
        camera = renderer.camera;
    }

    @Override
    protected final void resize(int width, int height) {
        super.resize(width, height);
        this.initCamera();
    }

    @Override
    protected final ais createSprite() {
        return new ais(tb.g.n(getBackgroundPath()));
    }
    
    @Override
    protected void onInitialize() {
        animator = new InertialScroller(1);
        animator.configure(6f, 7f, 7f, 0.1f, 3f);
        animator.enableFollow();
        animator.setOrientation(rotation);
        
        renderer  = new CameraDirector(colorSource, configPath);

        // Only a source that also implements Dimensions2 sets a blend range; note height is passed
        // before width.
        if (colorSource instanceof Dimensions2) {
            Dimensions2 dimensionData = ((Dimensions2) colorSource);
            renderer.setBlendRange(dimensionData.getHeight(), dimensionData.getWidth());
        }

        initCamera();

        // The shader survives reinitialization and is loaded only once.
        if (shader == null) {
            shader = ShaderLoader.loadProgram("dioramas/glsl/base");
        }

        assets = new agm();
        assets.i(getPreviewImagePath(), ais.class);
        
        // With no model path, a generated 50 by 50 grid rotated -90 degrees about apf.a is drawn
        // instead.
        if (hasNoModel()) {
            model = WallpaperMeshes.createGrid(50f, 50f, 1, 1);
            final Matrix4 transform = new Matrix4();
            transform.s(apf.a, -90f);
            model.o(transform);
        }
        else {
            assets.j(aik.class, new BinaryMeshLoader(new tb()));
            assets.i(getModelPath(), aik.class);
        }

        // Runs after the built-in assets are queued and before assets.g(), so subclasses can queue
        // more here.
        onLoaded();

        assets.g();

        markInitialized();
    }

    protected void onLoaded() {
        
    }

    @Override
    protected final void onPreUpdate(float deltaTime) {

    }

    @Override
    protected final void onUpdate(float deltaTime) {
        // Until loading completes, each update only advances the loader and returns; nothing else
        // moves.
        if (! initialized2) {
            assets.n();
            if (assets.a() == 1f) {
                initialized2 = true;
				if (! hasNoModel()) {
					model = (aik) assets.e(getModelPath(), aik.class);
					// A loaded model is mirrored on x (scale -1, 1, 1); the generated grid is not.
					Matrix4 transform = new Matrix4();
					transform.k(-1f, 1f, 1f);
					model.o(transform);
				}

                texture2 = (ais) assets.e(getPreviewImagePath(), ais.class);
                texture2.e(air.Linear, air.Linear);

                // Jumps to locked first, then animates the unlocked blend from 0 to 1, so a
                // lockable scene opens with an unlock transition.
                if (lockable) {
                    onStateChanged("locked", "locked", false);
                    onStateChanged("unlocked", "locked", true);
                }
            }
            return;
        }

        PropertyTween lockedBlend = this.lockedBlend;
        lockedBlend.update(deltaTime);

        PropertyTween unlockedBlend = this.unlockedBlend;
        unlockedBlend.update(deltaTime);

        // In ambient mode scrolling and the config offset are not followed, but the director still
        // updates.
        if (! ambient) {
            animator.updateOffset(deltaTime, lockedBlend.value);
            tempVector.l(animator.smoothOffset);
        }

        if (! ambient) {
            renderer.offset = renderConfig.offset;
        }

        renderer.setPan(lockedBlend.value, unlockedBlend.value);
        renderer.lookOffset = animator.smoothOffset;
        renderer.update();

        camera.i();

        // Keeps animating only while the locked tween runs.
        setAnimating(lockedBlend.running);

        onUpdate(lockedBlend.value, deltaTime);
    }

    protected void onUpdate(float blend, float deltaTime) {
        throw null;
    }

    @Override
    public final void setZoom(float blend) {
        if (renderer != null)
            renderer.setBlendFactor(blend);
    }

    final PropertyTween lockedBlend;
    final PropertyTween unlockedBlend;

    @Override
    public void onStateChanged(String state, String prev, boolean animated) {
        super.onStateChanged(state, prev, animated);
        
        // The locked blend always settles at zero; only the unlocked blend follows the state
        float targetLock = 0f;
        float targetUnlock = 0f;
        float duration = 1f;
        int easing = 2;

        // Only "unlocked" and "locked" take duration and easing from the color scheme; any other
        // state uses 1 and easing 2, with both targets 0.
        switch(state) {
            case "unlocked":
                targetUnlock = 1f;
                duration = colorSource.getColorScheme().tension;
                easing = colorSource.getColorScheme().easing;
                break;
            case "locked":
                duration = colorSource.getColorScheme().tension;
                easing = colorSource.getColorScheme().easing;
                break;
        }
        
        final PropertyTween lockedBlend = this.lockedBlend;
        final PropertyTween unlockedBlend = this.unlockedBlend;

        // Without animation both tweens jump straight to their targets.
        if (! animated) {
            lockedBlend.jumpTo(targetLock);
            unlockedBlend.jumpTo(targetUnlock);
            return;
        }
        
        lockedBlend.animateWithDelay(targetLock, duration, 0.0f, easing);
        unlockedBlend.animateWithDelay(targetUnlock, duration, 0.0f, easing);
    }

    @Override
    protected final int targetFrameRate() {
        // Draws as well as choosing the rate. Before loading finishes it only clears and asks for
        // 10 fps.
        if (initialized2) {
            GLES20.glClearColor(0, 0, 0, 1);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);
            GLES20.glEnable(hasNoModel() ? GLES20.GL_CULL_FACE : GLES20.GL_FRONT_AND_BACK);

            GLES20.glCullFace(GLES20.GL_BACK);

            shader.e();
            onBeforeDraw();
            texture2.c(0);
            shader.w("map", 0);

            shader.k("u_viewProjection", camera.f);
            shader.n("aodF", lockedBlend.value);
            model.l(shader, 4);

            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            GLES20.glDisable(hasNoModel() ? GLES20.GL_CULL_FACE : GLES20.GL_FRONT_AND_BACK);

            // A locked blend of exactly 1 drops to 4 fps. Otherwise 60 fps while a tween, the
            // config animation (unless ambient) or the scroller is active, else getTargetFps (18
            // by default).
            if (lockedBlend.value != 1f) {
                onAfterDraw();
                return (!(unlockedBlend.running || lockedBlend.running) && (!renderConfig.isAnimating() || ambient) && !animator.isActive) 
                    ? getTargetFps() : 60;
            }
            return 4;
        }

        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        return 10;
    }

    protected int getTargetFps() {
        return 18;
    }

    protected void onBeforeDraw() {

    }

    protected void onAfterDraw() {

    }

    @Override
    public final void onRotationChanged(int rotation) {
        super.onRotationChanged(rotation);
        // The scroller is null until onInitialize runs.
        if (animator != null)
            animator.setOrientation(rotation);
    }

    @Override
    public synchronized void dispose() {
        super.dispose();

        // Only the generated grid is disposed directly; a loaded model came from assets.
        if (model != null && hasNoModel()) {
            model.f();
        }

        if (assets != null)
            assets.f();

        if (shader != null)
            shader.f();
    }

    @Override
    public synchronized void pause() {
        super.pause();
        // Requires onInitialize to have run, since the scroller is created there.
        animator.reset();
    }
    
}
