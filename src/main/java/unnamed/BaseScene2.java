/*
 * Runs a libGDX live wallpaper service in which one renderer, made by the subclass in
 * createRenderer, is shared by every engine the system creates. onCreateApplication builds that
 * renderer, hands it this service and the shared engine set, then registers the screen receiver
 * and the watchers for power save, charging, wallpaper changes, ui mode and the renderer's own
 * intents. Each change they report becomes a Runnable posted through queueRender to the GL
 * surface's event queue. Each posted task reads renderer afresh and does nothing when it is null.
 * Engines add weak references to themselves on create and drop them on destroy.
 */
package unnamed;

import android.app.KeyguardManager;
import android.app.WallpaperColors;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The 2018 wallpaper service: owns one GlRenderer shared by all engines, like
 * LiveWallpaperService2. Lock state, charging, power save, night mode, ambient mode, zoom and the
 * renderer's own broadcasts are queued onto the GL thread.
 */
public abstract class BaseScene2 extends AndroidLiveWallpaperService implements EnabledSetter, BooleanSink, Refreshable, NightModeListener {
    /**
     * Set once in onCreateApplication; tasks copy it into a local before use, so a null seen at
     * run time is skipped rather than dereferenced.
     */
    public GlRenderer renderer;
    /**
     * The last state passed on: "unlocked", "off", "locked" or "aod"; null until the first update,
     * so that first call is always forwarded.
     */
    public String lockState;
    /**
     * Holds WeakReference entries to live SceneEngines; the renderer receives this same set
     * object, and every access here synchronizes on it.
     */
    protected final Set engines = new HashSet();

    /**
     * Screen on does not mean unlocked, so the keyguard is queried then, while user present is
     * taken as unlocked outright.
     */
    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_USER_PRESENT.equals(action)) {
                updateLockState("unlocked");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                updateLockState("off");
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                updateLockState(keyguardState());
            }
        }
    };
    private WallpaperChangeWatcher nameObserver;
    private PresenceWatcher powerSaveWatcher;
    private StateWatcher chargingWatcher;
    private SceneWatcher sceneWatcher;
    private UiModeReceiver uiModeReceiver;
    /**
     * True only after onCreateApplication has registered everything, so onDestroy unregisters
     * nothing when creation never got that far.
     */
    private boolean started;

    public abstract GlRenderer createRenderer();

    public Engine2 createDefaultSource() {
        return DisplayUtil.createDefault();
    }

    @Override
    public final void onCreateApplication() {
        AppContext.ensureInitialized();
        GlRenderer newRenderer = createRenderer();
        this.renderer = newRenderer;
        newRenderer.context = this;
        // The renderer gets the set itself, not a copy, so engines that add themselves later are
        // visible to it.
        newRenderer.engines = this.engines;
        initialize(newRenderer, createDefaultSource());
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        MathUtil.registerReceiver(this, this.screenReceiver, screenFilter);
        this.nameObserver = new WallpaperChangeWatcher(this, this, getClass().getName());
        this.nameObserver.register(false);
        this.powerSaveWatcher = new PresenceWatcher(this, this);
        this.powerSaveWatcher.register(true);
        this.chargingWatcher = new StateWatcher(this, this);
        this.chargingWatcher.register(true);
        this.uiModeReceiver = new UiModeReceiver(this, this);
        // A renderer that returns null here gets no SceneWatcher, which is why onDestroy checks
        // sceneWatcher for null.
        IntentFilter sceneFilter = newRenderer.createIntentFilter();
        if (sceneFilter != null) {
            // The renderer's intents are handled on the GL thread, between frames.
            this.sceneWatcher = new SceneWatcher(this, new ReceiverRegistrar() {
                @Override
                public IntentFilter createIntentFilter() {
                    return sceneFilter;
                }

                @Override
                public void handleIntent(Intent data) {
                    queueRender(() -> {
                        GlRenderer r = renderer;
                        if (r != null) r.handleIntent(data);
                    });
                }
            }, sceneFilter);
            this.sceneWatcher.register(false);
        }
        this.started = true;
        // The initial state is read from the keyguard directly instead of waiting for the next
        // screen broadcast.
        updateLockState(keyguardState());
    }

    private String keyguardState() {
        return ((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode() ? "locked" : "unlocked";
    }

    protected final void updateLockState(String state) {
        // Repeats are dropped: two screen-off broadcasts in a row queue a single task. A null
        // lockState never equals the state, so the first call passes.
        if (state.equals(this.lockState)) return;
        this.lockState = state;
        queueRender(() -> {
            GlRenderer r = renderer;
            if (r != null) r.setLockState(state);
        });
    }

    /** Power save: the frame rate halves, and the scenes' own power-save state (ambient) follows. */
    @Override
    public final void setEnabledState(boolean enabled) {
        // Both calls run on the GL thread; setAmbient is called only when the renderer's ambient
        // flag differs from enabled, so an unchanged state is not re-applied.
        queueRender(() -> {
            GlRenderer r = renderer;
            if (r != null) {
                r.setLowPower(enabled);
                if (r.ambient != enabled) r.setAmbient(enabled);
            }
        });
    }

    /** Night mode, for renderers that follow it. */
    @Override
    public final void onNightModeChanged(boolean nightMode) {
        queueRender(() -> {
            GlRenderer r = renderer;
            // The instanceof test also rejects a null renderer, and only listeners get the redraw
            // request.
            if (r instanceof NightModeListener) {
                ((NightModeListener) r).onNightModeChanged(nightMode);
                r.requestRender(true);
            }
        });
    }

    /** The system's configuration changed, e.g. the dark theme was switched. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.uiModeReceiver != null) {
            // uiModeReceiver is null until onCreateApplication runs, so a configuration change
            // before then is not forwarded.
            this.uiModeReceiver.onUiModeChanged(newConfig.uiMode, true);
        }
    }

    /** Charging. */
    @Override
    public final void onStateChanged(boolean charging) {
        queueRender(() -> {
            GlRenderer r = renderer;
            if (r != null) {
                r.charging = charging;
                r.requestRender(true);
            }
        });
    }

    /** The wallpaper was set again. */
    @Override
    public final void refresh() {
        queueRender(() -> {
            GlRenderer r = renderer;
            if (r != null) {
                r.applyColor();
                r.requestRender(true);
            }
        });
    }

    @Override
    public final WallpaperService.Engine onCreateEngine() {
        return new SceneEngine();
    }

    @Override
    public void onDestroy() {
        if (this.started) {
            unregisterReceiver(this.screenReceiver);
            this.powerSaveWatcher.dispose();
            this.chargingWatcher.dispose();
            this.nameObserver.dispose();
            if (this.sceneWatcher != null) {
                this.sceneWatcher.dispose();
                this.sceneWatcher = null;
            }
            this.started = false;
        }
        // The renderer is disposed even when started is false, since it may exist without the
        // receivers having been registered.
        if (this.renderer != null) {
            this.renderer.dispose();
        }
        super.onDestroy();
    }

    /**
     * Assumes the graphics object is AndroidGraphics whose view is a GLSurfaceView; queueEvent
     * runs the runnable on that view's GL thread.
     */
    protected final void queueRender(Runnable runnable) {
        ((GLSurfaceView) ((AndroidGraphics) app.getGraphics()).getView()).queueEvent(runnable);
    }

    /** An engine on the shared renderer; it lists itself in the service's engine set. */
    private final class SceneEngine extends AndroidLiveWallpaperService.AndroidWallpaperEngine {
        SceneEngine() {
            // An inner class of the outer service's engine class needs the enclosing instance
            // named for its superclass constructor.
            BaseScene2.this.super();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
            synchronized (engines) {
                // Only a weak reference is stored, so the set does not keep a destroyed engine
                // reachable.
                engines.add(new WeakReference<>(this));
            }
        }

        @Override
        public WallpaperColors onComputeColors() {
            GlRenderer r = renderer;
            // When there is no renderer or it computes no colours, the engine falls back to the
            // framework's default result.
            WallpaperColors colors = r == null ? null : r.computeColors();
            return colors == null ? super.onComputeColors() : colors;
        }

        @Override
        public void onAmbientModeChanged(boolean inAmbientMode, long animationDuration) {
            super.onAmbientModeChanged(inAmbientMode, animationDuration);
            queueRender(() -> {
                GlRenderer r = renderer;
                if (r != null) r.setAmbient(inAmbientMode);
            });
            // Entering ambient mode is recorded as "aod"; leaving it re-reads the keyguard, since
            // the screen may still be locked.
            updateLockState(inAmbientMode ? "aod" : keyguardState());
        }

        @Override
        public void onZoomChanged(float zoom) {
            super.onZoomChanged(zoom);
            // The zoom value goes to the GL thread as an UpdateTask of kind 2 on this service.
            queueRender(new UpdateTask(BaseScene2.this, zoom, 2));
        }

        @Override
        public void onDestroy() {
            synchronized (engines) {
                // One pass removes this engine and any references already cleared by the
                // collector.
                Iterator it = engines.iterator();
                while (it.hasNext()) {
                    Object engine = ((WeakReference) it.next()).get();
                    if (engine == null || engine.equals(this)) {
                        it.remove();
                    }
                }
            }
            super.onDestroy();
        }
    }
}
