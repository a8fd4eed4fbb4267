/*
 * Runs a libGDX live wallpaper whose renderer comes from createRenderer, and turns system events
 * into tasks run on the GL thread. Screen broadcasts reach queueLockState through
 * ScreenStateReceiver. The three watchers are given this service as their callback.
 * onStateChanged, setEnabledState, refresh and queueLockState each wrap their value in a task and
 * hand it to the GLSurfaceView's event queue. WallpaperEngine3 instances read renderer,
 * surfaceCallback and engineCount from here, and the started flag ties the registrations in
 * onCreateApplication to the teardown in onDestroy.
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

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public abstract class BaseWallpaperService extends AndroidLiveWallpaperService implements EnabledSetter, BooleanSink, Refreshable {
    public WallpaperRenderer4 renderer;
    public String lockState;

    protected final SurfaceHolder.Callback2 surfaceCallback = new RedrawWaitCallback(this, 1);
    protected final BroadcastReceiver screenReceiver = new ScreenStateReceiver(this);
    private StateWatcher unlockTracker;
    private PresenceWatcher lifecycleTracker;
    private WallpaperChangeWatcher classRegistration;
    private boolean started;

    @Override
    public void onCreateApplication() {
        AppContext.ensureInitialized();
        // The renderer has to exist before initialize, which takes it as the application listener.
        renderer = createRenderer();
        AndroidApplicationConfiguration conf = new AndroidApplicationConfiguration();
        conf.useAccelerometer = false;
        conf.useCompass = false;
        conf.useGyroscope = false;
        initialize(renderer, conf);
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        MathUtil.registerReceiver(this, screenReceiver, screenFilter);
        Class c = this.getClass();
        classRegistration = new WallpaperChangeWatcher(this, this, c.getName());
        classRegistration.register(false);
        lifecycleTracker = new PresenceWatcher(this, this);
        lifecycleTracker.register(true);
        unlockTracker = new StateWatcher(this, this);
        unlockTracker.register(true);
        started = true;
        // The starting lock state comes from the keyguard, so the renderer has a state before the
        // first broadcast; it goes through queueLockState like broadcast-driven states.
        String initState = ((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode() ? "locked" : "unlocked";
        queueLockState(initState);
    }

    @Override
    public final void onStateChanged(boolean state) {
        queueEvent(new BooleanTask(this, state, 7));
    }

    protected final void queueLockState(String state) {
        // state must not be null; a state equal to lockState queues nothing.
        if (state.equals(this.lockState)) return;
        queueEvent(new StringTask(this, state, 7));
    }

    @Override
    public final void setEnabledState(boolean enabled) {
        queueEvent(new BooleanTask(this, enabled, 6));
    }

    public abstract WallpaperRenderer4 createRenderer();

    @Override
    public final void refresh() {
        queueEvent(new ServiceTask(this, 8));
    }

    @Override
    public final WallpaperService.Engine onCreateEngine() {
        return new WallpaperEngine3(this);
    }

    /**
     * GLSurfaceView.queueEvent runs each task on the GL rendering thread in the order queued,
     * before that thread draws its next frame.
     */
    private void queueEvent(Runnable task) {
        ((GLSurfaceView) ((AndroidGraphics) app.getGraphics()).getView()).queueEvent(task);
    }

    /** The count of live engines, read by the engines. */
    final int engineCount() {
        return engines;
    }

    @Override
    public void onDestroy() {
        // The guard skips unregistering when onCreateApplication never reached its registrations
        // and makes a second onDestroy skip them; renderer is null when onCreateApplication never
        // ran.
        if (started) {
            unregisterReceiver(screenReceiver);
            lifecycleTracker.dispose();
            unlockTracker.dispose();
            classRegistration.dispose();
            started = false;
        }
        if (renderer != null) renderer.dispose();
        super.onDestroy();
    }
}
