/*
 * Owns the Filament camera, view and scene for the flower wallpaper, along with the material
 * instances used to draw it. The constructor creates those objects and obtains the flower scene,
 * reusing one held weakly in the shared holder under "flower_scene" when it is still alive. It
 * then chains a preparation step onto the scene on the main executor, builds a skybox from a
 * background colour controller, and applies the system dark mode. Afterwards, applyDarkMode,
 * fadeIn, setFade, setLensAperture and setFocalDistance push state to the light-suite loader, the
 * background colour and every instance in materialInstances, which RenderableBuilderTask fills.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.Material;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.Skybox;
import com.google.android.filament.View;
import com.google.pixel.wallpapers21.parallaxflower.rendering.controller.BackgroundColorController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

public final class RenderingController {
	/**
	 * Filament entity ids, one per scene element, added by RenderableBuilderTask.
	 */
	public final ArrayList entities;
	public final Renderer renderer;
	public final Engine engine;
	public final Context context;
	public final Material material;
	public final MultiTypeHolder holder;
	public final SceneConfig config;
	public final Camera camera;
	public final View view;
	public final Scene scene;
	public final LightSuiteLoader sceneTransition;
	public final AssetLoader assetLoader;
	public final FlowerScene flowerScene;
	/**
	 * One material instance per scene element. The parameter setters below loop over this list, so
	 * they do nothing until RenderableBuilderTask has filled it.
	 */
	public final ArrayList materialInstances;
	private final Executor executor;
	/**
	 * Set by applyDarkMode; fadeIn copies it into the loader's isLandscape.
	 */
	public boolean darkMode;
	public final FlowerScene preparedScene;
	public final BackgroundColorController backgroundColor;
	/**
	 * Checked by RenderableBuilderTask before it builds any renderables.
	 */
	public boolean entitiesCreated;

	public RenderingController(Renderer renderer, Engine engine, Context context, Material material, MultiTypeHolder holder, SceneConfig sceneConfig, boolean initialDarkMode, LoaderOptions loaderOptions) {
		loaderOptions.getClass();
		this.renderer = renderer;
		this.engine = engine;
		this.context = context;
		this.material = material;
		this.holder = holder;
		this.config = sceneConfig;
		EntityManager entityManager = engine.getEntityManager();
		// Filament cameras are components attached to an entity, so an entity is created for the
		// camera first.
		int cameraEntity = entityManager.create();
		this.camera = engine.createCamera(cameraEntity);
		View view = engine.createView();
		this.view = view;
		Scene scene = engine.createScene();
		this.scene = scene;
		LightSuiteConfig lighting = sceneConfig.lightSuite;
		LightSuiteLoader lightSuiteLoader = new LightSuiteLoader(context, lighting, initialDarkMode);
		this.sceneTransition = lightSuiteLoader;
		AssetLoader assetLoader = new AssetLoader(engine, context, sceneConfig, loaderOptions);
		this.assetLoader = assetLoader;
		SceneSupplier sceneSupplier = new SceneCreator(this, 8);
		// Reuse a still-alive scene from the shared cache before building a new one
		WeakReference weakReference = (WeakReference) ((ConcurrentMap) holder.value).get("flower_scene");
		// The cached reference may already be cleared, in which case get() returns null and a new
		// scene is built below.
		Object flowerScene = weakReference != null ? weakReference.get() : null;
		// Builds the scene only when no live cached scene was found. The next line re-caches
		// whichever scene is used.
		if(flowerScene == null) flowerScene = sceneSupplier.get();
		((Map) holder.value).put("flower_scene", new WeakReference<>(flowerScene));
		this.flowerScene = (FlowerScene) flowerScene;
		this.entities = new ArrayList<>();
		this.materialInstances = new ArrayList<>();
		this.executor = MainExecutor.INSTANCE;
		Configuration config = context.getResources().getConfiguration();
		config.getClass();
		this.darkMode = DisplayUtil.isDarkMode(config);
		SceneCallback sceneCallback = new SceneCallback(this, 8);
		// preparedScene completes after flowerScene does, with the SceneCallback step run on the
		// main executor.
		this.preparedScene = AsyncFutures.transform(this.flowerScene, new FunctionAdapter(sceneCallback, 17), this.executor);
		// Filament exposure takes aperture f/16, shutter 1/250 s and ISO 100. That gives EV100 =
		// log2(16² × 250) ≈ 16.
		this.camera.setExposure(16.0f, 1.0f / 250.0f, 100.0f);
		view.setScene(scene);
		Camera camera = this.camera;
		view.setCamera(camera);
		view.setPostProcessingEnabled(false);
		// darkAmount follows the constructor flag, while systemDarkness follows the current
		// configuration. For example, passing false on a dark system gives 0 and 1.
		float darkAmount = initialDarkMode ? 1.0f : 0.0f;
		Configuration config2 = context.getResources().getConfiguration();
		config2.getClass();
		float systemDarkness = true == DisplayUtil.isDarkMode(config2) ? 1.0f : 0.0f;
		BackgroundColorController backgroundColorController = new BackgroundColorController(sceneConfig, darkAmount, systemDarkness);
		this.backgroundColor = backgroundColorController;
		// Color.valueOf turns the controller's packed colour int into float components in the 0–1
		// range, which the skybox builder expects.
		Color skyColor = Color.valueOf(backgroundColorController.color);
		skyColor.getClass();
		Skybox.Builder builder = new Skybox.Builder();
		builder.color(skyColor.red(), skyColor.green(), skyColor.blue(), skyColor.alpha());
		Skybox skybox = builder.build(engine);
		scene.setSkybox(skybox);
		Configuration config3 = context.getResources().getConfiguration();
		config3.getClass();
		boolean darkMode = DisplayUtil.isDarkMode(config3);
		this.applyDarkMode(darkMode, false);
		// fadeIn runs at construction only when initialDarkMode is true.
		if(initialDarkMode) this.fadeIn(false);
	}
	/**
	 * The first flag is stored both as darkMode and as the loader's isLandscape. The active light
	 * suite is then shown paused or active to match the loader's paused state, and it is animated
	 * only when animate is true and a suite exists.
	 */
	public final void applyDarkMode(boolean landscape, boolean animate) {
		this.darkMode = landscape;
		LightSuiteLoader sceneTransition = this.sceneTransition;
		sceneTransition.isLandscape = landscape;
		LightSuite suite = sceneTransition.getActiveSuite();
		if(sceneTransition.paused) {
			if(suite != null) suite.showPaused();
			else suite = null;
		}
		else if(suite != null) suite.showActive();
		else suite = null;
		if(animate && suite != null) suite.animate(!sceneTransition.paused);
		BackgroundColorController backgroundColorController = this.backgroundColor;
		boolean newDarkValue = this.darkMode;
		float n = 0.0f;
		if(true != newDarkValue) ;
		else n = 1.0f;
		// The target is 1.0 for dark and 0.0 otherwise.
		backgroundColorController.targetDarkValue = n;
		ObjectAnimator darkAnimator = backgroundColorController.darkAnimator;
		// A running animator is paused, not cancelled, before any replacement is made.
		if(darkAnimator != null && darkAnimator.isStarted()) darkAnimator.pause();
		// When animate is false, a new ObjectAnimator runs the "easeDarkValue" property toward the
		// target, using the duration and interpolator from backgroundAnimation. Its update
		// listener is attached after start(). When animate is true, darkValue jumps straight to
		// the target and the colour is recomputed at once.
		if(!animate) {
			// With a single value, ofFloat treats it as the end value and reads the start value
			// through the property's getter.
			darkAnimator = ObjectAnimator.ofFloat(backgroundColorController, "easeDarkValue", new float[] { backgroundColorController.targetDarkValue });
			BackgroundAnimationConfig animationDescriptors = backgroundColorController.sceneConfig.backgroundAnimation;
			backgroundColorController.darkAnimator = darkAnimator.setDuration(animationDescriptors.duration);
			darkAnimator = backgroundColorController.darkAnimator;
			if(darkAnimator == null) ;
			else darkAnimator.setInterpolator(animationDescriptors.interpolator);
			darkAnimator = backgroundColorController.darkAnimator;
			if(darkAnimator != null) darkAnimator.start();
			darkAnimator = backgroundColorController.darkAnimator;
			if(darkAnimator != null) darkAnimator.addUpdateListener(new AnimatorUpdateAdapter(backgroundColorController, 5));
		}
		else {
			backgroundColorController.darkValue = backgroundColorController.targetDarkValue;
			backgroundColorController.updateColor();
		}
	}
	/**
	 * Re-enables and unpauses the light-suite loader, copies darkMode into its isLandscape, and
	 * makes the background visible, animated or not as requested.
	 */
	public final void fadeIn(boolean animate) {
		LightSuiteLoader sceneTransition = this.sceneTransition;
		boolean newLandscape = this.darkMode;
		sceneTransition.enabled = true;
		sceneTransition.paused = false;
		sceneTransition.isLandscape = newLandscape;
		BackgroundColorController backgroundColorController = this.backgroundColor;
		backgroundColorController.setVisible(true, animate);
	}
	/**
	 * Sets every instance's fade uniform. The background fade is remapped as (fade − 0.25) / 0.75
	 * before clamping: fade 0.25 gives 0, 0.625 gives 0.5, and 1.0 gives 1.0. Values below 0.25 go
	 * negative before DisplayUtil.clamp.
	 */
	public final void setFade(float fade) {
		Iterator iterator = this.materialInstances.iterator();
		iterator.getClass();
		while(iterator.hasNext()) {
			Object materialInstance = iterator.next();
			materialInstance.getClass();
			((MaterialInstance) materialInstance).setParameter("fade", fade);
		}
		BackgroundColorController backgroundColorController = this.backgroundColor;
		backgroundColorController.setFadeValue(DisplayUtil.clamp((fade + -0.25f) / 0.75f));
		backgroundColorController.updateColor();
	}
	/**
	 * Applies the same aperture to every material instance. With an empty list, nothing changes.
	 */
	public final void setLensAperture(float aperture) {
		Iterator iterator = this.materialInstances.iterator();
		iterator.getClass();
		while(iterator.hasNext()) {
			Object materialInstance = iterator.next();
			materialInstance.getClass();
			((MaterialInstance) materialInstance).setParameter("lensAperture", aperture);
		}
	}
	/**
	 * Applies the same focal distance to every material instance. With an empty list, nothing
	 * changes.
	 */
	public final void setFocalDistance(float focalDistance) {
		Iterator iterator = this.materialInstances.iterator();
		iterator.getClass();
		while(iterator.hasNext()) {
			Object materialInstance = iterator.next();
			materialInstance.getClass();
			((MaterialInstance) materialInstance).setParameter("focalDistance", focalDistance);
		}
	}
}
