package unnamed;

import com.google.pixel.livewallpaper.split.DownloadActivity;
import com.google.pixel.livewallpaper.split.FeatureActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;

import java.util.List;

/**
 * One listener serving two targets chosen by kind: 0 DownloadActivity, any other FeatureActivity.
 */
public final class TaskResultListener implements OnCompleteListener {
    private final int kind;
    final Object target;

    @Override
    public final void onComplete(Task task) {
        // Cancels every session still downloading (status 2); a failed task is ignored. target is
        // cast according to kind, so a mismatched pair throws ClassCastException.
        if (!task.isSuccessful()) {
            return;
        }
        for (SplitInstallSessionState state : (List<SplitInstallSessionState>) task.getResult()) {
            if (state.status() == 2) {
                if (this.kind == 0) {
                    ((DownloadActivity) this.target).installManager.cancelInstall(state.sessionId());
                } else {
                    ((FeatureActivity) this.target).installManager.cancelInstall(state.sessionId());
                }
            }
        }
    }

    public TaskResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
