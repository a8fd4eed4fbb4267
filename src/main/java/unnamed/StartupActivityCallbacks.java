/*
 * Registered on the Application, it stamps timer.firstActivityTime with Timestamps.now(), in
 * milliseconds since boot, when an activity is created, then removes itself, so it records at most
 * once per registration.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Records when the first activity is created, then unregisters itself. */
public final class StartupActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private final StartupTimer timer;
    private final Application application;

    public StartupActivityCallbacks(StartupTimer timer, Application application) {
        this.timer = timer;
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The null check keeps any stamp already set, so only the first recorded time counts.
        if (timer.firstActivityTime == null) {
            timer.firstActivityTime = Timestamps.now();
        }
        // Unregistering right after the first create is why the remaining callbacks below can stay
        // empty.
        application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
