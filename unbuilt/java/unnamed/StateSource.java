/*
 * Supplies the initial, target and current camera states a controller blends.
 */
package unnamed;

public interface StateSource {
    CameraState getInitialState();

    CameraState getTargetState();

    CameraState getCurrentState();
}
