/*
 * Wraps a PlacePhotoResult as a Response and exposes its bitmap directly; getBitmap reads through
 * getResult, so it needs a result to be set.
 */
package com.google.android.gms.location.places;

import android.graphics.Bitmap;

import com.google.android.gms.common.api.Response;

@Deprecated
public class PlacePhotoResponse extends Response<PlacePhotoResult> {
    PlacePhotoResponse() {
    }

    PlacePhotoResponse(final PlacePhotoResult placePhotoResult) {
        super(placePhotoResult);
    }

    public Bitmap getBitmap() {
        return this.getResult().getBitmap();
    }
}
