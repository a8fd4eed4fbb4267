/*
 * Receives each user transaction a BinderStub does not handle itself.
 */
package unnamed;

import android.os.Parcel;

public interface TransactInterceptor {
    boolean intercept(BinderStub stub, int code, Parcel data, Parcel reply, int flags);
}
