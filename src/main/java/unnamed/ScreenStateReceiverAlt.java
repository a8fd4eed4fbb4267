/*
 * The same broadcast-to-state mapping as ScreenStateReceiver, but for LiveWallpaperService2
 * through its updateLockState: user present is "unlocked", screen off is "off", and screen on is
 * "locked" or "unlocked" by the keyguard's restricted input mode.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScreenStateReceiverAlt extends BroadcastReceiver {
    final LiveWallpaperService2 service;

    public ScreenStateReceiverAlt(LiveWallpaperService2 service) {
        super();
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
            service.updateLockState("unlocked");
            return;
        }
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            service.updateLockState("off");
            return;
        }
        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            service.updateLockState(((KeyguardManager) service.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode() ? "locked" : "unlocked");
        }
    }
}
