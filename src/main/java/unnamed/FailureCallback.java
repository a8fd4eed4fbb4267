package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.pixel.livewallpaper.split.DownloadActivity;
import com.google.pixel.livewallpaper.split.FeatureActivity;

/**
 * Failure of an install request. kind 2 acts on a DownloadActivity, any other kind on a
 * FeatureActivity. On error -1 (too many sessions) the sessions still downloading are cancelled
 * through the owner's onCompleteListener, so that a retry can start. The owner then ends its
 * download as on a failed session: state 102 and the button back, or result 3 and finish.
 */
public final class FailureCallback implements OnFailureListener {
    final Object target;
    private final int kind;

    public FailureCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        Log.w("FeatureDownload", "Install request failed: ", exception);
        boolean sessionLimit = exception instanceof SplitInstallException
                && ((SplitInstallException) exception).getErrorCode() == -1;
        if (kind == 2) {
            DownloadActivity activity = (DownloadActivity) target;
            if (sessionLimit) {
                activity.installManager.getSessionStates().addOnCompleteListener(activity.onCompleteListener);
            }
            activity.downloading = false;
            activity.showActionButton();
            DownloadActivity.broadcastState(activity.getApplicationContext(), 102, activity.moduleName);
        } else {
            FeatureActivity activity = (FeatureActivity) target;
            if (sessionLimit) {
                activity.installManager.getSessionStates().addOnCompleteListener(activity.onCompleteListener);
            }
            activity.sendResultAndFinish(3);
        }
    }
}
