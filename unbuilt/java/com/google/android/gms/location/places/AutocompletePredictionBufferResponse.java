/*
 * Wraps an AutocompletePredictionBuffer as a DataBufferResponse; toString returns the wrapped
 * buffer's text, which shows its status.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.DataBufferResponse;

/**
 * Buffered response for AutocompletePredictions.
 */
@Deprecated
public class AutocompletePredictionBufferResponse
        extends DataBufferResponse<AutocompletePrediction, AutocompletePredictionBuffer> {

    AutocompletePredictionBufferResponse() {
    }

    AutocompletePredictionBufferResponse(AutocompletePredictionBuffer result) {
        super(result);
    }

    @Override
    public String toString() {
        return getResult().toString();
    }

}
