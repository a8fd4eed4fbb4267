package com.google.pixel.wallpapers21.parallaxflower.config

import android.app.WallpaperColors

import com.google.pixel.wallpapers21.parallaxflower.core.animation.config.AnimationConfig
import com.google.pixel.wallpapers21.parallaxflower.core.animation.config.BackgroundAnimationConfig
import com.google.pixel.wallpapers21.parallaxflower.core.animation.config.PreviewAnimationConfig
import com.google.pixel.wallpapers21.parallaxflower.lightsuite.LightSuiteTransition
import com.google.pixel.wallpapers21.parallaxflower.lightsuite.config.LightSuiteConfig
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.config.CameraConfig

/**
 * Represents the entire static configuration of a Flower wallpaper consisting of the camera settings, and the animation configs.
 * @param cameraConfig the configuration of the initial camera.
 * @param backgroundAnimationConfig the configuration of the background animations.
 * @param animationConfig the configuration of the animations that are triggered through user interaction.
 * @param previewAnimationConfig the configuration of the preview animations.
 * @param lightSuiteConfig the configuration for the light suite.
 * @param dofEnabled whether or not to render DOF.
 * @param lightsEnabled whether or not to render lights.
 */
class FlowerConfig private constructor(
    val wallpaperColors: WallpaperColors?,
    val cameraConfig: CameraConfig,
    val backgroundAnimationConfig: BackgroundAnimationConfig,
    val animationConfig: AnimationConfig,
    val previewAnimationConfig: PreviewAnimationConfig,
    val lightSuiteConfig: LightSuiteConfig,
    val basePath: String,
    val binFile: String,
    val dofEnabled: Boolean,
    val lightsEnabled: Boolean,
    val gyroAffectOrbitRotation: Boolean,
    val perspectiveAdjustmentEnabled: Boolean,
    val usePngTexture: Boolean,
    val ignoreDofTiling: Boolean
) {
    /**
     * Mutable holder whose defaults apply to any field left unset; build() can be called
     * repeatedly, each time producing a new config from the current values.
     */
    class Builder {
        var wallpaperColors: WallpaperColors? = null
        var cameraConfig: CameraConfig = CameraConfig.Builder().build()
        var backgroundAnimationConfig: BackgroundAnimationConfig = BackgroundAnimationConfig()
        var animationConfig: AnimationConfig = AnimationConfig()
        var previewAnimationConfig: PreviewAnimationConfig = PreviewAnimationConfig()
        /**
         * The default light suite has no transitions.
         */
        var lightSuiteConfig: LightSuiteConfig = LightSuiteConfig(arrayOf<LightSuiteTransition>())
        var basePath: String = ""
        var binFile: String = ""
        /**
         * By default DOF, lights and perspective adjustment are on, while gyro orbit rotation, PNG
         * textures and ignoring DOF tiling are off.
         */
        var dofEnabled: Boolean = true
        var lightsEnabled: Boolean = true
        var gyroAffectOrbitRotation: Boolean = false
        var perspectiveAdjustmentEnabled: Boolean = true
        var usePngTexture: Boolean = false
        var ignoreDofTiling: Boolean = false

        /**
         * Values are read when build() runs, so later builder changes do not alter an already
         * built config; object fields such as the camera and animation configs are passed by
         * reference, not duplicated.
         */
        fun build(): FlowerConfig =
            FlowerConfig(
                wallpaperColors,
                cameraConfig,
                backgroundAnimationConfig,
                animationConfig,
                previewAnimationConfig,
                lightSuiteConfig,
                basePath,
                binFile,
                dofEnabled,
                lightsEnabled,
                gyroAffectOrbitRotation,
                perspectiveAdjustmentEnabled,
                usePngTexture,
                ignoreDofTiling
            )
    }

    companion object {
        /**
         * The block runs on a fresh Builder, so any field it does not assign keeps its default.
         */
        fun build(block: Builder.() -> Unit): FlowerConfig = Builder().apply(block).build()
    }
}
