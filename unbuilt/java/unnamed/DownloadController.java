/*
 * Holds the state of one module download that is driven over a Messenger. DownloadEventHandler
 * receives commands and sends replies, and a split install manager created by start reports
 * session updates to stateCallback. start creates the manager and registers the listener only
 * once. stop unregisters it and drops the manager, so commands arriving before the next start find
 * no manager. downloading and sessionId are read by the handler's status and cancel commands.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.content.Context;

public final class DownloadController {
    public final Context context;
    public boolean downloading;
    public final DownloadEventHandler eventHandler;
    public final boolean keepProcess;
    public final String moduleName;
    public int sessionId;
    public InstallManager splitInstallManager;
    private final Callback stateHelper;
    private final SplitInstallStateListener stateCallback;
    public final WallpaperInfo wallpaperInfo;
    /**
     * These listener objects are built once per controller and attached to every install task the
     * handler starts.
     */
    public final SuccessCallback completeListener = new ResultCallback2(this, 4);
    public final FailureCallback failureListener = new TaskFailureListener(this, 3);
    public final CompletionCallback successListener = new TaskResultListener(this, 2);

    public DownloadController(
        Context context, WallpaperInfo wallpaperInfo, String moduleName, boolean keepProcess) {
        this.stateHelper = new Callback(this);
        this.stateCallback = new DownloadStateCallback(this, 0);
        this.context = context;
        this.wallpaperInfo = wallpaperInfo;
        this.moduleName = moduleName;
        this.eventHandler = new DownloadEventHandler(this.stateHelper);
        this.keepProcess = keepProcess;

    }

    public static void resetDownloading(DownloadController target) {
        target.downloading = false;
    }

    public final synchronized void start() {
        // The null check makes repeated start calls create and register the manager only once.
        if (this.splitInstallManager == null) {
            this.splitInstallManager = Checks.createInstallManager(this.context.getApplicationContext());
            this.splitInstallManager.registerListener(this.stateCallback);
        }
    }

    public final synchronized void stop() {
        if (this.splitInstallManager != null) {
            this.splitInstallManager.unregisterListener(this.stateCallback);
            // Clearing the field lets a later start build and register a fresh manager.
            this.splitInstallManager = null;
        }

    }
}
