/*
 * Builds one complete wallpaper description for the blue prince bloom scene by filling a single
 * WallpaperInfo2.Builder inside apply and then calling build. The builder receives, in turn, a
 * three-colour WallpaperColors set, a LightSuiteTiming, an AnimationCurves block, a
 * CameraSettings2 with a main and an alternate CameraProfile, a LightSuiteConfig of wake and sleep
 * transition files, and a name and description string. Every value is a literal or a freshly
 * constructed object, so the result depends only on this code and the classes it constructs. The
 * object keeps no state between calls.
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
 * Has no fields, and its only member is the factory below, so the object serves as a namespace for
 * one fixed configuration.
 */
object BluePrinceBloomConfig {

    /**
     * JvmStatic lets Java call createConfig as a static method on BluePrinceBloomConfig rather
     * than through INSTANCE. Each call creates a new builder, new interpolators and new camera
     * builders, then returns whatever WallpaperInfo2.Builder.build yields. Because apply returns
     * its receiver, build runs only after every setter inside the block has run.
     */
    @JvmStatic
    fun createConfig() =
        WallpaperInfo2.Builder()
            .apply {

                // Three opaque colours (alpha 1f), given as the float red, green, blue and alpha
                // components in the 0–1 range that Color.valueOf takes, are turned into
                // WallpaperColors by the torus WallpaperUtils helper. The helper receives them in
                // the order written, so swapping two arguments changes which colour it gets in
                // each position.
                val wallpaperColors: WallpaperColors =
                    WallpaperUtils.getWallpaperColors(
                        Color.valueOf(0.76f,0.33f,0.40f,1f),
                        Color.valueOf(0.95f,0.70f,0.31f,1f),
                        Color.valueOf(0.51f, 0.6f, 0.38f,1f)
                    )
                // The explicitly typed local exists only to pin the helper's result to
                // WallpaperColors before it is stored on the builder.
                setColors(wallpaperColors)

                // Light-suite timing in milliseconds. Lock enter takes 1500 and lock exit 1750, so
                // exit runs 250 ms longer, and the home delay equals the 1500 ms lock-enter time.
                // Both wake colours are opaque black (0,0,0,1), so the custom wake-up animation
                // starts and ends on the same colour. The four sleep colours use only two values.
                // Start equals middle B and middle A equals end, so in the order start, A, B, end
                // they go lighter, darker, lighter, darker. The darker value is each channel
                // lowered by about 0.094 (0.2901961 − 0.19607843 ≈ 0.0941).
                setLayout(
                    LightSuiteTiming(
                        colorAnimationLockEnterDurationMillis = 1500,
                        colorAnimationLockExitDurationMillis = 1750,
                        homeEnterDelayMillis = 1500,
                        colorAnimationSonicGradientDurationMillis = 1000,
                        interactionsDisabledDurationMillis = 800,
                        customColorAnimationWakeUpStartColor = Color.valueOf(0f,0f,0f,1f),
                        customColorAnimationWakeUpEndColor = Color.valueOf(0f,0f,0f,1f),
                        customColorAnimationSleepStartColor = Color.valueOf(0.2901961f,0.23921569f,0.23921569f,1f),
                        customColorAnimationSleepMiddleColorA = Color.valueOf(0.19607843f,0.14509805f,0.14509805f,1f),
                        customColorAnimationSleepMiddleColorB = Color.valueOf(0.2901961f,0.23921569f,0.23921569f,1f),
                        customColorAnimationSleepEndColor = Color.valueOf(0.19607843f,0.14509805f,0.14509805f,1f)
                    )
                )


                // Curves for the colour animations. Wake-up-to-lock runs 1600 ms on a cubic Bézier
                // PathInterpolator with control points (0.25, 1) and (0.5, 1), so the value rises
                // steeply and flattens well before the end. Lock and unlock each run 600 ms on a
                // default DecelerateInterpolator, whose output is 1 − (1 − t)². At half time, t =
                // 0.5, that output has already covered 0.75 of the change. The smoothing factor 10
                // and the ambient multiplier 7 are passed through as given, and the debug-slider
                // flag is set to true.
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

                // Near clip 0.01 and far clip 100 give a far-to-near ratio of 10,000 at a
                // 60-degree field of view. In the main profile the zoomed and pan states share y =
                // −0.05, z = −1.4 and zoom 0.43 and differ only in x (0 versus 0.6), so panning
                // moves 0.6 sideways at constant zoom. The alternate profile follows the same
                // pattern at zoom 3.8, with x going from −0.25 to 2.75, a 3.0 shift. In both
                // profiles only the zoomed and pan states omit position = RELATIVE. The unlocked
                // and receive depth-of-field presets are identical in each profile.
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
                                            translation = Vector3(0f, 0.05f, 0.285f),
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
                                            translation = Vector3(0f, 0f, 0.13f),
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
                                            translation = Vector3(0f, -0.05f, -1.4f),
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
                                            translation = Vector3(0.6f, -0.05f, -1.4f),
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
                                        gyroSensitivity = Vector2(0.0325f),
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
                                            4.65f,
                                            5f,
                                        ),
                                        minBlurPreset =
                                        CameraIntrinsicAttributesDof(
                                            4.65f,
                                            1f,
                                        ),
                                        unlockedPreset =
                                        CameraIntrinsicAttributesDof(
                                            4.65f,
                                            10f,
                                        ),
                                        receiveDofState =
                                        CameraIntrinsicAttributesDof(
                                            4.65f,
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
                                            longitude = 1.4323945f,
                                            translation = Vector3(-0f, 0f, 0.15f),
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
                                            translation = Vector3(-0.25f, -2.75f, -0.15f),
                                            zoom = 3.8f,
                                        )
                                    )
                                )
                                .setPanState(
                                    CameraState2(
                                        transform =
                                        SphericalTransform(
                                            latitude = 0f,
                                            translation = Vector3(2.75f, -2.75f, -0.15f),
                                            zoom = 3.8f,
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
                                        gyroSensitivity = Vector2(0.0325f),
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
                                            4.65f,
                                            5f,
                                        ),
                                        minBlurPreset =
                                        CameraIntrinsicAttributesDof(
                                            4.65f,
                                            0.08f,
                                        ),
                                        unlockedPreset =
                                        CameraIntrinsicAttributesDof(
                                            4.65f,
                                            10f,
                                        ),
                                        receiveDofState =
                                        CameraIntrinsicAttributesDof(
                                            4.65f,
                                            10f,
                                        ),
                                    )
                                )
                                .build()
                        )
                        .build()
                )



                // Two transitions are defined, one for the light type and one for the dark type.
                // Each has a wake and a sleep file under the same lightsuite folder that sits
                // below the name set further down. The paths are passed positionally, so they must
                // follow LightSuiteTransition's parameter order; the file names put wake first and
                // sleep second.
                setPalette(
                    LightSuiteConfig(
                        LightSuiteTransition(
                            LightSuiteTransition.TransitionType.WAKE_SLEEP_LIGHT,
                            "bright_blooms/blue_prince/lightsuite/blue-prince-light-wake.transition_pb",
                            "bright_blooms/blue_prince/lightsuite/blue-prince-light-sleep.transition_pb",
                        ),
                        LightSuiteTransition(
                            LightSuiteTransition.TransitionType.WAKE_SLEEP_DARK,
                            "bright_blooms/blue_prince/lightsuite/blue-prince-dark-wake.transition_pb",
                            "bright_blooms/blue_prince/lightsuite/blue-prince-dark-sleep.transition_pb",
                        ),
                    )
                )
                // This is the same string that prefixes every transition path above. For example,
                // bright_blooms/blue_prince plus /lightsuite/blue-prince-light-wake.transition_pb
                // gives the first wake file. Renaming the scene here without changing those paths
                // leaves the two out of step.
                setName("bright_blooms/blue_prince")
                // The description is the name's last segment, blue_prince, with .bin appended. The
                // transition files instead spell it with a hyphen, blue-prince.
                setDescription("blue_prince.bin")
            }
            .build()
}
