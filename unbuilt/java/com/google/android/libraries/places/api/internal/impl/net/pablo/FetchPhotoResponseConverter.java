package com.google.android.libraries.places.api.internal.impl.net.pablo;

import com.google.android.libraries.places.api.net.FetchPhotoResponse;

import javax.inject.Inject;

/**
 * A {@code ResponseConverter} that converts a {@link FetchPhotoPabloResponse} to a {@link
 * FetchPhotoResponse}.
 */
public class FetchPhotoResponseConverter
    implements ResponseConverter<FetchPhotoPabloResponse, FetchPhotoResponse> {

  @Inject
  FetchPhotoResponseConverter() {}

  @Override
  public FetchPhotoResponse apply(FetchPhotoPabloResponse response) {
    // Passes the bitmap through unchanged. It cannot be null here because the response can only be
    // built through Builder.build().
    return FetchPhotoResponse.newInstance(response.photo);
  }
}
