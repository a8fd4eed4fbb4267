/*
 * Carries the Bitmap decoded for a photo request. The constructor is private, so instances come
 * only from the nested Builder, whose build() refuses a missing photo.
 */
package com.google.android.libraries.places.api.internal.impl.net.pablo;

import android.graphics.Bitmap;

import com.google.android.libraries.places.api.internal.impl.net.ContentType;
import com.google.android.libraries.places.api.internal.impl.net.PhotoResponseBuilder;
import com.google.android.libraries.places.api.net.FetchPhotoResponse;
import com.google.common.base.Preconditions;

/** Holds the photo returned by the backend for a photo request. */
final class FetchPhotoPabloResponse
    extends PabloResponse<ContentType.PhotoType, FetchPhotoResponse> {
  /**
   * Read directly by FetchPhotoResponseConverter to build the public response.
   */
  final Bitmap photo;

  private FetchPhotoPabloResponse(Bitmap photo) {
    this.photo = photo;
  }

  /** A {@link Builder} for {@link FetchPhotoPabloResponse}. */
  public static class Builder implements PhotoResponseBuilder<FetchPhotoPabloResponse> {
    private Bitmap photo;

    @Override
    public PhotoResponseBuilder<FetchPhotoPabloResponse> setPhoto(Bitmap photo) {
      this.photo = photo;
      return this;
    }

    @Override
    public FetchPhotoPabloResponse build() {
      // Preconditions.checkState throws IllegalStateException when setPhoto was never called or
      // was last called with null.
      Preconditions.checkState(photo != null, "Photo must be set to non-null value.");
      return new FetchPhotoPabloResponse(photo);
    }
  }
}
