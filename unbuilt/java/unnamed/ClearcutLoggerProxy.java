package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ClearcutLoggerProxy extends BinderProxyBase implements IInterface {
    /**
     * The descriptor must equal the one the client queries and declares.
     */
    public ClearcutLoggerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.clearcut.internal.IClearcutLoggerService");
    }
}
