/*
 * Carries a call Status and a photo bitmap across a Parcel. The bitmap travels inside a
 * BitmapTeleporter, and the constructor pulls it out once, so getBitmap never touches the
 * teleporter. PlacePhotoResultCreator writes the teleporter back out rather than the bitmap.
 */
package com.google.android.gms.location.places;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@Deprecated
public class PlacePhotoResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<PlacePhotoResult> CREATOR;
    private final Bitmap bitmap;
    private final Status status;
    /**
     * Package-visible so PlacePhotoResultCreator can write it as field 2.
     */
    final BitmapTeleporter teleporter;

    static {
        CREATOR = new PlacePhotoResultCreator();
    }

    public PlacePhotoResult(final Status status, final BitmapTeleporter teleporter) {
        this.status = status;
        this.teleporter = teleporter;
        // A null teleporter, as when field 2 is absent from the parcel, leaves the bitmap null.
        if (teleporter != null) {
            this.bitmap = this.teleporter.get();
            return;
        }
        this.bitmap = null;
    }

    public Status getStatus() {
        return this.status;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void writeToParcel(final Parcel parcel, final int flags) {
        PlacePhotoResultCreator.writeToParcel(this, parcel, flags);
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("status", this.status).add("bitmap", this.bitmap).toString();
    }
}
