/*
 * Gives subclasses download-state callbacks for one module by listening for in-process
 * LocalBroadcastManager broadcasts. start registers a receiver filtered on an action built from
 * the module name, and stop removes it. Each broadcast's integer state extra selects one of four
 * abstract hooks.
 */
package com.google.pixel.livewallpaper.split;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Base class for Objects related to download event
 */
public abstract class DownloadStateController {

  private static final String TAG = "DownloadStateController";

  private String mModule;
  private LocalBroadcastManager mLocalBroadcastManager;
  /**
   * Guards start and stop so that repeated calls neither register the receiver twice nor
   * unregister it when it is absent.
   */
  boolean mBroadcastRegistered;

  public DownloadStateController(Context context, String module) {
    mModule = module;
    mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
    mBroadcastRegistered = false;
  }

  protected abstract void onDownloadSuccess();
  protected abstract void onDownloadFailure();
  protected abstract void onUninstallSuccess();
  protected abstract void onDownloadProgress(float progress);

  public synchronized void start() {
    // The filter is built on every registration from the module passed to the constructor, so each
    // instance only hears broadcasts for its own module.
    if (!mBroadcastRegistered) {
      IntentFilter intentFilter = onRegister();
      mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);
      mBroadcastRegistered = true;
    }
  }

  public synchronized void stop() {
    if (mBroadcastRegistered) {
      mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
      mBroadcastRegistered = false;
    }
  }

  private IntentFilter onRegister() {
    // For module "x" the action is the shared prefix followed by "x", so two modules never share a
    // filter.
    return new IntentFilter("com.google.pixel.livewallpaper.action.DOWNLOAD_STATE_" + mModule);
  }

  private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // A missing state extra reads as 0, which hits the default branch and is ignored. A missing
      // progress extra reads as 0f, and only the progress hook uses it.
      int state = intent.getIntExtra("com.google.pixel.livewallpaper.STATE", 0);
      float progress = intent.getFloatExtra("com.google.pixel.livewallpaper.PROGRESS", 0f);
      switch (state) {
        case 100:
          onDownloadSuccess();
          break;
        case 102:
          onDownloadFailure();
          break;
        case 110:
          onUninstallSuccess();
          break;
        case 101:
          onDownloadProgress(progress);
          break;
        // Unknown state codes fall through here, so no hook runs for them.
        default:
          break;
      }
    }
  };
}
