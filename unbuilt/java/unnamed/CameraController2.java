/*
 * Poses a Camera3 either through a CameraInputController registered with Engine2.input or by
 * blending camera states. setViewport must run first, since it creates the camera and, in
 * interactive mode, the input controller that update() uses every frame. In non-interactive mode
 * each update rebuilds the pose from scratch. The base state is blended toward a target that lies
 * between the initial and end states. The result, the tilt offset, the look target and the
 * orientation roll then become a position and a chain of rotations. The setters only store values
 * that the next update reads.
 */
package unnamed;

import android.content.Context;

public class CameraController2 {
    public Camera3 camera;
    private final Context context;
    private final boolean interactive;
    private CameraInputController inputController;
    /**
     * Blend factor applied in applyState from the base state toward the zoom-dependent target
     * state.
     */
    private float sensitivity = 1.0F;
    /**
     * Extra camera distance derived from tilt, recomputed whenever tilt or its range changes.
     */
    private float offsetBlend = 0.0F;
    private float blendMin = 0.0F;
    private float blendMax = 0.0F;
    private float tilt;
    /**
     * Extra rotation about Y, in degrees, set by setOrientation to 90, -90 or 0.
     */
    private float rollAngle = 0.0F;
    private float scale = 1.0F;
    private CameraState initialState;
    private CameraState endState;
    private CameraState baseState;
    private CameraState targetState;
    private CameraState currentState;
    private int fieldOfView;
    private float zoomLevel;
    private Vector32 lookTarget;

    public CameraController2(Context context, StateSource stateSource, boolean interactive) {
        this.context = context;
        this.interactive = interactive;
        this.fieldOfView = 40;
        this.zoomLevel = 0.0F;
        this.lookTarget = new Vector32();
        this.currentState = new CameraState();
        this.targetState = new CameraState();
        this.initialState = stateSource.getInitialState();
        this.endState = stateSource.getTargetState();
        this.baseState = stateSource.getCurrentState();
        // Starting from the initial state gives the camera a pose before any blending has run.
        this.currentState.copyFrom(this.initialState);
    }

    public void setTiltRange(float min, float max) {
        this.blendMin = min;
        this.blendMax = max;
        this.updateBlend();
    }

    public void setViewport(int width, int height) {
        // Width over height, floored at 1: a 1920x1080 viewport gives about 1.78, so the field of
        // view of 40 becomes about 22.5, while a portrait 1080x1920 gives 0.56, raised to 1, which
        // leaves 40.
        scale = (float) Math.max((float) width / (float) height, 1.0);
        this.camera = new Camera3((float) this.fieldOfView / scale, width, height);

        this.camera.near = 0.1F;
        this.camera.far = 300.0F;
        if (this.interactive) {
            this.inputController = new CameraInputController(this.camera);
            // Routes Engine2.input events to the new controller, which update() then polls.
            Engine2.input.setInputProcessor(this.inputController);
            this.camera.position.set(10.0F, 10.0F, 10.0F);
            this.camera.lookAt(0.0F, 0.0F, 0.0F);
        } else {
            this.camera.position.set(0.0F, this.currentState.fov, 1.0F);
            this.camera.lookAt(this.currentState.position);
        }
        this.camera.update();
    }

    /**
     * Requires setViewport to have run, because both branches and the final camera.update use the
     * camera, and the interactive branch uses the input controller created there.
     */
    public void update() {
        if (this.interactive) {
            if (this.camera != null) {
                Vector32 position = this.camera.position;
            }

            this.inputController.update();
        } else {
            this.applyState();
        }

        this.camera.update();
    }

    public void setLookTarget(Vector32 lookTarget) {
        this.lookTarget = lookTarget;
    }

    public void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
        this.updateBlend();
    }

    public void setOrientation(OrientationController.Orientation orientation) {
        if (orientation == OrientationController.Orientation.INV_LANDSCAPE) {
            this.rollAngle = 90.0F;
        } else if (orientation == OrientationController.Orientation.LANDSCAPE) {
            this.rollAngle = -90.0F;
        } else {
            this.rollAngle = 0.0F;
        }
    }

    public void setSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
    }

    private void applyState() {
        // Resetting currentState from baseState on every call keeps the blends from compounding
        // across frames.
        this.currentState.copyFrom(this.baseState);
        this.targetState.copyFrom(this.initialState);
        // zoomLevel decides how far the target lies from the initial state toward the end state.
        this.targetState.interpolate(this.endState, this.zoomLevel);
        this.currentState.interpolate(this.targetState, this.sensitivity);
        // The state's fov value serves here as the camera's distance along z, lengthened by the
        // tilt offset.
        this.camera.position.set(0.0F, 0.0F, this.currentState.fov + this.offsetBlend);
        this.camera.position.rotate(Vector32.X, 0.0F);
        this.camera.position.rotate(Vector32.Y, 0.0F);
        this.camera.up.set(Vector32.Y);
        this.camera.lookAt(Vector32.ZERO);
        this.camera.translate(this.currentState.position);
        // Rotations about the state position run in this order: look target plus zoom about Y,
        // pitch about X offset by -90, roll, then the state's own X and Y rotation. Reordering
        // them changes the pose, since rotations don't commute.
        this.camera.rotateAround(this.currentState.position, Vector32.Y, -this.lookTarget.y + this.currentState.zoom);
        this.camera.rotateAround(this.currentState.position, Vector32.X, -90.0F - this.lookTarget.x);
        if (this.rollAngle != 0.0F) {
            this.camera.rotateAround(this.currentState.position, Vector32.Y, this.rollAngle);
        }

        this.camera.rotateAround(this.currentState.position, Vector32.X, this.currentState.rotation.x);
        this.camera.rotateAround(this.currentState.position, Vector32.Y, this.currentState.rotation.y);
    }

    public void setStates(StateSource stateSource) {
        this.initialState = stateSource.getInitialState();
        this.endState = stateSource.getTargetState();
        this.baseState = stateSource.getCurrentState();
        // Replacing the states also restarts currentState at the new initial state.
        this.currentState.copyFrom(this.initialState);
    }

    private void updateBlend() {
        // Maps tilt from its 0..1 range onto blendMin..blendMax, so setTilt and setTiltRange may
        // be called in either order.
        this.offsetBlend = MathUtils2.mapRange(this.tilt, 0.0F, 1.0F, this.blendMin, this.blendMax);
    }
}
