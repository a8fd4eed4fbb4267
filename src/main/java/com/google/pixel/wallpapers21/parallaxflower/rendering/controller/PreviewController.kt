/*
 * Animates the preview's depth of field from a weight of 0 up to defaultDofIndexValue. Each frame
 * interpolates aperture and focal distance between the minimum and maximum portrait presets and
 * passes both to the rendering controller. Kotlin runs the initializers in declaration order, so
 * the state transitions happen first, then tValue is set, and then the animator is built and
 * started. In power-saving mode the duration is 0, so the animation jumps to its end.
 */
package com.google.pixel.wallpapers21.parallaxflower.rendering.controller

import android.animation.ObjectAnimator
import com.google.android.torus.math.MathUtils
import com.google.pixel.wallpapers21.parallaxflower.config.FlowerConfig
import com.google.pixel.wallpapers21.parallaxflower.core.animation.controller.AnimationController

class PreviewController
constructor(
    animationController: AnimationController,
    private val renderingController: RenderingController,
    private val config: FlowerConfig,
    private val defaultDofIndexValue: Float,
    private val isPowerSaving: Boolean = false,
) {
    init {
        animationController.transitionToState(
            0,
            true
        )
        animationController.transitionToState(2)
    }

    var tValue = 0f

    // Example: tValue 0.5 gives the aperture and focal distance halfway between the min and max
    // presets.
    private fun updateDof() {
        val aperture =
            MathUtils.lerp(
                config.cameraConfig.portrait.dofConfig.minDofPreset.lensAperture,
                config.cameraConfig.portrait.dofConfig.maxDofPreset.lensAperture,
                tValue,
                false
            )
        renderingController.updateDofAperture(aperture)

        val focalDistance =
            MathUtils.lerp(
                config.cameraConfig.portrait.dofConfig.minDofPreset.focalDistance,
                config.cameraConfig.portrait.dofConfig.maxDofPreset.focalDistance,
                tValue,
                false
            )

        renderingController.updateDofFocalDistance(focalDistance)
    }

    // This is declared after tValue so that the field holds 0 when the animator reads its start
    // value by the name "tValue".
    private val animator =
        ObjectAnimator.ofFloat(this, "tValue", defaultDofIndexValue)
            .setDuration(
                if (isPowerSaving) 0L else config.previewAnimationConfig.previewDofDuration
            )
    init {
        animator.interpolator = config.previewAnimationConfig.dofInterpolator
        animator.addUpdateListener { updateDof() }
        animator.start()
    }

    fun isRunning(): Boolean {
        return animator.isRunning
    }

    // Sets the weight at once with no animation and pushes the new depth of field right away.
    fun updateDofIndexValue(newValue: Float) {
        // Cancelling keeps the animator from overwriting tValue on its next frame.
        animator.cancel()
        tValue = newValue
        updateDof()
    }
}
