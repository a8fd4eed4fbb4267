/*
 * Mirrors the torch state into a FlashlightListener through CameraManager's torch callback instead
 * of broadcasts, so onBroadcastReceived is empty and onRegister returns an empty IntentFilter.
 * init builds the camera manager, a main-looper handler and the callback only on devices with a
 * camera flash, and only while camManager is still null. onRegister and onUnregister then attach
 * and detach that callback, and skip it when no flash was found.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import com.google.pixel.livewallpaper.view.interfaces.FlashlightListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class FlashlightController extends ViewController{
    public final static boolean DEFAULT_MODE = false;
    private final FlashlightListener listener;
    CameraManager.TorchCallback callback;
    Handler handler;
    private CameraManager camManager;
    /**
     * Latest torch state; init creates it with DEFAULT_MODE and the callback updates it.
     */
    private AtomicBoolean isOn;

    public FlashlightController(Context context, FlashlightListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean init() {
        if (isOn == null) {
            isOn = new AtomicBoolean(DEFAULT_MODE);
        }

        boolean isFlash = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        if (isFlash && camManager == null) {
            camManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            // Torch callbacks are delivered on this main-looper handler.
            handler = new Handler(Looper.getMainLooper());

            callback = new CameraManager.TorchCallback() {
                @Override
                public void onTorchModeChanged(String cameraId, boolean enabled) {
                    // No camera id is checked, so a torch change on any camera is passed on.
                    isOn.set(enabled);
                    listener.onFlashlightChanged(enabled);
                }
            };
        }

        return true;
    }

    @Override
    void onBroadcastReceived(Context context, Intent intent, String action) {

    }

    @Override
    protected IntentFilter onRegister(boolean firstRun) {
        if (camManager != null) {
            camManager.registerTorchCallback(callback, handler);
        }

        return new IntentFilter();
    }

    @Override
    protected void onUnregister() {
        if (camManager != null) {
            camManager.unregisterTorchCallback(callback);
        }
    }

    @Override
    public synchronized void dispose() {
        super.dispose();
        callback = null;

        if (handler != null) {
            // Drops anything still queued on the handler before the reference is cleared.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }
}
