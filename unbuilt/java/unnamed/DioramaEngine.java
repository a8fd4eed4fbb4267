/*
 * Base wallpaper renderer that draws one textured mesh through a camera rig; subclasses supply the
 * scene, texture paths and an optional model path. onSetup builds the orbit controller and camera
 * rig, loads the shader, and queues texture and model loads. onDrawFrame polls the loader until it
 * reports full progress, then advances two fades and the camera. getTargetFps issues the draw
 * calls and returns the wanted frame rate. Lock state changes restart both fades toward the value
 * and easing given by the scene's state.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;

import com.badlogic.gdx.math.Matrix4;

public abstract class DioramaEngine extends BaseWallpaperService {

    private static final String TAG = DioramaEngine.class.toString();

    protected Scene2 scene;

    private Camera2 orbitController;
    protected ShaderProgram shader;
    private Mesh model;
    protected Texture2 sceneTexture;
    protected Camera3D camera;
    private boolean assetsLoaded = false;
    protected AssetLoader assetManager;
    protected Vector22 uniforms = new Vector22();
    private CameraController cameraRig;

    Animation primaryFade;
    Animation secondaryFade;

    protected abstract String ensureScreen();

    protected abstract String resetFrameTime();

    protected String getModelPath() {
        return null;
    }

    private boolean getTint() {
        // With no model path, a generated quad replaces a loaded model; this choice also drives
        // the extra GL enable and disable in getTargetFps and decides what dispose frees.
        return getModelPath() == null;
    }

    protected abstract Scene2 drawBackground();

    public DioramaEngine(Context context, WallpaperColors shadowColor) {
        this.context = context;
        // drawBackground runs inside this constructor, before subclass field initialisers, so
        // overrides must not depend on their own fields.
        this.scene = drawBackground();
        primaryFade = new Animation();
        secondaryFade = new Animation();
        // primaryFade starts at 0 and secondaryFade at 1 until the first lock state change.
        primaryFade.jumpTo(0);
        secondaryFade.jumpTo(1);
        setWallpaperColors(shadowColor);


    }

    @Override
    protected void onSetup() {
        super.onSetup();
        orbitController = new Camera2(Camera2.ScrollMode.ABSOLUTE);
        orbitController.configure(5.0f + 1.0f, 5.0f + 2.0f, 0.1f, 3.0f);
        orbitController.setRelativeMode(true);
        orbitController.setOrientation(getOrientation());

        // syncCamera relies on cameraRig, so the rig is created before the first sync.
        this.cameraRig = new CameraController(scene, viewSize);

        // configure zoom range automatically from provider
        if (scene instanceof CameraProvider) {
            CameraProvider provider = (CameraProvider) scene;
            this.cameraRig.setZoomRange(provider.getX(), provider.getY());
        }
        syncCamera();


        // A subclass may set shader first to replace the base program.
        if (shader == null) shader = ShaderPaths.loadShader("dioramas/glsl/base");

        this.assetManager = new AssetLoader();
        assetManager.load(ensureScreen(), Texture2.class);

        if (getTint()) {
            // load quad
            this.model = MeshFactory.subdividedQuad(50.0f, 50.0f, 1, 1);
            Matrix4 transform = new Matrix4();
            transform.b(Vector32.X, -90.0f);
            this.model.transform(transform);

        } else {
            ModelLoader loader = new ModelLoader(new TextureSource2());
            assetManager.setLoader(Mesh.class, loader);
            assetManager.load(getModelPath(), Mesh.class);
        }


        // initScene runs before finishLoading, so any loads an override queues on assetManager are
        // also completed here.
        initScene();

        assetManager.finishLoading();

        Logger.log(TAG, "DioramasEngine Initialized");

        markDestroyed();
    }

    @Override
    protected void applySize(int width, int height) {
        super.applySize(width, height);
        
        syncCamera();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void onZoom(float value) {
        super.onZoom(value);
        if (cameraRig != null) this.cameraRig.setZoom(value);
    }

    protected void syncCamera() {
        // apply viewport changes to camera
        this.cameraRig.setViewport(this.viewSize);

        this.camera = cameraRig.camera;
    }

    protected void setupRenderState() {}

    @Override
    public void resume() {
        super.resume();
        orbitController.reset();
    }

    protected void initScene() {}

    @Override
    public void dispose() {
        super.dispose();
        // Only the generated quad is freed here; a loaded model came from assetManager.
        if (model != null && getTint()) model.dispose();
        if (assetManager != null) assetManager.dispose();
        if (shader != null) shader.dispose();
    }

    /**
     * Even after finishLoading, assetsLoaded only flips here, on the first drawn frame, when
     * progress reports 1 and the texture and model are fetched.
     */
    private void getShadowColor() {
        assetManager.update();
        if (assetManager.getProgress() == 1.0f) {
            assetsLoaded = true;
            if (!getTint()) {
                model = assetManager.get(getModelPath(), Mesh.class);
                Matrix4 transform = new Matrix4();
                transform.e(-1.0f, 1.0f, 1.0f);
                model.transform(transform);
            }
            sceneTexture = assetManager.get(ensureScreen(), Texture2.class);
            sceneTexture.setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);
            Logger.log(TAG, "Assets loaded");
            // In preview, a locked change followed by an animated unlocked change plays the unlock
            // fade once assets are ready.
            if (this.inPreview) {
                onLockStateChanged("locked", "locked", false);
                onLockStateChanged("unlocked", "locked", true);
            }
        }
    }

    protected void updateScene(float progress, float deltaTime) {}

    protected void updateCamera(float deltaTime) {
        orbitController.updateWithGyro(deltaTime, this.primaryFade.getValue());
        // uniforms keeps the smoothed orbit offset for subclasses.
        uniforms.set(orbitController.getSmoothedOffset());
    }

    protected void updateShaderUniforms(float deltaTime) {
        if (!isAodMode()) this.cameraRig.setOffset(this.motionInput.getOffset());
        this.cameraRig.setProgress(primaryFade.getValue(), secondaryFade.getValue());
        // The orbit offset is set last, so it is the one in effect when update runs.
        this.cameraRig.setOffset(orbitController.getSmoothedOffset());
        this.cameraRig.update();
        camera.update();
    }

    @Override
    protected void onDrawFrame(float deltaTime) {
        super.onDrawFrame(deltaTime);
        // Nothing else advances until the assets are ready.
        if (!assetsLoaded) {
            getShadowColor();
            return;
        }

        primaryFade.update(deltaTime);
        secondaryFade.update(deltaTime);
        if (!isAodMode()) updateCamera(deltaTime);
        updateShaderUniforms(deltaTime);

        refreshForPreview(primaryFade.isRunning());
        updateScene(primaryFade.getValue(), deltaTime);
    }

    @Override
    protected int getTargetFps() {
        super.getTargetFps();
        // While loading, only a black clear is drawn and 10 is returned.
        if (!assetsLoaded) {
            Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            // color and depth buffer
            Gdx.gl.glClear(16640);
            return 10;
        } else {
            Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            // color and depth buffer
            Gdx.gl.glClear(16640);
            // depth test
            Gdx.gl.glEnable(2929);
            if (getTint()) Gdx.gl.glEnable(2884);
            Gdx.gl.glCullFace(1029);
            shader.bind();
            setupRenderState();
            // The texture is bound to unit 0, which matches the map sampler uniform.
            sceneTexture.bind(0);
            shader.setUniformi("map", 0);
            shader.setUniformMatrix("u_viewProjection", camera.viewProjection);
            shader.setUniformf("aodF", primaryFade.getValue());
            // triangles
            model.render(shader, 4);
            shader.end();
            Gdx.gl.glDisable(2929);
            if (getTint()) Gdx.gl.glDisable(2884);
            // The overlay and the faster rates apply only while primaryFade is below 1; at exactly
            // 1 the method returns 4.
            if (this.primaryFade.getValue() != 1) {
                renderOverlay();
                // keep the full rate while animating or moving
                boolean update = secondaryFade.isRunning() || this.primaryFade.isRunning() ||
                        (motionInput.isActive() && !isAodMode()) || orbitController.isActive();
                // For example, a finished fade with no touch or gyro motion returns getIdleDelay,
                // which is 18 by default.
                return update ? 60 : getIdleDelay(); // render at idle framerate
            }

        }
        return 4;
    }

    protected int getIdleDelay() {
        return 18;
    }

    protected void renderOverlay() {}

    @Override
    protected void onOffset(float progress) {
        super.onOffset(progress);
    }

    @Override
    protected Texture2 createTexture() {
        return new Texture2(Gdx.files.internal(resetFrameTime()));
    }


    @Override
    public void onLockStateChanged(String state, String previousState, boolean useAnimation) {
        super.onLockStateChanged(state, previousState, useAnimation);

        // fade the camera toward the new lock state
        float progressFrom = 0.0f;
        float progressTarget = 1.0f;
        float animationDelay = 0.0f;
        Animation.Easing easing = Animation.Easing.EXPO_OUT;

        float secondaryFadeFrom = 0.0f;
        // Unknown states keep the defaults, fading from 0 to 1 with EXPO_OUT and no delay.
        switch (state) {
            case "unlocked":
                progressFrom = 0.0f;
                secondaryFadeFrom = 1.0f;
                progressTarget = scene.getState().value;
                easing = scene.getState().easing;
                break;
            case "locked":
                progressFrom = 0.0f;
                secondaryFadeFrom = 0.0f;
                progressTarget = scene.getState().value;
                easing = scene.getState().easing;
                break;
            case "aod":
                animationDelay = 0.0f;
                // For aod and off, the start is 0 if already in AOD mode, otherwise 1.
                progressFrom = this.isAodMode() ? 0.0f : 1.0f;
                progressTarget = scene.getState().value;
                easing = scene.getState().easing;
                break;
            case "off":
                // While paused, the off change jumps instead of animating; otherwise it waits 0.2
                // before starting.
                useAnimation = !this.paused;
                animationDelay = useAnimation ? 0.2f : 0.0f;
                progressFrom = this.isAodMode() ? 0.0f : 1.0f;
                progressTarget = scene.getState().value;
                easing = scene.getState().easing;
                break;
        }
        // Without animation, both fades jump to their start values, not to the target.
        if (!useAnimation) {
            primaryFade.jumpTo(progressFrom);
            secondaryFade.jumpTo(secondaryFadeFrom);
        } else {
            primaryFade.restart(progressFrom, progressTarget, animationDelay, easing);
            // Both fades head for the same target from different starts; for example, unlocked
            // runs primary from 0 and secondary from 1 toward the scene value.
            secondaryFade.restart(secondaryFadeFrom, progressTarget, animationDelay, easing);
        }
    }

    @Override
    public void onOrientationChanged(Orientation.LockState mode) {
        super.onOrientationChanged(mode);
        if (this.orbitController != null) this.orbitController.setOrientation(mode);
    }
}
