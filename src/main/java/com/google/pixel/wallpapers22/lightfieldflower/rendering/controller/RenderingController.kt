package com.google.pixel.wallpapers22.lightfieldflower.rendering.controller

import android.content.Context
import com.google.android.filament.Camera
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.Material
import com.google.android.filament.MaterialInstance
import com.google.android.filament.RenderableManager
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.Texture
import com.google.android.filament.TextureSampler
import com.google.android.filament.View
import com.google.android.filament.Viewport
import com.google.android.torus.core.extensions.isDarkMode
import com.google.android.torus.math.MathUtils
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.MoreExecutors
import com.google.pixel.wallpapers22.lightfieldflower.config.FlowerConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.FlowerTransitionConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.content.ResourcesManager
import com.google.pixel.wallpapers22.lightfieldflower.lightsuite.controller.LightSuiteController
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * A controller responsible for setting up and controlling the scene's [Engine] resources. It also
 * controls your [LightSuiteController] and [BackgroundGradientColorController] controllers.
 */
class RenderingController(
    private val renderer: Renderer,
    private val engine: Engine,
    private val context: Context,
    private val material: Material,
    private val resources: ResourcesManager,
    val config: FlowerConfig,
    locked: Boolean,
    private val backgroundExecutor: ListeningExecutorService
) {
  private val view: View
  private val lightSuiteController: LightSuiteController
  private val sceneResourcesLoader: SceneResourcesLoader
  private val renderables: ArrayList<Int> = ArrayList()
  private val materialInstances: ArrayList<MaterialInstance> = ArrayList()
  private var isDark: Boolean
  private val directExecutor: Executor
  private val clearOptions: Renderer.ClearOptions

  /** A [ListenableFuture] reference to all the currently loaded scene resources. */
  private val sceneResources: ListenableFuture<List<SceneElement>>
  internal val camera: Camera
  private val scene: Scene
  private lateinit var sceneReadySignal: ListenableFuture<Void?>
  private val backgroundGradientController: BackgroundGradientColorController
  private var sceneDisposed = false

  /**
   * A [ListenableFuture] that completes once all scene textures have finished loading and the
   * scene has been populated.
   */
  fun getSceneReadySignal(): ListenableFuture<Void?> =
      Futures.nonCancellationPropagating(sceneReadySignal)

  fun isRunning(): Boolean {
    return (lightSuiteController.isRunning() || backgroundGradientController.isRunning())
  }

  /** Instructs your [RenderingController] to resume all the relevant animation managers. */
  fun resume() {
    lightSuiteController.onResume()
  }

  /** Instructs your [RenderingController] to pause all the relevant animation managers. */
  fun pause() {
    lightSuiteController.onPause()
  }

  /**
   * Simultaneously instructs the associated [LightSuiteController] and
   * [BackgroundGradientColorController] controllers to transition from a sleeping state. Light
   * Suite and Background gradient's animations will be optimized for performance based on the value
   * supplied in `isPowerSave`.
   *
   * @param isPowerSave whether or not to optimize for performance. Setting this to true optimizes
   * the animation for performance, while false will ensure the higher animation quality.
   */
  fun wake(isPowerSave: Boolean = false) {
    lightSuiteController.onWake(isDark, isPowerSave)
    backgroundGradientController.setSleep(false, isPowerSave)
  }

  /**
   * Simultaneously instructs the associated [LightSuiteController] and
   * [BackgroundGradientColorController] controllers to transition to a sleeping state. Light Suite
   * and Background gradient's animations will be optimized for performance based on the value
   * supplied in `isPowerSave`.
   *
   * @param isPowerSave whether or not to optimize for performance. Setting this to true optimizes
   * the animation for performance, while false will ensure the higher animation quality.
   */
  fun sleep(isPowerSave: Boolean = false) {
    lightSuiteController.onSleep(isDark, isPowerSave)
    backgroundGradientController.setSleep(true, isPowerSave)
  }

  /**
   * Simultaneously instructs the associated [LightSuiteController] and
   * [BackgroundGradientColorController] controllers to transition from a locked state. Light
   * Suite and Background gradient's animations will be optimized for performance based on the value
   * supplied in `isPowerSave`.
   *
   * @param isPowerSave whether or not to optimize for performance. Setting this to true optimizes
   * the animation for performance, while false will ensure the higher animation quality.
   */
  fun unlock(isPowerSave: Boolean = false) {
    lightSuiteController.onUnlock(isDark, isPowerSave)
    backgroundGradientController.setLock(false, isPowerSave)
  }

  /**
   * Simultaneously instructs the associated [LightSuiteController] and
   * [BackgroundGradientColorController] controllers to transition to a locked state. Light Suite
   * and Background gradient's animations will be optimized for performance based on the value
   * supplied in `isPowerSave`.
   *
   * @param isPowerSave whether or not to optimize for performance. Setting this to true optimizes
   * the animation for performance, while false will ensure the higher animation quality.
   */
  fun lock(isPowerSave: Boolean = false) {
    lightSuiteController.onLock(isDark, isPowerSave)
    backgroundGradientController.setLock(true, isPowerSave)
  }

  /**
   * Simultaneously instructs the associated [LightSuiteController] and
   * [BackgroundGradientColorController] controllers to transition the scene to dark or light
   * mode. Light Suite and Background gradient's animations will be optimized for performance based
   * on the value supplied in `isPowerSave`.
   *
   * @param isDarkMode whether to transition to dark mode, or light mode. `True` will set the scene
   * to dark, while `false` will set it to light mode.
   * @param isPowerSave whether or not to optimize for performance. Setting this to true optimizes
   * the animation for performance, while false will ensure the higher animation quality.
   */
  fun darkMode(isDarkMode: Boolean, isPowerSave: Boolean = false) {
    // Stored so that later wake, sleep, lock and unlock calls pass the current mode to the light
    // suite.
    isDark = isDarkMode
    lightSuiteController.onDark(isDarkMode, isPowerSave)
    backgroundGradientController.setDark(isDark, isPowerSave)
  }

  /**
   * Set the viewport size for the scene when the corresponding surface is re-sized. This sets the
   * appropriate values for the aspect ratio and resolution in the material instances, and resizes
   * the background gradient.
   *
   * @param width the expected width of the surface.
   * @param height the expected height of the surface.
   */
  fun resize(width: Int, height: Int) {
    view.viewport = Viewport(0, 0, width, height)
    // Float division, e.g. 1080 / 2400 gives 0.45. A height of 0 gives Infinity, or NaN if width
    // is also 0.
    val aspectRatio = width / height.toFloat()
    for (materialInstance in materialInstances) {
      materialInstance.setParameter("aspect", aspectRatio)
      materialInstance.setParameter("resolution", width.toFloat(), height.toFloat())
    }
    backgroundGradientController.resize(width, height)
  }

  /** Updates the [LightSuiteController] animation state. */
  fun update() {
    lightSuiteController.update()
  }

  /** Updates the background gradient material parameters and renders the view. */
  fun render() {
    backgroundGradientController.updateMaterialParams()
    renderer.render(view)
  }

  /** Releases the resources from memory held by this [RenderingController]. */
  fun destroyView() {
    engine.destroyScene(scene)
    engine.destroyCameraComponent(camera.entity)
    engine.entityManager.destroy(camera.entity)
    for (materialInstance in materialInstances) {
      // Unsubscribe before destroying, so the light suite keeps no reference to a freed instance.
      lightSuiteController.unsubscribeMaterial(materialInstance)
      engine.destroyMaterialInstance(materialInstance)
    }
    // Clearing the list makes pending texture callbacks skip their instances (see the check in
    // onSuccess).
    materialInstances.clear()
    backgroundGradientController.destroy()
    for (renderable in renderables) {
      engine.destroyEntity(renderable)
    }
    engine.destroyView(view)
  }

  /** Cleans up referenced scene resources. */
  fun destroyResources() {
    // The flag is raised before disposal so that a setup continuation still pending sees it and
    // skips populateScene.
    sceneDisposed = true
    sceneResourcesLoader.disposeResources(sceneResources)
    resources.removeResource(R_FLOWER_SCENE)
  }

  /** Sets whether the scene should present the lights turned on, or off. */
  fun updateLightsOn(lightsOn: Boolean) {
    for (materialInstance in materialInstances) {
      materialInstance.setParameter("lightsOn", lightsOn)
    }
  }

  fun setFadeAmount(fade: Float) {
    for (materialInstance in materialInstances) {
      materialInstance.setParameter("fade", fade)
    }
    // The foreground fade is applied directly, while the background gets the delayed curve from
    // getBackgroundFadeAmount.
    backgroundGradientController.fadeValue = getBackgroundFadeAmount(fade)
    backgroundGradientController.updateColor()
  }

  private fun setupSceneAsync(): ListenableFuture<Void?> {

    return Futures.transformAsync(
        sceneResources,
            AsyncFunction<List<SceneElement>, Void?> { _ ->
              val tasks: MutableList<ListenableFuture<*>> = ArrayList()
              // This runs inside the transform of sceneResources, so the future is already done
              // and get() does not block.
              for (e in sceneResources.get()) {
                tasks.add(e.texture)
              }
              // whenAllComplete runs even when some textures fail, so the scene is still
              // populated. An element whose texture failed never has "tex" set.
              Futures.whenAllComplete(tasks)
                      .call(
                              Callable<Void?> {
                                // destroyResources sets this flag, so a load that finishes after
                                // disposal adds no entities. destroyView does not set it.
                                if (!sceneDisposed) {
                                  // Runs on the main executor, the same thread the texture
                                  // callbacks use to touch the material instances.
                                  populateScene(Futures.getDone(sceneResources))
                                }
                                null
                              },
                              context.mainExecutor)
            },
        directExecutor)
  }

  /**
   * Adds the specified resources to the scene, giving each one its own instance of the scene's
   * material.
   *
   * @param contents the [SceneElement]s to add to the set of renderable elements.
   */
  private fun populateScene(contents: List<SceneElement>) {
    for (c in contents) {
      val renderable = makeRenderableForSceneElement(c)
      renderables.add(renderable)
      scene.addEntity(renderable)
    }
  }

  private fun makeRenderableForSceneElement(element: SceneElement): Int {
    val renderable = EntityManager.get().create()

    // Create a new material instance since we give each shape their own texture but can still
    // share the same material
    val mi = material.createInstance()
    Futures.addCallback(
        element.texture,
        object : FutureCallback<Texture?> {
          override fun onSuccess(result: Texture?) {
            if (result != null) {
              val engine = engine
              // The texture can arrive after destroyView has destroyed the engine or cleared
              // materialInstances. This check skips instances that are no longer in use, so a late
              // texture is never bound to a destroyed instance.
              if (engine.isValid && materialInstances.contains(mi)) {
                mi.setParameter(
                    "tex",
                    result,
                    TextureSampler(
                        TextureSampler.MinFilter.LINEAR,
                        TextureSampler.MagFilter.LINEAR,
                        TextureSampler.WrapMode.CLAMP_TO_EDGE))
              }
            }
          }

          override fun onFailure(t: Throwable) {
            t.printStackTrace()
          }
        },
        context.mainExecutor)
    // New instances start from the configured lights state. updateLightsOn changes only instances
    // that already exist.
    mi.setParameter("lightsOn", config.lightsEnabled)
    // This uses the same formula as resize, so an instance created after a resize matches the
    // current viewport.
    val aspectRatio = view.viewport.width / view.viewport.height.toFloat()
    mi.setParameter("aspect", aspectRatio)
    mi.setParameter(
        "resolution", view.viewport.width.toFloat(), view.viewport.height.toFloat())
    materialInstances.add(mi)
    // Once subscribed, the light suite drives this instance's parameters, and destroyView
    // unsubscribes it.
    lightSuiteController.subscribeMaterial(mi)
    val transitionConfig = FlowerTransitionConfig()
    val fadeColor = transitionConfig.targetColor
    // Every instance gets the same fade target colour from the default transition config.
    mi.setParameter("fadeColor", fadeColor.red(), fadeColor.green(), fadeColor.blue())
    // One primitive, slot 0, drawing the element's whole index buffer as triangles.
    RenderableManager.Builder(1)
        .boundingBox(element.geometry.boundingBox)
        .geometry(
            0,
            RenderableManager.PrimitiveType.TRIANGLES,
            element.geometry.vertices,
            element.geometry.indices,
            0,
            element.geometry.indices.indexCount)
        .material(0, mi)
        .build(engine, renderable)
    return renderable
  }

  private fun getBackgroundFadeAmount(foregroundFade: Float): Float {
    val offset = 0.25f
    val scale = 1.0f - offset
    // The background stays at 0 until the foreground fade passes 0.25, then rises linearly to 1.
    // For example, 0.25 gives 0, 0.625 gives 0.5 and 1.0 gives 1. Inputs below 0.25 clamp to 0.
    return MathUtils.clamp((foregroundFade - offset) / scale, 0.0f, 1.0f)
  }

  private companion object {
    /** The [ResourcesManager] identifier for the loaded scene resources. */
    const val R_FLOWER_SCENE = "flower_scene"
  }

  init {
    view = engine.createView()
    val lightSuiteConfig = config.lightSuiteConfig
    lightSuiteController = LightSuiteController(context, lightSuiteConfig, locked)
    sceneResourcesLoader =
        SceneResourcesLoader(
            engine,
            context,
            config,
            backgroundExecutor
        )
    isDark = context.resources.configuration.isDarkMode()
    directExecutor = MoreExecutors.directExecutor()
    clearOptions = renderer.clearOptions
    // Registered under R_FLOWER_SCENE so that destroyResources can remove it.
    sceneResources =
        resources.getOrAddResource(
            R_FLOWER_SCENE) { sceneResourcesLoader.loadSceneResourcesAsync() }

    // The camera component is attached to a new entity, and destroyView destroys both.
    camera = run {
      val entity = engine.entityManager.create()
      engine.createCamera(entity)
    }

    // The scene must exist before setupSceneAsync, because its continuation adds entities to it.
    scene = engine.createScene()
    sceneReadySignal = setupSceneAsync()
    // Aperture f/16, shutter 1/250 s, ISO 100.
    camera.setExposure(16.0f, 1 / 250.0f, 100.0f)
    view.scene = scene
    view.camera = camera
    // Post-processing is off, so the camera exposure and material colours reach the screen without
    // tone mapping.
    view.setPostProcessingEnabled(false)
    // A controller created locked starts with the foreground fully faded.
    val initialForegroundFade = if (locked) 1.0f else 0.0f
    val initialBackgroundFade = if (context.resources.configuration.isDarkMode()) 1.0f else 0.0f
    backgroundGradientController =
        BackgroundGradientColorController(
            config,
            initialForegroundFade,
            0.0f,
            initialBackgroundFade,
            scene,
            engine,
            context)
    clearOptions.clear = true
    // darkMode runs after backgroundGradientController is assigned because it calls into it. It
    // runs before lock, so lock sees the current isDark.
    darkMode(context.resources.configuration.isDarkMode())
    if (locked) {
      lock()
    }
  }
}
