/*
 * Runs a single shared UnityPlayerWrapper behind Android live wallpaper engines, passing each
 * engine's surface, visibility, configuration and touch callbacks on to that wrapper. Engines are
 * stored in a map keyed by their SurfaceHolder. onSurfaceResumed picks the active engine from that
 * map, and the service-level visibility and configuration methods go through it. The first engine
 * to run onCreate builds the wrapper, which is initialized only once the user has unlocked the
 * device. Location permission is requested by starting LocationPermissionActivity, which reports
 * back through a broadcast that sets a flag.
 */
package com.google.unity.livewallpaper;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

import unnamed.UnityPlayerWrapper;

public class GWallpaperService extends WallpaperService {

  private static final String TAG = "Unity Wallpaper Service";

  /**
   * Set by the constructor so code without a service reference can reach the most recently
   * constructed instance through getInstance; it is null until a service is constructed.
   */
  private static GWallpaperService m_instance;
  /**
   * Shared by all engines of this service; the first engine onCreate that finds it null creates
   * it, and onDestroy clears it only when destroy() returns true.
   */
  private UnityPlayerWrapper m_playerWrapper;
  /**
   * Read from resources in onCreateEngine and replaced in onConfigurationChanged, so initialize
   * always receives the latest configuration seen.
   */
  private Configuration m_config;
  /**
   * Cleared when a request starts and set by PermissionReceiver once the activity broadcasts,
   * whether or not the permission was granted; grantedLocationPermission gives the actual outcome.
   */
  private boolean m_userMadePermissionChoice;
  /**
   * Filled in engine onCreate and emptied when a surface is destroyed or the wrapper is destroyed;
   * onSurfaceResumed looks engines up here.
   */
  private Map<SurfaceHolder, WallpaperEngine> m_engineMap = new HashMap<SurfaceHolder, WallpaperEngine>();
  /**
   * Stays null until onSurfaceResumed finds a mapped holder, and until then the service-level
   * forwarding methods do nothing.
   */
  private WallpaperEngine m_activeEngine;

  public static GWallpaperService getInstance() {
    return m_instance;
  }

  public GWallpaperService() {
    super();

    m_instance = this;
  }

  public boolean isPreview() {
    if (m_activeEngine != null) {
      return m_activeEngine.isPreview();
    }
    return false;
  }

  public boolean userMadePermissionChoice() {
    return m_userMadePermissionChoice;
  }

  public boolean grantedLocationPermission() {
    boolean isGranted = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    Log.d(TAG, "Location Permission Granted :" + isGranted);
    return isGranted;
  }

  /**
   * The activity is started from a non-activity context, which requires FLAG_ACTIVITY_NEW_TASK.
   * The flag is cleared and the receiver registered before the start, so the result broadcast
   * cannot arrive unheard. Each call registers another receiver.
   */
  public void requestLocationPermission() {
    Log.d(TAG, "Show permission Activity");
    Context context = getApplicationContext();
    final Intent StartPermissionActivity = new Intent(context, LocationPermissionActivity.class);
    StartPermissionActivity.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

    m_userMadePermissionChoice = false;
    BroadcastReceiver permissionReceiver = new PermissionReceiver();
    registerReceiver(permissionReceiver, new IntentFilter("com.google.android.pokemonwallpaperpermission"));
    context.startActivity(StartPermissionActivity);
  }

  class PermissionReceiver extends BroadcastReceiver {

    private PermissionReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // Runs for any broadcast with this action, regardless of the grant result.
      m_userMadePermissionChoice = true;
      Log.d(TAG, "User has made permission choice");
    }
  }

  @Override
  public Engine onCreateEngine() {
    // Captures the configuration here so engine onCreate can initialize the wrapper with it.
    m_config = getResources().getConfiguration();
    Log.i(TAG, "onCreateEngine");
    return new WallpaperEngine();
  }

  @Override
  public void onConfigurationChanged(Configuration config) {
    Log.i(TAG, "onConfigurationChanged");
    super.onConfigurationChanged(config);
    m_config = config;

    if (m_activeEngine != null) {
      m_activeEngine.applyConfiguration(config);
    }
  }

  /**
   * Not a WallpaperService callback; it hands the call to the active engine, which pauses or
   * resumes the shared wrapper.
   */
  public void onVisibilityChanged(boolean visible) {
    Log.i(TAG, "onVisibilityChanged");
    if (m_activeEngine != null) {
      m_activeEngine.onVisibilityChanged(visible);
    }
  }


  /**
   * If the holder has no entry in the map, HashMap.get returns null and the active engine becomes
   * null.
   */
  public void onSurfaceResumed(SurfaceHolder surfaceHolder) {
    m_activeEngine = m_engineMap.get(surfaceHolder);
  }

  class WallpaperEngine extends Engine {

    private WallpaperEngine() {
      super();
    }

    @Override
    public void onDesiredSizeChanged(int desiredWidth, int desiredHeight) {
      super.onDesiredSizeChanged(desiredWidth, desiredHeight);

      Log.i(TAG, "onDesiredSizeChanged");
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
      Log.i(TAG, "onCreate: " + surfaceHolder.hashCode());

      super.onCreate(surfaceHolder);

      // Only the first engine creates the wrapper; any later engine reuses it.
      if (m_playerWrapper == null) {
        m_playerWrapper = new UnityPlayerWrapper(GWallpaperService.this);
        Log.d(TAG, "Making new UnityPlayerWrapper");
      } else {
        Log.d(TAG, "UnityPlayerWrapper already exists");
      }

      // A mismatch is only logged; the engine is registered anyway.
      if (surfaceHolder != getSurfaceHolder()) {
        Log.e(TAG, "Creating a new SurfaceHolder when one already exists.");
      }
      // put replaces any earlier engine mapped to the same holder.
      m_engineMap.put(surfaceHolder, this);
      setTouchEventsEnabled(true);

      // necessary for receiving offset in onOffsetsChanged
      setOffsetNotificationsEnabled(true);

      // The wallpaper may be started after boot before the user has unlocked the device.
      // In that case the player is only initialized once the user unlocks, checked every 100 ms.
      UserManager userManager = (UserManager) getSystemService(Context.USER_SERVICE);

      if (userManager.isUserUnlocked()) {
        Log.i(TAG, "User has logged in after boot");
        m_playerWrapper.initialize(getApplicationContext(), m_config);
      } else {
        Log.i(TAG, "User has NOT logged in after boot yet");
        // Uses a main-looper handler so the check and initialize run on the UI thread. The
        // runnable reposts itself while the user stays locked. After unlocking, it attaches the
        // engine's current holder itself instead of waiting for a surface callback.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            UserManager userManager = (UserManager) getSystemService(Context.USER_SERVICE);

            if (userManager.isUserUnlocked()) {
              Log.i(TAG, "User unlocked after a reboot and some time");
              m_playerWrapper.initialize(getApplicationContext(), m_config);
              m_playerWrapper.attachSurface(getSurfaceHolder());
            } else {
              handler.postDelayed(this, 100);
            }
          }
        }, 100);
      }
    }

    @Override
    public void onDestroy() {
      Log.i(TAG, "onDestroy");

      if (m_playerWrapper != null) {
        // When destroy() returns false, both the wrapper and this engine's map entry are kept.
        if (m_playerWrapper.destroy()) {
          m_playerWrapper = null;
          m_engineMap.remove(getSurfaceHolder());
        }
      }

      super.onDestroy();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
      Log.i(TAG, "onVisibilityChanged: " + visible);
      Log.i(TAG, "Hash: " + hashCode() + " isPreview: " + isPreview());

      super.onVisibilityChanged(visible);

      // Becoming visible resumes the wrapper on this engine's holder, and becoming hidden pauses
      // it.
      if (m_playerWrapper != null) {
        if (visible) {
          m_playerWrapper.resume(getSurfaceHolder());
        } else {
          m_playerWrapper.pause(getSurfaceHolder());
        }
      } else {
        Log.e(TAG, "Trying to change visibility without creating a wrapper!");
      }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
      Log.i(TAG, "onSurfaceCreated: " + surfaceHolder.hashCode());

      super.onSurfaceCreated(surfaceHolder);

      if (surfaceHolder != getSurfaceHolder()) {
        Log.e(TAG, "Creating a new surface for a holder we don't know about!");
      }

      // Surface events are dropped if no wrapper exists.
      if (m_playerWrapper != null) {
        m_playerWrapper.onSurfaceCreated(surfaceHolder);
      }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
      Log.i(TAG, "onSurfaceDestroyed:" + surfaceHolder.hashCode());

      super.onSurfaceDestroyed(surfaceHolder);
      if (surfaceHolder != getSurfaceHolder()) {
        Log.e(TAG, "Destroying a surface that we don't control!");
      }

      if (m_playerWrapper != null) {
        m_playerWrapper.onSurfaceDestroyed(surfaceHolder);
      }

      // Removing the holder after the wrapper is told means onSurfaceResumed can no longer select
      // this engine for a dead surface.
      m_engineMap.remove(surfaceHolder);
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
      Log.i(TAG, "onSurfaceChanged: " + surfaceHolder.hashCode());

      super.onSurfaceChanged(surfaceHolder, format, width, height);

      if (surfaceHolder != getSurfaceHolder()) {
        Log.e(TAG, "Changing a surface that we don't control!");
      }

      if (m_playerWrapper != null) {
        m_playerWrapper.onSurfaceChanged(surfaceHolder);
      }
    }

    /**
     * The service calls this only for the active engine.
     */
    void applyConfiguration(Configuration config) {
      Log.i(TAG, "onConfigurationChanged");
      if (m_playerWrapper != null) {
        m_playerWrapper.onConfigurationChanged(config);
      }
    }

    /**
     * Touches arrive only because onCreate enabled touch events.
     */
    @Override
    public void onTouchEvent(MotionEvent event) {
      if (m_playerWrapper != null) {
        m_playerWrapper.onTouchEvent(event);
      }
    } // onTouchEvent()
  }
}
