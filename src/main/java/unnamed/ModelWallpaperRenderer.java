/*
 * Draws one 3D model as the wallpaper, taking paths, poses, easing and a per-frame transform from
 * a WallpaperSource. setup builds the camera and loads the model synchronously through an
 * AssetManager; the first renderFrame then builds the ModelInstance, switches its textures to
 * mipmapped filtering and seeds the poses. Each later frame advances the tweens, eases currentZoom
 * toward the targetZoom set by offsetChange, composes the model transform and places the camera
 * from lockPose. setLockState tweens lockPose toward the source's rest or locked pose, and the
 * rate returned to the throttler is 0 only when nothing moves and halfRate is set, otherwise 60.
 */
package unnamed;

import android.app.KeyguardManager;
import android.app.WallpaperColors;
import android.content.Context;
import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Attribute;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.loader.ObjLoader;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import java.util.Iterator;

public final class ModelWallpaperRenderer extends GlWallpaperRenderer {
    private boolean initialized;
    /**
     * Live camera pose: tweened by applyLockPose and read each frame for the camera position and
     * rotation.
     */
    public final PoseState lockPose;
    /**
     * Offset applied to the model, scaled by currentZoom; copied from getDefaultPose.
     */
    protected final PoseState idlePose;
    /**
     * Extra camera offset used only in landscape; copied from getIdlePose.
     */
    protected final PoseState unlockedPose;
    protected final TweenManager animator;
    protected final WallpaperSource sceneSource;
    protected final AndroidLiveWallpaper host;
    protected final Matrix4 viewMatrix;
    public PerspectiveCamera camera;
    protected ModelBatch renderer;
    protected Environment batch;
    protected ModelInstance modelInstance;
    protected AssetManager scene;
    protected Model model;
    /**
     * True from setup until renderFrame has built the instance; offsetChange and the drawing in
     * renderFrame wait on it.
     */
    protected boolean loadPending;

    /**
     * Starts as "off", so applyLockPose uses the locked pose until "unlocked" arrives.
     */
    private String lockState = "off";
    /**
     * targetZoom is set from the launcher offset; currentZoom chases it a little each frame.
     */
    protected float currentZoom;
    protected float targetZoom;
    /**
     * True between pause and resume; only then does an "off" state reset the poses.
     */
    private boolean lifecyclePaused;
    /**
     * The pose last tweened toward; applyLockPose skips a pose equal to it, and it is cleared by
     * resetPose and by the rotation tween's NullingCallback.
     */
    protected PoseState lastPose;

    /**
     * Reused each frame instead of allocating a new vector.
     */
    private final Vector3 scratchVector = new Vector3();

    public ModelWallpaperRenderer(WallpaperSource source, AndroidLiveWallpaper host) {
        this.host = host;
        sceneSource = source;
        lockPose = new PoseState();
        idlePose = new PoseState();
        unlockedPose = new PoseState();
        animator = new TweenManager();
        viewMatrix = new Matrix4();
    }

    @Override
    public final WallpaperColors computeColors() {
        return sceneSource.computeColors();
    }

    @Override
    public final synchronized void dispose() {
        // The base releases the throttler, texture and sprite batch first; disposing the
        // AssetManager also unloads the model, and killAll drops tweens still driving lockPose.
        super.dispose();
        if (scene != null) {
            scene.dispose();
            scene = null;
        }
        if (renderer != null) {
            renderer.dispose();
            renderer = null;
        }
        animator.killAll();
    }

    @Override
    public final synchronized void pause() {
        super.pause();
        lifecyclePaused = true;
    }

    @Override
    public final synchronized void resume() {
        super.resume();
        lifecyclePaused = false;
    }

    @Override
    protected final Texture createImage() {
        // The placeholder texture from the source's texture path, shown until setup has finished.
        return new Texture(Gdx.files.internal(sceneSource.getTexturePath()));
    }

    @Override
    public final synchronized void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xOffsetPixels, int yOffsetPixels) {
        // Offsets are ignored until the model is built, and a zero step is ignored since 1/0 gives
        // no page count.
        if (loadPending) return;
        if (xOffsetStep == 0) {
            return;
        }
        // A quarter of the page count, at most 1
        float columns = (int) (1f / xOffsetStep) / 4f;
        columns = Math.min(columns, 1f);
        // Example: xOffsetStep 0.25 gives (int)4 / 4 = 1, so targetZoom equals xOffset; a step of
        // 0.5 gives 0.5, so the zoom reaches only 0.5 at the last page.
        targetZoom = xOffset * columns;
        // Forced, so the request reaches the throttler even while paused.
        updateRenderState(true);
    }

    @Override
    public final void iconDropped(int x, int y) {
    }

    @Override
    public final synchronized void previewStateChange(boolean unlocked) {
        // Only an unlocked preview changes state; false is ignored.
        if (unlocked) {
            setLockState("unlocked");
        }
    }

    @Override
    protected final void setup() {
        renderer = new ModelBatch();
        batch = new Environment();
        // Full ambient light: the models carry their lighting in their textures.
        batch.set(new ColorAttribute(ColorAttribute.AmbientLight, 1f, 1f, 1f, 1f));
        float nearPlane = 0.1f;
        float farPlane = 300f;

        int w = host.getGraphics().getWidth();
        int h = host.getGraphics().getHeight();
        camera = new PerspectiveCamera(sceneSource.getOrientation(), (float) w, (float) h);
        // In landscape the field of view is narrowed by h/w; for example 60 on a 2340x1080 surface
        // becomes about 27.7.
        if (w > h) camera.fieldOfView *= h / (float) w;
        camera.near = nearPlane;
        camera.far = farPlane;

        camera.update();

        scene = new AssetManager();
        loadPending = true;
        // Paths ending in .obj load with default ObjLoader parameters; any other path uses the
        // loader the AssetManager picks for Model by its suffix.
        boolean loadOBJ = sceneSource.getModelPath().endsWith(".obj");
        if (loadOBJ) {
            ObjLoader.ObjLoaderParameters settings = new ObjLoader.ObjLoaderParameters();
            scene.load(sceneSource.getModelPath(), Model.class, settings);
        } else {
            scene.load(sceneSource.getModelPath(), Model.class);
        }
        // finishLoading blocks until the model is loaded, so the first renderFrame's
        // scene.update() returns true and builds the instance at once.
        scene.finishLoading();

        // isReady reports this flag, so render skips frames until setup completes.
        initialized = true;
        GLES20.glEnable(36784);
        GlUtil.init();
    }

    @Override
    protected final void onStarted() {
        // Starts the throttler and clears lifecyclePaused once setup has succeeded.
        resume();
    }

    @Override
    public final void onResize(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        camera.viewportWidth = width;
        camera.viewportHeight = height;
        // The field of view is rebuilt from the source value each time, so repeated resizes do not
        // compound the landscape narrowing.
        camera.fieldOfView = sceneSource.getOrientation();
        if (width > height) camera.fieldOfView *= (height / (float) width);
        camera.update();
        updateRenderState(true);
    }

    @Override
    protected final int renderFrame() {
        if (loadPending && scene.update()) {
            loadPending = false;
            model = scene.get(sceneSource.getModelPath(), Model.class);
            modelInstance = new ModelInstance(model);
            // Use trilinear filtering on every texture of the model
            Iterator<Material> iterator = modelInstance.materials.iterator();
            while (iterator.hasNext()) {
                for (Attribute part : iterator.next()) {
                    if (part instanceof TextureAttribute) {
                        Texture texture = ((TextureAttribute) part).textureDescription.texture;
                        texture.setFilter(Texture.TextureFilter.MipMapLinearLinear, Texture.TextureFilter.MipMapLinearLinear);
                    }
                }
            }
            // lockPose is first seeded from the unlocked pose; resetPose then replaces it by
            // keyguard state, and applyLockPose starts the tween toward the pose for lockState.
            this.lockPose.copyFrom(sceneSource.getUnlockedPose());
            sceneSource.setScene(modelInstance);
            resetPose();
            applyLockPose();
        }
        // Until the model exists, 18 is returned as the frame rate.
        if (loadPending) return 18;
        if (modelInstance == null || batch == null) return 18;
        AndroidLiveWallpaper size = host;
        // Frame time is capped at 0.1 s and the tweens advance by at most 1/30 s per frame, so a
        // long stall does not jump animations ahead.
        float deltaTime = Math.min(0.1f, size.getGraphics().getDeltaTime());
        TweenManager animator = this.animator;
        animator.update(Math.min(deltaTime, 1f / 30f));
        boolean animating = (animator.getRunningTweensCount() > 0);

        // Set model zoom, linear interpolation using elapsed time
        float zoomStep = (targetZoom - currentZoom) * deltaTime * 4.0f;
        this.currentZoom += zoomStep;
        // True while the zoom still moves by more than 1e-4 per frame; running tweens are OR'd in
        // later.
        boolean paused = (Math.abs(zoomStep) > 1e-4f);
        // Apply per-scene override to base transform
        boolean applyTransforms = !glThread.halfRate;
        if (applyTransforms) {
            viewMatrix.idt();
            sceneSource.applyTransform(viewMatrix, deltaTime);
        }
        // The instance transform is reset from viewMatrix every frame, so the zoom translation and
        // rotations below do not pile up across frames.
        modelInstance.transform.set(viewMatrix);
        sceneSource.setScene(modelInstance);

        Vector3 scale = scratchVector;
        // Translate world according to current model zoom
        PoseState pose = idlePose;
        // Example: an idlePose position of (0,0,-2) at currentZoom 0.5 moves the model by
        // (0,0,-1); its rotations are scaled by the zoom the same way.
        scale.set(pose.position);
        Matrix4 transform = modelInstance.transform;
        scale.scl(currentZoom);
        transform.translate(scale);
        modelInstance.transform.rotate(Vector3.X, pose.rotation.x * currentZoom);
        modelInstance.transform.rotate(Vector3.Y, pose.rotation.y * currentZoom);
        modelInstance.transform.rotate(Vector3.Z, pose.rotation.z * currentZoom);
        camera.position.set(lockPose.position);
        // Up and direction are reset before the rotations so each frame rotates from the same base
        // orientation.
        camera.up.set(0, 1, 0);
        camera.direction.set(0, 0, 1);
        camera.rotate(Vector3.X, lockPose.rotation.x);
        camera.rotate(Vector3.Y, lockPose.rotation.y);
        camera.rotate(Vector3.Z, lockPose.rotation.z);
        // Only in landscape is the unlockedPose offset added on top.
        if (size.getGraphics().getWidth() > size.getGraphics().getHeight()) {
            camera.position.add(unlockedPose.position);
            camera.rotate(Vector3.X, unlockedPose.rotation.x);
            camera.rotate(Vector3.Y, unlockedPose.rotation.y);
            camera.rotate(Vector3.Z, unlockedPose.rotation.z);
        }
        paused |= animating;
        camera.update();
        GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT);
        renderer.begin(camera);
        renderer.render(modelInstance, batch);
        renderer.end();
        // Stop drawing while nothing moves
        return !paused && glThread.halfRate ? 0 : 60;
    }

    public final void resetPose() {
        // When the keyguard is not locked lockPose is copied from getLockedPose, otherwise from
        // getUnlockedPose; the instanceof test is true for any non-null host, given its declared
        // type.
        if (host instanceof AndroidLiveWallpaper && !((KeyguardManager) host.getContext().getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked()) {
            this.lockPose.copyFrom(sceneSource.getLockedPose());
        } else {
            this.lockPose.copyFrom(sceneSource.getUnlockedPose());
        }
        this.idlePose.copyFrom(sceneSource.getDefaultPose());
        this.unlockedPose.copyFrom(sceneSource.getIdlePose());
        // The model transform is reset to identity and handed to the source again; renderFrame
        // rebuilds it from viewMatrix anyway.
        if (modelInstance != null) {
            Matrix4 transform = modelInstance.transform;
            transform.idt();
            modelInstance.transform = transform;
            sceneSource.setScene(modelInstance);
        }
        // Running tweens on lockPose are killed and lastPose cleared, so the next applyLockPose
        // starts afresh even toward the same pose.
        animator.killTarget(this.lockPose);
        lastPose = null;
    }

    public final void applyLockPose() {
        PoseState pose;
        // Only "unlocked" selects the rest pose; "off", "locked" and any other state select the
        // locked pose.
        if (this.lockState.equals("unlocked")) {
            pose = sceneSource.getRestPose();
        } else {
            pose = sceneSource.getLockedPose();
        }
        // A request for the pose already tweened toward is skipped; PoseState.equals compares
        // exact vector values.
        if (pose.equals(lastPose)) return;
        lastPose = pose;
        WallpaperSource settings = sceneSource;
        TweenManager animator = this.animator;
        PoseState lockPose = this.lockPose;

        // The tween duration is getDensity() from the source, in the seconds that renderFrame
        // feeds the TweenManager.
        float res = settings.getDensity();
        if (animator.containsTarget(lockPose)) animator.killTarget(lockPose);

        // Animate the position (1) and the rotation (2) towards the new pose
        Tween start = Tween.to(lockPose, 1, res);
        start.target(pose.position.x, pose.position.y, pose.position.z);
        start.ease(settings.getModelSource());
        animator.add(start);

        // Tween types 1 and 2 match the position and rotation indices in PoseState.readVector and
        // writeVector.
        Tween end = Tween.to(lockPose, 2, res);
        end.target(pose.rotation.x, pose.rotation.y, pose.rotation.z);
        end.ease(settings.getModelSource());
        // Clears lastPose when the rotation tween completes or ends, so the same pose can be
        // requested again.
        end.setCallback(new NullingCallback(this, 0));
        animator.add(end);

        // Forced so the throttler draws the animation even while paused; skipped before graphics
        // exist.
        if (host.getGraphics() != null) updateRenderState(true);
    }

    @Override
    public final synchronized void setLockState(String state) {
        this.lockState = state;
        // "off" resets poses only while lifecyclePaused. Unknown states are stored but
        // trigger nothing.
        switch (state) {
            case "off":
                if (lifecyclePaused) resetPose();
                break;
            case "unlocked":
            case "locked":
                applyLockPose();
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean isReady() {
        return initialized;
    }
}
