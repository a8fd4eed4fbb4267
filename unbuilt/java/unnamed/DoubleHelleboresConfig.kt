/*
 * Builds one wallpaper scene's full settings object in a single factory call that takes no inputs
 * and touches no shared state. The WallpaperInfo2 builder block sets, in order, summary colors,
 * layout radii and colors, animation timings, a camera scheme with a main and an alternate
 * CameraProfile, a light and a dark LightSuiteTransition pair, and the name and description
 * strings. Every camera state wraps a SphericalTransform in a CameraState2. Nothing in this object
 * caches the result, so each call runs the whole block again.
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

object DoubleHelleboresConfig {
    @JvmStatic
    fun createConfig(): WallpaperInfo2 {
        return WallpaperInfo2 {
            // Three opaque colors (alpha 1.0) are handed to WallpaperUtils.getWallpaperColors in
            // this order.
            colors = WallpaperUtils.getWallpaperColors(
                Color.valueOf(0.5f, 0.31f, 0.34f, 1.0f),
                Color.valueOf(0.27f, 0.23f, 0.25f, 1.0f),
                Color.valueOf(0.85f, 0.7f, 0.48f, 1.0f)
            )
            // Corner radii are Long values with tablet 1750 above phone 1500, while ambient tablet
            // drops to 1000; the ambient foreground pair repeats the non-ambient pair exactly, and
            // both backgrounds are opaque black.
            layout = LayoutConfig(
                cornerRadiusPhone = 1500L,
                cornerRadiusTablet = 1750L,
                cornerRadiusAmbient = 1500L,
                cornerRadiusAmbientTablet = 1000L,
                refractiveIndex = 800L,
                backgroundColorOne = Color.valueOf(0f, 0f, 0f, 1f),
                backgroundColorTwo = Color.valueOf(0f, 0f, 0f, 1f),
                foregroundColorOne = Color.valueOf(0.13333334f, 0.12156863f, 0.13333334f, 1.0f),
                foregroundColorTwo = Color.valueOf(0.09803922f, 0.08235294f, 0.09803922f, 1.0f),
                foregroundColorOneAmbient = Color.valueOf(0.13333334f, 0.12156863f, 0.13333334f, 1.0f),
                foregroundColorTwoAmbient = Color.valueOf(0.09803922f, 0.08235294f, 0.09803922f, 1.0f)
            )
            // PathInterpolator traces a cubic Bezier from (0,0) to (1,1) with control points
            // (0.25,1) and (0.5,1), so progress rises steeply and flattens well before t = 1.
            // DecelerateInterpolator() with its default factor maps t to 1 - (1 - t)^2; for
            // example, t = 0.5 gives 0.75. blurDurationMs and depthOfFieldDelayMs are both 600,
            // below the 1600 ms durationMs.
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
                // With near 0.01 and far 100.0, the far plane sits 10,000 times farther than the
                // near plane; verticalFov is 60.
                intrinsics =
                    CameraIntrinsicAttributes(
                        clippingPlaneNear = 0.01,
                        clippingPlaneFar = 100.0,
                        verticalFov = 60.0f
                    )

                // Rotation, default and locked states pass TransformMode.RELATIVE and fov 0, while
                // zoomed and pan omit the mode argument and so get whatever CameraState2 uses when
                // none is given.
                profile = CameraProfile {
                    rotationState = CameraState2(
                        SphericalTransform(
                            orientation = 0f,
                            position = Vector3(0.0f, 0.10f, 0.30f),
                            fov = 0f
                        ),
                        TransformMode.RELATIVE
                    )

                    defaultState = CameraState2(
                        SphericalTransform(
                            orientation = 0f,
                            position = Vector3(0f, 0f, 0.13f),
                            fov = 0f
                        ),
                        TransformMode.RELATIVE
                    )

                    // Orientation and the next SphericalTransform argument are both given
                    // positionally as 0f here, with a nonzero fov of 0.43.
                    zoomedState = CameraState2(
                        SphericalTransform(
                            0f,
                            0f,
                            position = Vector3(-0.125f, -0.05f, -1.20f),
                            fov = 0.43f
                        )
                    )

                    // Matches zoomedState in y (-0.05), z (-1.20) and fov (0.43) and differs only
                    // in x, moving from -0.125 to 0.4525, a shift of 0.5775.
                    panState = CameraState2(
                        SphericalTransform(
                            0f,
                            0f,
                            position = Vector3(0.4525f, -0.05f, -1.20f),
                            fov = 0.43f
                        )
                    )

                    // Among the relative states, the z offsets run default 0.13, locked 0.20 and
                    // rotation 0.30.
                    lockedState = CameraState2(
                        SphericalTransform(
                            0f,
                            0f,
                            position = Vector3(0.0f, 0.05f, 0.20f),
                            fov = 0f
                        ),
                        TransformMode.RELATIVE
                    )

                    // A half extent of 0.0325 is under a tenth of the alternate profile's 0.35
                    // (0.35 / 0.0325 ≈ 10.8); the deadzone, dragEffect and dragDistance values
                    // match it.
                    gyroConfig = Gyro2dController.GyroConfig(
                        controllerHalfExtent = Vector2(0.0325f),
                        inputDeadzone = 0.005f,
                        dragEffect = 0.09f,
                        dragDistance = 0.0f
                    )

                    // All four layers share focal length 4.355, so only aperture varies: main uses
                    // 0.25, against 5.0 for foreground (20 times larger) and 10.0 for shadow and
                    // background (40 times larger).
                    depthOfField = DepthOfFieldConfig(
                        wobbleSpeed = 0.5f,
                        foregroundAttributes = DofAttributes(focalLength = 4.355f, aperture = 5.0f),
                        mainAttributes = DofAttributes(focalLength = 4.355f, aperture = 0.25f),
                        shadowAttributes = DofAttributes(focalLength = 4.355f, aperture = 10.0f),
                        backgroundAttributes = DofAttributes(focalLength = 4.355f, aperture = 10.0f)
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

                    // The 1.4323945 orientation is the only nonzero orientation in either profile.
                    defaultState = CameraState2(
                        SphericalTransform(
                            orientation = 1.4323945f,
                            position = Vector3(-0.0f, 0.0f, 0.15f),
                            fov = 0f
                        ),
                        TransformMode.RELATIVE
                    )

                    zoomedState = CameraState2(
                        SphericalTransform(
                            0f,
                            0f,
                            position = Vector3(-2.0f, 0.25f, -0.15f),
                            fov = 3.0f
                        )
                    )

                    // Only one leading positional 0f is passed, where zoomedState passes two, so
                    // the omitted argument takes SphericalTransform's default. The x value moves
                    // from -2.0 to 0.4, a shift of 2.4, with y 0.25, z -0.15 and fov 3.0
                    // unchanged.
                    panState = CameraState2(
                        SphericalTransform(
                            0f,
                            position = Vector3(0.4f, 0.25f, -0.15f),
                            fov = 3.0f
                        )
                    )

                    // Locked z of 0.55 exceeds this profile's default 0.15 and rotation 0.30.
                    lockedState = CameraState2(
                        SphericalTransform(
                            0f,
                            0f,
                            position = Vector3(0f, 0f, 0.55f),
                            fov = 0f
                        ),
                        TransformMode.RELATIVE
                    )

                    gyroConfig =
                        Gyro2dController.GyroConfig(
                            controllerHalfExtent = Vector2(0.35f),
                            inputDeadzone = 0.005f,
                            dragEffect = 0.09f,
                            dragDistance = 0.0f
                        )

                    // Focal length 4.75 is shared by every layer; main's aperture of 0.08 is 125
                    // times smaller than the 10.0 used by the other three.
                    depthOfField = DepthOfFieldConfig(
                        wobbleSpeed = 0.5f,
                        foregroundAttributes = DofAttributes(focalLength = 4.75f, aperture = 10.0f),
                        mainAttributes = DofAttributes(focalLength = 4.75f, aperture = 0.08f),
                        shadowAttributes = DofAttributes(focalLength = 4.75f, aperture = 10.0f),
                        backgroundAttributes = DofAttributes(focalLength = 4.75f, aperture = 10.0f)
                    )
                }
            }
            // Holds one light and one dark transition, each giving a wake asset path followed by a
            // sleep asset path in the same lightsuite directory.
            palette =
                LightSuiteConfig(
                    LightSuiteTransition(
                        TransitionType.WAKE_SLEEP_LIGHT,
                        "blooming_botanicals/double_hellebores/lightsuite/double-hellebores-light-wake.transition_pb",
                        "blooming_botanicals/double_hellebores/lightsuite/double-hellebores-light-sleep.transition_pb"
                    ),
                    LightSuiteTransition(
                        TransitionType.WAKE_SLEEP_DARK,
                        "blooming_botanicals/double_hellebores/lightsuite/double-hellebores-dark-wake.transition_pb",
                        "blooming_botanicals/double_hellebores/lightsuite/double-hellebores-dark-sleep.transition_pb"
                    )
                )
            // This string is the directory prefix at the start of all four transition paths above.
            name = "blooming_botanicals/double_hellebores"
            // Despite the property name, this holds a .bin file name, and the code only stores it.
            description = "double_hellebores.bin"
        }
    }
}
