/*
 * Builds and drives a Filament scene for a flower wallpaper. The constructor creates the camera,
 * view and scene, gets the scene elements from the shared resource cache, and chains scene
 * population onto that load. After every texture future has finished, each element becomes an
 * entity with its own material instance. Those instances are kept in a list so later setters
 * (resize, dof, fade, lights) can update all of them. Lock, sleep and dark events go to both the
 * light suite and the background color controller, whose color is copied into the skybox on every
 * render.
 */
package com.google.pixel.wallpapers21.parallaxflower.rendering.controller

import android.content.Context
import android.graphics.Color
import com.google.android.filament.Camera
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.Material
import com.google.android.filament.MaterialInstance
import com.google.android.filament.RenderableManager
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.Skybox
import com.google.android.filament.Texture
import com.google.android.filament.TextureSampler
import com.google.android.filament.View
import com.google.android.filament.Viewport
import com.google.android.torus.core.extensions.isDarkMode
import com.google.android.torus.math.MathUtils
import com.google.pixel.wallpapers22.lightfieldflower.core.content.ResourcesManager
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.MoreExecutors
import com.google.pixel.wallpapers21.parallaxflower.config.FlowerConfig
import com.google.pixel.wallpapers21.parallaxflower.core.animation.config.FlowerTransitionConfig
import com.google.pixel.wallpapers21.parallaxflower.lightsuite.controller.LightSuiteController
import java.util.concurrent.Executor
import kotlin.math.PI
import kotlin.math.tan

/**
 * The main rendering controller.
 *
 * It mainly does three things.
 *
 * 1. Build the scene.
 * 2. Update the state based on what's happening in the app.
 * 3. Render
 *
 */
class RenderingController(
    private val renderer: Renderer,
    private val engine: Engine,
    private val context: Context,
    private val material: Material,
    private val resources: ResourcesManager,
    val config: FlowerConfig,
    locked: Boolean,
    backgroundExecutor: ListeningExecutorService,
) {

    internal val camera: Camera
    private val view: View
    private val scene: Scene

    private val lightSuiteController: LightSuiteController

    private val sceneResourcesLoader: SceneResourcesLoader
    /**
     * Cached in resources under R_FLOWER_SCENE, with loadSceneResourcesAsync passed as the lambda
     * that supplies the load.
     */
    private val sceneResources: ListenableFuture<List<SceneElement>>

    /**
     * Entity ids added by populateScene, destroyed in destroyView.
     */
    private val renderables: ArrayList<Int> = arrayListOf()
    /**
     * One instance per scene element, and every parameter setter loops over this list. The texture
     * callback checks membership, so once destroyView clears the list, a late texture is no longer
     * bound.
     */
    private val materialInstances: ArrayList<MaterialInstance> = arrayListOf()

    private val directExecutor: Executor = MoreExecutors.directExecutor()

    /**
     * Set by destroyResources and checked on the main executor, so a load that finishes after
     * disposal does not populate the scene.
     */
    private var sceneDisposed = false
    /**
     * Cached so that wake, sleep, lock and unlock can pass the current dark state to the light
     * suite.
     */
    private var isDark = context.resources.configuration.isDarkMode
    /**
     * Completes only after populateScene has run, or has been skipped because the scene was
     * disposed.
     */
    private var sceneReady: ListenableFuture<Void>

    private val backgroundColorController: BackgroundColorController

    init {
        camera = engine.createCamera(engine.entityManager.create())
        view = engine.createView()
        scene = engine.createScene()
        val lightSuiteConfig = config.lightSuiteConfig
        lightSuiteController = LightSuiteController(context, lightSuiteConfig, locked)
        sceneResourcesLoader = SceneResourcesLoader(
            engine,
            context,
            config,
            backgroundExecutor
        )
        sceneResources = resources.getOrAddResource(R_FLOWER_SCENE) {
            sceneResourcesLoader.loadSceneResourcesAsync()
        }
        // Must come after sceneResources is assigned, because setupSceneAsync chains onto that
        // future.
        sceneReady = setupSceneAsync()
        // Filament exposure from aperture f/16, shutter 1/250 s and ISO 100.
        camera.setExposure(16.0f, 1.0f / 250.0f, 100f)
        view.scene = scene
        view.camera = camera
        view.isPostProcessingEnabled = false

        // Passed as the initial lock value of the background color, so a locked start has
        // lockValue 1.
        val fadeValue = if (locked) 1.0f else 0.0f
        backgroundColorController = BackgroundColorController(
            config = config,
            lockValue = fadeValue,
            sleepValue = 0.0f,
            darkValue = if (context.resources.configuration.isDarkMode) 1.0f else 0.0f
        )
        // Seeds the skybox with the starting background color; render refreshes it each frame.
        val color = Color.valueOf(backgroundColorController.outputColor)
        scene.skybox = Skybox.Builder()
            .color(color.red(), color.green(), color.blue(), color.alpha())
            .build(engine)

        // Pushes the starting dark state to both controllers without power-save.
        darkMode(context.resources.configuration.isDarkMode, false)

        if (locked) {
            // The argument is isPowerSave, so the initial lock is applied in non-power-save mode.
            lock(false)
        }
    }

    /**
     * Wrapped so a caller cancelling this future cannot cancel the internal scene setup.
     */
    val sceneReadySignal: ListenableFuture<Void>
        get() = Futures.nonCancellationPropagating(sceneReady)

    fun resume() {
        lightSuiteController.onResume()
    }

    fun pause() {
        lightSuiteController.onPause()
    }

    /**
     * True while either the lights or the background color is still changing.
     */
    val isRunning: Boolean
        get() = lightSuiteController.isRunning || backgroundColorController.isRunning()

    fun wake(isPowerSave: Boolean = false) {
        lightSuiteController.onWake(isDark, isPowerSave)
        backgroundColorController.setSleep(false, isPowerSave)
    }

    fun sleep(isPowerSave: Boolean = false) {
        lightSuiteController.onSleep(isDark, isPowerSave)
        backgroundColorController.setSleep(true, isPowerSave)
    }

    fun unlock(isPowerSave: Boolean = false) {
        lightSuiteController.onUnlock(isDark, isPowerSave)
        backgroundColorController.setLock(false, isPowerSave)
    }

    fun lock(isPowerSave: Boolean = false) {
        lightSuiteController.onLock(isDark, isPowerSave)
        backgroundColorController.setLock(true, isPowerSave)
    }

    fun darkMode(isDarkMode: Boolean, isPowerSave: Boolean = false) {
        isDark = isDarkMode
        lightSuiteController.onDark(isDarkMode, isPowerSave)
        backgroundColorController.setDark(isDark, isPowerSave)
    }

    /**
     * Also updates the aspect and resolution parameters on every existing material instance. For
     * example, 1080 by 2400 gives an aspect of 0.45.
     */
    fun resize(width: Int, height: Int) {
        view.viewport = Viewport(0, 0, width, height)

        val aspect = width.toFloat() / height.toFloat()
        materialInstances.forEach {
            it.setParameter("aspect", aspect)
            it.setParameter("resolution", width.toFloat(), height.toFloat())
        }
    }

    fun update() {
        lightSuiteController.update()
    }

    fun render() {
        // Reads the background controller's current color and copies it into the skybox before
        // drawing.
        val color = Color.valueOf(backgroundColorController.outputColor)
        scene.skybox?.setColor(color.red(), color.green(), color.blue(), color.alpha())
        renderer.render(view)
    }

    /**
     * Reads the skybox before destroying the scene, then frees it separately. Material instances
     * are unsubscribed from the light suite before being destroyed. Clearing the list also stops
     * any texture callback still pending.
     */
    fun destroyView() {
        val skybox = scene.skybox
        engine.destroyScene(scene)
        skybox?.let { engine.destroySkybox(it) }

        with(engine) {
            destroyCameraComponent(camera.entity)
            entityManager.destroy(camera.entity)
            materialInstances.forEach {
                lightSuiteController.unsubscribeMaterial(it)
                engine.destroyMaterialInstance(it)
            }
            materialInstances.clear()
            renderables.forEach(this::destroyEntity)
            destroyView(view)
        }
    }

    /**
     * Marks the scene disposed before freeing the loaded resources and removing the cache entry.
     */
    fun destroyResources() {
        sceneDisposed = true
        sceneResourcesLoader.disposeResources(sceneResources)
        resources.removeResource(R_FLOWER_SCENE)
    }

    /**
     * This and the setters below only reach instances that already exist. Instances created later
     * start from the config values set in makeRenderableForSceneElement.
     */
    fun updateDof(dofEnabled: Boolean) {
        materialInstances.forEach {
            it.setParameter("dof", dofEnabled)
        }
    }

    fun updatePerspectiveAdjustment(perspectiveAdjustment: Boolean) {
        materialInstances.forEach {
            it.setParameter("perspectiveAdjustment", perspectiveAdjustment)
        }

    }

    fun updateDofFocalDistance(dofFocalDistance: Float) {
        materialInstances.forEach {
            it.setParameter("focalDistance", dofFocalDistance)
        }
    }

    fun updateDofAperture(dofAperture: Float) {
        materialInstances.forEach {
            it.setParameter("lensAperture", dofAperture)
        }
    }

    fun updateLightsOn(lightsOn: Boolean) {
        materialInstances.forEach {
            it.setParameter("lightsOn", lightsOn)
        }
    }

    /**
     * The flowers get the raw fade, and the background gets the remapped value from
     * getBackgroundFadeAmount.
     */
    fun setFadeAmount(fade: Float) {
        materialInstances.forEach {
            it.setParameter("fade", fade)
        }
        backgroundColorController.fadeValue = getBackgroundFadeAmount(fade)
        backgroundColorController.updateColor()
    }

    /**
     * Maps foreground fade 0.25..1 onto 0..1 and clamps it. For example, 0.1 gives 0, 0.625 gives
     * 0.5 and 1 gives 1.
     */
    private fun getBackgroundFadeAmount(foregroundFade: Float): Float {
        val offset = 0.25f
        val flowerVisible = 1.0f - offset
        return MathUtils.clamp((foregroundFade - offset) / flowerVisible, 0.0f, 1.0f)
    }

    /**
     * Waits for the scene resources and all of their textures to load,
     * then populates the scene on the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupSceneAsync(): ListenableFuture<Void> {
        // The outer step runs on the direct executor once the element list is ready. It then waits
        // for every texture future, whether it succeeded or failed, before populating the scene on
        // the main executor.
        return Futures.transformAsync<List<SceneElement>, Void>(
            sceneResources,
            { _ ->
                val elementsTex = sceneResources.get().map {
                    it.texture
                }
                Futures.whenAllComplete(elementsTex)
                    .call({
                        if (!sceneDisposed) {
                            populateScene(Futures.getDone(sceneResources))
                        }
                        // The Void result; the cast to ListenableFuture<Void> relies on this null.
                        null
                    }, context.mainExecutor) as ListenableFuture<Void>
            }, directExecutor
        )
    }

    /**
     * Runs on the main executor and adds one entity per element to both the scene and renderables.
     */
    private fun populateScene(contents: List<SceneElement>) {
        for (element in contents) {
            val renderable = makeRenderableForSceneElement(element)
            renderables.add(renderable)
            scene.addEntity(renderable)
        }
    }


    /**
     * Creates the entity and its own material instance, then sets the starting parameters. The
     * texture is bound in a main-executor callback once the element's future succeeds.
     */
    private fun makeRenderableForSceneElement(element: SceneElement): Int {
        val entity = EntityManager.get().create()
        val instance = material.createInstance()

        Futures.addCallback(
            element.texture,
            object : FutureCallback<Texture?> {
                override fun onSuccess(texture: Texture?) {
                    // A null texture leaves the tex parameter unset.
                    if (texture == null) {
                        return
                    }
                    // Skips binding if the engine is gone or destroyView has already released this
                    // instance.
                    if (engine.isValid && materialInstances.contains(instance)) {
                        instance.setParameter(
                            "tex",
                            texture,
                            TextureSampler(
                                TextureSampler.MinFilter.LINEAR,
                                TextureSampler.MagFilter.LINEAR,
                                TextureSampler.WrapMode.CLAMP_TO_EDGE
                            )
                        )
                    }
                }

                override fun onFailure(t: Throwable) {
                    // A failed texture is only logged, so the element keeps rendering with the tex
                    // parameter unset.
                    t.printStackTrace()
                }
            },
            context.mainExecutor
        )
        instance.setParameter("lightsOn", config.lightsEnabled)
        instance.setParameter("dof", config.dofEnabled)
        instance.setParameter("perspectiveAdjustment", config.perspectiveAdjustmentEnabled)
        instance.setParameter("ignoreDofTiling", config.ignoreDofTiling)
        // The field of view is read in degrees. For example, 60 gives tan(30°), which is about
        // 0.577.
        instance.setParameter("tanHalfFov", tan(config.cameraConfig.intrinsic.fov * 0.5 * PI / 180.0).toFloat())
        // Uses the viewport as it is when the element is built; resize updates this value later.
        val aspect = view.viewport.width.toFloat() / view.viewport.height.toFloat()
        instance.setParameter("aspect", aspect)
        instance.setParameter("scale", 0.6f)
        instance.setParameter("resolution", view.viewport.width.toFloat(), view.viewport.height.toFloat())
        // Must be added to the list before the texture callback can bind, because of the
        // membership check there.
        materialInstances.add(instance)
        lightSuiteController.subscribeMaterial(instance)

        // The fade color comes from a default FlowerTransitionConfig, not from config.
        val fadeConfig = FlowerTransitionConfig()
        val fadeColor = fadeConfig.targetColor
        instance.setParameter("fadeColor", fadeColor.red(), fadeColor.green(), fadeColor.blue())
        // Instances start fully faded until setFadeAmount lowers the value.
        instance.setParameter("fade", 1.0f)

        // A single triangle primitive that covers the element's whole index buffer, with the
        // element's bounding box.
        RenderableManager.Builder(1)
            .boundingBox(element.geometry.boundingBox)
            .geometry(
                0,
                RenderableManager.PrimitiveType.TRIANGLES,
                element.geometry.vertices,
                element.geometry.indices,
                0,
                element.geometry.indices.indexCount
            )
            .material(0, instance)
            .build(engine, entity)

        return entity
    }

    private companion object {
        const val R_FLOWER_SCENE = "flower_scene"
    }
}
