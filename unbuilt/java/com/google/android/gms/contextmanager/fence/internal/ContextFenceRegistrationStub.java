/*
 * Parcelable registration tying a fence to a local key and a version number. The public
 * constructor and the create factories check the key and fence, while the package-private
 * constructor used by ContextFenceRegistrationStubCreator stores whatever the parcel held.
 * Equality and hashing use only the key and version, so registrations with different fences but
 * the same key and version compare equal.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ContextFenceRegistrationStub extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContextFenceRegistrationStub> CREATOR = new ContextFenceRegistrationStubCreator();
    public ContextFenceStub contextFence;
    public final String localKey;
    public final long fenceVersion;

    /**
     * Performs no checks, so a parcel missing a field yields a null key or fence here.
     */
    ContextFenceRegistrationStub(String localKey, ContextFenceStub contextFence, long fenceVersion) {
        this.localKey = localKey;
        this.contextFence = contextFence;
        this.fenceVersion = fenceVersion;
    }

    public ContextFenceRegistrationStub(String key, long fenceVersion, ContextFenceStub fence) {
        // The arguments come in a different order from the package-private constructor, and the
        // checks run before delegation, throwing on an empty key or a null fence.
        this(Preconditions.checkNotEmpty(key), Preconditions.checkNotNull(fence), fenceVersion);
    }

    public static ContextFenceRegistrationStub create(String key, long fenceVersion, ContextFenceStub fence) {
        return new ContextFenceRegistrationStub(key, fenceVersion, fence);
    }

    public static ContextFenceRegistrationStub create(String key, ContextFenceStub fence) {
        // A registration made without a version gets 0, so create("k", f) equals create("k", 0L,
        // g) for any fences f and g.
        return create(key, 0L, fence);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ContextFenceRegistrationStubCreator.writeToParcel(this, dest, flags);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.localKey, Long.valueOf(this.fenceVersion));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContextFenceRegistrationStub)) {
            return false;
        }
        ContextFenceRegistrationStub other = (ContextFenceRegistrationStub) object;
        // TextUtils.equals treats two null keys as equal, which can only arise from the unchecked
        // constructor.
        if (TextUtils.equals(this.localKey, other.localKey) && this.fenceVersion == other.fenceVersion) {
            return true;
        }
        return false;
    }
}
