/*
 * Shows the system prompt for fine location. When request code 0 returns, it sends the broadcast
 * GWallpaperService listens for and closes, without passing on the grant result.
 */
package com.google.unity.livewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class LocationPermissionActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.d("Permission Activity", "Request Permission");
    this.requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 0);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == 0) {
      final Intent PermissionBroadcast = new Intent("com.google.android.pokemonwallpaperpermission");
      sendBroadcast(PermissionBroadcast);
      finish();
    }
  }
}
