package unnamed;

import android.content.ComponentName;
import android.content.Context;

/**
 * Disables the wallpaper component only after the task succeeds, then logs event 14. The Void
 * result is not used.
 */
public final class DisableSuccessListener implements SuccessCallback {
    final String moduleName;
    final Context context;
    final ComponentName componentName;

    public DisableSuccessListener(String moduleName, Context context, ComponentName componentName) {
        this.moduleName = moduleName;
        this.context = context;
        this.componentName = componentName;
    }

    @Override
    public final void onSuccess(Object result) {
        Void unused = (Void) result;
        AnimationData.setComponentEnabled(this.context, this.componentName, false);
        StatusLogWrapper.logStatsEvent(new ColorEvent(14, this.moduleName, 0, 0, 0));
    }
}
