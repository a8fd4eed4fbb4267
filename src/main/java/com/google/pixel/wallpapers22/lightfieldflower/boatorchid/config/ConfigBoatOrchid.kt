/*
 * Builds the complete configuration for the boat orchid light-field wallpaper. It covers theme
 * colors, the background gradient, state-transition animation, per-orientation camera journeys,
 * light-suite transitions and asset locations. Everything is produced through nested builders
 * inside one getter, so each read of config constructs a fresh FlowerConfig. Every asset path and
 * the preferences key come from WALLPAPER_NAME.
 */
package com.google.pixel.wallpapers22.lightfieldflower.boatorchid.config

import android.app.WallpaperColors
import android.graphics.Color
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator
import com.google.android.torus.math.SphericalTransform
import com.google.android.torus.math.Vector2
import com.google.android.torus.math.Vector3
import com.google.android.torus.utils.interaction.Gyro2dController
import com.google.pixel.wallpapers22.lightfieldflower.config.FlowerConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.AnimationConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.BackgroundGradientAnimationConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.GradientColorConfig
import com.google.pixel.wallpapers22.lightfieldflower.lightsuite.LightSuiteTransition
import com.google.pixel.wallpapers22.lightfieldflower.lightsuite.config.LightSuiteConfig
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.CameraIntrinsicAttributes
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.CameraState
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.DofAttributes
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.PositionType
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.config.CameraConfig
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.config.CameraJourneyStatesConfig
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.config.DepthOfFieldConfig
import kotlin.jvm.JvmStatic

object ConfigBoatOrchid {

    /**
     * Renaming this changes several things at once: the preferences key (currently
     * "config.boat_orchid"), every light-suite asset path, basePath and binFile. Renaming it would
     * stop existing saved preferences and bundled assets from being found.
     */
    const val WALLPAPER_NAME = "boat_orchid"
    const val KEY_PREFERENCES: String = "config.$WALLPAPER_NAME"

    @JvmStatic
    val config: FlowerConfig
        get() = FlowerConfig.Builder().apply {
            // WallpaperColors takes primary, secondary and tertiary colors in that order.
            // Color.valueOf takes red, green, blue and alpha as floats from 0 to 1, all opaque
            // here.
            wallpaperColors = WallpaperColors(
                    Color.valueOf(.62f, .56f, .38f, 1f),
                    Color.valueOf(.208f, .112f, .112f, 1f),
                    Color.valueOf(.576f, .576f, .324f, 1f)
                )
            // Radius and center are identical for the locked, unlocked and sleep states, so the
            // gradient's geometry does not move between states. This call supplies colors only for
            // the locked state, in a light and a dark variant.
            backgroundGradientAnimationConfig = BackgroundGradientAnimationConfig(
lockedClearColor = GradientColorConfig(
    Color.valueOf(.4824f, .451f, .3137f, 1f),
    Color.valueOf(.3567f, .3362f, .2233f, 1f),
),
lockedClearColorDark = GradientColorConfig(
    Color.valueOf(.295f, .295f, .205f, 1f),
    Color.valueOf(.1534f, .1534f, .1066f, 1f),
),
lockedRadius = 3.25f,
unlockedRadius = 3.25f,
sleepRadius = 3.25f,
lockedCenter = Vector2(.5f, -.2f),
unlockedCenter = Vector2(.5f, -.2f),
sleepCenter = Vector2(.5f, -.2f),
)

            // The arguments are positional, so their order matters. Each PathInterpolator is a
            // cubic Bezier with control points (x1, y1) and (x2, y2) between (0, 0) and (1, 1).
            // With y1 = 1, both curves rise steeply at the start and flatten toward the end.
            animationConfig = AnimationConfig(
                1800,
                PathInterpolator(.16f, 1f, .3f, 1f),
                900,
                DecelerateInterpolator(),
                1800,
                PathInterpolator(.3f, 1f, .5f, 1f),
                8f,
                true,
                7.0f,
            )
            // Portrait and landscape each get their own journey of camera states, and the device
            // orientation chooses between them.
            cameraConfig = CameraConfig.Builder().apply {
                intrinsic = CameraIntrinsicAttributes(0.01, 100.0, 40f)

                portrait = CameraJourneyStatesConfig.Builder().apply {
                    // Sleep is the only portrait state with a nonzero azimuth (2). Locked uses
                    // azimuth 0 with the same elevation, so a sleep-to-locked move mainly swings
                    // sideways and pulls in from distance 0.15 to 0.1.
                    sleep = CameraState(
                        SphericalTransform(
                            azimuth = 2f,
                            elevation = 2f,
                            center = Vector3(0f, 0f, 0f),
                            distance = 0.15f,
                        ),
                        PositionType.RELATIVE,
                    )
                    locked = CameraState(
                        SphericalTransform(
                            azimuth = 0f,
                            elevation = 2f,
                            center = Vector3(0f, 0f, 0f),
                            distance = 0.1f,
                        ),
                        PositionType.RELATIVE,
                    )
                    // This is the only state that passes no PositionType, so it takes the
                    // constructor's default. All other states are explicitly RELATIVE.
                    unlocked = CameraState(
                        SphericalTransform(
                            azimuth = 0f,
                            elevation = 0.04f,
                            center = Vector3(-0.061f, 0.06f, -1.41f),
                            distance = 0.82f,
                        ),
                    )
                    // Swipe and zoom both use distance 0. They offset the view through angles and
                    // the center instead, for example a center shift of 0.11 on x for swipe and
                    // 0.09 on z for zoom.
                    swipe = CameraState(
                        SphericalTransform(
                            azimuth = -7.0f,
                            elevation = -4.0f,
                            center = Vector3(0.11f, 0f, 0f),
                            distance = 0f,
                        ),
                        PositionType.RELATIVE,
                    )
                    zoom = CameraState(
                        SphericalTransform(
                            azimuth = 0f,
                            elevation = -2f,
                            center = Vector3(0f, 0f, 0.09f),
                            distance = 0f,
                        ),
                        PositionType.RELATIVE,
                    )
                    // The two orientations' gyro configs differ only in their second argument: 0.5
                    // here versus 0.15 in landscape.
                    gyroConfig = Gyro2dController.GyroConfig(Vector2(6f, 4f), 0.5f, 0.11f, 0f)
                    // These presets are byte-for-byte the same as the landscape ones, so a change
                    // meant for both orientations must be made in both places.
                    dofConfig = DepthOfFieldConfig(
maxDofPreset = DofAttributes(3.78f, 10.0f),
minDofPreset = DofAttributes(3.78f, 0.5f),
unlockedDofPreset = DofAttributes(4.75f, 10.0f),
swipeDofPreset = DofAttributes(4.75f, 2.0f),
)
                }.build()
                // In landscape, sleep and locked are identical (azimuth 0, distance 0.05), and
                // unlocked sits farther back at z -1.8. Swipe and zoom match portrait exactly.
                landscape = CameraJourneyStatesConfig.Builder().apply {
                    sleep = CameraState(
                        SphericalTransform(
                            azimuth = 0f,
                            elevation = 2f,
                            center = Vector3(0f, 0f, 0f),
                            distance = 0.05f,
                        ),
                        PositionType.RELATIVE,
                    )
                    locked = CameraState(
                        SphericalTransform(
                            azimuth = 0f,
                            elevation = 2f,
                            center = Vector3(0f, 0f, 0f),
                            distance = 0.05f,
                        ),
                        PositionType.RELATIVE,
                    )
                    unlocked = CameraState(
                        SphericalTransform(
                            azimuth = 0f,
                            elevation = 0f,
                            center = Vector3(-0.1f, 0.05f, -1.8f),
                            distance = 0.8f,
                        ),
                    )
                    swipe = CameraState(
                        SphericalTransform(
                            azimuth = -7.0f,
                            elevation = -4.0f,
                            center = Vector3(0.11f, 0f, 0f),
                            distance = 0f,
                        ),
                        PositionType.RELATIVE,
                    )
                    zoom = CameraState(
                        SphericalTransform(
                            azimuth = 0f,
                            elevation = -2f,
                            center = Vector3(0f, 0f, 0.09f),
                            distance = 0f,
                        ),
                        PositionType.RELATIVE,
                    )
                    gyroConfig = Gyro2dController.GyroConfig(Vector2(6f, 4f), 0.15f, 0.11f, 0f)
                    dofConfig = DepthOfFieldConfig(
maxDofPreset = DofAttributes(3.78f, 10.0f),
minDofPreset = DofAttributes(3.78f, 0.5f),
unlockedDofPreset = DofAttributes(4.75f, 10.0f),
swipeDofPreset = DofAttributes(4.75f, 2.0f),
)
                }.build()
                gyroAffectOrbitRotation = true
            }.build()
            // Depth of field is switched off even though both orientations define dofConfig
            // presets.
            dofEnabled = false
            lightsEnabled = true
            perspectiveAdjustmentEnabled = false
            usePngTexture = false
            ignoreDofTiling = true
            // There are two transitions, one for light theme and one for dark. Each takes its wake
            // asset path first and its sleep asset path second, for example
            // "boat_orchid/lightsuite/boat-orchid-light-wake.transition_pb".
            lightSuiteConfig = LightSuiteConfig(arrayOf(
                    LightSuiteTransition(
                        LightSuiteTransition.Type.WAKE_SLEEP_LIGHT,
                        "$WALLPAPER_NAME/lightsuite/boat-orchid-light-wake.transition_pb",
                        "$WALLPAPER_NAME/lightsuite/boat-orchid-light-sleep.transition_pb",
                    ),
                    LightSuiteTransition(
                        LightSuiteTransition.Type.WAKE_SLEEP_DARK,
                        "$WALLPAPER_NAME/lightsuite/boat-orchid-dark-wake.transition_pb",
                        "$WALLPAPER_NAME/lightsuite/boat-orchid-dark-sleep.transition_pb",
                    )))
            // The bin file name also comes from WALLPAPER_NAME and resolves to "boat_orchid.bin".
            basePath = WALLPAPER_NAME
            binFile = "$WALLPAPER_NAME.bin"
        }.build()
}
