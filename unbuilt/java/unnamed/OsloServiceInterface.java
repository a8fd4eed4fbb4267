/*
 * Binder interface for connecting to a remote service, passing a listener binder and a callback
 * binder, and optionally a version number and a Bundle. OsloServiceStub sends transaction code 1
 * to connectWithBundle and code 2 to connect, while OsloServiceProxy writes the same arguments and
 * sends them under those codes. asInterface returns the local object when the binder lives in this
 * process, and otherwise wraps the binder in a proxy.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface OsloServiceInterface extends IInterface {
  public abstract void connect(IBinder listener, IBinder callback) throws RemoteException;

  public abstract void connectWithBundle(IBinder listener, IBinder callback,
      int version, Bundle extras)
      throws RemoteException;

  public static abstract class OsloServiceStub extends adt implements OsloServiceInterface {
    public static OsloServiceInterface asInterface(IBinder binder) {
      // A null binder yields null rather than a proxy.
      if (binder == null) return null;
      IInterface iInterface = binder.queryLocalInterface(
          "com.google.oslo.service.serviceinterface.aidl.IOsloService");
      return iInterface instanceof OsloServiceInterface
          ? (OsloServiceInterface) iInterface
          : new OsloServiceProxy(binder);
    }

    protected OsloServiceStub() {
      super(null);
    }

    @Override
    protected boolean b(int code, Parcel in, Parcel out, int flags)
        throws RemoteException {
      switch (code) {
        default:
          return false;
        case 1:
          // Arguments are read in the order the proxy writes them: listener, callback, version,
          // then the Bundle. Changing the order on only one side breaks the call.
          connectWithBundle(in.readStrongBinder(), in.readStrongBinder(), in.readInt(),
              adu.a(in, Bundle.CREATOR));
          break;
        case 2:
          connect(in.readStrongBinder(), in.readStrongBinder());
      }
      // Written for both known codes once the call returns without throwing.
      out.writeNoException();
      return true;
    }

    public static class OsloServiceProxy extends ads implements OsloServiceInterface {

      OsloServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.oslo.service.serviceinterface.aidl.IOsloService");
      }

      @Override
      public void connectWithBundle(IBinder listener, IBinder callback,
          int version, Bundle extras) throws RemoteException {
        Parcel in = a();
        in.writeStrongBinder(listener);
        in.writeStrongBinder(callback);
        in.writeInt(version);
        adu.a(in, extras);
        a(1, in);
      }

      @Override
      public void connect(IBinder listener, IBinder callback)
          throws RemoteException {
        Parcel in = a();
        in.writeStrongBinder(listener);
        in.writeStrongBinder(callback);
        a(2, in);
      }
    }
  }
}
