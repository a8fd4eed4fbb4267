/*
 * Builds the full wallpaper description for the cattleya orchid bloom scene by configuring one
 * WallpaperInfo2.Builder inside apply and returning the result of build. The data flows from three
 * theme colours, through light-suite timing and colour-animation curves, to a camera scheme with a
 * main and an alternate profile, each holding five camera states, gyro settings and depth-of-field
 * presets. A palette of light and dark wake/sleep transition files, a name and a description
 * follow. All inputs are literals, so repeated calls build equal configurations from new objects,
 * and no state is kept between calls.
 */
package unnamed

import android.app.WallpaperColors
import android.graphics.Color
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator

import com.google.android.torus.math.SphericalTransform
import com.google.android.torus.math.Vector2
import com.google.android.torus.math.Vector3
import com.google.android.torus.utils.interaction.Gyro2dController
import com.google.android.torus.utils.wallpaper.WallpaperUtils
import unnamed.CameraPositionMode.RELATIVE

/**
 * Has no fields and exposes a single factory, so it acts only as a holder for this fixed scene
 * configuration.
 */
object CattleyaOrchidBloomConfig {

    /**
     * JvmStatic gives Java callers a static CattleyaOrchidBloomConfig.createConfig() instead of
     * going through INSTANCE. Because apply hands back the same builder it configured, the
     * trailing build sees every setting made in the block.
     */
    @JvmStatic
    fun createConfig() =
        WallpaperInfo2.Builder()
            .apply {

                // Three opaque colours in Color.valueOf float form (red, green, blue, alpha, each
                // 0–1) are handed in order to the torus WallpaperUtils helper, which produces the
                // WallpaperColors stored below. Reordering the arguments changes which colour the
                // helper receives in each position.
                val wallpaperColors: WallpaperColors =
                    WallpaperUtils.getWallpaperColors(
                        Color.valueOf(0.89f,0.71f,0.62f,1f),
                        Color.valueOf(0.72f,0.08f,0.36f,1f),
                        Color.valueOf(0.88f, 0.62f, 0.14f,1f)
                    )
                // The local is typed explicitly as WallpaperColors and used only here, so the
                // helper's result is stored unchanged.
                setColors(wallpaperColors)

                // Durations are in milliseconds. Lock exit (1750) outlasts lock enter (1500) by
                // 250, and the home delay repeats the 1500 ms enter time, while interactions stay
                // off for 800 ms. The wake start and end colours are both opaque black, so that
                // animation has no colour change of its own. The sleep colours alternate between
                // two values, start equal to middle B and middle A equal to end. The darker one is
                // lower by 0.098 in red, 0.188 in green and 0.180 in blue; its blue, 0.18039216,
                // is exactly half of 0.36078432.
                setLayout(
                    LightSuiteTiming(
                        colorAnimationLockEnterDurationMillis = 1500,
                        colorAnimationLockExitDurationMillis = 1750,
                        homeEnterDelayMillis = 1500,
                        colorAnimationSonicGradientDurationMillis = 1000,
                        interactionsDisabledDurationMillis = 800,
                        customColorAnimationWakeUpStartColor = Color.valueOf(0f,0f,0f,1f),
                        customColorAnimationWakeUpEndColor = Color.valueOf(0f,0f,0f,1f),
                        customColorAnimationSleepStartColor = Color.valueOf(0.7372549f,0.42352942f,0.36078432f,1f),
                        customColorAnimationSleepMiddleColorA = Color.valueOf(0.6392157f,0.23529412f,0.18039216f,1f),
                        customColorAnimationSleepMiddleColorB = Color.valueOf(0.7372549f,0.42352942f,0.36078432f,1f),
                        customColorAnimationSleepEndColor = Color.valueOf(0.6392157f,0.23529412f,0.18039216f,1f)
                    )
                )


                // Wake-up-to-lock lasts 1600 ms through a PathInterpolator whose Bézier control
                // points (0.25, 1) and (0.5, 1) front-load the change. Lock and unlock last 600 ms
                // each through a default DecelerateInterpolator, computing 1 − (1 − t)². At a
                // quarter of the time, t = 0.25, that gives 1 − 0.75² = 0.4375. Each call creates
                // these interpolator objects afresh. The smoothing factor 10, the ambient
                // multiplier 7 and the debug-slider flag are passed as given.
                setStyle(
                    AnimationCurves(
                        colorAnimationWakeUpLockDurationMillis = 1600,
                        colorAnimationWakeUpLockInterpolator = PathInterpolator(0.25f, 1f, 0.5f, 1f),
                        colorAnimationLockDurationMillis = 600,
                        colorAnimationLockInterpolator = DecelerateInterpolator(),
                        colorAnimationUnlockDurationMillis = 600,
                        colorAnimationUnlockInterpolator = DecelerateInterpolator(),
                        animationClockSmoothingFactor = 10f,
                        showOverwriteDebugSliders = true,
                        colorAnimationAmbientTimeMultiplier = 7f,
                    )
                )

                // Clip planes 0.01 to 100 (a 10,000 ratio) with a 60-degree field of view. In the
                // main profile the zoomed and pan states differ only in x, 0 versus 0.62, at zoom
                // 0.43, while z = −1.64 places both in front of the default's 0.18. In the
                // alternate profile they share y = −0.4 with its default state and shift x from
                // −0.5 to 2 (2.5) at zoom 5. The alternate gyro sensitivity of 0.4 is about 12.3
                // times the main 0.0325. The main minimum blur is 0.3, and the alternate one is
                // 0.08.
                setScheme(
                    CameraSettings2.Builder()
                        .setIntrinsics(
                            CameraIntrinsicAttributes(
                                nearClip = 0.01,
                                farClip = 100.0,
                                fieldOfViewDegrees = 60f,
                            )
                        )
                        .setProfile(
                            CameraProfile.Builder()
                                .setRotationState(
                                    CameraState2(
                                        transform =
                                        SphericalTransform(
                                            longitude = -0.015f,
                                            translation = Vector3(0f, 0f, 0.28f),
                                            zoom = 0f,
                                        ),
                                        position = RELATIVE,
                                    )
                                )
                                .setDefaultState(
                                    CameraState2(
                                        transform =
                                        SphericalTransform(
                                            longitude = 0f,
                                            translation = Vector3(0f, 0f, 0.18f),
                                            zoom = 0f,
                                        ),
                                        position = RELATIVE,
                                    )
                                )
                                .setZoomedState(
                                    CameraState2(
                                        transform =
                                        SphericalTransform(
                                            latitude = 0f,
                                            longitude = 0f,
                                            translation = Vector3(0f, 0.05f, -1.64f),
                                            zoom = 0.43f,
                                        )
                                    )
                                )
                                .setPanState(
                                    CameraState2(
                                        transform =
                                        SphericalTransform(
                                            latitude = 0f,
                                            longitude = 0f,
                                            translation = Vector3(0.62f, 0.05f, -1.64f),
                                            zoom = 0.43f,
                                        )
                                    )
                                )
                                .setLockedState(
                                    CameraState2(
                                        transform =
                                        SphericalTransform(
                                            latitude = 0f,
                                            longitude = 0f,
                                            translation = Vector3(0f, 0f, 0.3f),
                                            zoom = 0f,
                                        ),
                                        position = RELATIVE,
                                    )
                                )
                                .setGyroConfig(
                                    Gyro2dController.GyroConfig(
                                        gyroSensitivity = Vector2(0.0325f, 0.0325f),
                                        dampingFactor = 0.005f,
                                        elasticDampingFactor = 0.09f,
                                        resistance = 0f,
                                    )
                                )
                                .setDepthOfField(
                                    DepthOfFieldConfig(
                                        tapFocalDistance = 0.5f,
                                        maxBlurPreset =
                                        CameraIntrinsicAttributesDof(
                                            4.26f,
                                            2f,
                                        ),
                                        minBlurPreset =
                                        CameraIntrinsicAttributesDof(
                                            4.26f,
                                            0.3f,
                                        ),
                                        unlockedPreset =
                                        CameraIntrinsicAttributesDof(
                                            4.26f,
                                            10f,
                                        ),
                                        receiveDofState =
                                        CameraIntrinsicAttributesDof(
                                            4.26f,
                                            10f,
                                        ),
                                    )
                                )
                                .build()
                        )
                        .setAlternateProfile(
                            CameraProfile.Builder()
                                .setRotationState(
                                    CameraState2(
                                        transform =
                                        SphericalTransform(
                                            longitude = 0f,
                                            translation = Vector3(0f, 0f, 0.3f),
                                            zoom = 0f,
                                        ),
                                        position = RELATIVE,
                                    )
                                )
                                .setDefaultState(
                                    CameraState2(
                                        transform =
                                        SphericalTransform(
                                            longitude = 0f,
                                            translation = Vector3(-0f, -0.4f, 0.18f),
                                            zoom = 0f,
                                        ),
                                        position = RELATIVE,
                                    )
                                )
                                .setZoomedState(
                                    CameraState2(
                                        transform =
                                        SphericalTransform(
                                            latitude = 0f,
                                            longitude = 0f,
                                            translation = Vector3(-0.5f, -0.4f, -1.4f),
                                            zoom = 5f,
                                        )
                                    )
                                )
                                .setPanState(
                                    CameraState2(
                                        transform =
                                        SphericalTransform(
                                            latitude = 0f,
                                            translation = Vector3(2f, -0.4f, -1.4f),
                                            zoom = 5f,
                                        )
                                    )
                                )
                                .setLockedState(
                                    CameraState2(
                                        transform =
                                        SphericalTransform(
                                            latitude = 0f,
                                            longitude = 0f,
                                            translation = Vector3(0f, 0f, 0.55f),
                                            zoom = 0f,
                                        ),
                                        position = RELATIVE,
                                    )
                                )
                                .setGyroConfig(
                                    Gyro2dController.GyroConfig(
                                        gyroSensitivity = Vector2(0.4f),
                                        dampingFactor = 0.005f,
                                        elasticDampingFactor = 0.09f,
                                        resistance = 0f,
                                    )
                                )
                                .setDepthOfField(
                                    DepthOfFieldConfig(
                                        tapFocalDistance = 0.5f,
                                        maxBlurPreset =
                                        CameraIntrinsicAttributesDof(
                                            4.26f,
                                            5f,
                                        ),
                                        minBlurPreset =
                                        CameraIntrinsicAttributesDof(
                                            4.26f,
                                            0.08f,
                                        ),
                                        unlockedPreset =
                                        CameraIntrinsicAttributesDof(
                                            4.26f,
                                            10f,
                                        ),
                                        receiveDofState =
                                        CameraIntrinsicAttributesDof(
                                            4.26f,
                                            10f,
                                        ),
                                    )
                                )
                                .build()
                        )
                        .build()
                )



                // Two transitions are set, light and dark, each with wake and sleep files in the
                // scene's lightsuite folder. Naming wakeJbPath and sleepJbPath binds each path to
                // its parameter, so the pairing holds even if the constructor's parameter order
                // changes.
                setPalette(
                    LightSuiteConfig(
                        LightSuiteTransition(
                            LightSuiteTransition.TransitionType.WAKE_SLEEP_LIGHT,
                            wakeJbPath = "bright_blooms/cattleya_orchid/lightsuite/cattleya-orchid-light-wake.transition_pb",
                            sleepJbPath = "bright_blooms/cattleya_orchid/lightsuite/cattleya-orchid-light-sleep.transition_pb",
                        ),
                        LightSuiteTransition(
                            LightSuiteTransition.TransitionType.WAKE_SLEEP_DARK,
                            wakeJbPath = "bright_blooms/cattleya_orchid/lightsuite/cattleya-orchid-dark-wake.transition_pb",
                            sleepJbPath = "bright_blooms/cattleya_orchid/lightsuite/cattleya-orchid-dark-sleep.transition_pb",
                        ),
                    )
                )
                // This string is the prefix of all four transition paths above, for example
                // bright_blooms/cattleya_orchid followed by
                // /lightsuite/cattleya-orchid-dark-sleep.transition_pb. Changing it without
                // changing them breaks that match.
                setName("bright_blooms/cattleya_orchid")
                // The description is the name's final segment, cattleya_orchid, plus .bin. The
                // transition file names use the hyphenated form, cattleya-orchid.
                setDescription("cattleya_orchid.bin")
            }
            .build()
}
