/*
 * Wraps a remote binder as a proxy tagged with the logger service's interface descriptor;
 * ClearcutLoggerClient creates it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;

public final class ClearcutLoggerProxy extends BaseProxy implements IInterface {
    public ClearcutLoggerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.clearcut.internal.IClearcutLoggerService");
    }
}
