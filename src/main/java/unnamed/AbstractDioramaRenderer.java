/*
 * Draws one textured mesh as a wallpaper scene on top of GlRenderer. onInitialize builds the
 * scroller, the CameraDirector and the shader, and queues the preview texture in a new
 * AssetManager. It also queues a binary mesh when getModelPath gives a path, and otherwise builds
 * a flat 50 by 50 grid. onUpdate polls the manager until its progress reaches 1 and then fetches
 * the assets. After that, each call advances the locked and unlocked blends and the swipe tween,
 * hands them to the director and updates the camera. targetFrameRate draws the frame and returns
 * 4, 10, 60 or getTargetFps(), and onStateChanged retargets the two blends.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public abstract class AbstractDioramaRenderer extends GlRenderer {

    static {
        AbstractDioramaRenderer.class.toString();
    }
    
    /**
     * Resources
     */
    private Mesh model;
    protected Texture previewTexture;
    /**
     * Flips to true when onUpdate sees full progress. Until then onUpdate only polls loading and
     * targetFrameRate only clears the screen. onInitialize resets it to false.
     */
    private boolean assetsLoaded = false;
    protected final DioramaColorSource colorSource;
    
    protected abstract String getBackgroundPath();
    
    protected abstract String getPreviewImagePath();
    
    protected AssetManager assets;
    
    /**
     * 3D utilities
     */
    private CameraDirector renderer;
    private InertialScroller animator;

    /**
     * Rendering
     */
    protected PerspectiveCamera camera;
    protected ShaderProgram shader;
    protected final Vector2 tempVector = new Vector2();
    
    protected abstract DioramaColorSource createDataSource();
    
    /**
     * createDataSource runs here, before any subclass field initializers, so an override must not
     * rely on subclass fields. The locked blend starts at 0 and the unlocked blend at 1.
     */
    public AbstractDioramaRenderer(Context context, WallpaperColors lwpColors) {
        this.context = context;
        
        colorSource = createDataSource();
        lockedBlend = new PropertyTween();
        unlockedBlend = new PropertyTween();

        lockedBlend.jumpTo(0f);
        unlockedBlend.jumpTo(1f);
        
        wallpaperColors = lwpColors;
    }

    private final boolean hasNoModel() {
        return getModelPath() == null;
    }

    /**
     * Returning null selects the built-in grid instead of a loaded mesh; subclasses override this
     * to name a mesh asset.
     */
    protected String getModelPath() { return null; }

    /**
     * Needs renderer, so it only works once onInitialize has built the CameraDirector. The camera
     * field is taken from the director again on each call.
     */
    protected final void initCamera() {
        renderer.configure(screenSize);
        camera = renderer.camera;
    }

    @Override
    protected final void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        this.initCamera();
    }

    @Override
    protected final Texture createSprite() {
        return new Texture(Gdx.files.internal(getBackgroundPath()));
    }
    
    @Override
    protected void onInitialize() {
        animator = new InertialScroller(1);
        animator.configure(6f, 7f, 7f, 0.1f, 3f);
        animator.enableFollow();
        animator.setOrientation(orientation);
        
        renderer  = new CameraDirector(colorSource, screenSize);

        // Only a source that also implements Dimensions2 gives the director a blend range, passing
        // height before width.
        if (colorSource instanceof Dimensions2) {
            Dimensions2 dimensionData = ((Dimensions2) colorSource);
            renderer.setBlendRange(dimensionData.getHeight(), dimensionData.getWidth());
        }

        initCamera();

        // The shader is kept across re-initialization, so only the first call loads it.
        if (shader == null) {
            shader = ShaderLoader.loadProgram("dioramas/glsl/base");
        }

        // A grid built by an earlier call is freed here before being replaced. A loaded mesh
        // belongs to the old AssetManager and goes with it below.
        if (model != null && hasNoModel()) {
            model.dispose();
        }
        if (assets != null) {
            assets.dispose();
        }
        // Reset so that onUpdate fetches from the new manager and not from the disposed one.
        assetsLoaded = false;

        assets = new AssetManager();
        assets.load(getPreviewImagePath(), Texture.class);
        
        if (hasNoModel()) {
            model = MeshFactory.createGrid(50f, 50f, 1, 1);
            final Matrix4 transform = new Matrix4();
            transform.rotate(Vector3.X, -90f);
            // Mesh.transform rewrites the vertices, so the -90 degree turn about X is baked in
            // once per build.
            model.transform(transform);
        }
        else {
            // The loader must be registered for Mesh before the model load is queued.
            assets.setLoader(Mesh.class, new BinaryMeshLoader(new InternalFileHandleResolver()));
            assets.load(getModelPath(), Mesh.class);
        }

        // Runs with the loads queued but not finished, so a subclass can add its own loads to
        // assets here.
        onLoaded();

        // Blocks until every queued asset is loaded. onUpdate still does the fetching, on its
        // first call, when it sees progress 1.
        assets.finishLoading();

        onAssetsReady();
    }

    /** The queued assets are loaded: subclasses fetch theirs here. */
    protected void onAssetsReady() {
        markInitialized();
    }

    /** The scene is shown (true) or hidden; follows resume and pause. */
    protected boolean active;

    public void setVisible(boolean visible) {
        active = visible;
    }

    @Override
    public void onResume() {
        super.onResume();
        setVisible(true);
    }

    protected void onLoaded() {
        
    }

    @Override
    protected final void onPreUpdate(float deltaTime) {

    }

    @Override
    protected final void onUpdate(float deltaTime) {
        // Until loading is done, each call only advances the manager and returns without
        // animating.
        if (! assetsLoaded) {
            assets.update();
            if (assets.getProgress() == 1f) {
                assetsLoaded = true;
				// A loaded mesh is mirrored on X by a -1 scale applied to its vertices, once, when
				// assetsLoaded flips.
				if (! hasNoModel()) {
					model = assets.get(getModelPath(), Mesh.class);
					Matrix4 transform = new Matrix4();
					transform.scale(-1f, 1f, 1f);
					model.transform(transform);
				}

                previewTexture = assets.get(getPreviewImagePath(), Texture.class);
                previewTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

                // In preview mode both blends jump to 0, and then the unlocked blend animates to 1
                // over the color scheme's tension.
                if (previewMode) {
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

        // While ambient, the scroller and swipe are frozen, so the director keeps its last offset.
        if (! ambient) {
            animator.updateOffset(deltaTime, lockedBlend.value);
            tempVector.set(animator.smoothOffset);
        }

        if (! ambient) {
            swipe.update(deltaTime);
            renderer.offset = swipe.value;
        }

        renderer.setPan(lockedBlend.value, unlockedBlend.value);
        renderer.lookOffset = animator.smoothOffset;
        renderer.update();

        camera.update();

        // setAnimating follows only the locked blend tween; the unlocked and swipe tweens do not
        // count here.
        setAnimating(lockedBlend.running);

        onUpdate(lockedBlend.value, deltaTime);
    }

    protected void onUpdate(float blend, float deltaTime) {
        throw null;
    }

    @Override
    public final void setZoom(float blend) {
        // Ignored until onInitialize has created the director.
        if (renderer != null)
            renderer.setBlendFactor(blend);
    }

    /** The home-screen offset, eased towards where the launcher scrolled to. */
    private final PropertyTween swipe = new PropertyTween();

    @Override
    protected void onSwipe(float scrollX) {
        swipe.animateWithEasing(scrollX, 1.5f, 2);
    }

    /**
     * Driven to 0 on every state change. Its value feeds the scroller, the director's pan, the
     * shader's aodF uniform and the frame-rate choice.
     */
    final PropertyTween lockedBlend;
    /**
     * 1 in the "unlocked" state and 0 in any other, and passed to the director's pan together with
     * lockedBlend.
     */
    final PropertyTween unlockedBlend;

    @Override
    public void onStateChanged(String state, String prev, boolean animated) {
        super.onStateChanged(state, prev, animated);
        
        // The locked blend always settles at zero; only the unlocked blend follows the state
        float targetLock = 0f;
        float targetUnlock = 0f;
        float duration = 1f;
        int easing = 2;

        // "unlocked" and "locked" take their duration and easing from the scheme's tension and
        // count. Any other state keeps duration 1 and easing 2 and drives both blends to 0.
        switch(state) {
            case "unlocked":
                targetUnlock = 1f;
                duration = colorSource.getColorScheme().tension;
                easing = colorSource.getColorScheme().count;
                break;
            case "locked":
                duration = colorSource.getColorScheme().tension;
                easing = colorSource.getColorScheme().count;
                break;
        }
        
        final PropertyTween lockedBlend = this.lockedBlend;
        final PropertyTween unlockedBlend = this.unlockedBlend;

        if (! animated) {
            lockedBlend.jumpTo(targetLock);
            unlockedBlend.jumpTo(targetUnlock);
            return;
        }
        
        // Both blends start at once with zero delay and share the same duration and easing.
        lockedBlend.animateWithDelay(targetLock, duration, 0.0f, easing);
        unlockedBlend.animateWithDelay(targetUnlock, duration, 0.0f, easing);
    }

    @Override
    protected final int targetFrameRate() {
        if (assetsLoaded) {
            GLES20.glClearColor(0, 0, 0, 1);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);
            // Face culling is enabled only for the built-in grid; a loaded mesh is drawn with
            // culling off.
            if (hasNoModel()) GLES20.glEnable(GLES20.GL_CULL_FACE);

            GLES20.glCullFace(GLES20.GL_BACK);

            shader.bind();
            // Runs with the shader bound, so a subclass can set its own uniforms before the
            // texture and matrix are set.
            onBeforeDraw();
            previewTexture.bind(0);
            shader.setUniformi("map", 0);

            shader.setUniformMatrix("u_viewProjection", camera.combined);
            shader.setUniformf("aodF", lockedBlend.value);
            model.render(shader, GLES20.GL_TRIANGLES);

            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            if (hasNoModel()) GLES20.glDisable(GLES20.GL_CULL_FACE);

            // At a locked blend of exactly 1 it returns 4 and skips onAfterDraw. Otherwise it
            // returns 60 while a blend tween, the swipe (ignored when ambient) or the scroller is
            // moving, and getTargetFps() when all are still. For example, a running lockedBlend at
            // 0.5 gives 60.
            if (lockedBlend.value != 1f) {
                onAfterDraw();
                return (!(unlockedBlend.running || lockedBlend.running) && (!swipe.running || ambient) && !animator.isActive) 
                    ? getTargetFps() : 60;
            }
            return 4;
        }

        // Before the assets are ready, the frame is only cleared to black and 10 is returned.
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        return 10;
    }

    /**
     * The rate targetFrameRate returns when nothing is moving; subclasses may override it.
     */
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
        if (animator != null)
            animator.setOrientation(orientation);
    }

    @Override
    public synchronized void dispose() {
        super.dispose();

        // A loaded mesh is freed by assets.dispose, so only the grid is disposed directly.
        if (model != null && hasNoModel()) {
            model.dispose();
        }

        if (assets != null)
            assets.dispose();

        if (shader != null)
            shader.dispose();
    }

    @Override
    public synchronized void pause() {
        // Hides the scene and resets the scroller; onResume shows the scene again.
        super.pause();
        setVisible(false);
        animator.reset();
    }
    
}
