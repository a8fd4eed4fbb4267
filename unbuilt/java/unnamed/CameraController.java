/*
 * Computes the camera for each frame from a LightfieldGeometry and animation progress, then hands
 * the result to a Filament Camera. update picks one of two state sets by mode and passes the base
 * pose through four interpolations in turn, weighted by swipe, unlocked, sleep and lock progress.
 * It then applies touch input as yaw and pitch offsets and builds the perspective and
 * view-projection matrices in a shared CameraMatrices. It also blends depth-of-field values from
 * presets weighted by animation progress. size starts at 1x1 and is read on every update, so it
 * should hold the surface size before update runs.
 */
package unnamed;

import android.opengl.Matrix;
import android.util.Size;

import com.google.android.filament.Camera;
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.controller.AnimationController;

public final class CameraController {
    private final LightfieldGeometry state;
    public int mode;
    public Size size;
    private final PowerSaveMonitor inputState;
    private final AnimationController animationController;
    private final Camera camera;
    private final double[] projectionArray;
    private final float lerpFactor;
    private final CameraMatrices cameraMatrices;
    private float dofNear;
    private float dofFar;

    /**
     * Null-checks each reference argument; mode 0 is rejected with a NullPointerException through
     * throw null.
     */
    public CameraController(LightfieldGeometry state,
                           AnimationController animationController,
                           Camera camera,
                           int mode,
                           PowerSaveMonitor inputState,
                           float lerpFactor) {
        state.getClass();
        animationController.getClass();
        camera.getClass();
        if (mode == 0) {
            throw null;
        }
        inputState.getClass();
        this.state = state;
        this.animationController = animationController;
        this.camera = camera;
        this.mode = mode;
        this.inputState = inputState;
        this.lerpFactor = lerpFactor;
        this.size = new Size(1, 1);
        // Filament takes the projection as doubles, so a separate 16-element double array is kept
        // and refilled each frame.
        this.projectionArray = new double[16];
        // The field of view comes from the geometry's intrinsics and stays fixed for the life of
        // this controller.
        this.cameraMatrices = new CameraMatrices(state.intrinsics.fov);
    }

    /**
     * Mode 1 builds an adapter with argument 2 and any other mode one with argument 3; update
     * creates a fresh interpolator for each of its four stages on every call.
     */
    private final Interpolator2 createInterpolator(int mode) {
        Interpolator2 interpolator;
        switch (mode) {
            case 1:
                interpolator = new SphericalTransformAdapter((Object) this, 2, (char[]) null);
                break;
            default:
                interpolator = new SphericalTransformAdapter((Object) this, 3, (short[]) null);
                break;
        }
        return interpolator;
    }

    public final void update(Vec2 touchInput) {
        touchInput.getClass();
        // Mode 1 reads the primary state set and any other mode the secondary one.
        LightUniforms params = this.mode == 1 ? this.state.primaryState : this.state.secondaryState;
        CameraMatrices cameraMatrices = this.cameraMatrices;
        int width = this.size.getWidth();
        int height = this.size.getHeight();
        // Copies the current size into the matrices and recomputes the aspect ratio from it on
        // every frame.
        Size viewport = new Size(width, height);
        cameraMatrices.viewport = viewport;
        float ratio = Dimensions.aspectRatio(cameraMatrices.viewport);
        cameraMatrices.aspectRatio = ratio;
        AnimationController animationController = this.animationController;
        // Example: lockedValue 0.25 gives unlockedInput 0.75, which later scales both touch
        // offsets.
        float unlockedInput = 1.0f - animationController.lockedValue;

        // The base pose comes from the state stored in lightColors, which holds the base state
        // when LightUniforms is built from camera states.
        CameraTransform baseTransform = ((CameraState2) params.lightColors).transform;
        float transitionInput = animationController.swipeValue;

        CameraState2 positionParams = (CameraState2) params.lightFalloffDistances;
        Interpolator2 positionInterpolator = createInterpolator(positionParams.position);
        // Each stage interpolates from the previous stage's result toward its own target; under
        // power save the swipe weight is forced to 0.
        Object transformed = positionInterpolator.interpolate(baseTransform, positionParams.transform,
            this.inputState.isPowerSaveActive() ? 0.0f : transitionInput);

        // The weight is the inverse of unlocked progress; for example, an unlocked value of 0.8
        // gives 0.2.
        float unlockedValueInput = 1.0f - animationController.getUnlockedValue();
        CameraState2 directionParams = (CameraState2) params.instances;
        Interpolator2 directionInterpolator = createInterpolator(directionParams.position);
        transformed = directionInterpolator.interpolate(transformed, directionParams.transform,
            this.inputState.isPowerSaveActive() ? 0.0f : unlockedValueInput);

        float sleepInput = 1.0f - animationController.getSleepValue();
        CameraState2 dofParams = (CameraState2) params.lightDirections;
        int dofPosition = dofParams.position;
        // Normally this works out to the sleep value itself, as 1 - (1 - sleep), so 0.3 stays 0.3.
        // Under power save it becomes 0 for position 2 and 1 otherwise.
        float dofOffsetValue = this.inputState.isPowerSaveActive() ?
            (dofPosition == 2 ? 0.0f : 1.0f) : 1.0f - sleepInput;
        Interpolator2 dofInterpolator = createInterpolator(dofPosition);
        transformed = dofInterpolator.interpolate(transformed, dofParams.transform, dofOffsetValue);

        float lockedInput = animationController.lockedValue;
        CameraState2 finalState = (CameraState2) params.lightPositions;
        Interpolator2 finalInterpolator = createInterpolator(finalState.position);
        // Power save forces the lock stage weight to 0.
        float finalInput = !this.inputState.isPowerSaveActive() ? lockedInput : 0.0f;
        transformed = finalInterpolator.interpolate(transformed, finalState.transform, finalInput);

        // Set pose of camera
        CameraTransform pose;
        // With the flag set, the touch offsets are added directly to azimuth and polar angle and
        // every other component is kept; otherwise the same two offsets are passed to translate.
        if (this.state.isDirty) {
            // Example: touch x 0.2 with unlockedInput 0.75 gives a yaw offset of 0.15, and touch y
            // 0.4 changes the polar angle by -0.3.
            float yawOffset = touchInput.x * unlockedInput;
            CameraTransform current = (CameraTransform) transformed;
            CameraTransform rotated = new CameraTransform(current.polar, current.azimuth + yawOffset,
                current.target, current.distance, current.offset);
            float verticalInput = touchInput.y;
            pose = new CameraTransform(rotated.polar + verticalInput * -unlockedInput, rotated.azimuth,
                rotated.target, rotated.distance, rotated.offset);
        } else {
            float verticalInput = touchInput.y;
            float yawOffset = touchInput.x * unlockedInput;
            pose = ((CameraTransform) transformed).translate(verticalInput * -unlockedInput, yawOffset);
        }
        cameraMatrices.pose = pose;
        // The view matrix array is replaced rather than filled in place, so any holder of the
        // previous array keeps stale values.
        cameraMatrices.viewMatrix = cameraMatrices.pose.toMatrix();

        float[] projectionMatrix = cameraMatrices.projectionMatrix;
        // Near 0.01 and far 100 match the planes passed to Filament at the end of update.
        Matrix.setIdentityM(projectionMatrix, 0);
        Matrix.perspectiveM(projectionMatrix, 0, cameraMatrices.fov, cameraMatrices.aspectRatio, 0.01f, 100.0f);

        float[] viewProjectionMatrix = cameraMatrices.viewProjectionMatrix;
        // Android matrices are column-major, so projection times view gives the combined
        // world-to-clip matrix.
        Matrix.multiplyMM(viewProjectionMatrix, 0, projectionMatrix, 0, cameraMatrices.viewMatrix, 0);

        DepthOfFieldConfig2 dofConfig = (DepthOfFieldConfig2) params.lightTypes;
        // Scene-controlled preset: each component of the min and max presets is passed with
        // lerpFactor to DisplayUtil.lerp.
        DofAttributes2 sceneControlledDof = new DofAttributes2(
            DisplayUtil.lerp(
                dofConfig.minDofPreset.focalDistance, dofConfig.maxDofPreset.focalDistance, this.lerpFactor,
                false
            ),
            DisplayUtil.lerp(
                dofConfig.minDofPreset.lensAperture, dofConfig.maxDofPreset.lensAperture, this.lerpFactor,
                false
            )
        );

        // Each pair joins a focal distance with an animation value: lock progress, a constant 1,
        // swipe progress and unlocked depth-of-field progress. Checks.blend reduces the four pairs
        // to one number.
        FloatPair[] dofOverrides = new FloatPair[4];
        dofOverrides[0] = new FloatPair(sceneControlledDof.focalDistance, animationController.lockedValue);
        dofOverrides[1] = new FloatPair(sceneControlledDof.focalDistance, 1.0f);
        dofOverrides[2] = new FloatPair(dofConfig.swipeDofPreset.focalDistance, animationController.swipeValue);
        dofOverrides[3] = new FloatPair(dofConfig.unlockedDofPreset.focalDistance, animationController.getUnlockedDofValue());
        float newDofNear = Checks.blend(dofOverrides);
        if (this.dofNear != newDofNear) {
            this.dofNear = newDofNear;
        }

        // Same four-slot pattern, applied to the aperture values.
        FloatPair[] farOverrides = new FloatPair[4];
        farOverrides[0] = new FloatPair(sceneControlledDof.lensAperture, animationController.lockedValue);
        farOverrides[1] = new FloatPair(sceneControlledDof.lensAperture, 1.0f);
        farOverrides[2] = new FloatPair(dofConfig.swipeDofPreset.lensAperture, animationController.swipeValue);
        farOverrides[3] = new FloatPair(dofConfig.unlockedDofPreset.lensAperture, animationController.getUnlockedDofValue());
        float newDofFar = Checks.blend(farOverrides);
        if (this.dofFar != newDofFar) {
            this.dofFar = newDofFar;
        }

        // Widens the float view-projection matrix into the double array that
        // Camera.setCustomProjection takes, together with the same near and far planes.
        for (int i = 0; i < 16; i++) {
            this.projectionArray[i] = viewProjectionMatrix[i];
        }
        this.camera.setCustomProjection(this.projectionArray, 0.01d, 100.0d);
    }
}
