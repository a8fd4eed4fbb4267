package unnamed;

/**
 * Told when a display is added, changed or removed, so it can read the rotation again.
 */
public interface RotationOwner {
    void onRotationChanged();
}
