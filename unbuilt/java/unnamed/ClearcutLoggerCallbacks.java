/*
 * A binder stub for incoming logger callbacks. dispatchTransaction reads each transaction's
 * arguments from the parcel, passes the parcel to checkFullyRead, and then acts on the code. Codes
 * 1, 8 and 9 reach overridable methods (onStatus, onResult, onCounted). Codes 2 to 7 read their
 * arguments and then throw UnsupportedOperationException, and unknown codes return false. Every
 * handler throws by default, so a subclass overrides only the method for the callback it expects,
 * as StatusForwardCallback, StatusResultCallback and CountingStatusCallback do.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class ClearcutLoggerCallbacks extends BinderStub implements IInterface {

    public ClearcutLoggerCallbacks() {
        super("com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks");
    }

    /**
     * The default handlers throw, so a callback that reaches an object which did not override its
     * method fails loudly instead of being ignored.
     */
    public void onResult(Status status) { throw new UnsupportedOperationException(); }
    public void onCounted(Status status) {throw new UnsupportedOperationException(); }
    public void onStatus(Status status) {throw new UnsupportedOperationException(); }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel in, Parcel out) {
        switch (code) {
            case 1:
                Status stusp1 = (Status) ParcelHelper.createParcelable(in, Status.CREATOR);
                ParcelHelper.checkFullyRead(in);
                onStatus(stusp1);
                break;
            case 2:
                Status stusp2 = (Status) ParcelHelper.createParcelable(in, Status.CREATOR);
                ParcelHelper.checkFullyRead(in);
                throw new UnsupportedOperationException();
            case 3:
                Status stusp3a = (Status) ParcelHelper.createParcelable(in, Status.CREATOR);
                // Codes 3 and 5 carry a long after the status; it is read so the parcel is
                // consumed, and its value is discarded.
                in.readLong();
                ParcelHelper.checkFullyRead(in);
                throw new UnsupportedOperationException();
            case 4:
                Status stusp4 = (Status) ParcelHelper.createParcelable(in, Status.CREATOR);
                ParcelHelper.checkFullyRead(in);
                throw new UnsupportedOperationException();
            case 5:
                Status stusp5b = (Status) ParcelHelper.createParcelable(in, Status.CREATOR);
                in.readLong();
                ParcelHelper.checkFullyRead(in);
                throw new UnsupportedOperationException();
            case 6:
                Status stusp6 = (Status) ParcelHelper.createParcelable(in, Status.CREATOR);
                LogEventParcel[] bis6 = (LogEventParcel[]) in.createTypedArray(LogEventParcel.CREATOR);
                ParcelHelper.checkFullyRead(in);
                throw new UnsupportedOperationException();
            case 7:
                DataHolder dahop7 = (DataHolder) ParcelHelper.createParcelable(in, DataHolder.CREATOR);
                ParcelHelper.checkFullyRead(in);
                throw new UnsupportedOperationException();
            case 8:
                Status stusp8 = (Status) ParcelHelper.createParcelable(in, Status.CREATOR);
                ParcelHelper.checkFullyRead(in);
                onResult(stusp8);
                break;
            case 9:
                Status stusp9 = (Status) ParcelHelper.createParcelable(in, Status.CREATOR);
                ParcelHelper.checkFullyRead(in);
                onCounted(stusp9);
                break;
            // Returning false reports the code as unhandled; known codes that do not throw fall
            // through to return true.
            default:
                return false;
        }
        return true;
    }
}
