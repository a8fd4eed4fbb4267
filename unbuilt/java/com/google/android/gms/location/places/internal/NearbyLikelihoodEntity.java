/*
 * An immutable in-memory pairing of a place with a likelihood score. It is serialized through
 * NearbyLikelihoodEntityCreator and produced by freezing a NearbyLikelihoodRef.
 */
package com.google.android.gms.location.places.internal;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.places.NearbyLikelihood;
import com.google.android.gms.location.places.Place;

public class NearbyLikelihoodEntity extends AbstractSafeParcelable implements NearbyLikelihood {

   public static final Parcelable.Creator<NearbyLikelihoodEntity> CREATOR = new NearbyLikelihoodEntityCreator();
   final float likelihood;
   final PlaceEntity place;


   /**
    * Stores its arguments unchecked, so a place read from a parcel with no place field stays null
    * here; create is the path that rejects a null place.
    */
   NearbyLikelihoodEntity(PlaceEntity place, float likelihood) {
      this.place = place;
      this.likelihood = likelihood;
   }

   public static NearbyLikelihoodEntity create(PlaceEntity place, float likelihood) {
      return new NearbyLikelihoodEntity(Preconditions.checkNotNull(place), likelihood);
   }

   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof NearbyLikelihoodEntity)) {
         return false;
      } else {
         NearbyLikelihoodEntity other = (NearbyLikelihoodEntity)object;
         // Likelihoods are compared with ==, so two entities with a NaN likelihood are equal only
         // when they are the same object.
         return !this.place.equals(other.place)?false:this.likelihood == other.likelihood;
      }
   }

   /**
    * Already a standalone copy, so freezing returns the same instance.
    */
   public NearbyLikelihood freeze() {
      return this;
   }

   public float getLikelihood() {
      return this.likelihood;
   }

   public Place getPlace() {
      return this.place;
   }

   public int hashCode() {
      return Objects.hashCode(new Object[]{this.place, Float.valueOf(this.likelihood)});
   }

   public boolean isDataValid() {
      return true;
   }

   /**
    * Adds the score under the same "place_likelihood" key that NearbyLikelihoodRef reads, on top
    * of the place's own columns.
    */
   public ContentValues toContentValues() {
      ContentValues values = this.place.toContentValues();
      values.put("place_likelihood", Float.valueOf(this.likelihood));
      return values;
   }

   public String toString() {
      return Objects.toStringHelper(this).add("nearby place", this.place).add("likelihood", Float.valueOf(this.likelihood)).toString();
   }

   public void writeToParcel(Parcel parcel, int flags) {
      NearbyLikelihoodEntityCreator.writeToParcel(this, parcel, flags);
   }
}
