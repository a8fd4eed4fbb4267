/*
 * Base for a GL live-wallpaper service whose engine draws one model through a pluggable
 * ParticleSystem renderer. initScene builds the light, environment, model, batch, renderer and
 * renderable. getFrameRate acts as the per-frame step: it finishes deferred loading, advances
 * tweens, eases a scroll value toward the target set by setOffsets, and draws. It returns 60 while
 * anything is still moving and 18 otherwise. setPresence drives brightness and fade through the
 * TweenAccessor methods, and subclasses supply scene updates, resource loading, renderable setup
 * and the renderer itself.
 */
package unnamed;

import android.content.Context;

public abstract class PlanetRenderer2 extends GlWallpaperService {

    /**
     * The state is its own tween target: tween type 1 maps to brightness and type 2 maps to fade.
     */
    public abstract static class PlanetSceneState extends BaseWallpaperEngine implements TweenAccessor<PlanetSceneState> {
        /**
         * Value that brightness jumps to immediately when the mode is "off".
         */
        protected static float initialZoom = 2;
        protected static float dampingFactor = 0.04f;
        protected static final Vector32 defaultLightDirection = new Vector32(0, 0, -100);
        /**
         * -1 means no surface has been seen yet.
         */
        private int lastSurface = -1;
        /**
         * True after onResume and false after onPause; setPresence("off") reapplies the mode only
         * while it is true.
         */
        private boolean paused;
        protected final EngineContext settings;

        private RenderableInfo renderable;
        protected SceneShaderProvider sceneRenderer;
        private DirectionalLight scene;
        protected Camera3 camera;
        protected String lockMode;
        /**
         * Set by setZoom and read by updateLightDirection, which counts values strictly between
         * 0.001 and 0.999 as still moving.
         */
        private float progress;
        protected float frameDelta;
        private float targetValue;
        /**
         * Moves toward targetValue by a fraction of the gap on each frame.
         */
        private float currentValue;
        protected float fade;
        protected float brightness;
        private Environment environment;
        /**
         * True from just after loadResources until the loader first reports done; setOffsets is
         * ignored while it is true.
         */
        volatile boolean ready;
        private AssetContext resourceLoader;

        /**
         * Set last in initScene, so isLoaded reports true only once every object used by
         * getFrameRate exists.
         */
        private volatile boolean initialized2 = false;
        TweenManager tweenManager;
        private ModelBatch modelBatch;
        private ParticleSystem renderer4;
        private Vector32 tempVector = new Vector32();

        public PlanetSceneState(Context context, EngineContext cdaSettingsManager){
            settings = cdaSettingsManager;
            fade = 0;
            brightness = 0;
            tweenManager = new TweenManager();
        }

        @Override
        public void setPresence(String mode){
            lockMode = mode;
            // "off" is applied only while paused is true, after rebuilding the camera; every other
            // mode is applied at once.
            if(mode.equals("off")){
                if(paused){
                    updateCamera();
                    applyMode(mode);
                }
            }else{
                applyMode(mode);
            }
        }

        @Override
        public boolean isLoaded(){
            return initialized2;
        }

        @Override
        protected void initScene() {
            resourceLoader = new AssetContext();
            loadResources(resourceLoader);
            // Setting ready here makes getFrameRate start polling the loader on the next frame.
            ready = true;

            scene = new DirectionalLight();
            scene.set(Color2.c,
                    new Vector32(defaultLightDirection), 1);
            environment = new Environment();
            environment.add(scene);
            ModelBuilder builder = new ModelBuilder();
            Model model = builder.a(2f, 2f, 2f, 60, 60, new Material3(), 25L);

            modelBatch = new ModelBatch(new Geometry2(1, 1));
            renderer4 = createRenderer();
            renderer4.init();

            renderable = new RenderableInfo();
            model.b.a(0).i.a(0).a(renderable);
            // Renderers find the light through this field, as MarsShader does.
            renderable.d = environment;
            renderable.a.c();

            sceneRenderer = new SceneShaderProvider(camera);

            Engine2.g.glEnable(36784);
            Engine2.g.glHint(36784, 36785);
            initialized2 = true;
        }

        @Override
        public void onSurfaceSized(int width, int height) {
            Engine2.g.glViewport(0, 0, width, height);
            updateCamera();
        }

        @Override
        protected int getFrameRate()
        {
            // frameDelta is e() divided by 0.017, so e() of 0.034 gives 2.
            frameDelta = Engine2.b.e() / 0.017f;

            if (ready) {
                // Once a() returns true, resetCamera clears ready, so the renderable is set up
                // only once.
                if (resourceLoader.a()) {
                    resetCamera();
                }
            }
            // Until initScene completes, nothing is drawn and the low rate of 18 is returned.
            if(!isLoaded()){
                return 18;
            }

            float smoothing = 1f;
            // Capping at 0.033333335 bounds the easing step; a long gap between frames moves
            // currentValue at most 3.3% of the remaining gap.
            float delta = Math.min(0.033333335f, settings.b().e());
            tweenManager.a(delta);
            float t = delta * smoothing;
            // Example: with target 1, current 0 and t 0.02, current becomes 0.02 and then 0.0396
            // on the next frame.
            currentValue += (targetValue - currentValue) * t;
            // The frame stays invalidated while the gap exceeds 0.0001 or while tweenManager.b()
            // is positive.
            boolean invalidated = Math.abs(targetValue - currentValue) > 0.0001f || (tweenManager.b() > 0);

            // The scroll value is scaled by -3 here, so a currentValue of 0.5 passes -1.5.
            sceneRenderer.f.m.a(Vector32.e, -currentValue * 3);
            renderScene(delta, renderable, scene, camera, currentValue);

            // The camera shift also keeps the high frame rate while progress sits between its
            // limits.
            invalidated |= updateLightDirection();

            camera.a();
            // GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT
            Engine2.g.glClear(16640);

            sceneRenderer.a((Camera2) camera);
            sceneRenderer.m();
            sceneRenderer.l();

            modelBatch.a();
            // begin runs between the batch's a() and b() calls, after the screen is cleared and
            // the scene renderer has taken the camera.
            renderer4.begin(camera, modelBatch);
            renderer4.render(renderable);
            modelBatch.b();

            return invalidated ? 60 : 18;
        }

        @Override
        public void setZoom(float zoom){
            progress = zoom;
        }

        private void resetCamera() {
            ready = false;
            setupRenderable(renderable, resourceLoader);
            updateCamera();
        }

        protected void updateCamera() {
            int surfaceWidth = settings.b().a();
            int surfaceHeight = settings.b().b();

            // The ratio is folded to at most 1, so portrait and landscape screens of the same size
            // give the same worldSize.
            float ratio = surfaceWidth / (float)surfaceHeight;
            if (ratio > 1)
                ratio = 1 / ratio;

            // Example: 1080x1920 gives ratio 0.5625 and worldSize 35; 1920x1080 also gives 35, and
            // then camera.m becomes 35 * 1080 / 1920 = 19.6875.
            float worldSize = 35 * (9/16f / ratio);
            camera = new Camera3(worldSize, surfaceWidth, surfaceHeight);
            camera.h = 0;
            camera.i = 300;

            if (surfaceWidth > surfaceHeight)
                camera.m = worldSize * (surfaceHeight/(float)surfaceWidth);
        }

        protected void setCamera(int surface) {
            // The camera is pushed to sceneRenderer only when the surface id changes.
            if (lastSurface == -1 || lastSurface != surface) {
                sceneRenderer.a(camera);
            }

            lastSurface = surface;
        }

        @Override
        public synchronized void onResume() {
            super.onResume();
            paused = true;
        }

        @Override
        public synchronized void onPause() {
            super.onPause();
            paused = false;
        }

        @Override
        public synchronized void release() {
            super.release();

            // Each resource is nulled after disposal, so a repeated release skips it.
            if (resourceLoader != null) {
                resourceLoader.d();
                resourceLoader = null;
            }

            if(sceneRenderer != null){
                sceneRenderer.d();
                sceneRenderer = null;
            }

            if(renderer4 != null){
                renderer4.dispose();
                renderer4 = null;
            }
        }

        @Override
        public synchronized void onPowerSaveChanged(boolean powerSaving) {

        }

        @Override
        public synchronized void setOffsets(float offsetX, float offsetY, float stepX, float stepY, int pixelOffsetX, int pixelOffsetY) {
            // Offsets are ignored while loading, and also when stepX is 0 or -1.
            if(!ready && stepX != 0 && stepX != -1){
                // Example: stepX 0.5 gives 2 screens, a factor of 0.5, and an offset of 1 targets
                // 0.5; 4 or more screens keep the offset unchanged.
                int screens = (int)(1f / stepX);
                offsetX *= Math.min(screens / 4f, 1);
                targetValue = offsetX * 1;
            }
        }

        protected void applyMode(String presence) {
            // Both tween types are passed to tweenManager.a before any new tween starts.
            tweenManager.a(this, 1);
            tweenManager.a(this, 2);

            switch (presence){
                case "locked":
                    // "locked" and "unlocked" each start a type 1 and a type 2 tween with argument
                    // 3; they differ only in the type 2 value given to c (1 versus 0). Any other
                    // string starts nothing.
                    Tween2.a(this, 1, 3).c(0).a(Interpolation.b).a(tweenManager);
                    Tween2.a(this, 2, 3).c(1).a(Interpolation.b).a(tweenManager);
                    break;
                case "unlocked":
                    Tween2.a(this, 1, 3).c(0).a(Interpolation.b).a(tweenManager);
                    Tween2.a(this, 2, 3).c(0).a(Interpolation.b).a(tweenManager);
                    break;
                case "off":
                    brightness = initialZoom;
                    fade = 1;
                    break;
            }
        }

        @Override
        public synchronized int getValues(PlanetSceneState target, int tweenType, float[] returnValues) {
            // Returns the number of values written; unknown tween types write nothing and return
            // 0.
            if(tweenType == 1){
                returnValues[0] = brightness;
                return 1;
            }else if(tweenType == 2){
                returnValues[0] = fade;
                return 1;
            }
            return 0;
        }

        @Override
        public synchronized void setValues(PlanetSceneState target, int tweenType, float[] newValues) {
            if(tweenType == 1){
                brightness = newValues[0];
            }else if(tweenType == 2){
                fade = newValues[0];
            }
        }

        private boolean updateLightDirection() {
            tempVector
                    .a(camera.b)
                    .e();
            // length is read before camera.a is changed, so each tempVector component is scaled by
            // progress * length * 0.07; progress 0.5 and length 100 give a factor of 3.5.
            float length = camera.a.c();
            camera.a.c(
                    tempVector.a * progress * length * 0.07f,
                    tempVector.b * progress * length * 0.07f,
                    tempVector.c * progress * length * 0.07f);
            return progress > 0.001 && progress < 0.999;
        }

        /**
         * zoom receives currentValue, the eased scroll value.
         */
        protected abstract void renderScene(float delta, RenderableInfo renderable, DirectionalLight scene, Camera3 camera, float zoom);
        protected abstract void loadResources(AssetContext resourceLoader);
        protected abstract void setupRenderable(RenderableInfo renderable, AssetContext resourceLoader);
        protected abstract ParticleSystem createRenderer();
    }

    @Override
    public WallpaperRenderer createRenderer() {
        // Every call builds a new scene state from the subclass.
        return createState();
    }

    @Override
    public EglConfig createConfig() {
        EglConfig config = new EglConfig();
        config.h = false;
        config.j = false;
        config.i = false;
        return config;
    }

    public abstract PlanetSceneState createState();
}
