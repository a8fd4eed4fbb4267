package unnamed;

import android.app.KeyguardManager;
import android.app.WallpaperColors;
import android.content.Context;
import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;

import java.util.Iterator;

/**
 * Renders a loaded model, animates lockPose between lock-state poses and zooms with the
 * home-screen page offset.
 */
public final class ModelWallpaperRenderer extends GlWallpaperRenderer {
    private boolean initialized;
    public final PoseState lockPose;
    protected final PoseState idlePose;
    protected final PoseState unlockedPose;
    protected final SliceAction animator;
    protected final WallpaperSource sceneSource;
    protected final GraphicsContext host;
    protected final Matrix4 viewMatrix;
    public Camera4 camera;
    protected SceneRenderer renderer;
    protected RenderPipeline batch;
    protected RenderState modelInstance;
    protected AssetManager2 scene;
    protected ModelHandle model;
    protected boolean loadPending;

    private String lockState = "off";
    protected float currentZoom;
    protected float targetZoom;
    private boolean active;
    protected PoseState lastPose;

    private final apf scratchVector = new apf(0);

    public ModelWallpaperRenderer(WallpaperSource source, GraphicsContext host) {
        this.host = host;
        sceneSource = source;
        lockPose = new PoseState();
        idlePose = new PoseState();
        unlockedPose = new PoseState();
        animator = new SliceAction((char[]) null);
        viewMatrix = new Matrix4();
    }

    @Override
    public final WallpaperColors computeColors() {
        return sceneSource.computeColors();
    }

    @Override
    public final synchronized void release() {
        super.release();
        if (scene != null) {
            scene.dispose();
            scene = null;
        }
        if (renderer != null) {
            renderer.dispose();
            renderer = null;
        }
        animator.clear();
    }

    @Override
    public final synchronized void pause() {
        super.pause();
        active = true;
    }

    @Override
    public final synchronized void resume() {
        super.resume();
        active = false;
    }

    @Override
    protected final Texture2 createImage() {
        return new Texture2(AppContext.files.file(sceneSource.getTexturePath()));
    }

    @Override
    public final synchronized void onOffsetChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xOffsetPixels, int yOffsetPixels) {
        // Offsets are ignored until the model has finished loading.
        if (loadPending) return;
        // A zero step would divide by zero below.
        if (xOffsetStep == 0) {
            return;
        }
        // A quarter of the page count, at most 1
        float columns = (int) (1f / xOffsetStep) / 4f;
        columns = Math.min(columns, 1f);
        targetZoom = xOffset * columns;
        // Forced, so the request reaches the throttler even while paused.
        updateRenderState(true);
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final synchronized void onKeyguardChanged(boolean unlocked) {
        if (unlocked) {
            setLockState("unlocked");
        }
    }

    @Override
    protected final void setup() {
        renderer = new SceneRenderer();
        batch = new RenderPipeline();
        batch.set(new RenderStep(RenderStep.DEFAULT, (byte[]) null));
        float nearPlane = 0.1f;
        float farPlane = 300f;

        Dimensions size = host.graphics;
        int w = size.width;
        int h = size.height;
        camera = new Camera4(sceneSource.getOrientation(), (float) w, (float) h);
        // In landscape the field of view shrinks by height/width. Example: 2400x1080 scales it by
        // 0.45.
        if (w > h) camera.fieldOfView *= h / (float) w;
        camera.near = nearPlane;
        camera.far = farPlane;

        camera.update();

        scene = new AssetManager2();
        loadPending = true;
        // Only .obj paths get loader settings. Other formats use the default loader call.
        boolean loadOBJ = sceneSource.getModelPath().endsWith(".obj");
        if (loadOBJ) {
            ModelLoaderSettings2 settings = new ModelLoaderSettings2(null);
            scene.load(sceneSource.getModelPath(), ModelHandle.class, settings);
        } else {
            scene.load(sceneSource.getModelPath(), ModelHandle.class);
        }
        // Blocks until loading ends, so the first renderFrame's update call normally completes the
        // load.
        scene.finishLoading();

        initialized = true;
        GLES20.glEnable(36784);
        GlUtil.init();
    }

    @Override
    protected final void onStarted() {
        resume();
    }

    @Override
    public final void onResize(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        camera.viewportWidth = width;
        camera.viewportHeight = height;
        // The field of view is reset from the orientation before scaling, so repeated resizes
        // don't compound the landscape shrink.
        camera.fieldOfView = sceneSource.getOrientation();
        if (width > height) camera.fieldOfView *= (height / (float) width);
        camera.update();
        updateRenderState(true);
    }

    @Override
    protected final int renderFrame() {
        // Runs once, on the first frame after loading. It builds the instance, sets texture
        // filtering and applies the starting poses.
        if (loadPending && scene.update()) {
            loadPending = false;
            model = (ModelHandle) scene.get(sceneSource.getModelPath(), ModelHandle.class);
            modelInstance = new RenderState(model);
            // Use trilinear filtering on every texture of the model
            Iterator iterator = modelInstance.parts.iterator();
            while (iterator.hasNext()) {
                for (MeshPart part : (Iterable<MeshPart>) (MeshPartList) iterator.next()) {
                    if (part instanceof aks) {
                        Texture2 texture = (Texture2) ((aks) part).j.a;
                        texture.setFilter(air.MipMapLinearLinear, air.MipMapLinearLinear);
                    }
                }
            }
            this.lockPose.copyFrom(sceneSource.getUnlockedPose());
            sceneSource.setScene(modelInstance);
            resetPose();
            applyLockPose();
        }
        // Stays at 18 fps while loading or before an instance exists.
        if (loadPending) return 18;
        if (modelInstance == null || batch == null) return 18;
        GraphicsContext size = host;
        // The step is capped at 0.1 s for zoom and 1/30 s for animations, so a stalled frame
        // doesn't jump.
        float deltaTime = Math.min(0.1f, size.graphics.deltaTime);
        SliceAction animator = this.animator;
        animator.update(Math.min(deltaTime, 1f / 30f));
        boolean animating = (animator.runningCount() > 0);

        // Set model zoom, linear interpolation using elapsed time
        float zoomStep = (targetZoom - currentZoom) * deltaTime * 4.0f;
        this.currentZoom += zoomStep;
        // True while zoom still moves more than 1e-4 per frame. Animations are added below; either
        // keeps the rate at 60.
        boolean paused = (Math.abs(zoomStep) > 1e-4f);
        // Apply per-scene override to base transform
        boolean applyTransforms = !glThread.halfRate;
        if (applyTransforms) {
            viewMatrix.f();
            sceneSource.applyTransform(viewMatrix, deltaTime);
        }
        modelInstance.transform.u(viewMatrix);
        sceneSource.setScene(modelInstance);

        apf scale = scratchVector;
        // Translate world according to current model zoom
        PoseState pose = idlePose;
        scale.t(pose.position);
        Matrix4 transform = modelInstance.transform;
        scale.s(currentZoom);
        transform.w(scale);
        modelInstance.transform.s(apf.a, pose.rotation.e * currentZoom);
        modelInstance.transform.s(apf.b, pose.rotation.f * currentZoom);
        modelInstance.transform.s(apf.c, pose.rotation.g * currentZoom);
        camera.position.t(lockPose.position);
        camera.up.l(0, 1, 0);
        camera.direction.l(0, 0, 1);
        camera.rotate(apf.a, lockPose.rotation.e);
        camera.rotate(apf.b, lockPose.rotation.f);
        camera.rotate(apf.c, lockPose.rotation.g);
        Dimensions s = size.graphics;
        // In landscape the unlocked pose is added on top of the lock pose.
        if (s.width > s.height) {
            camera.position.v(unlockedPose.position);
            camera.rotate(apf.a, unlockedPose.rotation.e);
            camera.rotate(apf.b, unlockedPose.rotation.f);
            camera.rotate(apf.c, unlockedPose.rotation.g);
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
        if (host instanceof GraphicsContext && !((KeyguardManager) host.context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked()) {
            this.lockPose.copyFrom(sceneSource.getLockedPose());
        } else {
            this.lockPose.copyFrom(sceneSource.getUnlockedPose());
        }
        this.idlePose.copyFrom(sceneSource.getDefaultPose());
        this.unlockedPose.copyFrom(sceneSource.getIdlePose());
        if (modelInstance != null) {
            Matrix4 transform = modelInstance.transform;
            transform.f();
            modelInstance.transform = transform;
            sceneSource.setScene(modelInstance);
        }
        // Drops any running animation on lockPose and clears lastPose, so the next applyLockPose
        // always animates.
        animator.remove(this.lockPose);
        lastPose = null;
    }

    public final void applyLockPose() {
        PoseState pose;
        if (this.lockState.equals("unlocked")) {
            pose = sceneSource.getRestPose();
        } else {
            pose = sceneSource.getLockedPose();
        }
        // If the target equals the last one, no new animation starts.
        if (pose.equals(lastPose)) return;
        lastPose = pose;
        WallpaperSource settings = sceneSource;
        SliceAction animator = this.animator;
        PoseState lockPose = this.lockPose;

        float res = settings.getDensity();
        // Replaces a running animation on lockPose instead of stacking a second one.
        if (animator.contains(lockPose)) animator.remove(lockPose);

        // Animate the position (1) and the rotation (2) towards the new pose
        Keyframe start = Keyframe.create(lockPose, 1, res);
        start.target(pose.position.e, pose.position.f, pose.position.g);
        start.modelSource = settings.getModelSource();
        animator.add(start);

        Keyframe end = Keyframe.create(lockPose, 2, res);
        end.target(pose.rotation.e, pose.rotation.f, pose.rotation.g);
        end.modelSource = settings.getModelSource();
        // The callback clears lastPose on trim level 8 or 4.
        end.callback = new NullingCallback(this, 0);
        animator.add(end);

        // Skipped until graphics exist.
        if (host.graphics != null) updateRenderState(true);
    }

    @Override
    public final synchronized void setLockState(String state) {
        this.lockState = state;
        // "off" resets poses only while active, which pause sets. Unknown states are stored but
        // trigger nothing.
        switch (state) {
            case "off":
                if (active) resetPose();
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
