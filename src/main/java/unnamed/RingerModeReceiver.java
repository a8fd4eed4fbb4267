/*
 * Reports to an ExpandListener whether the ringer is in any mode other than normal, rechecking on
 * every ringer-mode broadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public class RingerModeReceiver extends BaseReceiver {

    private final ExpandListener listener;

    public RingerModeReceiver(Context context, ExpandListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    void onAction(Context context, Intent intent, String action) {
        dispatchRingerMode();
    }

    @Override
    protected IntentFilter createFilter(boolean sticky) {
        return new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION);
    }

    private void dispatchRingerMode() {

        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

        if (audioManager == null || listener == null) {
            return;
        }

        // Vibrate and silent both give true. The broadcast's extras are ignored and the mode is
        // read from AudioManager, and nothing is sent if that service or the listener is missing.
        boolean mode = audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
        listener.onExpandChanged(mode);
    }

    @Override
    protected boolean isAvailable() {
        return true;
    }

    @Override
    protected void onStop() {}

}
