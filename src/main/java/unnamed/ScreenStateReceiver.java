/*
 * Maps screen broadcasts to lock states for BaseWallpaperService: user present gives "unlocked",
 * screen off gives "off", and screen on asks the keyguard, giving "locked" while input is
 * restricted and "unlocked" otherwise. Each state goes through queueLockState.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScreenStateReceiver extends BroadcastReceiver {
    final BaseWallpaperService service;

    public ScreenStateReceiver(BaseWallpaperService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
            service.queueLockState("unlocked");
            return;
        }
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            service.queueLockState("off");
            return;
        }
        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            service.queueLockState(((KeyguardManager) service.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode() ? "locked" : "unlocked");
        }
    }

}
