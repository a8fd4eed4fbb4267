/*
 * Immutable geographic coordinate whose constructor normalizes both inputs, so every instance
 * holds a wrapped longitude and a clamped latitude. Equality and hashing compare the exact bit
 * patterns of those normalized doubles. Instances are written to a Parcel as safe-parcel fields 2
 * and 3 and read back through CREATOR.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LatLng extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<LatLng> CREATOR = new LatLngCreator();
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Longitude is wrapped into [-180, 180), latitude is clamped to [-90, 90].
        double wrappedLongitude = longitude;
        if (wrappedLongitude < -180.0d || wrappedLongitude >= 180.0d) {
            // Maps any out-of-range longitude into [-180, 180). For example, 190 gives ((10 % 360)
            // + 360) % 360 = 10, then -170; -190 gives -370 % 360 = -10, then 350, then 170; and
            // 180 becomes -180. Adding 360 before the second modulo keeps negative remainders from
            // escaping the range.
            wrappedLongitude = ((((longitude + -180.0d) % 360.0d) + 360.0d) % 360.0d) + -180.0d;
        }
        // Latitude is clamped rather than wrapped, so 95 becomes 90 and -100 becomes -90.
        this.latitude = Math.max(-90.0d, Math.min(90.0d, latitude));
        this.longitude = wrappedLongitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLng)) {
            return false;
        }
        LatLng latLng = (LatLng) obj;
        // Comparing raw bits makes NaN equal to NaN, but it treats 0.0 and -0.0 as different,
        // which keeps this method consistent with hashCode.
        if (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(latLng.latitude) && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(latLng.longitude)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        // Folds the high and low 32 bits of each double, as Long.hashCode does, and combines the
        // two parts with a factor of 31.
        return ((((int) (latitudeBits ^ (latitudeBits >>> 32))) + 31) * 31) + ((int) (longitudeBits ^ (longitudeBits >>> 32)));
    }

    @Override
    public final String toString() {
        double lat = this.latitude;
        double lng = this.longitude;
        StringBuilder sb = new StringBuilder(78);
        sb.append("lat/lng: (");
        sb.append(lat);
        sb.append(",");
        sb.append(lng);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 and 3 are part of the parcel format, so the reader behind CREATOR must use
        // the same ids.
        SafeParcelWriter.writeDouble(parcel, 2, this.latitude);
        SafeParcelWriter.writeDouble(parcel, 3, this.longitude);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
