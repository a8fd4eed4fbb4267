/* Stand-in for the Places SDK's FindAutocompletePredictionsResponse (not served); the first commit's
   AutoValue_FindAutocompletePredictionsResponse is its value class. */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import java.util.List;

public abstract class FindAutocompletePredictionsResponse {
    public static FindAutocompletePredictionsResponse newInstance(List<AutocompletePrediction> predictions) {
        return new AutoValue_FindAutocompletePredictionsResponse(predictions);
    }

    public abstract List<AutocompletePrediction> getAutocompletePredictions();
}
