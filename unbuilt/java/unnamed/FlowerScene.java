/*
 * Builds and drives a Filament scene of textured flower quads. The constructor creates the camera,
 * view and scene, obtains the scene elements through the shared ResourcesManager under the
 * "flower_scene" key, and colors the skybox from a background color controller. Once every
 * element's texture future completes, entities are created on the main executor and added to the
 * scene. Lock, sleep and dark mode changes go to both the lighting controller and the background
 * controller, and drawFrame copies the background color into the skybox before each render.
 * Teardown is split: destroy2 frees the engine objects, while release marks the scene destroyed
 * and gives up the shared resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;

import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.Material;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.Skybox;
import com.google.android.filament.Texture;
import com.google.android.filament.TextureSampler;
import com.google.android.filament.View;
import com.google.android.filament.Viewport;
import com.google.android.torus.core.extensions.ConfigurationExtKt;
import com.google.android.torus.math.MathUtils;
import com.google.android.torus.utils.content.ResourcesManager;
import com.google.pixel.wallpapers21.parallaxflower.rendering.controller.BackgroundColorController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FlowerScene {

    private static final Companion Companion = new Companion(null);

    private final Renderer renderer;
    private final Engine engine;
    private final Context context;
    private final Material material;
    private final ResourcesManager resourcesManager;
    private final WallpaperInfo2 config;
    private final Camera camera;
    private final View view;
    private final Scene scene;
    private final LightSuiteController sceneController;
    private final BackgroundColorController backgroundController;
    private final SceneResourceLoader resourceLoader;
    /**
     * Shared future for the loaded elements; the same instance is handed back to the loader in
     * release and re-read by the ready signal.
     */
    private final ListenableFuture<List<SceneElement>> sceneResources;
    /**
     * Entity ids created by addEntities, kept so destroy2 can destroy them.
     */
    private final ArrayList<Integer> renderableEntities;
    /**
     * One material instance per renderable; the parameter setters loop over this list, and the
     * texture callback binds only to instances still in it.
     */
    private final ArrayList<MaterialInstance> materialInstances;
    private final Executor directExecutor;
    /**
     * Completes after the entities have been added; callers get it only through getReadyFuture.
     */
    private ListenableFuture<Void> sceneReadySignal;
    private boolean darkMode;
    /**
     * Set by release and checked by the ready callback, so entities are not added after release.
     */
    private boolean destroyed;

    /**
     * The flag z is passed to the lighting controller, becomes the background controller's first
     * value (1 or 0), and when true triggers an unanimated unlock at the end of construction.
     */
    public FlowerScene(Renderer renderer2, Engine engine2, Context context2, Material material2,
            final ResourcesManager resourcesManager2, WallpaperInfo2 wallpaperInfo2, boolean z,
            BackgroundExecutor backgroundExecutor) {
        Intrinsics.checkNotNullParameter(renderer2, "renderer");
        Intrinsics.checkNotNullParameter(engine2, "engine");
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(material2, "material");
        Intrinsics.checkNotNullParameter(resourcesManager2, "resources");
        Intrinsics.checkNotNullParameter(wallpaperInfo2, "config");
        Intrinsics.checkNotNullParameter(backgroundExecutor, "backgroundExecutor");
        this.renderer = renderer2;
        this.engine = engine2;
        this.context = context2;
        this.material = material2;
        this.resourcesManager = resourcesManager2;
        this.config = wallpaperInfo2;
        Camera createCamera = engine2.createCamera(engine2.getEntityManager().create());
        Intrinsics.checkNotNullExpressionValue(createCamera, "engine.createCamera(engine.entityManager.create())");
        this.camera = createCamera;
        View createView = engine2.createView();
        Intrinsics.checkNotNullExpressionValue(createView, "engine.createView()");
        this.view = createView;
        Scene createScene = engine2.createScene();
        Intrinsics.checkNotNullExpressionValue(createScene, "engine.createScene()");
        this.scene = createScene;
        LightSuiteConfig palette = wallpaperInfo2.getPalette();
        this.sceneController = new LightSuiteController(context2, palette, z);
        this.resourceLoader = new SceneResourceLoader(engine2, context2, wallpaperInfo2, backgroundExecutor);
        // The supplier, which starts loadAllResources, is registered with the manager under the
        // same key that release removes.
        this.sceneResources = (ListenableFuture) resourcesManager2
                .getOrAddResource("flower_scene", new SceneResourcesSupplier());
        this.renderableEntities = new ArrayList<>();
        this.materialInstances = new ArrayList<>();
        this.directExecutor = DirectExecutors.create();
        Resources resources = context2.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "context.resources.configuration");
        this.darkMode = ConfigurationExtKt.isDarkMode(configuration);
        // Must follow the sceneResources assignment, since the signal chains on that future.
        this.sceneReadySignal = createSceneReadySignal();
        // Filament exposure from aperture f/16, a 0.004 s shutter and ISO 100.
        this.camera.setExposure(16.0f, 0.004f, 100.0f);
        this.view.setScene(this.scene);
        this.view.setCamera(this.camera);
        this.view.setPostProcessingEnabled(false);
        float f = z ? 1.0f : 0.0f;
        Resources resources2 = context2.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
        Configuration configuration2 = resources2.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration2, "context.resources.configuration");
        this.backgroundController = new BackgroundColorController(wallpaperInfo2, f, 0.0f,
                ConfigurationExtKt.isDarkMode(configuration2) ? 1.0f : 0.0f);
        // Initial skybox color from the background controller; drawFrame refreshes it every frame.
        Color valueOf = Color.valueOf(this.backgroundController.getOutputColor());
        Intrinsics.checkNotNullExpressionValue(valueOf, "Color.valueOf(background\u2026orController.outputColor)");
        this.scene.setSkybox(new Skybox.Builder()
                .color(valueOf.red(), valueOf.green(), valueOf.blue(), valueOf.alpha()).build(engine2));
        Resources resources3 = context2.getResources();
        Intrinsics.checkNotNullExpressionValue(resources3, "context.resources");
        Configuration configuration3 = resources3.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration3, "context.resources.configuration");
        // Applies the current dark mode without animation; the $default helper fills the second
        // argument with false.
        setDarkMode$default(this, ConfigurationExtKt.isDarkMode(configuration3), false, 2, null);
        if (z) {
            unlockScene$default(this, false, 1, null);
        }
    }

    private ListenableFuture<List<SceneElement>> getSceneResources() {
        return this.sceneResources;
    }

    private boolean isDestroyed() {
        return this.destroyed;
    }

    private Context getContext() {
        return this.context;
    }

    private Engine getEngine() {
        return this.engine;
    }

    private ArrayList<MaterialInstance> getMaterialInstances() {
        return this.materialInstances;
    }

    private SceneResourceLoader getResourceLoader() {
        return this.resourceLoader;
    }

    public final WallpaperInfo2 getConfig() {
        return this.config;
    }

    public final Camera getCamera() {
        return this.camera;
    }

    public final boolean isAnimating() {
        // True while either the lighting transition or the background animation is still running.
        return this.sceneController.isTransitionPlaying() || this.backgroundController.isAnimating();
    }

    public final ListenableFuture<Void> getReadyFuture() {
        // Wrapped so that cancelling the returned future does not cancel the internal signal.
        ListenableFuture<Void> nonCancellationPropagating = Futures.nonCancellationPropagating(this.sceneReadySignal);
        Intrinsics.checkNotNullExpressionValue(nonCancellationPropagating, "Futures.nonCancellationP\u2026agating(sceneReadySignal)");
        return nonCancellationPropagating;
    }

    public final void resume() {
        this.sceneController.startLighting();
    }

    public final void pause() {
        this.sceneController.stopLighting();
    }

    public final void hideScene(boolean z) {
        // hideScene uses the wake controller path with animateSleep(false), and showScene the
        // sleep path with animateSleep(true); z goes unchanged to both controllers.
        this.sceneController.wakeWakeController(this.darkMode, z);
        this.backgroundController.animateSleep(false, z);
    }

    public final void showScene(boolean z) {
        this.sceneController.sleepWakeController(this.darkMode, z);
        this.backgroundController.animateSleep(true, z);
    }

    public final void lockScene(boolean z) {
        this.sceneController.wakeLockController(this.darkMode, z);
        this.backgroundController.animateLock(false, z);
    }

    /**
     * Synthetic default helper: when bit 0 of the mask is set, z is replaced with false.
     */
    public static /* synthetic */ void unlockScene$default(FlowerScene flowerScene, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        flowerScene.unlockScene(z);
    }

    public final void unlockScene(boolean z) {
        this.sceneController.sleepLockController(this.darkMode, z);
        this.backgroundController.animateLock(true, z);
    }

    public final void setDarkMode(boolean z, boolean z2) {
        // The mode is stored first, so later lock and sleep calls pass the new value; z2 is
        // forwarded to both controllers.
        this.darkMode = z;
        this.sceneController.updateTransitions(this.darkMode, z2);
        this.backgroundController.animateDark(this.darkMode, z2);
    }

    public static /* synthetic */ void setDarkMode$default(FlowerScene flowerScene, boolean z, boolean z2, int i, Object obj) {
        // When bit 1 of the mask is set, the second argument is replaced with false.
        if ((i & 2) != 0) {
            z2 = false;
        }
        flowerScene.setDarkMode(z, z2);
    }

    public final void setViewportSize(int i, int i2) {
        // Pushes aspect = width/height and the resolution to every existing instance; for example
        // 1080x2400 gives aspect 0.45. Instances created later read the viewport directly in
        // createRenderable.
        this.view.setViewport(new Viewport(0, 0, i, i2));
        float f = (float) i;
        float f2 = (float) i2;
        float f3 = f / f2;
        Iterator<MaterialInstance> it = this.materialInstances.iterator();
        while (it.hasNext()) {
            MaterialInstance instance = it.next();
            instance.setParameter("aspect", f3);
            instance.setParameter("resolution", f, f2);
        }
    }

    public final void reset() {
        this.sceneController.refreshLights();
    }

    public final void drawFrame() {
        // The color is re-read each frame so background animations show; if there is no skybox,
        // rendering still goes ahead.
        Color valueOf = Color.valueOf(this.backgroundController.getOutputColor());
        Intrinsics.checkNotNullExpressionValue(valueOf, "Color.valueOf(background\u2026orController.outputColor)");
        Skybox skybox = this.scene.getSkybox();
        if (skybox != null) {
            skybox.setColor(valueOf.red(), valueOf.green(), valueOf.blue(), valueOf.alpha());
        }
        this.renderer.render(this.view);
    }

    public final void destroy2() {
        // The skybox reference is taken before the scene is destroyed so it can be freed
        // afterwards. Instances are detached from the lighting controller before the engine frees
        // them, and the list is cleared so a late texture callback fails its contains check.
        Skybox skybox = this.scene.getSkybox();
        this.engine.destroyScene(this.scene);
        if (skybox != null) {
            this.engine.destroySkybox(skybox);
        }
        this.engine.destroyCameraComponent(this.camera.getEntity());
        this.engine.getEntityManager().destroy(this.camera.getEntity());
        Iterator<MaterialInstance> it = this.materialInstances.iterator();
        while (it.hasNext()) {
            MaterialInstance next = it.next();
            LightSuiteController lightSuiteController = this.sceneController;
            Intrinsics.checkNotNullExpressionValue(next, "instance");
            lightSuiteController.removeMaterial(next);
            this.engine.destroyMaterialInstance(next);
        }
        this.materialInstances.clear();
        Iterator<Integer> it2 = this.renderableEntities.iterator();
        while (it2.hasNext()) {
            Engine engine2 = this.engine;
            Integer next2 = it2.next();
            Intrinsics.checkNotNullExpressionValue(next2, "renderable");
            engine2.destroyEntity(next2.intValue());
        }
        this.engine.destroyView(this.view);
    }

    public final void release() {
        // Frees no engine objects; it stops the pending ready callback from adding entities and
        // hands the resources back to the loader and the manager.
        this.destroyed = true;
        this.resourceLoader.releaseResources(this.sceneResources);
        this.resourcesManager.removeResource("flower_scene");
    }

    public final void setFocalDistance(float f) {
        Iterator<MaterialInstance> it = this.materialInstances.iterator();
        while (it.hasNext()) {
            it.next().setParameter("focalDistance", f);
        }
    }

    public final void setLensAperture(float f) {
        Iterator<MaterialInstance> it = this.materialInstances.iterator();
        while (it.hasNext()) {
            it.next().setParameter("lensAperture", f);
        }
    }

    public final void setFade(float f) {
        Iterator<MaterialInstance> it = this.materialInstances.iterator();
        while (it.hasNext()) {
            it.next().setParameter("fade", f);
        }
        // Materials get the raw fade, while the background gets the value remapped by remapFade.
        this.backgroundController.setFadeValue(remapFade(f));
        this.backgroundController.updateColor();
    }

    /** Resolves once every element's texture has loaded and the entities were added to the scene. */
    private final ListenableFuture<Void> createSceneReadySignal() {
        ListenableFuture<Void> transformAsync = Futures.transformAsync(this.sceneResources,
                new AsyncFunction<List<SceneElement>, Void>() {
                    @Override
                    public ListenableFuture<Void> apply(List<SceneElement> list)
                            throws InterruptedException, ExecutionException {
                        // Reads the future instead of using list; both hold the same completed
                        // result, since apply runs only after sceneResources succeeds.
                        List<SceneElement> elements = getSceneResources().get();
                        Intrinsics.checkNotNullExpressionValue(elements, "sceneResources.get()");
                        Collection<ListenableFuture<Texture>> textures =
                                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
                        for (SceneElement element : elements) {
                            textures.add(element.getTexture());
                        }
                        return Futures.a(textures).a(new Callable<Void>() {
                            @Override
                            public Void call() throws ExecutionException {
                                // Runs on the main executor after all textures finish; skipped if
                                // release was called meanwhile. getDone does not block, because
                                // sceneResources completed before this chain began.
                                if (!isDestroyed()) {
                                    List<SceneElement> done = Futures.getDone(getSceneResources());
                                    Intrinsics.checkNotNullExpressionValue(done, "Futures.getDone(sceneResources)");
                                    addEntities(done);
                                }
                                return null;
                            }
                        }, getContext().getMainExecutor());
                    }
                }, this.directExecutor);
        Intrinsics.checkNotNullExpressionValue(transformAsync, "Futures.transformAsync(\n\u2026 directExecutor\n        )");
        return transformAsync;
    }

    private final void addEntities(List<SceneElement> list) {
        Iterator<SceneElement> it = list.iterator();
        while (it.hasNext()) {
            SceneElement sceneElement = it.next();
            // Each element becomes one entity, recorded for destroy2 and added to the scene.
            int createRenderable = createRenderable(sceneElement);
            this.renderableEntities.add(Integer.valueOf(createRenderable));
            this.scene.addEntity(createRenderable);
        }
    }

    /**
     * Creates an entity with its own material instance, binds the texture asynchronously when it
     * arrives, sets shader parameters from the config and the current viewport, registers the
     * instance with the lighting controller, and builds a single triangle primitive from the
     * element's geometry.
     */
    private final int createRenderable(SceneElement element) {
        int create = EntityManager.get().create();
        final MaterialInstance createInstance = this.material.createInstance();
        Intrinsics.checkNotNullExpressionValue(createInstance, "material.createInstance()");
        // The callback runs on the main executor; a failed texture load is only printed, leaving
        // the instance without a texture.
        Futures.addCallback(element.getTexture(), new FutureCallback<Texture>() {
            @Override
            public void onSuccess(Texture texture) {
                // The scene may have been torn down before the texture finished loading.
                if (texture != null && getEngine().isValid() && getMaterialInstances().contains(createInstance)) {
                    createInstance.setParameter("tex", texture,
                            new TextureSampler(TextureSampler.MinFilter.LINEAR, TextureSampler.MagFilter.LINEAR,
                                    TextureSampler.WrapMode.CLAMP_TO_EDGE));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Intrinsics.checkNotNullParameter(t, "t");
                t.printStackTrace();
            }
        }, this.context.getMainExecutor());
        createInstance.setParameter("lightsOn", this.config.isAllowScroll());
        createInstance.setParameter("dof", this.config.isAllowZoom());
        createInstance.setParameter("perspectiveAdjustment", this.config.isAllowParallax());
        createInstance.setParameter("ignoreDofTiling", this.config.isAllowDarkText());
        // tanHalfFov is tan of half the field of view in radians; for example a 60-degree fov
        // gives tan(30°) ≈ 0.577.
        createInstance.setParameter("tanHalfFov",
                (float) Math.tan(this.config.getScheme().getCameraSettings().getFovDegrees() * 0.5d * 3.141592653589793d / 180.0d));
        // Uses the viewport as it stands now; a later setViewportSize overwrites aspect and
        // resolution on every instance.
        createInstance.setParameter("aspect", ((float) this.view.getViewport().width) / ((float) this.view.getViewport().height));
        createInstance.setParameter("scale", 0.6f);
        createInstance.setParameter("resolution", (float) this.view.getViewport().width, (float) this.view.getViewport().height);
        // The texture callback binds only if this instance is in the list, so clearing the list in
        // destroy2 stops late binding.
        this.materialInstances.add(createInstance);
        this.sceneController.addMaterial(createInstance);
        // The fade color is the target color of a freshly built FlowerTransitionConfig, and fade
        // starts fully on at 1.
        Color targetColor = new FlowerTransitionConfig(0L, 0L, null, null, null, 31, null).getTargetColor();
        createInstance.setParameter("fadeColor", targetColor.red(), targetColor.green(), targetColor.blue());
        createInstance.setParameter("fade", 1.0f);
        // One triangle primitive over the element's vertex and index buffers, from index 0 through
        // the full index count, bounded by the element's box and built onto the entity created
        // above.
        new RenderableManager.Builder(1).boundingBox(element.getGeometry().getBoundingBox())
                .geometry(0, RenderableManager.PrimitiveType.TRIANGLES, element.getGeometry().getVertices(), element.getGeometry().getIndices(), 0, element.getGeometry().getIndices().getIndexCount()).material(0, createInstance).build(this.engine, create);
        return create;
    }

    private final float remapFade(float f) {
        // Maps 0.25..1 onto 0..1 and clamps: 0.25 or below gives 0, 0.625 gives 0.5, and 1 gives
        // 1.
        return MathUtils.clamp((f - 0.25f) / 0.75f, 0.0f, 1.0f);
    }

    static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Supplier handed to the resources manager; each invocation starts a new loadAllResources call
     * on this scene's loader.
     */
    final class SceneResourcesSupplier extends Lambda implements Function0<ListenableFuture<List<SceneElement>>> {
        @Override
        public ListenableFuture<List<SceneElement>> invoke() {
            return FlowerScene.this.getResourceLoader().loadAllResources();
        }
        SceneResourcesSupplier() {
            super(0);
        }
    }
}
