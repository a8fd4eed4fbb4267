/*
 * Connects Android system events to one shared libGDX wallpaper engine. onCreateApplication
 * creates that engine once and registers a receiver for unlock, screen-off and screen-on
 * broadcasts. It also starts power-save, charging and wallpaper-change controllers that call back
 * into the service. Each of these callbacks queues its work on the GLSurfaceView, so the engine
 * sees presence, power and charging changes on the GL thread. Every Android wallpaper engine from
 * onCreateEngine adds a one-shot redraw callback that keeps requesting frames until the model is
 * loaded.
 */
package com.google.pixel.livewallpaper.y2016.wallpapers.base;

import android.app.KeyguardManager;
import android.app.WallpaperColors;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.google.pixel.livewallpaper.common.BuildConfig;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.view.controller.ChargingController;
import com.google.pixel.livewallpaper.view.controller.PowerSaveController;
import com.google.pixel.livewallpaper.view.controller.WallpaperChangeController;
import com.google.pixel.livewallpaper.view.interfaces.ChargingListener;
import com.google.pixel.livewallpaper.view.interfaces.PowerSaveListener;
import com.google.pixel.livewallpaper.view.interfaces.WallpaperChangeListener;

/**
 * The base of all Android Wallpaper Services that track the user locked / unlocked / screen off
 * state and pass it on to the engine.
 *
 * This also has other service-level functions like creating and destroying the engine.
 */
public abstract class UserAwareWallpaperService extends AndroidLiveWallpaperService implements
    PowerSaveListener, ChargingListener, WallpaperChangeListener {

    /**
     * These presence strings are compared with equals and switch by the service and by the
     * engines.
     */
    public static final String UNLOCKED = "unlocked";
    public static final String LOCKED = "locked";
    public static final String OFF = "off";
    /**
     * GL enum values that the 3D engine passes to glEnable and glHint.
     */
    public static final int GL_BINNING_QCOM = 0x8FB1;
    public static final int GL_BINNING_CONTROL_HINT_QCOM = 0x8FB0;

    public static final String TAG = "WP";
    /**
     * Maps the three broadcasts registered in onCreateApplication onto presence values; every
     * result goes through setUserPresence, which drops repeats.
     */
    protected BroadcastReceiver presenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                // listen for when the screen is unlocked in the lockscreen
                setUserPresence(UNLOCKED);

            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                // listen for native screen off when
                // presses power button / lockscreen timeout
                setUserPresence(OFF);
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                // the screen may or may not be covered by the keyguard
                KeyguardManager km = ((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE));
                // The keyguard is checked here with inKeyguardRestrictedInputMode, while the 3D
                // engine's resetScene uses isKeyguardLocked.
                boolean isKeyguardEnabled = km.inKeyguardRestrictedInputMode();
                setUserPresence(isKeyguardEnabled ? LOCKED : UNLOCKED);
            }
        }
    };

    /**
     * Last presence delivered to the engine, written on the GL thread; requestedPresence is
     * written on the calling thread before queueing.
     */
    protected String presence;
    private String requestedPresence;
    protected UserAwareEngine engine;
    /**
     * Lets onDestroy release the receiver and controllers only if onCreateApplication registered
     * them, and only once.
     */
    private boolean receiverRegistered;

    private ChargingController chargingController;
    private WallpaperChangeController wallpaperChangeController;
    private PowerSaveController powerSaveController;
    private CustomizedSharedPreferences appliedWallpaperSharedPrefs;

    /**
     * The engine must exist and initialize must run before setUserPresence, because
     * setUserPresence queues work on the GLSurfaceView that initialize sets up, and the queued
     * work calls the engine.
     */
    @Override
    public void onCreateApplication() {
        super.onCreateApplication();
        this.app.setLogLevel(Application.LOG_ERROR);

        engine = createEngine();
        // linkedEngine is inherited; UserAwareEngine's default setWallpaperEngine ignores it.
        engine.setWallpaperEngine(linkedEngine);

        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useAccelerometer = false;
        cfg.useCompass = false;
        cfg.useGyroscope = false;
        initialize(engine, cfg);

        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(presenceReceiver, intentFilter);

        wallpaperChangeController = new WallpaperChangeController(this, this, this.getClass()
            .getName());
        wallpaperChangeController.resume(false);

        powerSaveController = new PowerSaveController(this, this);
        powerSaveController.resume(true);

        chargingController = new ChargingController(this, this);
        chargingController.resume(true);

        receiverRegistered = true;

        // Gives the engine an initial LOCKED or UNLOCKED from the keyguard at creation.
        KeyguardManager km = ((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE));
        boolean isKeyguardEnabled = km.inKeyguardRestrictedInputMode();
        setUserPresence(isKeyguardEnabled ? LOCKED : UNLOCKED);
        appliedWallpaperSharedPrefs =
                new CustomizedSharedPreferences(this, "applied_wallpaper");
    }

    /**
     * The duplicate check reads requestedPresence, which is set before the event is queued. It
     * therefore compares with the last requested value, while this.presence is set only inside
     * the queued event.
     */
    protected void setUserPresence(final String presence) {
        // Turning the screen off and back on to the lock screen queues OFF, then LOCKED; a second
        // LOCKED before any other change is dropped.
        if (presence.equals(requestedPresence)) {
            return;
        }
        requestedPresence = presence;
        ((GLSurfaceView) ((AndroidGraphics) this.app.getGraphics())
                                        .getView())
                                         .queueEvent(() -> {
                // Runs on the GL thread, so the engine's presence handling and the tweens it
                // starts run on the rendering thread.
                this.presence = presence;
                engine.setUserPresence(presence);

            });
    }

    @Override
    public void onPowerSaveModeChanged(final boolean isPowerSaveMode) {
        ((GLSurfaceView) ((AndroidGraphics) this.app.getGraphics())
                .getView())
                .queueEvent(() -> {
                    // The null check happens when the queued event runs on the GL thread, not when
                    // it is queued.
                    if (engine != null) {
                        engine.updatePowerMode(isPowerSaveMode);
                    }
                });
    }

    @Override
    public void onChargingStateChanged(final boolean isCharging) {
        ((GLSurfaceView) ((AndroidGraphics) this.app.getGraphics())
                .getView())
                .queueEvent(() -> {
                    if (engine != null) {
                        engine.updateIsCharging(isCharging);
                    }
                });

    }

    /**
     * Queued on the GL thread. It records this service's component in the applied_wallpaper
     * preferences, saves them and logs a status event with action code 16.
     */
    @Override public void onWallpaperApplied() {
        ((GLSurfaceView) ((AndroidGraphics) this.app.getGraphics()).getView()).queueEvent(() -> {
            appliedWallpaperSharedPrefs.putString("APPLIED_COMPONENT",
                    "com.google.pixel.livewallpaper" + "/"+ this.getClass().getCanonicalName());
            appliedWallpaperSharedPrefs.save(false);

            StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats.Builder()
                    .setAction(16)
                    .setModuleName(StatusLogWrapper.getModuleName(this))
                    .build());
        });
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        // Each Android wallpaper engine wraps the one shared libGDX engine; the inherited engines
        // field counts how many are live.
        return new AndroidLiveWallpaperService.AndroidWallpaperEngine() {

            @Override
            public void onCreate(SurfaceHolder surfaceHolder) {
                super.onCreate(surfaceHolder);
                // Adds the redraw callback to each new surface; the callback removes itself after
                // its first redraw.
                surfaceHolder.addCallback(redrawCallback);
            }

            @Override
            public void onDestroy() {
                // dispose the shared engine only once the last wallpaper engine is gone
                if (engines == 0 && engine != null) {
                    // The service's own onDestroy also calls engine.dispose, so the engine can
                    // receive dispose more than once.
                    engine.dispose();
                }
                super.onDestroy();
            }

            @Override
            public WallpaperColors onComputeColors() {
                // Colors can be requested before the engine exists; null is returned then.
                if (engine == null) {
                    return null;
                }
                return engine.onComputeWallpaperColors();
            }

            @Override
            public void onPause() {
                super.onPause();
                if (engine != null) {
                    // For the 3D engine, pause sets isPaused, which lets a later OFF presence
                    // reset the scene.
                    engine.pause();
                }
            }
        };
    }

    /**
     * surfaceRedrawNeeded blocks its caller, requesting a frame every 2 ms until the engine
     * reports loaded. It stops after at most 30 * 65 = 1950 rounds, about 3.9 s of sleep.
     */
    protected SurfaceHolder.Callback2 redrawCallback = new SurfaceHolder.Callback2() {
        @Override
        public void surfaceRedrawNeeded(SurfaceHolder surfaceHolder) {
            try {
                // Make sure to attempt to draw asap.
                for (int i = 0; engine != null && !engine.isLoaded() && i < 30 * 65 ; i++) {
                    Thread.sleep(2);
                    if (app.getGraphics() != null) {
                        app.getGraphics().requestRendering();
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt ends the wait early; the callback is still removed below.
                e.printStackTrace();
            }
            // Removes itself so later redraws of this surface do not wait again.
            surfaceHolder.removeCallback(this);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // do nothing
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {
            // do nothing
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // do nothing
        }
    };

    @Override
    public void onDestroy() {
        // Without this guard a second call would unregister the receiver again, which throws
        // IllegalArgumentException.
        if (receiverRegistered) {
            unregisterReceiver(presenceReceiver);
            powerSaveController.dispose();
            chargingController.dispose();
            wallpaperChangeController.dispose();
            receiverRegistered = false;
        }
        if (engine != null) {
            engine.dispose();
        }
        super.onDestroy();
    }

    /**
     * Called once from onCreateApplication; the result serves every wallpaper engine this service
     * creates.
     */
    public abstract UserAwareEngine createEngine();

    /**
     * Base for the shared engine. Power and charging state are stored here and then announced
     * through the abstract change hooks.
     */
    public static abstract class UserAwareEngine implements AndroidWallpaperListener,
            ApplicationListener {

        /**
         * Volatile, so reads on other threads see the latest power-save value.
         */
        private volatile boolean isPowerSave = false;
        private boolean isChargingState = false;

        protected boolean isCharging() {
            return isChargingState;
        }

        protected boolean isPowerSave() { return isPowerSave; }

        public void updatePowerMode(boolean isPowerMode) {
            // Power save counts only when the build flag enables it; with the flag off,
            // powerSaveChange always receives false.
            isPowerSave = BuildConfig.ENABLE_FPS_POWERSAVE && isPowerMode;
            powerSaveChange(isPowerSave);
        }

        public abstract void setUserPresence(String userPresence);

        public void updateIsCharging(boolean isCharging) {
            this.isChargingState = isCharging;
            chargingStateChange(isCharging);
        }

        /**
         * onCreateApplication passes linkedEngine here before initialize; this default ignores it.
         */
        public void setWallpaperEngine(WallpaperService.Engine engine) {
            // stub for default wallpaper behavior
        }

        public abstract void powerSaveChange(boolean isPowerSaveMode);

        public abstract void chargingStateChange(boolean isCharging);

        public abstract boolean isLoaded();

        public abstract WallpaperColors onComputeWallpaperColors();
    }
}
