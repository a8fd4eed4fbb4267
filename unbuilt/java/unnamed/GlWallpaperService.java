/*
 * Runs a GL-rendered live wallpaper whose renderer a subclass supplies through createRenderer.
 * initialize builds the renderer and gives it this service as context and the shared set of weakly
 * held engines. It then registers a broadcast receiver for screen and unlock events and starts
 * several helper receivers that take this service as listener. Each incoming event is forwarded by
 * queueing a Runnable on the GLSurfaceView's render thread, so renderer calls happen on that
 * thread. onDestroy undoes the registrations only when initialize completed them, and it releases
 * the renderer.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import com.google.pixel.livewallpaper.utils.Console;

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

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class GlWallpaperService extends WallpaperServiceBase implements TapListener, PowerSaveListener, WallpaperListener {
    protected GlWallpaperService.WallpaperRenderer renderer;
    /**
     * Shared by reference with the renderer through setEngines, so changes made by registerEngine
     * and unregisterEngine are visible to notifyEngines. Weak references let engines be collected,
     * and notifyEngines skips cleared ones.
     */
    protected final Set<WeakReference<WallpaperServiceBase.BaseEngine>> engines = new HashSet<>();
    protected BroadcastReceiver presenceReceiver;
    protected SurfaceHolder.Callback2 surfaceCallback;
    private WallpaperReceiver stateController;
    private PowerSaveReceiver touchController;
    private PowerReceiver scrollController;
    private FilteredReceiver parallaxController;
    /**
     * Last presence the renderer actually received; it is written only on the render thread after
     * a successful delivery.
     */
    protected String lastPresence;
    private CustomizedSharedPreferences preferences;
    /**
     * True once initialize has registered everything, so onDestroy unregisters only what exists
     * and only once.
     */
    private boolean registered;

    public GlWallpaperService() {
        this.presenceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String st = "unlocked";
                // USER_PRESENT means unlocked and SCREEN_OFF means off; SCREEN_ON reports locked
                // or unlocked depending on whether the keyguard is still showing.
                if (intent.getAction().equals("android.intent.action.USER_PRESENT")) {
                    GlWallpaperService.this.setPresence(st);
                } else {

                    if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                        GlWallpaperService.this.setPresence("off");
                    } else {
                        if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                            boolean locked = ((KeyguardManager) GlWallpaperService.this.getSystemService("keyguard")).inKeyguardRestrictedInputMode();
                            String presence = locked ? "locked" : st;
                            GlWallpaperService.this.setPresence(presence);
                        }

                    }
                }
            }
        };

        this.surfaceCallback = new SurfaceHolder.Callback2() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }

            @Override
            public void surfaceRedrawNeeded(SurfaceHolder holder) {
                try {
                    // At 2 ms per attempt, 1950 attempts cap the sleeping at about 3.9 seconds;
                    // each pass also asks the host graphics for a render when graphics exist.
                    int attempts = 0;

                    // Wait a bounded time for the renderer to finish loading before the first frame is shown
                    while (GlWallpaperService.this.renderer != null && !GlWallpaperService.this.renderer.isLoaded() && attempts < 1950) {
                        Thread.sleep(2L);

                        if (GlWallpaperService.this.host.getGraphics() != null)
                            GlWallpaperService.this.host.getGraphics().requestRender();

                        attempts++;
                    }

                } catch (InterruptedException e) {
                    // An interrupt ends the wait early, and the callback is still removed below.
                    Log.w("WP", "Couldn't wait for wallpaper to load on surfaceRedrawNeeded");
                    e.printStackTrace();
                }
                // Removing itself keeps later redraw requests on this holder from waiting again.
                holder.removeCallback(this);
            }
        };
    }

    /**
     * Requests 8-bit red, green and blue, no alpha, a 16-bit depth buffer and 2 samples, with
     * accelerometer, compass and wakelock turned off.
     */
    public EglConfig createConfig() {
        EglConfig config = new EglConfig();
        config.useAccelerometer = false;
        config.useCompass = false;
        config.useWakelock = false;
        config.samples = 2;
        config.redBits = 8;
        config.greenBits = 8;
        config.blueBits = 8;
        config.alphaBits = 0;
        config.depthBits = 16;
        return config;
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new WallpaperEngine(this);
    }

    @Override
    public void initialize() {
        super.initialize();
        this.host.setMode(1);
        // The renderer gets its context and the engine set before setRenderer. The context must be
        // this service, because notifyEngines casts it to GlWallpaperService.
        this.renderer = createRenderer();
        this.renderer.setContext(this);
        this.renderer.setEngines(this.engines);
        this.setRenderer(this.renderer, createConfig());
        IntentFilter filter = new IntentFilter("android.intent.action.USER_PRESENT");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.SCREEN_ON");
        this.registerReceiver(this.presenceReceiver, filter);
        this.stateController = new WallpaperReceiver(this, this, this.getClass().getName());
        this.stateController.start(false);
        this.touchController = new PowerSaveReceiver(this, this);
        this.touchController.start(true);
        this.scrollController = new PowerReceiver(this, this);
        this.scrollController.start(true);
        this.preferences = new CustomizedSharedPreferences(this, "applied_wallpaper");
        // The extra receiver starts only if the renderer has a render callback by this point.
        if (this.renderer.renderCallback != null) {
            this.parallaxController = new FilteredReceiver(this, this.renderer.renderCallback, this.renderer.renderCallback.getIntentFilter());
            this.parallaxController.start(false);
        }

        this.registered = true;
        KeyguardManager keyguardManager = (KeyguardManager) this.getSystemService("keyguard");
        // The initial presence comes from the keyguard; like any presence, it is dropped if the
        // renderer has not loaded when the queued task runs.
        this.setPresence(keyguardManager.inKeyguardRestrictedInputMode() ? "locked" : "unlocked");
    }

    /**
     * Requires the host graphics to be a GlHost whose view is a GLSurfaceView; queueEvent runs the
     * runnable on that view's GL thread.
     */
    protected void queueOnRenderThread(final Runnable runnable) {
        GLSurfaceView view = (GLSurfaceView) ((GlHost) this.host.getGraphics()).getView();
        view.queueEvent(runnable);
    }

    protected void setPresence(final String presence) {
        // A repeat of the last delivered presence is skipped. Because lastPresence changes only
        // after delivery, a value that was dropped before loading can be sent again.
        if (presence.equals(this.lastPresence)) return;

        this.queueOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (GlWallpaperService.this.renderer != null && GlWallpaperService.this.renderer.isLoaded()) {
                    GlWallpaperService.this.lastPresence = presence;
                    GlWallpaperService.this.renderer.setPresence(presence);
                } else {
                    Log.w("WP", "Tried to deliver presence event before being loaded");
                }
            }
        });
    }

    /**
     * The base renderer's setZoom does nothing, so this has an effect only when a subclass
     * overrides it.
     */
    public void setZoom(final float zoom) {
        this.queueOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (GlWallpaperService.this.renderer != null) {
                    GlWallpaperService.this.renderer.setZoom(zoom);
                }
            }
        });
    }

    /**
     * The power-save flag is forwarded to setDarkTheme on the render thread.
     */
    @Override
    public void onPowerSaveChanged(final boolean enabled) {
        this.queueOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (GlWallpaperService.this.renderer != null) {
                    GlWallpaperService.this.renderer.setDarkTheme(enabled);
                }
            }
        });
    }

    /**
     * The tap flag is forwarded to setPreview, which also calls onVisibilityChanged.
     */
    @Override
    public void onTapChanged(final boolean enabled) {
        this.queueOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (GlWallpaperService.this.renderer != null) {
                    GlWallpaperService.this.renderer.setPreview(enabled);
                }

            }
        });
    }

    public abstract GlWallpaperService.WallpaperRenderer createRenderer();

    /**
     * Logs the UI event and notifies non-preview engines of a color change. It then saves this
     * service's component string under APPLIED_COMPONENT in the applied_wallpaper preferences.
     */
    @Override
    public void onWallpaperChanged() {
        this.queueOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (GlWallpaperService.this.renderer != null) {
                    GlWallpaperService.this.renderer.applyUiFlags();
                    GlWallpaperService.this.renderer.notifyEngines(false);
                }

                if (GlWallpaperService.this == null) {
                    Console.log("WP", "No applied wallpaper info. is available.");
                } else {
                    String component = "com.google.pixel.livewallpaper/" + GlWallpaperService.this.getClass().getCanonicalName();
                    GlWallpaperService.this.preferences.putString("APPLIED_COMPONENT", component);
                    GlWallpaperService.this.preferences.save(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Receivers are closed only if initialize registered them, and parallaxController is
        // nulled after closing.
        if (this.registered) {
            this.unregisterReceiver(this.presenceReceiver);
            this.touchController.close();
            this.scrollController.close();
            this.stateController.close();
            if (this.parallaxController != null) {
                this.parallaxController.close();
                this.parallaxController = null;
            }

            this.registered = false;
        }

        // The renderer is released even when initialize never finished registration.
        if (this.renderer != null) {
            this.renderer.release();
        }

        super.onDestroy();
    }

    /**
     * An engine equal to a live referent is not added twice. With a null engine the check never
     * matches, so a reference to null is added.
     */
    protected void registerEngine(BaseEngine engine) {

        // Check if the engine already exists
        for (WeakReference<BaseEngine> reference : this.engines) {
            BaseEngine existing = reference.get();
            if (engine != null && engine.equals(existing)) {
                Console.d("WP", "Wallpaper engine already exists.");
                return;
            }
        }

        this.engines.add(new WeakReference<>(engine));
    }

    /**
     * Removes every live entry equal to the engine; cleared references stay in the set.
     */
    protected void unregisterEngine(BaseEngine engine) {
        Iterator<WeakReference<BaseEngine>> iterator = this.engines.iterator();


        while (iterator.hasNext()) {
            BaseEngine existing = iterator.next().get();
            if (existing != null && existing.equals(engine)) {
                iterator.remove();
            }
        }

    }

    /**
     * Keeps the context, engine set and flags that the service hands over. Subclasses supply the
     * loading state, presence, visibility and color-mode handling, and color computation.
     */
    public abstract static class WallpaperRenderer implements RenderListener, Lifecycle {
        private Context context;
        /**
         * Read by the service's initialize to decide whether to start the extra receiver; it stays
         * null until setRenderCallback is called.
         */
        private IntentHandler renderCallback;
        private volatile boolean darkTheme;
        private Set<WeakReference<GlWallpaperService.BaseEngine>> engines;

        private boolean preview;

        public WallpaperRenderer() {

            this.darkTheme = false;
            this.preview = false;
        }

        protected boolean isPreview() {
            return this.preview;
        }

        protected boolean isDarkTheme() {
            return this.darkTheme;
        }

        public void setDarkTheme(boolean darkTheme) {
            // The requested value is kept only when FeatureFlags.ENABLED is true, and subclasses
            // are told the result even when it did not change.
            this.darkTheme = FeatureFlags.ENABLED && darkTheme;
            this.onColorModeChanged(this.darkTheme);
        }

        /**
         * For each live engine, a visible preview engine other than the service's current engine
         * is refreshed when preview is true. Any engine whose preview state matches the argument
         * gets notifyColorsChanged. The cast requires the context to be the GlWallpaperService.
         */
        protected void notifyEngines(boolean preview) {
            if (this.engines != null) {

                for (WeakReference<GlWallpaperService.BaseEngine> weakRef : this.engines) {
                    GlWallpaperService.BaseEngine engine = weakRef.get();

                    Console.log("WP", "//// UI Color Change Notified?", String.valueOf(engine != null));
                    if (engine != null) {
                        if (engine.isPreview() && preview && engine.isVisible() && !engine.equals(((GlWallpaperService) this.context).currentEngine)) {
                                engine.refresh();
                        }
                        if (engine.isPreview() == preview) {
                            engine.notifyColorsChanged();
                        }
                    }
                }


            }
        }

        protected void setRenderCallback(IntentHandler callback) {
            this.renderCallback = callback;
        }

        public void clearRenderCallback() {
            this.renderCallback = null;
        }

        protected void setContext(Context context) {
            this.context = context;
        }

        protected void applyUiFlags() {
            final Context context = this.context;
            if (context != null) {
                // Logs a status event with a fixed code for this context's module; before
                // setContext nothing is logged.
                StatusLogWrapper.logEvent(new StatusLogWrapper.StatusEvent.Builder().setCode(16).setModuleName(StatusLogWrapper.getModuleName(context)).build());
            }

        }

        public void setPreview(boolean preview) {
            // The preview flag is also reported to subclasses as a visibility change.
            this.preview = preview;
            onVisibilityChanged(preview);

        }

        /**
         * Receives the service's own set, not a copy, so later registrations are seen here.
         */
        void setEngines(Set<WeakReference<BaseEngine>> engines) {
            this.engines = engines;
        }

        public void setZoom(float zoom) {
        }

        public abstract void onVisibilityChanged(boolean visible);

        public abstract boolean isLoaded();

        public abstract void onColorModeChanged(boolean darkTheme);

        public abstract void setPresence(String presence);

        public abstract WallpaperColors computeColors();
    }
}
