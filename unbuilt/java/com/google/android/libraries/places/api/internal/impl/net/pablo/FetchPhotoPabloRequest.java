/*
 * Turns a FetchPhotoRequest into what a PabloRequest sends: the fixed relative path "photo" and a
 * query-parameter map holding the size limits and the photo reference.
 */
package com.google.android.libraries.places.api.internal.impl.net.pablo;

import com.google.android.libraries.places.api.internal.impl.net.ContentType;
import com.google.android.libraries.places.api.model.PhotoMetadata;
import com.google.android.libraries.places.api.net.FetchPhotoRequest;
import com.google.android.libraries.places.gcpheaders.GcpRequestHeadersHelper;

import java.util.HashMap;
import java.util.Map;

/** Converts a {@link FetchPhotoRequest} into a format Pablo can deliver to the backend. */
final class FetchPhotoPabloRequest
    extends PabloRequest<ContentType.PhotoType, FetchPhotoRequest> {

  private static final String RELATIVE_PATH = "photo";

  private static final String PARAM_KEY_PHOTO_REFERENCE = "photoreference";
  private static final String PARAM_KEY_MAX_HEIGHT = "maxheight";
  private static final String PARAM_KEY_MAX_WIDTH = "maxwidth";

  FetchPhotoPabloRequest(
      FetchPhotoRequest request,
      String apiKey,
      boolean sendInternalMetadata,
      GcpRequestHeadersHelper gcpRequestHeadersHelper) {
    super(request, null, apiKey, sendInternalMetadata, gcpRequestHeadersHelper);
  }

  @Override
  protected String getRelativePath() {
    return RELATIVE_PATH;
  }

  @Override
  public Map<String, String> getParamsMap() {
    FetchPhotoRequest request = getRequest();
    // The request must carry photo metadata; if it is null, reading the reference below throws
    // NullPointerException.
    PhotoMetadata photoMetadata = request.getPhotoMetadata();

    // A new map is built on each call, so changing the returned map does not affect later calls.
    Map<String, String> paramsMap = new HashMap<>();
    addToParamsMap(paramsMap, PARAM_KEY_MAX_HEIGHT, request.getMaxHeight(), null);
    addToParamsMap(paramsMap, PARAM_KEY_MAX_WIDTH, request.getMaxWidth(), null);
    // Unlike the size limits, the reference is put directly, so this key is present even when its
    // value is null, which HashMap allows.
    paramsMap.put(PARAM_KEY_PHOTO_REFERENCE, photoMetadata.getPhotoReference());
    return paramsMap;
  }
}
