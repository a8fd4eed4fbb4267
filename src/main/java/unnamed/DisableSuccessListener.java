/*
 * Success callback that disables the given component through ComponentStateUtils when an
 * asynchronous task completes, then logs a stats event for the module.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.util.ComponentStateUtils;

public final class DisableSuccessListener implements OnSuccessListener {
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
        // The result is only cast to Void and never used; a non-Void result would throw
        // ClassCastException here, before the component is touched.
        Void unused = (Void) result;
        ComponentStateUtils.setComponentEnabled(this.context, this.componentName, false);
        StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats(14, this.moduleName, 0, 0, 0));
    }
}
