/*
 * Reports to a FullscreenListener whether wired or USB headphones are attached. Each headset-plug
 * broadcast with a "state" extra triggers a fresh scan of the audio output devices instead of
 * trusting the extra. The result is stored in plugged and forwarded.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public class HeadsetReceiver extends BaseReceiver {

    private boolean plugged;
    private final FullscreenListener listener;

    public HeadsetReceiver(Context context, FullscreenListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    void onAction(Context context, Intent intent, String action) {
        if (intent.hasExtra("state")) {
            dispatchPlugged();
        }
    }

    @Override
    protected IntentFilter createFilter(boolean sticky) {
        return new IntentFilter(Intent.ACTION_HEADSET_PLUG);
    }

    private void dispatchPlugged() {

        AudioManager manager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

        if (manager == null) {
            return;
        }

        // Reset before each scan so that a removed headset yields false; if the audio service is
        // missing, the method has already returned and the old value stays.
        plugged = false;
        AudioDeviceInfo[] devices = manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);

        for (AudioDeviceInfo device : devices) {
            if (device.getType() == AudioDeviceInfo.TYPE_USB_HEADSET ||
                    device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                plugged = true;
                break;
            }
        }

        // The listener is called after every scan, even when the value did not change.
        if (listener != null) {
            listener.onFullscreenChanged(plugged);
        }
    }

    @Override
    protected boolean isAvailable() {
        return true;
    }

    @Override
    protected void onStop() {}
}
