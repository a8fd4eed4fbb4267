/*
 * Holds the fields read from the backend's place-details JSON; FetchPlaceResponseConverter checks
 * status and errorMessage first and only then turns result and htmlAttributions into a Place.
 */
package com.google.android.libraries.places.api.internal.impl.net.pablo;

import com.google.android.libraries.places.api.internal.impl.net.ContentType;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.common.annotations.GsonClass;

/** Used to parse the {@link FetchPlaceResponse} returned by the backend. */
@GsonClass
final class FetchPlacePabloResponse
    extends PabloResponse<ContentType.JsonType, FetchPlaceResponse> {
  String status;
  String errorMessage;
  String[] htmlAttributions;
  PlaceResult result;
}
