package unnamed;

import com.google.pixel.livewallpaper.split.DownloadActivity;
import com.google.pixel.livewallpaper.split.FeatureActivity;

import java.util.List;

/**
 * One listener serving several targets chosen by kind: 0 DownloadActivity, 1 biw, 2
 * SplitInstallHelper, 3 FeatureActivity, and any other value gde or ggx.
 */
public final class TaskResultListener implements bsw {
    private final int kind;
    final Object target;

    public TaskResultListener(biw target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Task task) {
        // target is cast according to kind, so a mismatched pair throws ClassCastException when
        // the callback runs.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // A task with no exception either reports null through n when cancelled or
                        // passes its result to e. An exception is wrapped by gbg.b.
                        Exception exception = task.f();
                        if (exception == null) {
                            boolean cancelled = ((bti) task).c;
                            Object obj = this.target;
                            if (cancelled) {
                                ((ggx) obj).n(null);
                                return;
                            } else {
                                ((gde) obj).e(task.g());
                                return;
                            }
                        } else {
                            ((gde) this.target).e(gbg.b(exception));
                            return;
                        }
                    } else if (task.i()) {
                        // Only states whose b is 2 are passed on; tasks where i() is false are
                        // ignored.
                        for (ddw state : (List<ddw>) task.g()) {
                            if (state.b == 2) {
                                ((FeatureActivity) this.target).installManager.a(state.a);
                            }
                        }
                        return;
                    } else {
                        return;
                    }
                } else if (task.i()) {
                    for (ddw state : (List<ddw>) task.g()) {
                        if (state.b == 2) {
                            ((SplitInstallHelper) this.target).splitInstallManager.a(state.a);
                        }
                    }
                    return;
                } else {
                    return;
                }
            } else if (!task.i()) {
                Object obj2 = this.target;
                Exception exception = task.f();
                ((biw) obj2).B(exception);
                return;
            } else {
                return;
            }
        } else if (task.i()) {
            for (ddw state : (List<ddw>) task.g()) {
                if (state.b == 2) {
                    ((DownloadActivity) this.target).installManager.a(state.a);
                }
            }
            return;
        } else {
            return;
        }
    }

    public TaskResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
