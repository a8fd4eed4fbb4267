package com.google.pixel.livewallpaper.y2017;

import android.app.KeyguardManager;
import android.app.WallpaperColors;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.google.pixel.livewallpaper.common.BuildConfig;
import com.google.pixel.livewallpaper.inlinecontrol.SliceConfigProcessor;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.view.controller.ChargingController;
import com.google.pixel.livewallpaper.view.controller.PowerSaveController;
import com.google.pixel.livewallpaper.view.controller.SliceConfigController;
import com.google.pixel.livewallpaper.view.controller.WallpaperChangeController;
import com.google.pixel.livewallpaper.view.interfaces.ChargingListener;
import com.google.pixel.livewallpaper.view.interfaces.PowerSaveListener;
import com.google.pixel.livewallpaper.view.interfaces.WallpaperChangeListener;
import com.google.pixel.livewallpaper.y2017.interfaces.ZoomListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base wallpaper service that tracks the user presence state (off, locked, unlocked) and
 * forwards it, together with power save, charging, zoom and wallpaper applied events, to a
 * UserAwareEngine on the GL thread.
 */
public abstract class UserAwareWallpaperService extends AndroidLiveWallpaperService implements
        PowerSaveListener, ChargingListener, WallpaperChangeListener, ZoomListener {
    public static final String TAG = "WP";
    public static final String OFF = "off";
    public static final String LOCKED = "locked";
    public static final String UNLOCKED = "unlocked";
    public static final int GL_BINNING_CONTROL_HINT_QCOM = 0x8fb0;
    public static final int GL_BINNING_QCOM = 0x8fb1;
    private static final int MAX_LOOP_COUNT = 1950;

    protected String presence;
    private volatile String requestedPresence;
    protected UserAwareEngine engine;
    private SliceConfigController sliceConfigController;
    private ChargingController chargingController;
    private PowerSaveController powerSaveController;
    private WallpaperChangeController wallpaperChangeController;
    private boolean receiverRegistered;

    private CustomizedSharedPreferences appliedWallpaperSharedPrefs;

    protected final Set<WeakReference<AndroidWallpaperEngine>> engineReferenceSet =
            ConcurrentHashMap.newKeySet();

    public abstract UserAwareEngine createEngine();

    /**
     * Listen for changes to idle/locked state.
     */
    protected BroadcastReceiver presenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                setUserPresence(UNLOCKED);
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                setUserPresence(OFF);
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                // Screen on does not mean unlocked. ACTION_USER_PRESENT arrives only once the
                // keyguard is gone, so the keyguard is queried here.
                KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                boolean locked = myKM.inKeyguardRestrictedInputMode();
                setUserPresence(locked ? LOCKED : UNLOCKED);
            }
        }
    };

    /**
     * Builds the AndroidApplicationConfiguration with sensors off and 2x multisampling.
     */
    public AndroidApplicationConfiguration onCreateAppConfig() {
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useAccelerometer = false;
        cfg.useCompass = false;
        cfg.useGyroscope = false;
        cfg.numSamples = 2;

        // RGB888 without alpha and a 16 bit depth buffer.
        cfg.r = 8;
        cfg.g = 8;
        cfg.b = 8;
        cfg.a = 0;
        cfg.depth = 16;

        return cfg;
    }

    @Override
    public void onCreateApplication() {
        // The superclass call comes first because the following lines use app.
        super.onCreateApplication();

        // Only log errors.
        app.setLogLevel(Application.LOG_ERROR);

        // The context and the shared engine reference set are handed over before initialize(), so
        // they are already in place when the engine's callbacks begin.
        engine = createEngine();
        engine.setContext(this);
        engine.updateAndroidWallpaperEngineReference(engineReferenceSet);

        initialize(engine, onCreateAppConfig());

        // Intent filter for presence states.
        IntentFilter actionFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        actionFilter.addAction(Intent.ACTION_SCREEN_OFF);
        actionFilter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(presenceReceiver, actionFilter);

        // Init Wallpaper Change Controller
        wallpaperChangeController = new WallpaperChangeController(this, this,
                this.getClass().getName());
        wallpaperChangeController.resume(false);

        // Init PowerSaveController
        powerSaveController = new PowerSaveController(this, this);
        powerSaveController.resume(true);

        // Init ChargingController
        chargingController = new ChargingController(this, this);
        chargingController.resume(true);

        // Init Wallpaper Applied Shared Preferences.
        appliedWallpaperSharedPrefs = new CustomizedSharedPreferences(this, "applied_wallpaper");

        // Check if the wallpaper engine has a SliceConfigProcessor.
        if (engine.sliceConfigProcessor != null) {
            // If slice is enabled for the current wallpaper, initialize the Slice Processor via
            // the SliceConfigController.
            sliceConfigController = new SliceConfigController(this,
                    engine.sliceConfigProcessor, engine.sliceConfigProcessor.getSliceIntentFilter());
            sliceConfigController.resume(false);
        }

        // Receivers are registered.
        receiverRegistered = true;

        // Get Keyguard info immediately.
        KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        boolean locked = myKM.inKeyguardRestrictedInputMode();
        setUserPresence(locked ? LOCKED : UNLOCKED);
    }

    /**
     * Forces the runnable to be run on the gl thread that can make special gl operations like
     * texture creation (mipmaps).
     */
    protected void postRunnableOnGlThread(Runnable runnable) {
        ((GLSurfaceView) ((AndroidGraphics) app.getGraphics()).getView()).queueEvent(runnable);
    }

    protected void setUserPresence(final String presence) {
        // The duplicate check reads the last requested value; an event dropped before loading
        // clears it, so it is not treated as a duplicate later.
        if (presence.equals(requestedPresence)) {
            return;
        }
        requestedPresence = presence;

        postRunnableOnGlThread(new Runnable() {
            @Override
            public void run() {
                if (engine == null || !engine.isLoaded()) {
                    Log.w(TAG, "Tried to deliver presence event before being loaded");
                    requestedPresence = null;
                    return;
                }

                UserAwareWallpaperService.this.presence = presence;
                engine.setUserPresence(presence);
            }
        });
    }

    @Override
    public void onZoomChanged(final float zoomLevel) {
        postRunnableOnGlThread(new Runnable() {
            @Override
            public void run() {
                if (engine != null) {
                    engine.updateZoomLevel(zoomLevel);
                }
            }
        });
    }

    @Override
    public void onPowerSaveModeChanged(final boolean isPowerSaveMode) {
        postRunnableOnGlThread(new Runnable() {
            @Override
            public void run() {
                if (engine != null) {
                    engine.updatePowerMode(isPowerSaveMode);
                }
            }
        });
    }

    @Override
    public void onChargingStateChanged(final boolean isCharging) {
        postRunnableOnGlThread(new Runnable() {
            @Override
            public void run() {
                if (engine != null) {
                    engine.updateIsCharging(isCharging);
                }
            }
        });
    }

    @Override
    public void onWallpaperApplied() {
        postRunnableOnGlThread(() -> {
            if (engine != null) {
                engine.processWallpaperApplied();
                // Only non-preview engines are notified, because previewOnly is false.
                engine.notifyWallpaperColorsChanged(false);
            }

            // The applied component is saved even when engine is null.
            appliedWallpaperSharedPrefs.putString("APPLIED_COMPONENT",
                    "com.google.pixel.livewallpaper/" + this.getClass().getCanonicalName());
            appliedWallpaperSharedPrefs.save(false);
        });
    }

    /**
     * Creates the Android wallpaper engine that forwards lifecycle, color and zoom events.
     */
    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new AndroidWallpaperEngine() {
            @Override
            public void onCreate(SurfaceHolder surfaceHolder) {
                super.onCreate(surfaceHolder);
                // The redraw callback is attached to every new surface and detaches itself after
                // the first redraw.
                surfaceHolder.addCallback(redrawCallback);
                UserAwareWallpaperService.this.addEngineReference(this);
            }

            @Override
            public WallpaperColors onComputeColors() {
                // Without a UserAwareEngine, the platform's default color computation is used.
                if (engine == null) {
                    return super.onComputeColors();
                }

                return engine.onComputeWallpaperColors();
            }

            @Override
            public void onZoomChanged(float zoom) {
                UserAwareWallpaperService.this.onZoomChanged(zoom);
            }

            @Override
            public void onDestroy() {
                UserAwareWallpaperService.this.removeEngineReference(this);
                // The shared engine is disposed only when the last wallpaper engine is destroyed.
                // This is because one UserAwareEngine serves every AndroidWallpaperEngine.
                if (engines == 0 && engine != null) {
                    engine.dispose();
                }

                super.onDestroy();
            }

            @Override
            public void onPause() {
                super.onPause();

                if (engine != null) {
                    engine.pause();
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(presenceReceiver);
            powerSaveController.dispose();
            chargingController.dispose();
            wallpaperChangeController.dispose();
            if (sliceConfigController != null) {
                sliceConfigController.dispose();
                sliceConfigController = null;
            }
            receiverRegistered = false;
        }

        // dispose() may already have run from the last engine's onDestroy; a disposed engine is no
        // longer loaded, and is not disposed twice.
        if (engine != null && engine.isLoaded()) {
            engine.dispose();
        }

        super.onDestroy();
    }

    /**
     * Holds the redraw request until the engine has loaded, requesting a render on every
     * iteration, for at most MAX_LOOP_COUNT iterations. The callback removes itself afterwards.
     */
    protected SurfaceHolder.Callback2 redrawCallback = new SurfaceHolder.Callback2() {
        @Override
        public void surfaceRedrawNeeded(SurfaceHolder holder) {
            try {
                // Keeps the calling thread waiting while the engine is not loaded yet.
                for (int loop = 0; engine != null && !engine.isLoaded()
                        && loop < MAX_LOOP_COUNT; ++loop) {
                    Thread.sleep(2);
                    if (app.getGraphics() != null) {
                        // Keeps render requests coming while waiting for the load.
                        app.getGraphics().requestRendering();
                    }
                }
            } catch (InterruptedException ex) {
                Log.w(TAG, "Couldn't wait for wallpaper to load on surfaceRedrawNeeded");
                ex.printStackTrace();
            }
            // The callback is removed even after a timeout or an interrupt, so only the first
            // redraw of a surface waits.
            holder.removeCallback(this);
        }

        // Necessary empty callback.
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    };

    protected void addEngineReference(AndroidWallpaperEngine engineReference) {
        // If reference for this engine already exists, do not create a new reference
        for (WeakReference<AndroidWallpaperEngine> engineW : engineReferenceSet) {
            AndroidWallpaperEngine engine = engineW.get();

            // A cleared reference yields null and never matches.
            if (engineReference == null || !engineReference.equals(engine)) {
                continue;
            }

            Console.warn(TAG, "Wallpaper engine already exists.");
            return;
        }

        // WeakReference does not override equals, so the set itself cannot reject duplicates. The
        // loop above is what prevents them.
        engineReferenceSet.add(new WeakReference<AndroidWallpaperEngine>(engineReference));
    }

    protected void removeEngineReference(AndroidWallpaperEngine engineReference) {
        for (Iterator<WeakReference<AndroidWallpaperEngine>> iter = engineReferenceSet
                .iterator(); iter.hasNext(); ) {
            WeakReference<AndroidWallpaperEngine> engineW = iter.next();
            AndroidWallpaperEngine engine = engineW.get();
            // Cleared references are skipped and remain in the set. Only the entry for the given
            // engine is removed.
            if (engine == null || !engine.equals(engineReference)) {
                continue;
            }

            iter.remove();
        }
    }

    /**
     * This class handles the base functionality needed to adhere to the user behaviors
     * of On/Off & Locked/Unlocked.
     */
    public static abstract class UserAwareEngine implements AndroidWallpaperListener,
            ApplicationListener {
        protected Context context;
        private SliceConfigProcessor sliceConfigProcessor;
        private Set<WeakReference<AndroidWallpaperEngine>> engineReferenceSet;

        private volatile boolean isPowerSave = false;
        private boolean isChargingState = false;

        protected boolean isCharging() {
            return isChargingState;
        }

        protected boolean isPowerSave() {
            return isPowerSave;
        }

        /**
         * Receives the new user presence state.
         * <p>
         * Called only on the GL thread.
         */
        public abstract void setUserPresence(String presence);

        /**
         * Whether the engine has finished loading.
         */
        public abstract boolean isLoaded();

        /**
         * Receives the new zoom level. Does nothing by default.
         * <p>
         * Called only on the GL thread.
         */
        public void updateZoomLevel(float zoomLevel) {
        }

        /**
         * Updates the power save state, which only applies when FPS power saving is enabled.
         * <p>
         * Called only on the GL thread.
         */
        public void updatePowerMode(boolean isPowerSave) {
            // When FPS power saving is disabled in the build, power save is always reported as
            // off.
            this.isPowerSave = BuildConfig.ENABLE_FPS_POWERSAVE && isPowerSave;
            powerSaveChange(this.isPowerSave);
        }

        /**
         * Updates the charging state.
         * <p>
         * Called only on the GL thread.
         */
        public void updateIsCharging(boolean isCharging) {
            isChargingState = isCharging;
            chargingStateChange(isCharging);
        }

        /**
         * Called when the power save state changes.
         * <p>
         * Called only on the GL thread
         */
        public abstract void powerSaveChange(boolean isPowerSave);

        /**
         * Called when the charging state changes.
         * <p>
         * Called only on the GL thread.
         */
        public abstract void chargingStateChange(boolean isCharging);

        /**
         * Gets the current colors of the wallpaper.
         */
        public abstract WallpaperColors onComputeWallpaperColors();

        /**
         * Notifies all AndroidWallpaperEngines that the wallpaper colors have changed.
         */
        protected void notifyWallpaperColorsChanged(boolean previewOnly) {
            if (engineReferenceSet != null) {
                for (WeakReference<AndroidWallpaperEngine> engineW : engineReferenceSet) {
                    AndroidWallpaperEngine engine = engineW.get();

                    Console.log(UserAwareWallpaperService.TAG, "//// UI Color Change Notified?",
                            String.valueOf(engine != null));

                    if (engine == null) {
                        continue;
                    }

                    // For preview notifications, resume a visible preview engine other than the
                    // linked engine.
                    if (engine.isPreview() && previewOnly && engine.isVisible()
                            && !engine.equals(
                            ((UserAwareWallpaperService) context).linkedEngine)) {
                        // Other visible preview engines are resumed before being notified.
                        engine.onResume();
                    }

                    // Notify only the engines that match the requested preview state.
                    if (engine.isPreview() == previewOnly) {
                        engine.notifyColorsChanged();
                    }
                }
            }
        }

        /**
         * Set the sliceConfigProcessor for the UserAwareEngine.
         *
         * @param sliceUtils SliceConfigProcessor.
         */
        protected void setSliceConfigProcessor(SliceConfigProcessor sliceUtils) {
            this.sliceConfigProcessor = sliceUtils;
        }

        /**
         * Clear the SliceConfigProcessor for the UserAwareEngine.
         */
        public void clearSliceConfigProcessor() {
            sliceConfigProcessor = null;
        }

        /**
         * Set the context for the engine so that it can set logging and other services.
         *
         * @param context context
         */
        protected void setContext(Context context) {
            this.context = context;
        }

        /**
         * Main code that should be called when wallpaper is applied.
         */
        protected void processWallpaperApplied() {
            if (context != null) {
                StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats.Builder()
                        .setAction(16)
                        .setModuleName(StatusLogWrapper.getModuleName(context))
                        .build());
            }
        }

        /**
         * Set AndroidWallpaperEngine reference.
         */
        void updateAndroidWallpaperEngineReference(
                Set<WeakReference<AndroidWallpaperEngine>> engineReferenceSet) {
            // The service's own set is stored, not a copy, so later adds and removes are seen
            // here.
            this.engineReferenceSet = engineReferenceSet;
        }
    }
}
