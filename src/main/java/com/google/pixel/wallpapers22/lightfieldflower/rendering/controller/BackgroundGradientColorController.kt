/*
 * Computes and renders the full-screen background gradient of the flower wallpaper. At
 * construction a 2 by 2 plane using the background material is added to the scene. Its start and
 * end colors, radius and center come from three eased state values (lock, sleep, dark), which
 * setLock, setSleep and setDark move with ObjectAnimators, plus a fadeValue set from outside.
 * Animator frames call updateColor and updateGradient, which only refresh the output fields;
 * updateMaterialParams must then run to push them to the material. resize passes the surface size
 * to the shader, and destroy releases the plane and the shared material.
 */
package com.google.pixel.wallpapers22.lightfieldflower.rendering.controller

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.google.android.filament.Engine
import com.google.android.filament.MaterialInstance
import com.google.android.filament.Scene
import com.google.android.torus.math.MathUtils
import com.google.android.torus.math.Vector2
import com.google.pixel.wallpapers22.lightfieldflower.config.FlowerConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.FlowerTransitionConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.GradientColorConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.graphics.SharedMaterialRegistry
import com.google.pixel.wallpapers22.lightfieldflower.core.graphics.geometry.Plane

/** Gradient color and position controller. */
class BackgroundGradientColorController(
    private val config: FlowerConfig,
    private var lockValue: Float = 0f,
    private var sleepValue: Float = 0f,
    private var darkValue: Float = 0f,
    private val scene: Scene,
    private val engine: Engine,
    private val context: Context
) {
    var outputColorStart: Int = 0
    var outputColorEnd: Int = 0
    var outputRadius: Float = 0f
    var outputCenter: Vector2 = Vector2()
    /**
     * The eased values start at the constructor's raw values, so the first gradient already
     * matches the initial state. ObjectAnimator reaches them by name through their generated
     * getters and setters, so renaming these properties silently stops the animations.
     */
    var easeLockValue: Float = lockValue
    var easeSleepValue: Float = sleepValue
    var easeDarkValue: Float = darkValue
    /**
     * Weight of fadeColor, which getInterpolatedEndpointColor blends over every other state; at 0
     * the fade has no effect.
     */
    var fadeValue: Float = 0f

    private val fadeColor = FlowerTransitionConfig().targetColor

    private var lockedAnimator: ObjectAnimator? = null
    private var sleepAnimator: ObjectAnimator? = null
    private var darkAnimator: ObjectAnimator? = null

    // Material cache.
    private val materialRegistry: SharedMaterialRegistry = SharedMaterialRegistry(context, engine)
    /**
     * This same path keys both requestMaterial here and releaseMaterial in destroy.
     */
    private val MATERIAL_BACKGROUND_PATH = "materials/background.filamat"
    private val backgroundMaterial: MaterialInstance =
        materialRegistry.requestMaterial(MATERIAL_BACKGROUND_PATH).createInstance()

    // Geometries.
    private val background: Plane = buildBackground()

    /**
     * Runs after all property initializers, including buildBackground, so the material exists
     * before its parameters are set. The calls must stay in this order because
     * updateMaterialParams reads the outputs that the first two compute.
     */
    init {
        this.updateColor()
        this.updateGradient()
        this.updateMaterialParams()
    }

    /** Setup the background plane. */
    fun buildBackground(): Plane {
        // Build background plane instance.
        val newBackground = Plane(engine, 2f, 2f, backgroundMaterial)

        // Set up rendering.
        val rm = engine.renderableManager
        val rinstance = rm.getInstance(newBackground.renderable)
        rm.setPriority(rinstance, 7)
        // Culling is turned off, so the plane is drawn whatever its bounding box.
        rm.setCulling(rinstance, false)
        scene.addEntity(newBackground.renderable)

        return newBackground
    }

    /** Set wallpaper into or out of sleep. */
    fun setSleep(sleep: Boolean, blockAnimations: Boolean = false) {
        val goal = if (sleep) 1f else 0f
        // The raw goal is stored at once; the eased value follows it over time unless animations
        // are blocked.
        sleepValue = goal

        // A previous animator that is still started is paused before the new one is built, so two
        // animators never write easeSleepValue at once.
        sleepAnimator?.let { if (it.isStarted) it.pause() }

        if (!blockAnimations) {
            // With a single value, ObjectAnimator starts from the current easeSleepValue, so a
            // reversed transition continues from wherever the last one stopped. Entering sleep
            // uses wakeSleepDuration, and leaving it uses sleepWakeDuration.
            sleepAnimator =
                ObjectAnimator.ofFloat(
                        this, "easeSleepValue", sleepValue).setDuration(
                        if (sleep) {
                            config.backgroundGradientAnimationConfig.wakeSleepDuration
                        } else {
                            config.backgroundGradientAnimationConfig.sleepWakeDuration
                        })
            sleepAnimator?.interpolator =
                config.backgroundGradientAnimationConfig.sleepInterpolator
            sleepAnimator?.start()
            // Each frame refreshes only the output fields; the material parameters are not touched
            // here.
            sleepAnimator?.addUpdateListener {
                updateColor()
                updateGradient()
            }
        } else {
            // When animations are blocked, the eased value jumps straight to the goal, but the
            // outputs stay stale until updateColor and updateGradient run again.
            easeSleepValue = sleepValue
        }
    }

    /** Set wallpaper into or out of locked state. */
    fun setLock(lock: Boolean, blockAnimations: Boolean = false) {
        val goal = if (lock) 1f else 0f
        lockValue = goal

        lockedAnimator?.let { if (it.isStarted()) it.pause() }

        if (!blockAnimations) {
            // Locking uses unlockLockDuration and unlocking uses lockUnlockDuration. As in
            // setSleep, the animation starts from the current eased value.
            lockedAnimator =
                ObjectAnimator.ofFloat(this, "easeLockValue", lockValue).setDuration(
                    if (lock) config.backgroundGradientAnimationConfig.unlockLockDuration
                    else config.backgroundGradientAnimationConfig.lockUnlockDuration)
            lockedAnimator?.interpolator =
                config.backgroundGradientAnimationConfig.lockInterpolator

            lockedAnimator?.start()
            lockedAnimator?.addUpdateListener {
                updateColor()
                updateGradient()
            }
        } else {
            easeLockValue = lockValue
        }
    }

    /** Set wallpaper into or out of dark theme. */
    fun setDark(dark: Boolean, blockAnimations: Boolean = false) {
        val goal = if (dark) 1f else 0f
        darkValue = goal

        darkAnimator?.let { if (it.isStarted) it.pause() }

        if (!blockAnimations) {
            // Both directions share darkLightDuration and darkLightInterpolator.
            darkAnimator =
                ObjectAnimator.ofFloat(this, "easeDarkValue", darkValue)
                    .setDuration(config.backgroundGradientAnimationConfig.darkLightDuration)
            darkAnimator?.interpolator =
                config.backgroundGradientAnimationConfig.darkLightInterpolator

            darkAnimator?.start()
            darkAnimator?.addUpdateListener {
                updateColor()
                updateGradient()
            }
        } else {
            easeDarkValue = darkValue
        }
    }

    /** Calculate new color values. */
    fun updateColor() {
        outputColorStart = getInterpolatedEndpointColor(true)
        outputColorEnd = getInterpolatedEndpointColor(false)
    }

    /** Get the start or end color with all permutations of lock, sleep and dark applied. */
    fun getInterpolatedEndpointColor(forGradientStart: Boolean): Int {
        val backgroundGradientConfig = config.backgroundGradientAnimationConfig
        // Each state color is first mixed between its light and dark variants by easeDarkValue.
        // The chain below then stacks the states: the unlocked color is the base, lock blends
        // toward the locked color, sleep blends toward the sleep color, and fade blends over
        // everything.
        val sleepColorConfig =
            getConfigEndpointColorAtDarkLevel(
                forGradientStart,
                backgroundGradientConfig.sleepClearColor,
                backgroundGradientConfig.sleepClearColorDark,
                easeDarkValue)
        val lockedColorConfig =
            getConfigEndpointColorAtDarkLevel(
                forGradientStart,
                backgroundGradientConfig.lockedClearColor,
                backgroundGradientConfig.lockedClearColorDark,
                easeDarkValue)
        val unlockedColorConfig =
            getConfigEndpointColorAtDarkLevel(
                forGradientStart,
                backgroundGradientConfig.unlockedClearColor,
                backgroundGradientConfig.unlockedClearColorDark,
                easeDarkValue)

        // Example: with lock at 1, sleep at 0.5 and fade at 0, the result lies halfway between the
        // locked and sleep colors; with fade at 1, the result is fadeColor whatever the other
        // values are.
        return blendColorChain(
            arrayOf(
                Pair(fadeColor.toArgb(), fadeValue),
                Pair(sleepColorConfig, easeSleepValue),
                Pair(lockedColorConfig, easeLockValue),
                Pair(unlockedColorConfig, 1f)))
    }

    /**
     * Blend colors through a chain. The input array is formed from a list of color-interpolation
     * value pairs, tracing the output value back down the chain until we have only the base color
     * left, which we return. f(l1, l2, l3, i1, i2, i3) -> c0 -> c1 -> c2 -> c3
     */
    private fun blendColorChain(steps: Array<Pair<Int, Float>>): Int {
        // foldRight starts from the last color and visits the pairs from right to left, blending
        // the accumulated color toward each pair's color by its weight. The last pair blends the
        // base with itself, so its weight has no effect.
        return steps.foldRight(steps.last().first) { r, acc -> ColorUtils.blendARGB(acc, r.first, r.second) }
    }

    /**
     * Linearly interpolate between two GradientColorConfigs at position darkLevel.
     *
     * @param forGradientStart Interpolate the start color (true) or end color (false)
     * @param lightConfig GradientColorConfig defining the color at light mode
     * @param darkConfig GradientColorConfig defining the color at dark mode
     * @param darkLevel 0 is using lightConfig, 1 is using darkConfig
     */
    fun getConfigEndpointColorAtDarkLevel(
        forGradientStart: Boolean,
        lightConfig: GradientColorConfig,
        darkConfig: GradientColorConfig,
        darkLevel: Float
    ): Int {
        var lightModeColor: Color = if (forGradientStart) lightConfig.startColor else lightConfig.endColor
        var darkModeColor: Color = if (forGradientStart) darkConfig.startColor else darkConfig.endColor

        // blendARGB returns the light color at 0 and the dark color at 1, mixing all four ARGB
        // channels in between.
        return ColorUtils.blendARGB(lightModeColor.toArgb(), darkModeColor.toArgb(), darkLevel)
    }

    /** Calculate new position and shape values. */
    fun updateGradient() {
        // The radius first moves from unlocked to locked by easeLockValue, then from that result
        // toward sleepRadius by easeSleepValue, so full sleep overrides the lock state. For
        // example, lock at 1 and sleep at 0.5 give the midpoint of lockedRadius and sleepRadius.
        outputRadius =
            MathUtils.lerp(
                MathUtils.lerp(
                    config.backgroundGradientAnimationConfig.unlockedRadius,
                    config.backgroundGradientAnimationConfig.lockedRadius,
                    easeLockValue),
                config.backgroundGradientAnimationConfig.sleepRadius,
                easeSleepValue)
        outputCenter =
            Vector2.lerp(
                config.backgroundGradientAnimationConfig.unlockedCenter,
                config.backgroundGradientAnimationConfig.lockedCenter,
                easeLockValue)
        // The center follows the same two-step path as the radius, with sleep applied last.
        outputCenter =
            Vector2.lerp(
                outputCenter,
                config.backgroundGradientAnimationConfig.sleepCenter,
                easeSleepValue)
    }

    /** Update material parameters. */
    fun updateMaterialParams() {
        // Color.valueOf splits the packed int into float channels from 0 to 1. Only red, green and
        // blue reach the shader, so any alpha produced by the blend is dropped.
        val colorStart = Color.valueOf(outputColorStart)
        val colorEnd = Color.valueOf(outputColorEnd)
        backgroundMaterial.setParameter(
            "startColor",
            colorStart.red(),
            colorStart.green(),
            colorStart.blue())
        backgroundMaterial.setParameter("endColor", colorEnd.red(), colorEnd.green(), colorEnd.blue())
        backgroundMaterial.setParameter("radius", outputRadius)
        backgroundMaterial.setParameter("center", outputCenter.x, outputCenter.y)
        backgroundMaterial.setParameter("dithering", config.backgroundGradientAnimationConfig.dithering)
    }

    /** Update aspect and resolution parameters for gradient in background. */
    fun resize(width: Int, height: Int) {
        // The aspect is width over height; for example, 1080 by 2400 gives 0.45.
        val aspect = width.toFloat() / height.toFloat()
        backgroundMaterial.setParameter("aspect", aspect)
        backgroundMaterial.setParameter("resolution", width.toFloat(), height.toFloat())
    }

    /** Release material cache and geometries. */
    fun destroy() {
        // The plane is destroyed before the material it renders with is released.
        background.destroy()
        materialRegistry.releaseMaterial(MATERIAL_BACKGROUND_PATH)
    }

    /** Returns true if any transition is running, false otherwise. */
    fun isRunning(): Boolean {
        // An animator that was never created counts as not running.
        return sleepAnimator?.isRunning ?: false ||
                lockedAnimator?.isRunning ?: false ||
                darkAnimator?.isRunning ?: false
    }
}
