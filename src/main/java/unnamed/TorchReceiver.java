/*
 * Follows flashlight state for a FocusListener through a CameraManager torch callback rather than
 * broadcasts. isAvailable prepares the state flag and, on devices with a flash, the camera
 * manager, a main-looper handler and the callback. createFilter then registers the callback,
 * onStop unregisters it, and close drops the callback and any pending handler messages.
 * isAvailable returns true whether or not a flash exists; without one, cameraManager stays null
 * and nothing is registered.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public class TorchReceiver extends BaseReceiver {

    CameraManager.TorchCallback torchCallback;

    private AtomicBoolean torchOn;
    private CameraManager cameraManager;
    Handler handler;

    private final FocusListener listener;

    public TorchReceiver(Context context, FocusListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean isAvailable() {
        // Initialize if invalid.
        if (torchOn == null) {
            torchOn = new AtomicBoolean(false);
        }

        PackageManager pm = context.getPackageManager();

        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {

            // Created only once, so repeated availability checks reuse the same callback object
            // and onStop unregisters the one that was registered.
            if (cameraManager == null) {
                cameraManager = (CameraManager)context.getSystemService(
                        Context.CAMERA_SERVICE);

                handler = new Handler(Looper.getMainLooper());

                torchCallback = new CameraManager.TorchCallback() {

                    @Override
                    public void onTorchModeChanged(String cameraId, boolean enabled) {
                        // The camera id is ignored, so with several flash units torchOn holds
                        // whichever one reported last.
                        torchOn.set(enabled);
                        listener.onFocusChanged(enabled);
                    }
                };
            }
        }

        return true;
    }

    @Override
    void onAction(Context context, Intent intent, String action) {}

    @Override
    protected IntentFilter createFilter(boolean sticky) {

        if (cameraManager != null) {
            cameraManager.registerTorchCallback(torchCallback, handler);
        }

        // Torch state arrives through the callback, not through broadcasts.
        return new IntentFilter();
    }

    @Override
    protected void onStop() {
        if (cameraManager != null) {
            cameraManager.unregisterTorchCallback(torchCallback);
        }
    }

    @Override
    public synchronized void close() {
        super.close();

        torchCallback = null;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        handler = null;
    }
}
