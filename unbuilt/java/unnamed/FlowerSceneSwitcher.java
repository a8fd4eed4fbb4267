/*
 * Owns the scene being rendered and swaps it for another, fading between the two. createScene
 * builds scenes from a SceneConfig, and scenes with equal configs share one MultiTypeHolder,
 * counted in two static maps. destroyScene releases a scene's Filament objects and releases the
 * shared holder when the count reaches zero. switchScene retires the outgoing scene, installs the
 * new one through setCurrentScene and registers a callback on its load future on the main
 * executor. animateFade drives the transition controller's fade value with one ObjectAnimator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;

import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.filament.Material;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.Renderer;
import com.google.pixel.wallpapers21.parallaxflower.FlowerTransitionController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

public final class FlowerSceneSwitcher {
    /**
     * A single-thread pool wrapped by PackageCertificates.decorate. It is static, so every
     * switcher and every RenderingController built by createScene receives this same object.
     */
    private static final LoaderOptions executor;
    /**
     * Maps each SceneConfig to the one MultiTypeHolder shared by all scenes built from an equal
     * config, across all switcher instances.
     */
    private static final Map sceneResources;
    /**
     * Holds the live-scene count per SceneConfig. createScene increments it and destroyScene
     * decrements it. When a count drops to zero, destroyScene removes the config's holder from
     * sceneResources and stores 0 here.
     */
    private static final Map sceneRefCounts;
    public final Runnable onSceneReady;
    private final Context context;
    private final Engine engine;
    private final ger sceneListener;
    private final Renderer renderer;
    /**
     * Load future of the current scene. setCurrentScene cancels it and then replaces it. Its
     * isDone state feeds the flag that switchScene computes.
     */
    private FlowerScene pendingLoad;
    /**
     * reverseAnimator flips this flag, and animateFade resets it to false whenever it starts a new
     * animator.
     */
    public boolean fadeReversed;
    private final Material material;
    public ValueAnimator fadeAnimator;
    public final FlowerTransitionController transitionController;
    public final boolean dimmed;
    public boolean needsRefresh;
    public RenderingController pendingScene;
    public RenderingController previousScene;
    public RenderingController currentScene;
    public boolean animate;

    static {
        // options.getClass() acts as a null check, so a null from decorate makes class
        // initialization fail.
        LoaderOptions options = PackageCertificates.decorate(Executors.newFixedThreadPool(1));
        options.getClass();
        executor = options;
        sceneResources = new LinkedHashMap();
        sceneRefCounts = new LinkedHashMap();
    }

    /**
     * The getClass calls reject a null context, config, renderer or engine with a
     * NullPointerException before any state is set.
     */
    public FlowerSceneSwitcher(Context context, SceneConfig config, Runnable onSceneReady, Renderer renderer, Engine engine, Material material, boolean animate, ger sceneListener, boolean dimmed) {
        context.getClass();
        config.getClass();
        renderer.getClass();
        engine.getClass();
        this.context = context;
        this.onSceneReady = onSceneReady;
        this.renderer = renderer;
        this.engine = engine;
        this.material = material;
        this.animate = animate;
        this.sceneListener = sceneListener;
        this.dimmed = dimmed;
        this.transitionController = new FlowerTransitionController();
        // pendingLoad needs a non-null future first, because setCurrentScene cancels the old
        // future unconditionally.
        this.pendingLoad = PackageCertificates.pendingFuture();
        RenderingController scene = createScene(config);
        setCurrentScene(scene);
        // By this point setCurrentScene has replaced the placeholder, so the TaskCallback waits on
        // the first scene's own load future.
        PackageCertificates.addCallback(pendingLoad, new TaskCallback(scene, this, 0), context.getMainExecutor());
    }

    public static final void clearPreviousScene(FlowerSceneSwitcher switcher) {
        switcher.previousScene = null;
    }

    /**
     * Animates the fade value toward 0 on the given switcher.
     */
    public static final void fadeIn(FlowerSceneSwitcher switcher) {
        switcher.animateFade(true);
    }

    /**
     * The steps run in this order. The new scene first takes the controller's current fade value.
     * Then the old load future is cancelled and replaced by one combined from the new scene's
     * preparedScene. Last, sceneListener receives the scene together with that future.
     */
    private void setCurrentScene(RenderingController newScene) {
        newScene.setFade(transitionController.getFadeValue());
        pendingLoad.cancel(true);
        currentScene = newScene;
        RenderingController scene = null;
        RenderingController current = currentScene;
        // currentScene was just assigned, so this branch runs only when newScene is null. gfh.a
        // then receives the property name, and current stays null.
        if (current == null) {
            gfh.a("currentScene");
            current = null;
        }
        FlowerScene flowerScene2 = PackageCertificates.combine(current.preparedScene);
        flowerScene2.getClass();
        pendingLoad = flowerScene2;
        pendingScene = newScene;
        ger listener = sceneListener;
        RenderingController renderingController = currentScene;
        if (renderingController == null) {
            gfh.a("currentScene");
        } else {
            scene = renderingController;
        }
        listener.a(scene, pendingLoad);
    }

    /**
     * Counts a reference before building the scene. For a config seen before, the count goes up (2
     * becomes 3, for example) and the existing holder is reused. For a new config, an empty holder
     * and a count of 1 are stored. Each call returns a new RenderingController, so only the holder
     * is shared. Lookups use SceneConfig's equals and hashCode.
     */
    public final RenderingController createScene(SceneConfig config) {
        Map map = sceneResources;
        if (map.containsKey(config)) {
            Map map2 = sceneRefCounts;
            Object count = map2.get(config);
            // A config present in sceneResources but missing from sceneRefCounts fails here with a
            // NullPointerException.
            count.getClass();
            map2.put(config, ((Number) count).intValue() + 1);
        } else {
            map.put(config, new MultiTypeHolder(null, null, null));
            sceneRefCounts.put(config, 1);
        }
        Material material = this.material;
        Context context = this.context;
        Engine engine = this.engine;
        Renderer renderer = this.renderer;
        Object obj = map.get(config);
        obj.getClass();
        MultiTypeHolder holder = (MultiTypeHolder) obj;
        boolean animate = this.animate;
        LoaderOptions options = executor;
        RenderingController controller = new RenderingController(renderer, engine, context, material, holder, config, animate, options);
        return controller;
    }

    /**
     * Releases the controller's objects in a fixed order: the scene, the camera component and its
     * entity, each material instance, each listed entity, and then the view. Each material
     * instance is first removed from the transition's LightUniforms and then destroyed.
     */
    public final void destroyScene(RenderingController controller) {
        Engine engine = controller.engine;
        engine.destroyScene(controller.scene);
        Camera camera = controller.camera;
        engine.destroyCameraComponent(camera.getEntity());
        engine.getEntityManager().destroy(camera.getEntity());
        ArrayList materialInstances = controller.materialInstances;
        Iterator iterator = materialInstances.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            Object instance = iterator.next();
            instance.getClass();
            LightUniforms lightUniforms = controller.sceneTransition.lightUniforms;
            MaterialInstance materialInstance = (MaterialInstance) instance;
            lightUniforms.removeInstance(materialInstance);
            engine.destroyMaterialInstance(materialInstance);
        }
        // Leaves the list empty, so a later pass over it finds no instances to remove or destroy.
        materialInstances.clear();
        Iterator iterator2 = controller.entities.iterator();
        iterator2.getClass();
        while (iterator2.hasNext()) {
            Object entity2 = iterator2.next();
            entity2.getClass();
            engine.destroyEntity(((Number) entity2).intValue());
        }
        engine.destroyView(controller.view);
        SceneConfig sceneConfig = controller.config;
        Map map = sceneRefCounts;
        // Suppose two scenes share one config. The first destroy lowers the count from 2 to 1 and
        // returns here, leaving the holder and the loaded content in place. The second destroy
        // lowers it to 0, removes the holder and continues. A config absent from the map skips the
        // counting and always continues.
        if (map.containsKey(sceneConfig)) {
            Object count = map.get(sceneConfig);
            count.getClass();
            map.put(sceneConfig, ((Number) count).intValue() - 1);
            Object count2 = map.get(sceneConfig);
            count2.getClass();
            if (((Number) count2).intValue() > 0) {
                return;
            }
            sceneResources.remove(sceneConfig);
            map.put(sceneConfig, 0);
        }
        controller.entitiesCreated = true;
        AssetLoader loader = controller.assetLoader;
        FlowerScene flowerScene = controller.flowerScene;
        flowerScene.getClass();
        // cancel returning false means the scene load has already ended. Its result, an Iterable
        // of SceneElement, is then read. Each element's texture future is cancelled, and any
        // texture that can no longer be cancelled gets an IndexedRunnable listener on the loader
        // context's main executor.
        if (!flowerScene.cancel(true)) {
            try {
                Object result = flowerScene.get();
                result.getClass();
                Iterable iterable = (Iterable) result;
                Collection collection = new ArrayList(CollectionHelpers.sizeOrDefault(iterable));
                Iterator iterator3 = iterable.iterator();
                while (iterator3.hasNext()) {
                    SceneElement it = (SceneElement) iterator3.next();
                    collection.add(it.texture);
                }
                Iterator iterator4 = ((List) CollectionHelpers.toList(collection)).iterator();
                while (iterator4.hasNext()) {
                    Object next = iterator4.next();
                    FlowerScene pendingTask = (FlowerScene) next;
                    if (!pendingTask.cancel(true)) {
                        pendingTask.addListener(new IndexedRunnable((Object) loader, (Object) pendingTask, 9, (short[]) null), ((Context) loader.context).getMainExecutor());
                    }
                }
            } catch (ExecutionException e) {
                String id = ((SceneConfig) loader.config).name;
                System.out.println((Object) "Dropping (failed?) resources for scene ".concat(String.valueOf(id)));
            } catch (InterruptedException e) {
                String id2 = ((SceneConfig) loader.config).name;
                System.out.println((Object) "Dropping (failed?) resources for scene ".concat(String.valueOf(id2)));
            }
        }
        // Removes the "flower_scene" entry from the controller's resource cache map.
        WeakReference reference = (WeakReference) ((ConcurrentMap) controller.resourceCache.value).remove("flower_scene");
    }

    /**
     * Captures the elapsed play time, reverses the animator, then sets the play time to the total
     * duration minus that elapsed time. For example, 200 ms into a 500 ms animator becomes 300 ms.
     */
    public final void reverseAnimator(ValueAnimator animator) {
        long currentPlayTime = animator.getCurrentPlayTime();
        animator.reverse();
        animator.setCurrentPlayTime(animator.getTotalDuration() - currentPlayTime);
        fadeReversed = !fadeReversed;
    }

    /**
     * Cancels both this switcher's animator and the controller's own before starting a new one, so
     * fadeValue has a single driver. A single-value ofFloat starts from the current fadeValue. A
     * fade-in goes to 0 over 600 ms, and a fade-out goes to 1 over 500 ms, each using fadeHelper's
     * interpolator.
     */
    public final void animateFade(boolean fadeIn) {
        ObjectAnimator animator;
        ValueAnimator valueAnimator = fadeAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        SceneSwitchTask task = new SceneSwitchTask(fadeIn, this);
        AnimatorEndListener listener = new AnimatorEndListener(task, 1);
        FlowerTransitionController transitionController = this.transitionController;
        if (fadeIn) {
            ObjectAnimator objectAnimator = transitionController.fadeAnimator;
            if (objectAnimator != null) {
                objectAnimator.cancel();
            }
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(transitionController, "fadeValue", 0.0f);
            animator2.setDuration(600L);
            animator2.setInterpolator(transitionController.fadeHelper.fadeInInterpolator);
            animator2.addListener(listener);
            animator2.start();
            transitionController.fadeAnimator = animator2;
            animator2.getClass();
            animator = animator2;
        } else {
            ObjectAnimator objectAnimator2 = transitionController.fadeAnimator;
            if (objectAnimator2 != null) {
                objectAnimator2.cancel();
            }
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(transitionController, "fadeValue", 1.0f);
            animator3.setDuration(500L);
            animator3.setInterpolator(transitionController.fadeHelper.fadeOutInterpolator);
            animator3.addListener(listener);
            animator3.start();
            transitionController.fadeAnimator = animator3;
            animator3.getClass();
            animator = animator3;
        }
        fadeReversed = false;
        // Keeps a handle so the next animateFade or switchScene can cancel this animator. The
        // update listener is attached only after the animator has started.
        fadeAnimator = animator;
        animator.addUpdateListener(new AnimatorUpdateAdapter(this, 2));
    }

    /**
     * Switching to the scene that is already current skips retirement. Otherwise, if no earlier
     * scene is held, the outgoing scene is parked in previousScene. If one is already held, the
     * outgoing scene is destroyed at once. In every case the fade animator is cancelled and
     * cleared before setCurrentScene runs.
     */
    public final void switchScene(RenderingController newScene) {
        RenderingController scene = null;
        RenderingController renderingController = currentScene;
        if (renderingController == null) {
            gfh.a("currentScene");
            renderingController = null;
        }
        if (!gfh.b(newScene, renderingController)) {
            RenderingController controller = previousScene;
            if (controller != null) {
                RenderingController renderingController2 = currentScene;
                if (renderingController2 == null) {
                    gfh.a("currentScene");
                } else {
                    scene = renderingController2;
                }
                destroyScene(scene);
            } else {
                RenderingController renderingController3 = currentScene;
                if (renderingController3 == null) {
                    gfh.a("currentScene");
                } else {
                    scene = renderingController3;
                }
                previousScene = scene;
            }
        }
        ValueAnimator valueAnimator = fadeAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        fadeAnimator = null;
        setCurrentScene(newScene);
        // The flag is true if a refresh was requested, or if the switcher is not dimmed and the
        // new load future has already completed. An undimmed switcher whose future is still
        // pending gets false.
        boolean animated = needsRefresh || (!dimmed && pendingLoad.isDone());
        PackageCertificates.addCallback(pendingLoad, new SceneTransitionCallback(newScene, this, animated), context.getMainExecutor());
    }
}
