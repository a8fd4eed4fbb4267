/*
 * Builds the same three CameraState presets as ShapePresetsA, value for value. Both defaults use
 * fov 20, zoom 0 and y = -5. createAltA uses fov 21 and y = -3, and does not assign zoom, so zoom
 * keeps CameraState's initial value.
 */
package unnamed;

/**
 * Subclass for preset B
 */
public class ShapePresetsB extends ShapePresetBase {
    public CameraState createDefaultA() {
        CameraState state = new CameraState();
        state.fov = 20;
        state.rotation.pitch = 0;
        state.rotation.yaw = 0;
        state.zoom = 0;
        state.position.x = 0;
        // -6 + 1 puts the camera at y = -5.
        state.position.y = -6 + 1;
        state.position.z = 0;
        return state;
    }

    public CameraState createDefaultB() {
        CameraState state = new CameraState();
        state.fov = 20;
        state.rotation.pitch = 0;
        state.rotation.yaw = 0;
        state.zoom = 0;
        state.position.x = 0;
        state.position.y = -6 + 1;
        state.position.z = 0;
        return state;
    }

    public CameraState createAltA() {
        CameraState state = new CameraState();
        state.fov = 21;
        state.rotation.pitch = 0;
        state.rotation.yaw = 0;
        state.position.x = 0;
        // -6 + 3 puts the camera at y = -3.
        state.position.y = -6 + 3;
        state.position.z = 0;
        return state;
    }
}
