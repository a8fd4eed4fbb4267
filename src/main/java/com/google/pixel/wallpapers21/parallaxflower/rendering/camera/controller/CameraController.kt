/*
 * Each frame, picks the portrait or landscape journey states from the display orientation and
 * builds a spherical camera transform by blending through the swipe, locked, sleep and zoom
 * states. It then offsets that transform by gyro input and copies the resulting world-to-clip
 * matrix into the Filament camera as a custom projection. Alongside this, it blends depth-of-field
 * focal distance and aperture from presets and animation weights, and raises dofNeedsUpdate when
 * either changes. updateCamera drives all of this and reads screenSize and the orientation set
 * beforehand; cameraMatrices and projectionMatrix are reused across frames.
 */
package com.google.pixel.wallpapers21.parallaxflower.rendering.camera.controller

import android.util.Size
import com.google.android.filament.Camera
import com.google.android.torus.math.MathUtils
import com.google.android.torus.math.SphericalTransform
import com.google.android.torus.math.Vector2
import com.google.android.torus.math.Vector3
import com.google.android.torus.utils.broadcast.PowerSaveController
import com.google.android.torus.utils.display.DisplayOrientationController
import com.google.pixel.wallpapers21.parallaxflower.config.FlowerConfig
import com.google.pixel.wallpapers21.parallaxflower.core.animation.controller.AnimationController
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.CameraMatrices
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.DofAttributes
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.PositionType
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.config.CameraJourneyStatesConfig

class CameraController(
  private val config: FlowerConfig,
  private val animationController: AnimationController,
  private val filamentCamera: Camera,
  private var currentOrientation: DisplayOrientationController.DisplayOrientation,
  private val powersaveController: PowerSaveController,
  var dofIndex: Float,
) {
  /**
   * Overwritten on every updateDof call with the latest blended aperture.
   */
  var dofAperture: Float = 0.0f

  var dofFocalDistance: Float = 0.0f

  /**
   * Starts true so the first values get applied, and is set true whenever a blended value differs
   * from the last one; this class never clears it.
   */
  var dofNeedsUpdate = true

  /**
   * Baselines for change detection; they hold the values from the previous frame.
   */
  private var lastAperture: Float = 0.0f
  private var lastFocalDistance: Float = 0.0f

  /**
   * Defaults to 1x1 so the viewport is never zero-sized before the real size is assigned.
   */
  internal var screenSize: Size = Size(1, 1)
  /**
   * Reused buffer that updateFilamentCamera refills each frame, since setCustomProjection takes
   * doubles.
   */
  private val projectionMatrix = DoubleArray(16)
  private var cameraMatrices = CameraMatrices(
    config.cameraConfig.intrinsic.near.toFloat(),
    config.cameraConfig.intrinsic.far.toFloat(),
    config.cameraConfig.intrinsic.fov)

  internal fun setDisplayRotation(orientation: DisplayOrientationController.DisplayOrientation) {
    currentOrientation = orientation
  }

  /**
   * Order matters: updateFilamentCamera reads the worldToClipMatrix that updateCameraMatrices has
   * just computed.
   */
  internal fun updateCamera(gyroRotation: Vector2) {
    // Any orientation other than natural uses the landscape states.
    val cameraStates = if (currentOrientation ==
      DisplayOrientationController.DisplayOrientation.NATURAL_ORIENTATION) {
      config.cameraConfig.portrait
    } else {
      config.cameraConfig.landscape
    }

    updateCameraMatrices(gyroRotation, cameraStates)
    updateDof(cameraStates)
    updateFilamentCamera()
  }

  private fun updateCameraMatrices(gyroRotation: Vector2, cameraStates:
    CameraJourneyStatesConfig) {
    cameraMatrices.setViewportSize(screenSize.width, screenSize.height)

    // Fades gyro out as zoom rises; e.g. smoothedDofValue 0.75 scales the gyro by 0.25, and at 1
    // the gyro has no effect.
    val disableGyroOnZoom = 1 - animationController.smoothedDofValue
    run {
      var cameraTransform = getCameraTransform(cameraStates)
      // Gyro x drives elevation or vertical offset, and negated gyro y drives azimuth or
      // horizontal offset, depending on the mode.
      if (config.gyroAffectOrbitRotation) {
        cameraTransform = cameraTransform.rotateByElevation(gyroRotation.x * disableGyroOnZoom)
          .rotateByAzimuth(gyroRotation.y * -disableGyroOnZoom)
      } else {
        cameraTransform = cameraTransform.translateCenterBy(
          gyroRotation.y * -disableGyroOnZoom,
          gyroRotation.x * disableGyroOnZoom, 0f)
      }

      cameraMatrices.setTransform(cameraTransform)
      cameraMatrices.update()
    }
  }

  private fun updateDof(cameraStates: CameraJourneyStatesConfig) {
    // dofIndex picks a point between the min and max presets; 0.5 gives their midpoint.
    val dofInterpolatedAttribute = DofAttributes(
      MathUtils.lerp(
        cameraStates.dofConfig.minDofPreset.focalDistance,
        cameraStates.dofConfig.maxDofPreset.focalDistance, dofIndex),
      MathUtils.lerp(
        cameraStates.dofConfig.minDofPreset.lensAperture,
        cameraStates.dofConfig.maxDofPreset.lensAperture, dofIndex))

    // The first step lerps the value to itself and so changes nothing; the weight-1 step sets the
    // interpolated value. Example: interpolated 2 and swipe 4 at weight 0.5 give 3, then unlocked
    // 6 at weight 0.25 gives 3.75.
    val blendedFocalDistance = blendChain(arrayOf(
      Pair(dofInterpolatedAttribute.focalDistance, animationController.smoothedDofValue),
      Pair(dofInterpolatedAttribute.focalDistance, 1.0f),
      Pair(cameraStates.dofConfig.swipeDofPreset.focalDistance,
        animationController.smoothedUnlockedValue),
      Pair(cameraStates.dofConfig.unlockedDofPreset.focalDistance,
        animationController.unlockedDofValue)))

    dofFocalDistance = blendedFocalDistance
    // Exact float comparison, so even a tiny change raises the flag.
    if (lastFocalDistance != blendedFocalDistance) {
      lastFocalDistance = blendedFocalDistance
      dofNeedsUpdate = true
    }

    val blendedAperture = blendChain(arrayOf(
      Pair(dofInterpolatedAttribute.lensAperture, animationController.smoothedDofValue),
      Pair(dofInterpolatedAttribute.lensAperture, 1.0f),
      Pair(cameraStates.dofConfig.swipeDofPreset.lensAperture,
        animationController.smoothedUnlockedValue),
      Pair(cameraStates.dofConfig.unlockedDofPreset.lensAperture,
        animationController.unlockedDofValue)))

    dofAperture = blendedAperture
    if (lastAperture != blendedAperture) {
      lastAperture = blendedAperture
      dofNeedsUpdate = true
    }
  }

  private fun updateFilamentCamera() {
    // Widens each float to double; near and far are passed alongside the matrix.
    for (i in 0..<cameraMatrices.worldToClipMatrix.size) {
      projectionMatrix[i] = cameraMatrices.worldToClipMatrix[i].toDouble()
    }
    filamentCamera.setCustomProjection(projectionMatrix,
      config.cameraConfig.intrinsic.near.toDouble(),
      config.cameraConfig.intrinsic.far.toDouble())
  }

  private fun getCameraTransform(cameraStates: CameraJourneyStatesConfig): SphericalTransform {
    // In power save, every weight is 0, so each stage returns its input and the result is just the
    // unlocked transform.
    val isPowerSave = powersaveController.isPowerSaving()
    // Stages in order: unlocked toward swipe, toward locked by 1 minus unlockedValue, toward
    // sleep, then toward zoom. Each stage's position type chooses absolute lerp or additive
    // offset.
    val cameraMovementSwipe = getLerpFunction(cameraStates.swipe.position).invoke(
      cameraStates.unlocked.transform, cameraStates.swipe.transform,
      (if (isPowerSave) 0.0f else animationController.smoothedUnlockedValue))

    val cameraMovementLockUnlock = getLerpFunction(cameraStates.locked.position).invoke(
      cameraMovementSwipe, cameraStates.locked.transform,
      (if (isPowerSave) 0.0f else 1.0f - animationController.unlockedValue))

    val cameraMovementSleepLock = getLerpFunction(cameraStates.sleep.position).invoke(
      cameraMovementLockUnlock, cameraStates.sleep.transform,
      (if (isPowerSave) 0.0f else animationController.sleepValue))

    return getLerpFunction(cameraStates.zoom.position).invoke(
      cameraMovementSleepLock, cameraStates.zoom.transform,
      if (!isPowerSave) animationController.smoothedDofValue else 0.0f)
  }

  private fun getLerpFunction(
    position: PositionType): (SphericalTransform, SphericalTransform, Float) -> SphericalTransform {
    // RELATIVE treats the target as an offset added by weight; any other type interpolates
    // absolutely.
    return if (position == PositionType.RELATIVE) {
      ::additiveWeightedSphericalTransform
    } else {
      ::lerpSphericalTransform
    }
  }

  /**
   * Componentwise lerp: amount 0 yields start's values and 1 yields end's.
   */
  internal fun lerpSphericalTransform(
    start: SphericalTransform, end: SphericalTransform,
    amount: Float): SphericalTransform {
    val azimuth = MathUtils.lerp(start.azimuth, end.azimuth, amount)
    val elevation = MathUtils.lerp(start.elevation, end.elevation, amount)
    val distance = MathUtils.lerp(start.distance, end.distance, amount)
    val center = Vector3.lerp(start.center, end.center, amount)

    return SphericalTransform(azimuth, elevation, center = center, distance = distance)
  }

  /**
   * b acts as a delta; e.g. a.azimuth 10, b.azimuth 4 and x 0.5 give 12. With x 0, the result
   * matches a.
   */
  internal fun additiveWeightedSphericalTransform(
    a: SphericalTransform, b: SphericalTransform, x: Float): SphericalTransform {
    val azimuth = a.azimuth + b.azimuth * x
    val elevation = a.elevation + b.elevation * x
    val distance = a.distance + b.distance * x
    val center = a.center + b.center * x

    return SphericalTransform(azimuth, elevation, center = center, distance = distance)
  }

  // Lerps from the first step's value on through every step, each with its own weight.
  private fun blendChain(steps: Array<Pair<Float, Float>>): Float {
    // first() throws on an empty array; the first pair always supplies the starting value.
    var currentValue = steps.first().first

    for (i in 0..<steps.size) {
      val nextValue = steps[i].first
      val nextWeight = steps[i].second
      currentValue = MathUtils.lerp(currentValue, nextValue, nextWeight)
    }

    return currentValue
  }
}
