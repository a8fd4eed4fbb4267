/*
 * Reads one row of a DataHolder as a likelihood plus a place, where the place columns and the
 * score share that same row.
 */
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.NearbyLikelihood;
import com.google.android.gms.location.places.Place;

public class NearbyLikelihoodRef extends SafeDataBufferRef implements NearbyLikelihood {

   public NearbyLikelihoodRef(DataHolder holder, int dataRow) {
      super(holder, dataRow);
   }

   public NearbyLikelihood freeze() {
      return NearbyLikelihoodEntity.create((PlaceEntity)this.getPlace().freeze(), this.getLikelihood());
   }

   public float getLikelihood() {
      // The second argument, -1, is the value returned when the likelihood column cannot be read.
      return this.getFloatSafe("place_likelihood", -1.0F);
   }

   public Place getPlace() {
      return new PlaceRef(this.mDataHolder, this.mDataRow);
   }
}
