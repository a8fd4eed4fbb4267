/*
 * Receives broadcasts and feeds them to the service's SunsetRenderer. A battery-changed broadcast
 * sets the day ratio to the charge fraction, and power connect or disconnect calls setLockActive
 * with true or false. service.renderer is cast before the action is checked, so it must be a
 * SunsetRenderer for every broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.google.pixel.livewallpaper.wallpapers.SunsetOnBatteryWallpaperService;

public final class BatteryReceiver extends BroadcastReceiver {
    final SunsetOnBatteryWallpaperService service;

    public BatteryReceiver(SunsetOnBatteryWallpaperService service) {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        SunsetRenderer sunsetRenderer = (SunsetRenderer) service.renderer;
        if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
            // Both extras are widened to float so the division below is fractional. For example,
            // level 45 and scale 100 give 0.45.
            float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            float scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            sunsetRenderer.setDayRatio(level / scale);
            return;
        }
        if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
            sunsetRenderer.setLockActive(true);
        } else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
            sunsetRenderer.setLockActive(false);
        }
    }
}
