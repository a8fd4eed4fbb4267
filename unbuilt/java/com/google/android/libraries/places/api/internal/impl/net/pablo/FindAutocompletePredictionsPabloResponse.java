/*
 * Holds the fields read from the backend's autocomplete JSON: a status string, an error message
 * and the array of prediction results, which FindAutocompletePredictionsResponseConverter turns
 * into the public response.
 */
package com.google.android.libraries.places.api.internal.impl.net.pablo;

import com.google.android.libraries.places.api.internal.impl.net.ContentType;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.common.annotations.GsonClass;

/**
 * Used to parse the {@link FindAutocompletePredictionsResponse} returned by the backend.
 *
 * @see FindAutocompletePredictionsResponseConverter
 */
@GsonClass
final class FindAutocompletePredictionsPabloResponse
    extends PabloResponse<ContentType.JsonType, FindAutocompletePredictionsResponse> {

  String status;
  String errorMessage;
  AutocompletePredictionResult[] predictions;
}
