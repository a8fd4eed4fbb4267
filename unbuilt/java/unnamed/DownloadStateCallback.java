package unnamed;

import android.app.Activity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Process;
import android.util.Log;

import com.google.pixel.livewallpaper.split.DownloadActivity;
import com.google.pixel.livewallpaper.split.FeatureActivity;

/**
 * One listener serves three owners; mode picks how target is cast: 0 for DownloadController, 1 for
 * DownloadActivity, anything else for FeatureActivity.
 */
public final class DownloadStateCallback implements SplitInstallStateListener {
    final Object target;
    // 0: DownloadController, 1: DownloadActivity, otherwise FeatureActivity
    private final int mode;

    public DownloadStateCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public final void onStateUpdate(Object state) {
        // Every mode casts the state the same way; handleEvent does the per-owner work.
        switch (mode) {
            case 0:
                handleEvent((InstallSessionState) state);
                break;
            case 1:
                handleEvent((InstallSessionState) state);
                break;
            default:
                handleEvent((InstallSessionState) state);
                break;
        }
    }
    public final void handleEvent(InstallSessionState state) {
        switch (mode) {
            case 0:
                // Updates whose session id differs from the controller's sessionId are ignored.
                if (((DownloadController) target).sessionId != state.sessionId) return;
                switch (state.status) {
                    // Status 5 enables the wallpaper component and replies state 1. The process
                    // kill must stay last, or the reply and log would never be sent.
                    case 5:
                        DownloadController controller = (DownloadController) target;
                        ComponentName componentName = controller.wallpaperInfo.getComponent();
                        AnimationData.setComponentEnabled(controller.context, componentName, true);
                        StatusLogWrapper.logStatsEvent(new ColorEvent(11, controller.moduleName, 0, 0, 0));
                        controller.eventHandler.sendState(1);
                        if (!controller.keepProcess) {
                            Process.killProcess(Process.myPid());
                        }
                        break;
                    // Statuses 0, 6 and 7 all end the download. Status 7 logs event 13 and replies
                    // 4; the others log event 12 and reply 3.
                    case 0:
                    case 6:
                    case 7:
                        controller = (DownloadController) target;
                        DownloadController.resetDownloading(controller);
                        int event = state.status == 7 ? 13 : 12;
                        StatusLogWrapper.logStatsEvent(new ColorEvent(event, controller.moduleName, 0, 0, 0));
                        if (state.status == 7) {
                            controller.eventHandler.sendState(4);
                        } else {
                            controller.eventHandler.sendState(3);
                        }
                        break;
                    // Status 8 needs user confirmation. The IntentSender is relayed to the remote
                    // client through IntentSenderResponder mode 0, not launched here. A failure is
                    // only logged and the downloading flag is left as it was.
                    case 8:
                        try {
                            ((DownloadController) target).splitInstallManager.startConfirmationDialog(state, new IntentSenderResponder(target, 0));
                        } catch (IntentSender.SendIntentException exception) {
                            Log.e("DownloadController", "Can't start user confirmation dialog");
                        }
                }
                return;
            case 1:
                // This owner matches updates on requestCode rather than a session field.
                if (((DownloadActivity) target).requestCode != state.sessionId) return;
                switch (state.status) {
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
                        long downloaded = state.bytesDownloaded;
                        long total = state.totalBytesToDownload;
                        Context context = activity.getApplicationContext();
                        String moduleName = activity.moduleName;
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
                        Intent extra = DownloadActivity.createStateIntent(moduleName, 101);
                        // Percent of bytes so far: 512 of 2048 gives 25.0. The float division does
                        // not throw when total is 0: it gives NaN for 0/0 and Infinity otherwise.
                        float progress = ((float) downloaded / total) * 100;
                        extra.putExtra("com.google.pixel.livewallpaper.PROGRESS", progress);
                        broadcastManager.sendBroadcast(extra);
                        break;
                    // The component is enabled before success is broadcast, so the receiver's
                    // wallpaper change sees an enabled component.
                    case 5:
                        activity = (DownloadActivity) target;
                        AnimationData.setComponentEnabled(activity.getApplicationContext(), activity.wallpaperInfo.getComponent(), true);
                        activity = (DownloadActivity) target;
                        DownloadActivity.broadcastState(activity.getApplicationContext(), 100, activity.moduleName);
                        activity = (DownloadActivity) target;
                        activity.downloading = false;
                        activity.showActionButton();
                        break;
                    case 8:
                        try {
                            ((DownloadActivity) target).installManager.startConfirmationDialogForResult(state, (Activity) target);
                        } catch (IntentSender.SendIntentException exception) {
                            Log.e("DownloadActivity", "Failed to start download confirmation");
                        }
                }
                return;
            default:
                // This owner keeps the session id in installState.
                if (((FeatureActivity) target).installState != state.sessionId) return;
                switch (state.status) {
                    // The result is sent and the activity finished before logging. The process
                    // kill comes last.
                    case 5:
                        FeatureActivity activity = (FeatureActivity) target;
                        AnimationData.setComponentEnabled(activity.getApplicationContext(), activity.wallpaperInfo.getComponent(), true);
                        activity = (FeatureActivity) target;
                        activity.sendResultAndFinish(1);
                        activity = (FeatureActivity) target;
                        StatusLogWrapper.logStatsEvent(new ColorEvent(11, activity.moduleName, 0, 0, 0));
                        Process.killProcess(Process.myPid());
                        break;
                    // Unlike the controller, this owner does not treat status 7 separately: all
                    // three statuses give result 3 and event 12.
                    case 0:
                    case 6:
                    case 7:
                        activity = (FeatureActivity) target;
                        activity.sendResultAndFinish(3);
                        activity = (FeatureActivity) target;
                        StatusLogWrapper.logStatsEvent(new ColorEvent(12, activity.moduleName, 0, 0, 0));
                        break;
                    // The activity itself receives the confirmation result.
                    case 8:
                        try {
                            activity = (FeatureActivity) target;
                            activity.installManager.startConfirmationDialogForResult(state, activity);
                        } catch (IntentSender.SendIntentException exception) {
                            Log.e("FeatureActivity", "Failed to start download confirmation");
                        }
                }
                return;
        }
    }
}
