/*
 * Produces the complete settings for one wallpaper scene from a single no-argument factory call,
 * with no state kept between calls. Inside the WallpaperInfo2 builder block it assigns summary
 * colors, a layout, animation timings, a camera scheme with a main and an alternate CameraProfile,
 * light and dark wake/sleep transitions, and the name and description strings. Each CameraProfile
 * defines five CameraState2 states around SphericalTransform values, plus gyro and depth-of-field
 * settings. Because no result is cached, every call builds the structure again.
 */
package unnamed

import android.graphics.Color
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator
import com.google.android.torus.math.SphericalTransform
import com.google.android.torus.math.Vector2
import com.google.android.torus.math.Vector3
import com.google.android.torus.utils.interaction.Gyro2dController
import com.google.android.torus.utils.wallpaper.WallpaperUtils
import unnamed.LightSuiteTransition.TransitionType

object PincushionProteaConfig {
    @JvmStatic
    fun createConfig(): WallpaperInfo2 {
        return WallpaperInfo2 {
            // The three opaque colors reach WallpaperUtils.getWallpaperColors in the order
            // written.
            colors = WallpaperUtils.getWallpaperColors(
                Color.valueOf(0.94f, 0.77f, 0.39f, 1.0f),
                Color.valueOf(0.95f, 0.74f, 0.57f, 1.0f),
                Color.valueOf(0.70f, 0.51f, 0.20f, 1.0f)
            )
            // Here the ambient tablet radius equals the ambient phone radius (1500), while the
            // regular tablet radius is 1750. The ambient foreground colors copy the regular
            // foreground pair, and both backgrounds are opaque black.
            layout = LayoutConfig(
                cornerRadiusPhone = 1500L,
                cornerRadiusTablet = 1750L,
                cornerRadiusAmbient = 1500L,
                cornerRadiusAmbientTablet = 1500L,
                refractiveIndex = 800L,
                backgroundColorOne = Color.valueOf(0f, 0f, 0f, 1f),
                backgroundColorTwo = Color.valueOf(0f, 0f, 0f, 1f),
                foregroundColorOne = Color.valueOf(0.93333334f, 0.8039216f, 0.6039216f, 1.0f),
                foregroundColorTwo = Color.valueOf(0.9372549f, 0.7254902f, 0.40392157f, 1.0f),
                foregroundColorOneAmbient = Color.valueOf(0.93333334f, 0.8039216f, 0.6039216f, 1.0f),
                foregroundColorTwoAmbient = Color.valueOf(0.9372549f, 0.7254902f, 0.40392157f, 1.0f)
            )
            // The PathInterpolator is a cubic Bezier from (0,0) to (1,1) with control points
            // (0.25,1) and (0.5,1), which gives a fast start and a long flat finish. Each
            // DecelerateInterpolator() computes 1 - (1 - t)^2; at t = 0.5 the result is 0.75. Blur
            // duration and depth-of-field delay share 600 ms, inside the 1600 ms main duration.
            style = AnimationConfig(
                durationMs = 1600L,
                animationInterpolator = PathInterpolator(0.25f, 1.0f, 0.5f, 1.0f),
                blurDurationMs = 600L,
                blurInterpolator = DecelerateInterpolator(),
                depthOfFieldDelayMs = 600L,
                depthOfFieldInterpolator = DecelerateInterpolator(),
                elementHeadroom = 10.0f,
                globalDwophFeedthrough = true,
                dwophIntensity = 7.0f
            )
            scheme = CameraSettings2 {
                // The clipping planes span a 10,000:1 range (0.01 to 100.0) at a 60 vertical field
                // of view.
                intrinsics =
                    CameraIntrinsicAttributes(
                        clippingPlaneNear = 0.01,
                        clippingPlaneFar = 100.0,
                        verticalFov = 60.0f
                    )

                // Only the rotation, default and locked states pass TransformMode.RELATIVE; zoomed
                // and pan leave the mode out and get CameraState2's value for a missing mode.
                profile = CameraProfile {
                    rotationState = CameraState2(
                        SphericalTransform(
                            orientation = 0f,
                            position = Vector3(0.0f, 0.05f, 0.21f),
                            fov = 0f
                        ),
                        TransformMode.RELATIVE
                    )

                    // Of the relative states, rotation sits highest and farthest, at y 0.05 and z
                    // 0.21, compared with z 0.16 here and 0.20 for locked.
                    defaultState = CameraState2(
                        SphericalTransform(
                            orientation = 0f,
                            position = Vector3(0f,  0f, 0.16f),
                            fov = 0f
                        ),
                        TransformMode.RELATIVE
                    )

                    zoomedState = CameraState2(
                        SphericalTransform(
                            0f,
                            0f,
                            position = Vector3(-0.05f, 0.025f, -1.65f),
                            fov = 0.58f
                        )
                    )

                    // Shares y 0.025, z -1.65 and fov 0.58 with zoomedState; only x changes, from
                    // -0.05 to 0.50, a shift of 0.55.
                    panState = CameraState2(
                        SphericalTransform(
                            0f,
                            0f,
                            position = Vector3(0.50f, 0.025f, -1.65f),
                            fov = 0.58f
                        )
                    )

                    lockedState = CameraState2(
                        SphericalTransform(
                            0f,
                            0f,
                            position = Vector3(0f, 0f, 0.20f),
                            fov = 0f
                        ),
                        TransformMode.RELATIVE
                    )

                    // Both components are written out explicitly as 0.0325, whereas the alternate
                    // profile's extent is 0.4, about 12.3 times larger (0.4 / 0.0325).
                    gyroConfig = Gyro2dController.GyroConfig(
                        controllerHalfExtent = Vector2(0.0325f, 0.0325f),
                        inputDeadzone = 0.005f,
                        dragEffect = 0.09f,
                        dragDistance = 0.0f
                    )

                    // Every layer uses focal length 4.45, and the apertures rise from main 0.2
                    // through foreground 2.8 to 10.0 for shadow and background.
                    depthOfField = DepthOfFieldConfig(
                        wobbleSpeed = 0.5f,
                        foregroundAttributes = DofAttributes(
                            focalLength = 4.45f,
                            aperture = 2.8f
                        ),
                        mainAttributes = DofAttributes(focalLength = 4.45f, aperture = 0.2f),
                        shadowAttributes = DofAttributes(focalLength = 4.45f, aperture = 10.0f),
                        backgroundAttributes = DofAttributes(focalLength = 4.45f, aperture = 10.0f)
                    )
                }

                alternateProfile = CameraProfile {
                    rotationState = CameraState2(
                        SphericalTransform(
                            orientation = 0f,
                            position = Vector3(0.0f, 0.0f, 0.30f),
                            fov = 0f
                        ),
                        TransformMode.RELATIVE
                    )

                    // The 1.4323945 orientation here is the only nonzero orientation set in either
                    // profile.
                    defaultState = CameraState2(
                        SphericalTransform(
                            orientation = 1.4323945f,
                            position = Vector3(0f, 0f, 0.15f),
                            fov = 0f
                        ),
                        TransformMode.RELATIVE
                    )

                    zoomedState = CameraState2(
                        SphericalTransform(
                            0f,
                            0f,
                            position = Vector3(-0.9f, -0.25f, -0.15f),
                            fov = 3.25f
                        )
                    )

                    // Uses one positional 0f instead of the two given to zoomedState, leaving the
                    // other argument at SphericalTransform's default. x jumps from -0.9 to 2.8, a
                    // shift of 3.7, while y -0.25, z -0.15 and fov 3.25 stay the same.
                    panState = CameraState2(
                        SphericalTransform(
                            0f,
                            position = Vector3(2.8f, -0.25f, -0.15f),
                            fov = 3.25f
                        )
                    )

                    // A locked z of 0.55 places this state farther out than both default (0.15)
                    // and rotation (0.30).
                    lockedState = CameraState2(
                        SphericalTransform(
                            0f,
                            0f,
                            position = Vector3(0f, 0f, 0.55f),
                            fov = 0f
                        ),
                        TransformMode.RELATIVE
                    )

                    gyroConfig = Gyro2dController.GyroConfig(
                        controllerHalfExtent = Vector2(0.4f),
                        inputDeadzone = 0.005f,
                        dragEffect = 0.09f,
                        dragDistance = 0.0f
                    )

                    // All layers share focal length 4.75, and main's 0.08 aperture sits far below
                    // foreground's 5.0 and the 10.0 used for shadow and background.
                    depthOfField = DepthOfFieldConfig(
                        wobbleSpeed = 0.5f,
                        foregroundAttributes = DofAttributes(
                            focalLength = 4.75f,
                            aperture = 5.0f
                        ),
                        mainAttributes = DofAttributes(focalLength = 4.75f, aperture = 0.08f),
                        shadowAttributes = DofAttributes(focalLength = 4.75f, aperture = 10.0f),
                        backgroundAttributes = DofAttributes(focalLength = 4.75f, aperture = 10.0f)
                    )
                }
            }
            // Pairs a light and a dark transition, each listing its wake asset before its sleep
            // asset in one lightsuite directory.
            palette =
                LightSuiteConfig(
                    LightSuiteTransition(
                        TransitionType.WAKE_SLEEP_LIGHT,
                        "blooming_botanicals/pincushion_protea/lightsuite/pincushion-protea-light-wake.transition_pb",
                        "blooming_botanicals/pincushion_protea/lightsuite/pincushion-protea-light-sleep.transition_pb"
                    ),
                    LightSuiteTransition(
                        TransitionType.WAKE_SLEEP_DARK,
                        "blooming_botanicals/pincushion_protea/lightsuite/pincushion-protea-dark-wake.transition_pb",
                        "blooming_botanicals/pincushion_protea/lightsuite/pincushion-protea-dark-sleep.transition_pb"
                    )
                )
            // This name is also the path prefix of all four transition assets listed above.
            name = "blooming_botanicals/pincushion_protea"
            // The assigned value is a .bin file name, which the code stores as given.
            description = "pincushion_protea.bin"
        }
    }
}
