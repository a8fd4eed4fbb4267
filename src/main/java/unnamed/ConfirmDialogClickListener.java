/*
 * Dialog click handler that abandons a module install and leaves the host screen. mode picks
 * whether the host is a FeatureActivity (0) or a DownloadActivity (any other value). Both branches
 * cancel the session through the host's installManager, log a stats event with the module name,
 * and then call onBackPressed.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.split.DownloadActivity;
import com.google.pixel.livewallpaper.split.FeatureActivity;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final Activity activity;
    /**
     * 0 casts activity to FeatureActivity and every other value casts it to DownloadActivity, so a
     * host of the wrong type throws ClassCastException on click.
     */
    private final int mode;

    public ConfirmDialogClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                FeatureActivity activity = (FeatureActivity) this.activity;
                // Cancels the session whose id FeatureActivity keeps in installState, the same id
                // DownloadStateCallback matches against.
                activity.installManager.cancelInstall(activity.installState);
                activity = (FeatureActivity) this.activity;
                StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats(13, activity.moduleName, 0, 0, 0));
                activity.isDownloading = false;
                activity.onBackPressed();
                break;
            default:
                DownloadActivity activity1 = (DownloadActivity) this.activity;
                // This branch resets the downloading flag and the button before cancelling, the
                // reverse of the FeatureActivity branch, which cancels first.
                activity1.downloading = false;
                activity1.showActionButton();
                activity1 = (DownloadActivity) this.activity;
                activity1.installManager.cancelInstall(activity1.requestCode);
                activity1 = (DownloadActivity) this.activity;
                StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats(13, activity1.moduleName, 0, 0, 0));
                activity1.onBackPressed();
        }
    }
}
