/*
 * Binder callback interface that delivers gesture Bundles; GestureListenerStub is built with the
 * listener descriptor string and hands transaction code 1 to onGesture.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

public abstract interface OsloGestureListener extends IInterface {
  public abstract void onGesture(Bundle extras);

  public static abstract class GestureListenerStub extends adt
      implements OsloGestureListener {
    public GestureListenerStub() {
      super("com.google.oslo.service.serviceinterface.aidl.IOsloServiceGestureListener");
    }

    @Override
    protected boolean b(int code, Parcel in, Parcel out, int flags) {
      switch (code) {
        default:
          return false;
        case 1:
          onGesture(adu.a(in, Bundle.CREATOR));
      }
      return true;
    }
  }
}
