/*
 * The system's service manager for the app's own services (test build): a shadow of ContextImpl, over Robolectric's,
 * that hands the app's starts, binds and unbinds of its own services to the host (AppServices) while a host runs;
 * otherwise, and for other packages' services, Robolectric's record answers as before.
 */
package launch;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class ShadowServiceContext extends ShadowContextImpl {
    // startForegroundService comes to startService


    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        ComponentName name = super.startService(service);
        AppServices.start(service);
        return name;
    }

    @Implementation
    @Override
    protected boolean stopService(Intent service) {
        AppServices.stop(service);
        return super.stopService(service);
    }

    @Implementation
    @Override
    protected boolean bindService(Intent service, ServiceConnection connection, int flags) {
        return AppServices.bind(service, connection, flags) || super.bindService(service, connection, flags);
    }

    @Implementation
    @Override
    protected void unbindService(ServiceConnection connection) {
        if (!AppServices.unbind(connection)) {
            super.unbindService(connection);
        }
    }
}
