/*
 * Base live wallpaper service that creates a subclass-supplied renderer, hands it to libGDX, and
 * then watches the screen, the keyguard and other system state. Every change is passed to the
 * render thread as a task through queueRender. Its engines set holds weak references to the live
 * WallpaperEngine4 instances and is shared with the renderer. onDestroy undoes the registrations,
 * but only when onCreateApplication completed.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.wallpaper.WallpaperService;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import java.util.HashSet;
import java.util.Set;

public abstract class LiveWallpaperService2 extends AndroidLiveWallpaperService implements EnabledSetter, BooleanSink, Refreshable {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Becomes true only after every registration in onCreateApplication has finished, so onDestroy
     * never unregisters watchers that were never created.
     */
    private boolean started;

    /**
     * Registered for the user-present, screen-off and screen-on broadcasts in onCreateApplication,
     * and unregistered in onDestroy.
     */
    protected final BroadcastReceiver screenReceiver = new ScreenStateReceiverAlt(this);
    private StateWatcher visibilityWatcher;
    /**
     * Weak references to engines, added and removed by WallpaperEngine4 while it holds this set's
     * lock; the renderer iterates it under the same lock.
     */
    protected final Set engines = new HashSet();
    private WallpaperChangeWatcher nameObserver;
    private PresenceWatcher orientationWatcher;
    public WallpaperRenderer5 renderer;
    public String lockState;
    private SceneWatcher sceneWatcher;
    protected final SurfaceHolder.Callback2 surfaceCallback = new RedrawWaitCallback(this, 0);

    @Override
    public final void onStateChanged(boolean condition) {
        // Runs on the GL thread, like every state change here, so the renderer is only touched
        // from that thread.
        queueRender(new BooleanTask(this, condition, 9));
    }

    public Engine2 createDefaultSource() {
        return DisplayUtil.createDefault();
    }

    public abstract WallpaperRenderer5 createRenderer();

    @Override
    public final void refresh() {
        queueRender(new ServiceTask(this, 9));
    }

    @Override
    public final void onCreateApplication() {
        // The renderer must have its context and engines before initialize starts it, since its
        // color and preview code reads both.
        AppContext.ensureInitialized();
        WallpaperRenderer5 newRenderer = createRenderer();
        this.renderer = newRenderer;
        newRenderer.context = this;
        newRenderer.engines = this.engines;
        initialize(newRenderer, createDefaultSource());
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        MathUtil.registerReceiver(this, this.screenReceiver, intentFilter);
        this.nameObserver = new WallpaperChangeWatcher(this, this, getClass().getName());
        this.nameObserver.register(false);
        this.orientationWatcher = new PresenceWatcher(this, this);
        this.orientationWatcher.register(true);
        this.visibilityWatcher = new StateWatcher(this, this);
        this.visibilityWatcher.register(true);
        // sceneWatcher exists only when the renderer exposes a listener, which is why onDestroy
        // checks it for null.
        ReceiverRegistrar colorListener = this.renderer.listener;
        if (colorListener != null) {
            this.sceneWatcher = new SceneWatcher(this, colorListener, colorListener.createIntentFilter());
            this.sceneWatcher.register(false);
        }
        this.started = true;
        // An active keyguard reports "locked", otherwise "unlocked".
        updateLockState(!((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode() ? "unlocked" : "locked");
    }

    protected final void updateLockState(String state) {
        // Skips the task when the state is unchanged; while lockState is still null, any state
        // gets queued.
        if (!state.equals(this.lockState)) {
            queueRender(new StringTask(this, state, 8));
        }
    }

    @Override
    public final void setEnabledState(boolean enabled) {
        queueRender(new BooleanTask(this, enabled, 8));
    }

    @Override // android.service.wallpaper.WallpaperService
    public final WallpaperService.Engine onCreateEngine() {
        return new WallpaperEngine4(this);
    }

    @Override
    public final void onDestroy() {
        // Watchers are disposed only after a full start, but the renderer is disposed below in
        // every case.
        if (this.started) {
            unregisterReceiver(this.screenReceiver);
            this.orientationWatcher.dispose();
            this.visibilityWatcher.dispose();
            this.nameObserver.dispose();
            BroadcastWatcher2 watcher = this.sceneWatcher;
            if (watcher != null) {
                watcher.dispose();
                this.sceneWatcher = null;
            }
            this.started = false;
        }
        WallpaperRenderer5 renderer = this.renderer;
        if (renderer != null) {
            renderer.dispose();
        }
        super.onDestroy();
    }

    /** The count of live engines; the Set above hides libGDX's field of that name. */
    final int engineCount() {
        return super.engines;
    }

    /** The engine libGDX draws through, which the renderer leaves out of preview resumes. */
    final AndroidWallpaperEngine primaryEngine() {
        return linkedEngine;
    }

    /**
     * Needs the libGDX app to be initialized, and casts its graphics view to GLSurfaceView so the
     * runnable executes on the GL thread.
     */
    protected final void queueRender(Runnable runnable) {
        ((GLSurfaceView) ((AndroidGraphics) app.getGraphics()).getView()).queueEvent(runnable);
    }
}
