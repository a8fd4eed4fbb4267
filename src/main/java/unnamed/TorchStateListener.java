/*
 * Copies the camera flash state into WallpaperEngine.torchOn, which applyState reads to decide
 * whether tag "1" is queued.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

final class TorchStateListener extends CameraManager.TorchCallback {
    final WallpaperEngine mEngine;

    public TorchStateListener(WallpaperEngine engine) {
        super();
        mEngine = engine;
    }

    @Override
    public final void onTorchModeChanged(final String cameraId, final boolean enabled) {
        mEngine.torchOn = enabled;
    }
}
