/*
 * Holds one immutable set of settings for the flower wallpaper: colors, camera,
 * background-gradient, animation, preview and light-suite configs, asset path strings and feature
 * toggles. Instances come only from the nested Builder, since the constructor is private. A caller
 * passes a lambda to the companion's build, which sets Builder properties before Builder.build
 * copies all of them into the constructor. Any property the lambda leaves alone keeps its Builder
 * default.
 */
package com.google.pixel.wallpapers22.lightfieldflower.config

import android.app.WallpaperColors
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.AnimationConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.BackgroundGradientAnimationConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.PreviewAnimationConfig
import com.google.pixel.wallpapers22.lightfieldflower.lightsuite.LightSuiteTransition
import com.google.pixel.wallpapers22.lightfieldflower.lightsuite.config.LightSuiteConfig
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.config.CameraConfig

class FlowerConfig private constructor(
    val wallpaperColors: WallpaperColors?,
    val cameraConfig: CameraConfig,
    val backgroundGradientAnimationConfig: BackgroundGradientAnimationConfig,
    val animationConfig: AnimationConfig,
    val previewAnimationConfig: PreviewAnimationConfig,
    val lightSuiteConfig: LightSuiteConfig,
    val basePath: String,
    val binFile: String,
    val dofEnabled: Boolean,
    val lightsEnabled: Boolean,
    val perspectiveAdjustmentEnabled: Boolean,
    val usePngTexture: Boolean,
    val ignoreDofTiling: Boolean,
) {
    companion object {
        /**
         * Makes a new Builder, runs the block with it as receiver and then builds; for example,
         * build { dofEnabled = false } gives a config where only dofEnabled differs from the
         * defaults.
         */
        fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var wallpaperColors: WallpaperColors? = null
        /**
         * Each Builder makes its own default CameraConfig from a fresh CameraConfig.Builder.
         */
        var cameraConfig: CameraConfig = CameraConfig.Builder().build()
        var backgroundGradientAnimationConfig: BackgroundGradientAnimationConfig =
            BackgroundGradientAnimationConfig()
        var animationConfig: AnimationConfig = AnimationConfig()
        var previewAnimationConfig: PreviewAnimationConfig = PreviewAnimationConfig()
        /**
         * By default the light suite has an empty transitions array.
         */
        var lightSuiteConfig: LightSuiteConfig =
            LightSuiteConfig(transitions = arrayOf<LightSuiteTransition>())
        /**
         * Both path strings default to empty, and nothing here checks them before build.
         */
        var basePath: String = ""
        var binFile: String = ""
        var dofEnabled: Boolean = true
        var lightsEnabled: Boolean = true
        var perspectiveAdjustmentEnabled: Boolean = true
        var usePngTexture: Boolean = false
        var ignoreDofTiling: Boolean = false

        /**
         * Arguments are positional and must match the constructor's parameter order; swapping two
         * neighbouring Booleans or Strings would still compile but set the wrong fields.
         */
        fun build() =
            FlowerConfig(
                wallpaperColors,
                cameraConfig,
                backgroundGradientAnimationConfig,
                animationConfig,
                previewAnimationConfig,
                lightSuiteConfig,
                basePath,
                binFile,
                dofEnabled,
                lightsEnabled,
                perspectiveAdjustmentEnabled,
                usePngTexture,
                ignoreDofTiling
            )
    }
}
