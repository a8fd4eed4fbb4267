/*
 * Reports battery state: the charge fraction is read from the last battery-changed broadcast, and
 * charging status comes from the battery service fetched once in the constructor.
 */
package com.google.oslounityplugin;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class OsloUnityPlugin {
  private Context context;
  private BatteryManager batteryManager;

  public OsloUnityPlugin(Context context) {
    this.context = context;
    batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
  }

  /** Returns a value between 0 and 1, inclusive. */
  public float getBatteryPct() {
    Intent battery = getBatteryIntent();
    int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
    // The float cast avoids integer division; level 45 with scale 100 gives 0.45.
    return level / (float) scale;
  }

  public boolean isBatteryCharging() {
    return batteryManager.isCharging();
  }

  private Intent getBatteryIntent() {
    IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    // A null receiver registers nothing and just returns the current sticky battery intent.
    return context.registerReceiver(null, ifilter);
  }
}
