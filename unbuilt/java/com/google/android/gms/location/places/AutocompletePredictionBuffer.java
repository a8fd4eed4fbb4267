/*
 * Presents rows of a DataHolder as autocomplete predictions that also serve as an API Result. get
 * returns a new AutocompletePredictionRef bound to the holder and the requested row. getStatus and
 * toString both derive the status from the holder's status code.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.location.places.internal.AutocompletePredictionRef;

/**
 * DataBuffer that holds AutocompletePredictions.
 */
@Deprecated
public class AutocompletePredictionBuffer extends AbstractDataBuffer<AutocompletePrediction>
        implements Result {

    /**
     * Instantiates a new autocomplete prediction buffer.
     *
     * @param dataHolder the data holder
     */
    public AutocompletePredictionBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    /**
     * Gets the result status.
     *
     * @return the status
     */
    @Override
    public Status getStatus() {
        // A new Status is built on each call from the holder's code.
        return PlacesStatusCodes.createStatus(mDataHolder.getStatusCode());
    }

    @Override
    public AutocompletePrediction get(int position) {
        // Each call returns a new object, even for the same position.
        return new AutocompletePredictionRef(mDataHolder, position);
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("status", getStatus()).toString();
    }

}
