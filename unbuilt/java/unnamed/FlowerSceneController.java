/*
 * Builds and drives a Filament scene for a flower wallpaper. The constructor creates the view,
 * camera and scene from the engine, takes the flower scene from the shared cache or a factory,
 * derives animatedScene from it on the main executor, and wires up the background gradient
 * controller. It finishes by applying dark mode from the current configuration and, when
 * darkModeApplied is true, fading in. After that, applyDarkMode switches the light renderer and
 * the background gradient between light and dark. resize and setFadeAmount push the aspect,
 * resolution and fade uniforms into every entry of materialInstances and into the gradient's
 * material.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Configuration;

import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.filament.Material;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.View;
import com.google.android.filament.Viewport;
import com.google.pixel.wallpapers22.lightfieldflower.rendering.controller.BackgroundGradientColorController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

public final class FlowerSceneController {
    private final Executor executor;
    public final FlowerScene flowerScene;
    public final FlowerScene animatedScene;

    public final Engine engine;
    public final Renderer renderer;
    public final View view;
    public final Camera camera;
    public final Scene scene;

    public final Context context;
    public final MultiTypeHolder sharedState;
    private final LoaderOptions environment;

    public final ArrayList pendingQueue;
    private final Renderer.ClearOptions clearOptions;
    public final BackgroundGradientColorController gradientController;

    public final SceneLightLoader transitionState;
    public final ArrayList materialInstances;
    public final Material material;

    public final FlowerConfig settings;
    /**
     * Current dark flag; applyDarkMode overwrites it and fadeIn copies it into the light loader.
     */
    public boolean darkMode;
    public final AssetLoader inputController;
    public boolean needsRefresh;

    public FlowerSceneController(Renderer renderer, Engine engine, Context context, Material material,
                                 MultiTypeHolder sharedState, FlowerConfig settings, boolean darkModeApplied,
                                 LoaderOptions environment) {
        this.renderer = renderer;
        this.engine = engine;
        this.context = context;
        this.material = material;
        this.sharedState = sharedState;
        this.settings = settings;
        this.environment = environment;

        view = engine.createView();

        transitionState = new SceneLightLoader(context, settings.lightConfig, darkModeApplied);
        inputController = new AssetLoader(engine, context, settings, environment);
        pendingQueue = new ArrayList();
        materialInstances = new ArrayList();
        // Read from the current night-mode configuration, independent of the darkModeApplied
        // argument; applyDarkMode near the end of the constructor sets it again.
        this.darkMode = DisplayUtil.isNightMode(context.getResources().getConfiguration());
        Executor executor = MainExecutor.INSTANCE;
        this.executor = executor;
        this.clearOptions = renderer.getClearOptions();

        // Reuse the shared flower scene while it is still referenced, otherwise create a new one.
        ObjectFactory sceneFactory = new SceneFactory(this, 10);
        // The cache holds only a WeakReference, so the scene is recreated once nothing else keeps
        // it alive. In either case a new reference is stored back under the same key.
        WeakReference reference = (WeakReference) ((ConcurrentMap) sharedState.cache).get("flower_scene");
        Object cachedScene;
        if (reference != null) {
            cachedScene = reference.get();
        } else {
            cachedScene = null;
        }
        if (cachedScene == null) {
            cachedScene = sceneFactory.create();
        }
        ((Map) sharedState.cache).put("flower_scene", new WeakReference<>(cachedScene));

        this.flowerScene = (FlowerScene) cachedScene;
        this.camera = engine.createCamera(engine.getEntityManager().create());
        this.scene = engine.createScene();
        // animatedScene is a transform of flowerScene run on the main executor, so flowerScene has
        // to be assigned before this call.
        FlowerScene transformed = FutureTransform.transform(this.flowerScene, new SceneTransformFunction(this, 18), executor);

        animatedScene = transformed;
        // Filament exposure from aperture f/16, shutter speed 1/250 s and ISO 100.
        this.camera.setExposure(16.0f, 1.0f / 250.0f, 100.0f);

        view.setScene(this.scene);
        this.view.setCamera(this.camera);
        this.view.setPostProcessingEnabled(false);
        Configuration configuration = context.getResources().getConfiguration();
        // The initial dark values are 1 or 0: the first comes from the darkModeApplied argument,
        // the second from the current night-mode configuration.
        gradientController = new BackgroundGradientColorController(settings, 
            (darkModeApplied ? 1.0f : 0.0f), 
            DisplayUtil.isNightMode(configuration) ? 1.0f : 0.0f, 
            scene, engine, context);

        this.clearOptions.clear = true;
        // Passing false for immediate makes the background ease toward the dark value instead of
        // jumping to it.
        applyDarkMode(DisplayUtil.isNightMode(context.getResources().getConfiguration()), false);

        if (darkModeApplied) {
            fadeIn(false);
        }
    }

    /**
     * Stores the flag on this controller and on the light loader, reapplies the flipped or
     * unflipped state to the active light renderer if there is one, then retargets the background
     * gradient. With immediate set, it completes the light transition and snaps the gradient
     * instead of animating.
     */
    public final void applyDarkMode(boolean darkModeApplied, boolean immediate) {
        darkMode = darkModeApplied;
        SceneLightLoader sceneLightLoader = this.transitionState;
        sceneLightLoader.isDarkMode = darkModeApplied;
        LightRenderer sceneLightLoader2 = sceneLightLoader.getActiveRenderer();
        if (sceneLightLoader.isFlipped) {
            if (sceneLightLoader2 != null) {
                sceneLightLoader2.applyFlipped();
            }
        } else if (sceneLightLoader2 != null) {
            sceneLightLoader2.applyUnflipped();
        }
        LightRenderer sceneLightLoader3 = sceneLightLoader2;

        if (immediate && sceneLightLoader3 != null) {
            sceneLightLoader3.complete(!sceneLightLoader.isFlipped);
        }

        BackgroundGradientColorController backgroundGradientColorController = this.gradientController;
        boolean isDark = darkMode;
        backgroundGradientColorController.targetDarkValue = isDark ? 1.0f : 0.0f;

        ObjectAnimator backgroundAlphaAnimator = backgroundGradientColorController.darkAnimator;
        // A dark animator that is still running is paused so it stops driving easeDarkValue before
        // a new animator takes over or the value is set directly.
        if (backgroundAlphaAnimator != null && backgroundAlphaAnimator.isStarted()) {
            backgroundAlphaAnimator.pause();
        }
        if (!immediate) {
            // Animates the easeDarkValue property from its current value to the target, using the
            // duration and interpolator from the gradient config.
            ObjectAnimator animator = ObjectAnimator.ofFloat(backgroundGradientColorController, "easeDarkValue", backgroundGradientColorController.targetDarkValue);
            BackgroundGradientAnimationConfig cfg = backgroundGradientColorController.config.animationConfig;
            backgroundGradientColorController.darkAnimator = ((ObjectAnimator)animator).setDuration(cfg.darkLightDuration);
            TimeInterpolator interpolator = cfg.darkLightInterpolator;
            if (backgroundGradientColorController.darkAnimator != null) {
                backgroundGradientColorController.darkAnimator.setInterpolator(interpolator);
            }
            if (backgroundGradientColorController.darkAnimator != null) {
                backgroundGradientColorController.darkAnimator.start();
            }
            if (backgroundGradientColorController.darkAnimator != null) {
                backgroundGradientColorController.darkAnimator.addUpdateListener(new GradientUpdateListener(backgroundGradientColorController, 9));
            }
        } else {
            backgroundGradientColorController.easeDarkValue = backgroundGradientColorController.targetDarkValue;
        }
    }

    /**
     * Puts the light loader into unflipped preview with the current dark flag and shows the
     * gradient, animated unless immediate is set.
     */
    public final void fadeIn(boolean immediate) {
        SceneLightLoader transitionState = this.transitionState;
        boolean dark = this.darkMode;
        transitionState.isPreview = true;
        transitionState.isFlipped = false;
        transitionState.isDarkMode = dark;
        this.gradientController.setVisible(true, immediate);
    }

    public final void resize(int width, int height) {
        Viewport viewport = new Viewport(0, 0, width, height);
        view.setViewport(viewport);
        
        Iterator iterator = materialInstances.iterator();
        while (iterator.hasNext()) {
            MaterialInstance materialInstance = (MaterialInstance) iterator.next();
            
            // Float division: 1080 by 2400 gives 0.45. A height of 0 gives infinity or NaN rather
            // than an exception.
            float floatValue = ((float) width / height);
            materialInstance.setParameter("aspect", floatValue);
            
            float xAspect = width;
            float yAspect = height;
            materialInstance.setParameter("resolution", xAspect, yAspect);
        }
        
        // The gradient material gets the same aspect and resolution as the scene materials.
        MaterialInstance materialInstance2 = this.gradientController.materialInstance;
        float finalAspect = ((float) width / height);
        materialInstance2.setParameter("aspect", finalAspect);
        
        MaterialInstance materialInstance3 = this.gradientController.materialInstance;
        float finalWidth = width;
        float finalHeight = height;
        materialInstance3.setParameter("resolution", finalWidth, finalHeight);
    }
    
    public final void setFadeAmount(float amount) {
        Iterator iterator = materialInstances.iterator();
        while (iterator.hasNext()) {
            MaterialInstance materialInstance = (MaterialInstance) iterator.next();
            float floatValue = amount;
            materialInstance.setParameter("fade", floatValue);
        }
        
        // Remaps the fade before clamping: 0.25 gives 0, 0.625 gives 0.5, 1.0 gives 1.0, and
        // values below 0.25 go negative.
        float val = amount;
        float minVal = 0.25f;
        float maxVal = 0.75f;
        gradientController.setFadeValue(DisplayUtil.clamp((val - minVal) / maxVal));
        this.gradientController.updateMaterial();
    }
}
