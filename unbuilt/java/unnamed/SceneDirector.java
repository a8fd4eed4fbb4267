/*
 * Creates and tears down FlowerSceneController instances for a FlowerConfig, sharing per-config
 * scene data between directors through two static maps keyed by the config: one holds a
 * MultiTypeHolder, the other a reference count. The constructor bumps or creates the count and
 * builds the primary controller on a single-thread loader. It then hands the controller's ready
 * future to the listener and attaches a main-executor callback. releaseScene frees one
 * controller's Filament objects and decrements the count; when the count reaches zero it drops the
 * shared data and cancels or releases the scene's texture loads.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;

import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.Material;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.Renderer;
import com.google.android.filament.VertexBuffer;
import com.google.pixel.wallpapers22.lightfieldflower.FlowerTransitionController;
import com.google.pixel.wallpapers22.lightfieldflower.rendering.controller.BackgroundGradientColorController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Manages the loading, transitioning, and rendering state of Flower scenes. */
public final class SceneDirector {
    /**
     * A pool with one thread, so scene loads run one at a time, shared by every director.
     */
    private static final LoaderOptions sceneExecutor = PackageCertificates.decorateExecutor(Executors.newFixedThreadPool(1));

    /**
     * Keyed by FlowerConfig equality, so two directors built with equal configs share one
     * MultiTypeHolder.
     */
    private static final Map scenesByConfig = new LinkedHashMap();
    /**
     * After the last release a key can remain here with a count of 0. The constructor consults
     * only scenesByConfig, so it restarts such a count at 1.
     */
    private static final Map sceneRefCounts = new LinkedHashMap();

    public FlowerSceneController activeScene;

    private final Context context;
    /**
     * The constructor sets this to the same controller as primaryScene.
     */
    public final FlowerSceneController currentScene;
    public final FlowerSceneController primaryScene;

    private FlowerScene pendingLoad;
    public final Runnable onSceneReady;

    private final Renderer renderer;
    private final Engine engine;
    private final Material material;
    public boolean active;

    private final SceneCallback sceneListener;

    public final FlowerTransitionController transitionController;
    public ValueAnimator fadeAnimator;

    /**
     * Creates a manager for a specific flower configuration.
     *
     * @param context The application context.
     * @param settings The configuration for the scene.
     * @param onSceneReady Callback to be invoked when the scene is ready to be displayed.
     * @param renderer The graphics renderer.
     * @param engine The graphics engine.
     * @param material The pre-loaded unlit material.
     * @param isVisible Initial active state.
     * @param listener Listener for scene updates.
     */
    public SceneDirector(
            Context context,
            FlowerConfig settings,
            Runnable onSceneReady,
            Renderer renderer,
            Engine engine,
            Material material,
            boolean isVisible,
            SceneCallback listener) {
        this.context = context;
        this.onSceneReady = onSceneReady;
        this.renderer = renderer;
        this.engine = engine;
        this.material = material;
        this.active = isVisible;
        this.sceneListener = listener;
        this.transitionController = new FlowerTransitionController();

        this.pendingLoad = PackageCertificates.emptyFuture();

        // A second director with an equal config raises the count from 1 to 2 and reuses the
        // existing holder.
        if (scenesByConfig.containsKey(settings)) {
            Map countMap = sceneRefCounts;
            var obj = countMap.get(settings);
            // getClass() acts as a null check: it throws NullPointerException if the count is
            // missing.
            obj.getClass();
            countMap.put(settings, ((Number) obj).intValue() + 1);
        } else {
            scenesByConfig.put(settings, new MultiTypeHolder((short[]) null));
            sceneRefCounts.put(settings, 1);
        }

        // 1. Get or create scene data assets
        var dataHolderObj = scenesByConfig.get(settings);
        dataHolderObj.getClass();
        MultiTypeHolder dataHolder = (MultiTypeHolder) dataHolderObj;

        // 2. Initialize the Primary Scene Controller
        boolean currentVisibility = this.active;
        LoaderOptions executor = sceneExecutor;

        FlowerSceneController controller =
                new FlowerSceneController(
                        renderer,
                        engine,
                        context,
                        material,
                        dataHolder,
                        settings,
                        currentVisibility,
                        executor);

        // Seeds the new controller with the transition controller's current fade value before the
        // controller is shown.
        controller.setFadeAmount(this.transitionController.getFadeValue());

        // Cancels the empty placeholder future before it is replaced.
        this.pendingLoad.cancel(true);

        this.primaryScene = controller;

        FlowerScene future = primaryScene.sceneReadySignal;

        // sceneReadySignal must be set while the FlowerSceneController is being constructed;
        // otherwise this check fails.
        if (future == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("sceneReadySignal");
        }

        FlowerScene chained = PackageCertificates.nonCancellationPropagating(future);
        chained.getClass();

        this.pendingLoad = chained;
        this.currentScene = this.primaryScene;

        // The listener gets the controller and its wrapped ready future before the completion
        // callback is attached.
        listener.onSceneChanged(this.currentScene, chained);

        TaskCallback callback = new TaskCallback(currentScene, this, 3);
        // The callback runs on the context's main executor once the wrapped load completes.
        PackageCertificates.addCallback(this.pendingLoad, callback, this.context.getMainExecutor());
    }

    /**
     * Unloads a scene and updates reference counts.
     *
     * @param sceneState The scene controller to unload.
     */
    public final void releaseScene(FlowerSceneController sceneState) {
        // Clean up Flower resources
        Engine threadEngine = sceneState.engine;
        // Destroys the scene, camera component and camera entity through the controller's own
        // engine, before its material instances.
        threadEngine.destroyScene(sceneState.scene);
        Camera cameras = sceneState.camera;

        int cameraEntity = cameras.getEntity();
        threadEngine.destroyCameraComponent(cameraEntity);

        EntityManager cameraEntities = threadEngine.getEntityManager();
        cameraEntities.destroy(cameras.getEntity());

        for (Object obj : sceneState.materialInstances) {
            obj.getClass();

            SceneLightLoader transitionState = sceneState.transitionState;
            MaterialInstance matInstance = (MaterialInstance) obj;
            // Each instance is removed from the light uniforms before it is destroyed, so uniform
            // updates never reach a destroyed instance.
            transitionState.lightUniforms.removeInstance(matInstance);

            threadEngine.destroyMaterialInstance(matInstance);
        }

        sceneState.materialInstances.clear();

        BackgroundGradientColorController gradientController = sceneState.gradientController;
        RenderableGeometry geometry = gradientController.backgroundQuad;
        Engine quadEngine = geometry.engine;

        quadEngine.destroyMaterialInstance(geometry.materialInstance);

        // The background quad's material instance, entity and vertex and index buffers are
        // destroyed through the quad's own engine reference.
        quadEngine.destroyEntity(geometry.entity);
        DyeParams dyeMesh = geometry.geometry;

        quadEngine.destroyVertexBuffer((VertexBuffer) dyeMesh.vertexBuffer);
        quadEngine.destroyIndexBuffer((IndexBuffer) dyeMesh.indexBuffer);

        // Detaches the gradient's listener so the registry stops calling into a released
        // controller.
        gradientController.registry.removeListener(gradientController.listener);

        Iterator<Object> entityDeletionQueueIterator = sceneState.pendingQueue.iterator();
        entityDeletionQueueIterator.getClass();
        while (entityDeletionQueueIterator.hasNext()) {
            Object obj = entityDeletionQueueIterator.next();
            obj.getClass();
            // Destroy the scene's remaining entities
            threadEngine.destroyEntity(((Number) obj).intValue());
        }

        // The view is destroyed last, after every entity queued for removal.
        threadEngine.destroyView(sceneState.view);

        // Reference count logic
        FlowerConfig config = sceneState.settings;
        if (sceneRefCounts.containsKey(config)) {
            var refCountObj = sceneRefCounts.get(config);
            refCountObj.getClass();
            Map refCountMap = sceneRefCounts;
            // Decrements the shared count. If other directors still hold this config, the method
            // returns here and leaves the shared textures alone.
            refCountMap.put(config, ((Number) refCountObj).intValue() - 1);

            refCountObj = refCountMap.get(config);
            refCountObj.getClass();
            if (((Number) refCountObj).intValue() > 0) {
                return;
            }
            // At zero, the shared holder is dropped and the count is stored as 0 rather than
            // removed.
            scenesByConfig.remove(config);
            refCountMap.put(config, 0);
        }

        sceneState.needsRefresh = true;
        AssetLoader textureGenerator = sceneState.inputController;
        FlowerScene textureToDeleteObj = sceneState.flowerScene;

        textureToDeleteObj.getClass();

        // If the scene future cannot be cancelled it has already finished, so get() returns its
        // element list without waiting.
        if (!textureToDeleteObj.cancel(true)) {
            Object futureGetResult = null;
            try {
                futureGetResult = textureToDeleteObj.get();
                futureGetResult.getClass();

                Iterable sceneElements = (Iterable) futureGetResult;
                Collection textureHistory = new ArrayList(CollectionUtils.collectionSizeOrDefault((Iterable) sceneElements));

                Iterator iterator = sceneElements.iterator();
                while (iterator.hasNext()) {
                    SceneElement2 el = (SceneElement2) iterator.next();
                    textureHistory.add(el.texture);
                }

                List leftoverTextures = CollectionUtils.toList(textureHistory);

                iterator = leftoverTextures.iterator();
                while (iterator.hasNext()) {
                    FlowerScene text = (FlowerScene) iterator.next();
                    // Texture loads still in progress are cancelled. A load that cannot be
                    // cancelled has already finished, so a release task is attached to it and runs
                    // on the main executor.
                    if (!text.cancel(true)) {
                        PairTask textResourceReleasingRunnable = new PairTask((Object) textureGenerator, (Object) text, 10, (short[]) null);

                        Context context = (Context) textureGenerator.context;
                        Executor executor = context.getMainExecutor();
                        text.addListener(textResourceReleasingRunnable, executor);
                    }
                }
            } catch (ExecutionException exception) {
                FlowerConfig sceneSettings = (FlowerConfig) textureGenerator.config;
                String id = sceneSettings.name;

                String r = "Dropping (failed?) resources for scene ".concat(String.valueOf(id));
                System.out.println(r);

            } catch (InterruptedException exception) {
                FlowerConfig sceneSettings = (FlowerConfig) textureGenerator.config;
                String id = sceneSettings.name;
                String message = "Dropping (failed?) resources for scene ".concat(String.valueOf(id));

                System.out.println(message);
            }
        }

        // Removes the scene's entry from the shared cache, so a later lookup under that key finds
        // nothing.
        WeakReference reference = (WeakReference) ((ConcurrentMap) sceneState.sharedState.cache).remove("flower_scene");
    }
}
