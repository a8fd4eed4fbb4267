/*
 * Base renderer that gets its context and shared engines set from LiveWallpaperService2, and
 * leaves drawing, colors and lifecycle to subclasses. updatePreviewColors walks the live engines
 * under the set's lock. When preview is true, it resumes visible preview engines other than the
 * service's primary engine, and it notifies a color change to each engine whose preview state
 * equals the argument.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;

import java.lang.ref.WeakReference;
import java.util.Set;

public abstract class WallpaperRenderer5 implements ApplicationListener, AndroidWallpaperListener {
    /**
     * Set to the service in onCreateApplication; updatePreviewColors casts it to
     * LiveWallpaperService2.
     */
    public Context context;
    public ReceiverRegistrar listener;
    public volatile boolean powerSave = false;
    public boolean pausedForPowerSave = false;
    /**
     * The service's set of weak engine references; lock it before iterating.
     */
    public Set engines;

    public abstract WallpaperColors computeColors();

    public abstract boolean isActive();

    public abstract void onLockStateChanged(String state);

    public abstract void onResume();

    public abstract void setVisible(boolean visible);

    public void setZoom(float zoom) {
    }

    @Override
    public void iconDropped(int x, int y) {
    }

    /**
     * Does nothing until the context has been set.
     */
    public void reportUsage() {
        if (this.context != null) {
            StatusLogWrapper.logStatsEvent(new ColorEvent(16, StatusLogWrapper.getModuleName(this.context), 0, 0, 0));
        }
    }

    public final void release() {
        // The service reads listener only in onCreateApplication, so clearing it later does not
        // affect a SceneWatcher that is already registered.
        this.listener = null;
    }

    public final void updatePreviewColors(boolean preview) {
        Set set = this.engines;
        if (set != null) {
            synchronized (set) {
                for (WeakReference weakReference : (Set<WeakReference>) this.engines) {
                    WallpaperService.Engine wallpaperEngine = (WallpaperService.Engine) weakReference.get();
                    String.valueOf(wallpaperEngine != null);
                    if (wallpaperEngine != null) {
                        int i = 8;
                        // The primary engine is excluded because libGDX already draws through it.
                        if (wallpaperEngine.isPreview() && preview && wallpaperEngine.isVisible() && !wallpaperEngine.equals(((LiveWallpaperService2) this.context).primaryEngine())) {
                            ((AndroidLiveWallpaperService.AndroidWallpaperEngine) wallpaperEngine).onResume();
                        }
                        if (wallpaperEngine.isPreview() != preview) {
                            i = 0;
                        }
                        // i stays nonzero exactly when isPreview() equals preview, so only those
                        // engines get notified.
                        if (i != 0) {
                            wallpaperEngine.notifyColorsChanged();
                        }
                    }
                }
            }
        }
    }
}
