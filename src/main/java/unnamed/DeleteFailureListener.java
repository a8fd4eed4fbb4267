/*
 * Failure callback for a module deletion task. It logs the exception under the FeatureDownloadFg
 * tag, broadcasts state 111 for the module through FeatureManagerService with the application
 * context, and records a stats event with the same module name.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;

import com.google.pixel.livewallpaper.split.FeatureManagerService;

public final class DeleteFailureListener implements OnFailureListener {
    final String moduleName;
    final FeatureManagerService service;

    public DeleteFailureListener(FeatureManagerService service, String moduleName) {
        this.moduleName = moduleName;
        this.service = service;
    }

    @Override
    public final void onFailure(Exception exception) {
        Log.w("FeatureDownloadFg", "Deletion exception: ", exception);
        FeatureManagerService.broadcastState(this.service.getApplicationContext(), 111, this.moduleName);
        StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats(15, moduleName, 0, 0, 0));
    }
}
