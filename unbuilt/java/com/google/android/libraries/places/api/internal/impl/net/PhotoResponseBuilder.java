package com.google.android.libraries.places.api.internal.impl.net;

import android.graphics.Bitmap;

/** Interface for building photo responses which accept a Bitmap. */
public interface PhotoResponseBuilder<T extends HttpResponse<ContentType.PhotoType, ?>> {
  /** Sets a bitmap for the photo response. */
  PhotoResponseBuilder<T> setPhoto(Bitmap photo);

  /** Builds the photo response. */
  T build();
}
