/*
 * Reacts to split-install session updates for either a DownloadActivity or a FeatureActivity host.
 * Updates for any session other than the one the host stored are dropped. For a DownloadActivity,
 * outcomes become local broadcasts that DownloadStateReceiver consumes: 100 after install, 101
 * with progress, and 102 when the attempt ends otherwise; the action button is restored when the
 * attempt ends. For a FeatureActivity, outcomes go through sendResultAndFinish and stats logging
 * instead. Both hosts start the user confirmation dialog when the session asks for it.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Process;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.split.DownloadActivity;
import com.google.pixel.livewallpaper.split.FeatureActivity;
import com.google.pixel.livewallpaper.util.ComponentStateUtils;

/**
 * One listener serves two owners; mode picks how target is cast: 1 for DownloadActivity, anything
 * else for FeatureActivity.
 */
public final class DownloadStateCallback implements SplitInstallStateUpdatedListener {
    final Object target;
    // 1: DownloadActivity, otherwise FeatureActivity
    private final int mode;

    public DownloadStateCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public final void onStateUpdate(SplitInstallSessionState state) {
        // Delegates to the public handleEvent, so the same handling can also be driven by code
        // that calls it directly.
        handleEvent(state);
    }

    public final void handleEvent(SplitInstallSessionState state) {
        switch (mode) {
            case 1:
                // requestCode holds the session id for this screen, so updates from a stale or
                // concurrent session cannot reset it.
                if (((DownloadActivity) target).requestCode != state.sessionId()) return;
                switch (state.status()) {
                    // Statuses 0, 6 and 7 are unknown, failed and canceled in the split-install
                    // API. Each ends the attempt: state 102 is broadcast, the downloading flag is
                    // cleared and the button comes back.
                    case 0:
                    case 6:
                    case 7:
                        DownloadActivity activity = (DownloadActivity) target;
                        DownloadActivity.broadcastState(activity.getApplicationContext(), 102, activity.moduleName);
                        activity = (DownloadActivity) target;
                        activity.downloading = false;
                        activity.showActionButton();
                        break;
                    case 2:
                        activity = (DownloadActivity) target;
                        // Progress is sent as a percentage. For example, 3,000,000 of 12,000,000
                        // bytes gives 0.25 × 100 = 25.0.
                        long downloaded = state.bytesDownloaded();
                        long total = state.totalBytesToDownload();
                        Context context = activity.getApplicationContext();
                        String moduleName = activity.moduleName;
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
                        // The intent from createStateIntent carries state 101 for this module. The
                        // progress extra is added before sending, and DownloadStateReceiver reads
                        // it with a default of 0.
                        Intent extra = DownloadActivity.createStateIntent(moduleName, 101);
                        float progress = ((float) downloaded / total) * 100;
                        extra.putExtra("com.google.pixel.livewallpaper.PROGRESS", progress);
                        broadcastManager.sendBroadcast(extra);
                        break;
                    case 5:
                        activity = (DownloadActivity) target;
                        // Status 5 is installed in the split-install API. The wallpaper component
                        // is enabled before state 100 is broadcast, because the receiver of 100 at
                        // once hands that component to the live wallpaper chooser.
                        ComponentStateUtils.setComponentEnabled(activity.getApplicationContext(), activity.wallpaperInfo.getComponent(), true);
                        activity = (DownloadActivity) target;
                        DownloadActivity.broadcastState(activity.getApplicationContext(), 100, activity.moduleName);
                        activity = (DownloadActivity) target;
                        activity.downloading = false;
                        activity.showActionButton();
                        break;
                    // Status 8 means the session needs user confirmation. The dialog is started on
                    // the host with request code 1; a SendIntentException is only logged.
                    case 8:
                        try {
                            ((DownloadActivity) target).installManager.startConfirmationDialogForResult(state, (Activity) target, 1);
                        } catch (IntentSender.SendIntentException exception) {
                            Log.e("DownloadActivity", "Failed to start download confirmation");
                        }
                }
                return;
            default:
                // FeatureActivity keeps its session id in installState, and updates for other
                // sessions are ignored.
                if (((FeatureActivity) target).installState != state.sessionId()) return;
                switch (state.status()) {
                    case 5:
                        FeatureActivity activity = (FeatureActivity) target;
                        ComponentStateUtils.setComponentEnabled(activity.getApplicationContext(), activity.wallpaperInfo.getComponent(), true);
                        activity = (FeatureActivity) target;
                        // Result 1 and the stats event are issued before killProcess, because
                        // killProcess ends this app's process.
                        activity.sendResultAndFinish(1);
                        activity = (FeatureActivity) target;
                        StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats(11, activity.moduleName, 0, 0, 0));
                        Process.killProcess(Process.myPid());
                        break;
                    case 0:
                    case 6:
                    case 7:
                        activity = (FeatureActivity) target;
                        // Failed, canceled or unknown sessions finish with result 3 and a
                        // different stats event, and the process is left running.
                        activity.sendResultAndFinish(3);
                        activity = (FeatureActivity) target;
                        StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats(12, activity.moduleName, 0, 0, 0));
                        break;
                    case 8:
                        try {
                            activity = (FeatureActivity) target;
                            // Same confirmation path as the DownloadActivity branch, with the
                            // FeatureActivity as the launching activity.
                            activity.installManager.startConfirmationDialogForResult(state, activity, 1);
                        } catch (IntentSender.SendIntentException exception) {
                            Log.e("FeatureActivity", "Failed to start download confirmation");
                        }
                }
                return;
        }
    }
}
