/*
 * A binder service client for the logger service. It reports the service descriptor, start action,
 * version and required features, and turns the bound IBinder into a ClearcutLoggerProxy. Its
 * descriptor string matches the one the proxy is created with.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClearcutLoggerClient extends BinderServiceClient {

    public ClearcutLoggerClient(Context context, Looper looper, ClientConfig clientSettings, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        super(context, looper, 40, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getVersion() {
        return 11925000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A null binder gives null. A binder that already exposes a ClearcutLoggerProxy locally is
        // reused; otherwise the binder is wrapped in a new proxy.
        IInterface proxy = binder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
        if (proxy instanceof ClearcutLoggerProxy) {
            return (ClearcutLoggerProxy) proxy;
        }
        return new ClearcutLoggerProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.clearcut.service.START";
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return new ApiFeature[]{ClearcutFeatures.PRIMARY, ClearcutFeatures.SECONDARY};
    }
}
