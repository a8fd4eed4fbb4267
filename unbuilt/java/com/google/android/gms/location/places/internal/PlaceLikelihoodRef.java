/*
 * Reads a place likelihood from one row of a DataHolder on each call, without keeping its own copy
 * of the data. freeze turns the row into a PlaceLikelihoodEntity by pairing the frozen place with
 * the row's likelihood.
 */
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceLikelihood;

/**
 * Safe data ref class for {@link com.google.android.gms.location.places.PlaceLikelihood}.
 *
 */
public class PlaceLikelihoodRef extends SafeDataBufferRef implements PlaceLikelihood {

    public PlaceLikelihoodRef(DataHolder holder, int dataRow) {
        super(holder, dataRow);
    }

    @Override
    public PlaceLikelihood freeze() {
        // The cast requires freeze on the PlaceRef to return a PlaceEntity.
        return PlaceLikelihoodEntity.create((PlaceEntity) getPlace().freeze(), getLikelihood());
    }

    @Override
    public float getLikelihood() {
        // -1.0f is passed as the fallback for the place_likelihood column.
        return getFloatSafe("place_likelihood", -1.0f);
    }

    @Override
    public Place getPlace() {
        // Creates a new PlaceRef over the same holder and row on every call.
        return new PlaceRef(mDataHolder, mDataRow);
    }

}
