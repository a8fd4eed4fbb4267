/*
 * Turns animation progress, gyro input and display orientation into a Filament camera projection
 * and depth-of-field values each frame. updateCamera picks the portrait or landscape journey
 * states and builds a spherical pose by chaining swipe, lock, sleep and zoom blends from the
 * unlocked pose. It then applies gyro as an orbit or a pan and rebuilds the matrices. Next it
 * blends DOF presets into dofFocalDistance and dofAperture, raising dofNeedsUpdate when either
 * changes. Last it copies the world-to-clip matrix into the Filament camera. Power saving pins the
 * swipe, lock and zoom blend weights to zero.
 */
package com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.controller

import android.util.Size
import com.google.android.filament.Camera
import com.google.android.torus.math.MathUtils
import com.google.android.torus.math.SphericalTransform
import com.google.android.torus.math.Vector2
import com.google.android.torus.math.Vector3
import com.google.android.torus.utils.broadcast.PowerSaveController
import com.google.android.torus.utils.display.DisplayOrientationController.DisplayOrientation
import com.google.android.torus.utils.display.DisplayOrientationController.DisplayOrientation.NATURAL_ORIENTATION
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.controller.AnimationController
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.CameraMatrices
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.CameraState
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.DofAttributes
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.PositionType
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.config.CameraConfig
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.config.CameraJourneyStatesConfig

/**
 * Responsible for providing the camera position and other configuration base on the animation data.
 */
class CameraController(
  private val cameraConfig: CameraConfig,
  private val animationController: AnimationController,
  private val filamentCamera: Camera,
  private var currentOrientation: DisplayOrientation,
  private val powersaveController: PowerSaveController,
  var dofIndex: Float,
) {
  /**
   * Starts true so the first pass counts as changed; this class only ever sets it to true, in
   * updateDof, when focal distance or aperture differs from the previous frame.
   */
  var dofNeedsUpdate = true

  /**
   * Outputs of updateDof, rewritten on every updateCamera call; dofNeedsUpdate tells readers
   * whether they changed since the last frame.
   */
  var dofFocalDistance = 0.0f
  var dofAperture = 0.0f

  /**
   * Previous DOF values for change detection; the comparison is exact, so any float difference,
   * however small, raises dofNeedsUpdate.
   */
  private var lastFocalDistance = 0.0f
  private var lastAperture = 0.0f

  /**
   * Read on every updateCamera to set the viewport; stays 1x1 until a caller assigns the real
   * surface size.
   */
  internal var screenSize: Size = Size(1, 1)

  /**
   * Reused scratch buffer, so the float world-to-clip matrix can be widened to doubles for
   * Filament without allocating each frame.
   */
  private val projectionMatrix = DoubleArray(16)

  /**
   * Built once from the intrinsic near, far and fov; later calls change only its viewport and
   * transform.
   */
  private var cameraMatrices: CameraMatrices =
      CameraMatrices(
          cameraConfig.intrinsic.near.toFloat(),
          cameraConfig.intrinsic.far.toFloat(),
          cameraConfig.intrinsic.fov,
      )

  // -------------------------------------------------------------------------------------------------------------
  // Internal methods: called externally
  // -------------------------------------------------------------------------------------------------------------
  internal fun setDisplayRotation(orientation: DisplayOrientation) {
    // Takes effect on the next updateCamera, which chooses the portrait or landscape states from
    // it.
    currentOrientation = orientation
  }

  internal fun updateCamera(gyroRotation: Vector2) {
    // Only NATURAL_ORIENTATION uses the portrait states; every other orientation uses landscape.
    val cameraStates =
        if (currentOrientation == NATURAL_ORIENTATION) cameraConfig.portrait
        else cameraConfig.landscape

    // updateFilamentCamera must run after updateCameraMatrices because it copies the matrix that
    // call just rebuilt; updateDof depends on neither.
    updateCameraMatrices(gyroRotation, cameraStates)
    updateDof(cameraStates)
    updateFilamentCamera()
  }

  // -------------------------------------------------------------------------------------------------------------
  // Private methods
  // -------------------------------------------------------------------------------------------------------------

  private fun updateCameraMatrices(
      gyroRotation: Vector2,
      cameraStates: CameraJourneyStatesConfig,
  ) {
    cameraMatrices.setViewportSize(screenSize.width, screenSize.height)

    // Gyro influence fades out as the camera zooms in
    val disableGyroOnZoom = 1 - animationController.zoomLevelEased

    // Pose from the swipe, lock, sleep and zoom blends, before any gyro is applied.
    var cameraTransform = getCameraTransform(cameraStates)
    // Example: zoomLevelEased 0.75 keeps a quarter of the gyro input. In orbit mode gyro x tilts
    // elevation and y turns azimuth, negated. Otherwise the same inputs pan the orbit center
    // instead: y on the first axis, negated, and x on the second.
    cameraTransform =
        if (cameraConfig.gyroAffectOrbitRotation) {
          cameraTransform
              .rotateByElevation(gyroRotation.x * disableGyroOnZoom)
              .rotateByAzimuth(gyroRotation.y * -disableGyroOnZoom)
        } else {
          cameraTransform.translateCenterBy(
              gyroRotation.y * -disableGyroOnZoom,
              gyroRotation.x * disableGyroOnZoom,
              0.0f,
          )
        }

    cameraMatrices.setTransform(cameraTransform)

    // Recomputes the matrices from the viewport and transform set just above, so it must come
    // after both.
    cameraMatrices.update()
  }

  /**
   * First lerps the min and max presets by dofIndex, then layers the zoom, swipe and unlocked
   * influences through blendChain.
   */
  private fun updateDof(cameraStates: CameraJourneyStatesConfig) {
    // Example: min aperture 0.0008, max aperture 6 and dofIndex 0.5 give an interpolated aperture
    // of 3.0004.
    val dofInterpolatedAttribute =
        DofAttributes(
            MathUtils.lerp(
                cameraStates.dofConfig.minDofPreset.focalDistance,
                cameraStates.dofConfig.maxDofPreset.focalDistance,
                dofIndex,
                false,
            ),
            MathUtils.lerp(
                cameraStates.dofConfig.minDofPreset.lensAperture,
                cameraStates.dofConfig.maxDofPreset.lensAperture,
                dofIndex,
                false,
            ),
        )
    // The zoom entry cannot change the result, since the weight-1 entry after it resets to the
    // same value. Continuing the example, swipe aperture 10 at offsetValueEased 0.5 gives 6.5002,
    // and unlockedDofValue 0 keeps that.
    val newFocalDistance = blendChain(
      arrayOf(
        Pair(dofInterpolatedAttribute.focalDistance, animationController.zoomLevelEased),
        // Use the same depth regardless of the zoom level
        Pair(dofInterpolatedAttribute.focalDistance, 1f),
        Pair(cameraStates.dofConfig.swipeDofPreset.focalDistance, animationController.offsetValueEased),
        Pair(cameraStates.dofConfig.unlockedDofPreset.focalDistance, animationController.unlockedDofValue),
      )
    )
    dofFocalDistance = newFocalDistance
    if (lastFocalDistance != newFocalDistance) {
      lastFocalDistance = newFocalDistance
      dofNeedsUpdate = true
    }
    // Same chain as for focal distance, applied to the lens aperture.
    val newAperture = blendChain(
      arrayOf(
        Pair(dofInterpolatedAttribute.lensAperture, animationController.zoomLevelEased),
        // Use the same depth regardless of the zoom level
        Pair(dofInterpolatedAttribute.lensAperture, 1f),
        Pair(cameraStates.dofConfig.swipeDofPreset.lensAperture, animationController.offsetValueEased),
        Pair(cameraStates.dofConfig.unlockedDofPreset.lensAperture, animationController.unlockedDofValue),
      )
    )
    dofAperture = newAperture
    if (lastAperture != newAperture) {
      lastAperture = newAperture
      dofNeedsUpdate = true
    }
  }

  private fun updateFilamentCamera() {
    // Widens each float to double for setCustomProjection; the near and far passed with it come
    // from the same intrinsic config the matrices were built from.
    for (i in cameraMatrices.worldToClipMatrix.indices) {
      projectionMatrix[i] = cameraMatrices.worldToClipMatrix[i.toInt()].toDouble()
    }
    filamentCamera.setCustomProjection(
      projectionMatrix,
      cameraConfig.intrinsic.near,
      cameraConfig.intrinsic.far,
    )
  }

  /**
   * Each blend feeds the next: the unlocked pose moves toward swipe by offsetValueEased, toward
   * locked by 1 - unlockedValue, toward sleep, and finally toward zoom by zoomLevelEased.
   */
  private fun getCameraTransform(cameraStates: CameraJourneyStatesConfig): SphericalTransform {
    val swipeTransform = getCameraSwipeTransform(
      cameraStates.swipe,
      cameraStates.unlocked.transform,
      animationController.offsetValueEased
    )

    val lockTransform = getCameraLockUnlockTransform(
      cameraStates.locked,
      swipeTransform,
      1.0f - animationController.unlockedValue
    )

    // getCameraWakeTransform inverts its argument again, so the sleep blend weight is sleepValue
    // itself; fully asleep (1) applies the sleep state completely.
    val wakeTransform = getCameraWakeTransform(cameraStates.sleep, lockTransform, 1 - animationController.sleepValue)

    return getCameraZoomTransform(cameraStates.zoom, wakeTransform, animationController.zoomLevelEased)
  }

  /**
   * Power saving forces the weight to 0, so the zoom state is ignored and the incoming pose passes
   * through unchanged.
   */
  private fun getCameraZoomTransform(
      cameraStateZoom: CameraState,
      cameraSleepLockTransform: SphericalTransform,
      zoomLevelEased: Float,
  ): SphericalTransform {

    return getLerpFunction(cameraStateZoom.position).invoke(
        cameraSleepLockTransform,
        cameraStateZoom.transform,
        if (powersaveController.isPowerSaving()) 0.0f else zoomLevelEased,
    )
  }

  private fun getCameraWakeTransform(
      cameraStateSleep: CameraState,
      cameraLockUnlockTransform: SphericalTransform,
      wakeValue: Float,
  ): SphericalTransform {
    // Under power saving an ABSOLUTE sleep state is held at weight 0 and has no effect, while any
    // other position type gets weight 1 and applies its offset in full.
    val isAbsolute = (cameraStateSleep.position == PositionType.ABSOLUTE)
    return getLerpFunction(cameraStateSleep.position).invoke(
        cameraLockUnlockTransform,
        cameraStateSleep.transform,
        if (powersaveController.isPowerSaving()) {
          if (isAbsolute) {
            0.0f
          } else {
            1.0f
          }
        } else {
          1.0f - wakeValue
        },
    )
  }

  /**
   * The weight is 1 - unlockedValue, so a fully unlocked device (1) leaves the swipe pose
   * untouched; power saving forces the same result.
   */
  private fun getCameraLockUnlockTransform(
      cameraStateLock: CameraState,
      cameraSwipeTransform: SphericalTransform,
      unlockValue: Float,
  ): SphericalTransform {
    return getLerpFunction(cameraStateLock.position).invoke(
        cameraSwipeTransform,
        cameraStateLock.transform,
        if (powersaveController.isPowerSaving()) 0.0f else unlockValue,
    )
  }

  /**
   * Blends the unlocked pose toward the swipe state, with weight 0 under power saving.
   */
  private fun getCameraSwipeTransform(
      cameraStateSwipe: CameraState,
      cameraUnlockedTransform: SphericalTransform,
      swipeLevelEased: Float,
  ): SphericalTransform {
    return getLerpFunction(cameraStateSwipe.position).invoke(
        cameraUnlockedTransform,
        cameraStateSwipe.transform,
        if (powersaveController.isPowerSaving()) 0.0f else swipeLevelEased,
    )
  }

  /**
   * Folds steps from first to last, each lerping the running result toward its value by its
   * weight, so later entries win and a weight of 1 replaces everything before it. For example,
   * [(10, 0), (2, 0.5)] gives lerp(10, 2, 0.5) = 6. Throws NoSuchElementException on an empty
   * array.
   */
  @Suppress("SameParameterValue")
  private fun blendChain(steps: Array<Pair<Float, Float>>): Float {
    var result = steps.first().first

    // The first pass lerps the first value onto itself, leaving it unchanged.
    for (i in 1..steps.size) {
      result = MathUtils.lerp(result, steps[i - 1].first, steps[i - 1].second)
    }

    return result
  }

  /**
   * RELATIVE states are added as offsets scaled by the weight; any other type is an absolute
   * target lerped toward. Example at weight 0.5, azimuth 30 and state azimuth 10: relative gives
   * 35, absolute gives 20.
   */
  private fun getLerpFunction(
      cameraPositionType: PositionType,
  ): (SphericalTransform, SphericalTransform, Float) -> SphericalTransform {
    return if (cameraPositionType == PositionType.RELATIVE) {
      { s: SphericalTransform, e: SphericalTransform, m: Float ->
        additiveWeightedSphericalTransform(s, e, m)
      }
    } else {
      { s: SphericalTransform, e: SphericalTransform, m: Float ->
        lerpSphericalTransform(s, e, m)
      }
    }
  }

  /**
   * Every field, center included, uses the same amount; weight 0 returns the start values and 1
   * the end values.
   */
  private fun lerpSphericalTransform(
      start: SphericalTransform,
      end: SphericalTransform,
      amount: Float,
  ): SphericalTransform {
    return SphericalTransform(
        azimuth = MathUtils.lerp(start.azimuth, end.azimuth, amount),
        elevation = MathUtils.lerp(start.elevation, end.elevation, amount),
        center = Vector3.lerp(start.center, end.center, amount),
        distance = MathUtils.lerp(start.distance, end.distance, amount),
    )
  }

  /**
   * Adds each offset field scaled by amount, distance included; weight 1 adds the whole offset,
   * and weight 0 returns the base values.
   */
  private fun additiveWeightedSphericalTransform(
      base: SphericalTransform,
      offset: SphericalTransform,
      amount: Float,
  ): SphericalTransform {
    return SphericalTransform(
        azimuth = base.azimuth + offset.azimuth * amount,
        elevation = base.elevation + offset.elevation * amount,
        center = base.center + offset.center * amount,
        distance = base.distance + offset.distance * amount,
    )
  }
}
