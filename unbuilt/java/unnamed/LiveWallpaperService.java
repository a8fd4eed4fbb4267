package unnamed;

import android.app.wallpaper.WallpaperDescription;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Base wallpaper service.
 */
public abstract class LiveWallpaperService extends WallpaperService {

    public int mode;
    /**
     * Holds WeakReference entries to ConfigurationListener. Cleared references stay in the list
     * and are skipped when notifying.
     */
    public final ArrayList configListeners = new ArrayList();
    /**
     * Weak references let engines be collected. This class only ever adds entries and never
     * removes them.
     */
    private final ArrayList engineRefs = new ArrayList();

    /**
     * Propagates {@code newConfig} to every registered {@link ConfigurationListener} that is
     * still reachable through its weak reference.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Iterator it = configListeners.iterator();
        while (it.hasNext()) {
            // A collected listener yields null and is skipped rather than removed.
            ConfigurationListener listener = (ConfigurationListener) ((WeakReference) it.next()).get();
            if (listener != null) {
                listener.onConfigurationChanged(newConfig);
            }
        }
    }

    /** Builds a screen on/off filter. */
    @Override
    public final void onCreate() {
        super.onCreate();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
    }

    /**
     * Creates an engine and keeps a weak reference to it. A missing asset id is only logged.
     */
    @Override
    public final Engine onCreateEngine(WallpaperDescription description) {
        // The asset id is checked only in debug builds. A missing id is logged and still produces
        // an engine.
        if (LogConfig.isDebug()) {
            if (description.getContent().getString("asset_id") == null) {
                Log.w("LiveWallpaper", "onCreateEngine call with no asset id.");
            }
        }
        LiveWallpaperEngine engine = new LiveWallpaperEngine(this);
        engineRefs.add(new WeakReference(engine));
        return engine;
    }

    @Override
    public final Engine onCreateEngine() {
        // Same as the description overload, but without the asset id check.
        LiveWallpaperEngine engine = new LiveWallpaperEngine(this);
        engineRefs.add(new WeakReference(engine));
        return engine;
    }

    /**
     * Creates the main renderer for an engine surface.
     *
     * @param context wallpaper context
     * @param surfaceHolder engine surface holder
     * @return the renderer
     */
    public abstract WallpaperRenderer createRenderer(Context context, SurfaceHolder surfaceHolder);

    /**
     * Counterpart of createRenderer for preview surfaces.
     */
    public abstract WallpaperRenderer createPreviewRenderer(Context context, SurfaceHolder surfaceHolder);

}
