/*
 * Binder callback interface that delivers status Bundles; StatusListenerStub hands transaction
 * code 1 to onStatus and returns false for any other code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

public abstract interface OsloStatusListener extends IInterface {
  public abstract void onStatus(Bundle extras);

  public static abstract class StatusListenerStub extends adt
      implements OsloStatusListener {
    public StatusListenerStub() {
      super("com.google.oslo.service.serviceinterface.aidl.IOsloServiceStatusListener");
    }

    @Override
    protected boolean b(int code, Parcel in, Parcel out, int flags) {
      switch (code) {
        default:
          return false;
        case 1:
          onStatus(adu.a(in, Bundle.CREATOR));
          // Unlike the gesture stub, this writes a no-exception status to the reply after onStatus
          // returns.
          out.writeNoException();
      }
      return true;
    }
  }
}
