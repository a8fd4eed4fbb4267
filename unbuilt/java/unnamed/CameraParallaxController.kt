/*
 * Drives a Filament camera from gyro input and animation state to make a parallax effect. Each
 * updateGyroRotation call picks the camera profile for the current orientation and blends the
 * profile's stored spherical transforms by the animation controller's values. It then offsets the
 * result by the gyro rotation and hands it to projectionHelper, and the matrix read back is pushed
 * to the camera as a custom projection. The same call blends depth of field values into currentX
 * and currentY and raises isDirty when either changes; viewportSize and progress are read on every
 * call.
 */
package unnamed

import android.util.Size
import com.google.android.filament.Camera
import com.google.android.torus.math.MathUtils
import com.google.android.torus.math.SphericalTransform
import com.google.android.torus.math.Vector2
import com.google.android.torus.math.Vector3
import com.google.android.torus.utils.broadcast.PowerSaveController
import com.google.android.torus.utils.display.DisplayOrientationController.DisplayOrientation
import com.google.pixel.wallpapers21.parallaxflower.core.animation.controller.AnimationController

internal class CameraParallaxController(
    private val config: WallpaperInfo2,
    private val animationController: AnimationController,
    private val filamentCamera: Camera,
    var currentOrientation: DisplayOrientation,
    private val powersaveController: PowerSaveController,
    progress: Float
) {
    /**
     * Reused buffer for the double-precision matrix that setCustomProjection takes; it is filled
     * in place on each update instead of being reallocated.
     */
    private var projectionMatrix = DoubleArray(16)
    private var projectionHelper = CameraMatrixState(
        config.scheme.projection.nearPlane.toFloat(), config.scheme.projection.farPlane.toFloat(),
        config.scheme.projection.fieldOfView
    )

    /**
     * Stays 1x1 until a real size is assigned, and is pushed to projectionHelper at the start of
     * every applyGyroRotation.
     */
    var viewportSize: Size = Size(1, 1)
    var progress: Float = progress
    var currentX: Float = 0f
        private set
    var currentY: Float = 0f
        private set

    /**
     * Set to true whenever the depth of field values change.
     */
    var isDirty: Boolean = true

    /**
     * Order matters: applyGyroRotation calls projectionHelper.update() before
     * updateCameraProjection reads the matrix. Only NATURAL_ORIENTATION uses naturalProfile, and
     * every other orientation shares rotatedProfile.
     */
    fun updateGyroRotation(gyroRotation: Vector2) {
        val cameraProfile: CameraProfile =
            if (currentOrientation == DisplayOrientation.NATURAL_ORIENTATION) {
                config.scheme.naturalProfile
            } else {
                config.scheme.rotatedProfile
            }
        applyGyroRotation(gyroRotation, cameraProfile)
        updateCurrentOffsets(cameraProfile)
        updateCameraProjection()
    }

    private fun applyGyroRotation(
        gyroRotation: Vector2,
        cameraProfile: CameraProfile
    ) {
        projectionHelper.setViewportSize(viewportSize.width, viewportSize.height)
        // Gyro influence fades as the depth of field animation rises: with smoothedDofValue 0.25
        // and gyroRotation.x 0.2, the elevation turns by 0.75 * 0.2 = 0.15.
        val gyroAmount = 1 - animationController.smoothedDofValue
        val cameraTransform = computeTransform(cameraProfile)

        // Without tilt the gyro pans the orbit center rather than rotating around it: gyro y moves
        // center x with its sign flipped, and gyro x moves center y.
        val payloadTransform =
            if (config.isAllowTilt) {
                cameraTransform.rotateByElevation(gyroAmount * gyroRotation.x)
                    .rotateByAzimuth(-gyroAmount * gyroRotation.y)
            } else {
                cameraTransform.translateCenterBy(
                    -gyroAmount * gyroRotation.y,
                    gyroAmount * gyroRotation.x,
                    0f
                )
            }
        // Setup the projection using the computed camera profile.
        projectionHelper.setSphericalTransform(payloadTransform)

        // Update the camera projection.
        projectionHelper.update()
    }

    /**
     * Last values that raised isDirty; comparing against them keeps isDirty from being raised when
     * a blend gives the same value again.
     */
    private var previousX = 0f
    private var previousY = 0f
    /**
     * Because the second blend entry has weight 1, currentX works out to lerp(lerp(focal,
     * unlocked, smoothedUnlockedValue), unlockedDof, unlockedDofValue). For example, focal 2 and
     * unlocked 4 at 0.5 give 3, then unlockedDof 10 at 0.25 gives 4.75; currentY follows the same
     * chain with lensAperture.
     */
    private fun updateCurrentOffsets(cameraProfile: CameraProfile) {
        // Lerp between the two sets of depth of field values by progress.
        val dofAttributes = DofAttributes(
            MathUtils.lerp(
                cameraProfile.depthOfField.startValues.focalDistance,
                cameraProfile.depthOfField.endValues.focalDistance, progress, false
            ),
            MathUtils.lerp(
                cameraProfile.depthOfField.startValues.lensAperture,
                cameraProfile.depthOfField.endValues.lensAperture, progress, false
            )
        )

        // Update and persist the current x and y offsets.
        currentX = blendValues(
            arrayOf(
                WeightedValue(dofAttributes.focalDistance, animationController.smoothedDofValue),
                WeightedValue(dofAttributes.focalDistance, 1f),
                WeightedValue(
                    cameraProfile.depthOfField.unlockedValues.focalDistance,
                    animationController.smoothedUnlockedValue
                ),
                WeightedValue(
                    cameraProfile.depthOfField.unlockedDofValues.focalDistance,
                    animationController.unlockedDofValue
                )
            )
        )
        if (previousX != currentX) {
            previousX = currentX
            isDirty = true
        }

        currentY = blendValues(
            arrayOf(
                WeightedValue(dofAttributes.lensAperture, animationController.smoothedDofValue),
                WeightedValue(dofAttributes.lensAperture, 1f),
                WeightedValue(
                    cameraProfile.depthOfField.unlockedValues.lensAperture,
                    animationController.smoothedUnlockedValue
                ),
                WeightedValue(
                    cameraProfile.depthOfField.unlockedDofValues.lensAperture,
                    animationController.unlockedDofValue
                )
            )
        )
        if (previousY != currentY) {
            previousY = currentY
            isDirty = true
        }
    }

    private fun updateCameraProjection() {
        // The entries are widened into the 16-entry buffer, so the source matrix must not have
        // more than 16 entries.
        val projection = projectionHelper.mvpMatrix

        for (i in projection.indices) {
            projectionMatrix[i] = projection[i].toDouble()
        }
        filamentCamera.setCustomProjection(
            projectionMatrix, config.scheme.projection.nearPlane.toDouble(),
            config.scheme.projection.farPlane.toDouble()
        )
    }

    /**
     * Folds four stored transforms into one, each step moving the running result toward the next
     * state: pan by smoothedUnlockedValue, then defaultState by 1 - unlockedValue, rotationState
     * by sleepValue and lockedState by smoothedDofValue. In power save every weight is 0, and both
     * blend functions return their first argument at 0, so the result is zoomedState.transform.
     */
    private fun computeTransform(cameraProfile: CameraProfile): SphericalTransform {
        val isPowerSaving = powersaveController.isPowerSaving()
        val evaluatedCameraTransform = getBlendFunction(cameraProfile.panState.positionType).invoke(
            cameraProfile.zoomedState.transform,
            cameraProfile.panState.transform,
            if (isPowerSaving) 0f
            else animationController.smoothedUnlockedValue
        )
        val evaluatedDefaultState = getBlendFunction(cameraProfile.defaultState.positionType).invoke(
            evaluatedCameraTransform,
            cameraProfile.defaultState.transform,
            if (isPowerSaving) 0f
            else 1 - animationController.unlockedValue
        )
        val evaluatedRotationState = getBlendFunction(cameraProfile.rotationState.positionType).invoke(
            evaluatedDefaultState,
            cameraProfile.rotationState.transform,
            if (isPowerSaving) 0f
            else animationController.sleepValue
        )
        return getBlendFunction(cameraProfile.lockedState.positionType).invoke(
            evaluatedRotationState,
            cameraProfile.lockedState.transform,
            if (isPowerSaving) 0f
            else animationController.smoothedDofValue
        )
    }

    private fun getBlendFunction(
        type: CameraPosition
    ): (SphericalTransform, SphericalTransform, Float) -> SphericalTransform {
        // The target state's type picks the blend: RELATIVE states are added as offsets scaled by
        // k, and any other type is interpolated toward. With azimuths 10 and 20 at k 0.5, the
        // additive blend gives 20 and the lerp gives 15.
        return if (type == CameraPosition.RELATIVE) {
            ::additiveWeightedSphericalTransform
        } else {
            ::lerpSphericalTransform
        }
    }

    private fun lerpSphericalTransform(
        a: SphericalTransform, b: SphericalTransform,
        k: Float
    ): SphericalTransform {
        return SphericalTransform(
            MathUtils.lerp(a.azimuth, b.azimuth, k),
            MathUtils.lerp(a.elevation, b.elevation, k),
            center = Vector3.lerp(a.center, b.center, k),
            distance = MathUtils.lerp(a.distance, b.distance, k)
        )
    }

    private fun additiveWeightedSphericalTransform(
        a: SphericalTransform, b: SphericalTransform,
        k: Float
    ): SphericalTransform {
        return SphericalTransform(
            a.azimuth + b.azimuth * k,
            a.elevation + b.elevation * k,
            center = a.center.plus(b.center.times(k)), distance = a.distance + b.distance * k
        )
    }

    /**
     * Merges a series of weighted values: starts from the first value, then lerps towards each
     * value by its weight, from the first one up to the last one.
     */
    private fun blendValues(
        ct: Array<WeightedValue<Float, Float>>
    ): Float {
        // Entries are applied from first to last, so later entries win. An entry with weight 1
        // replaces everything blended before it.
        var result: Float = ArrayUtils.first(ct).value
        // Index 0 is included, but lerping the first value toward itself leaves it unchanged.
        for (i in ct.indices) {
            result = MathUtils.lerp(result, ct[i].value, ct[i].weight)
        }
        return result
    }
}
