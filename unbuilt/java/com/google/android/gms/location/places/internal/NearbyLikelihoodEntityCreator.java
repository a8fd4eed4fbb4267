/*
 * Converts NearbyLikelihoodEntity to and from the SafeParcel format, where each value is stored
 * under a numbered field header inside an object header.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class NearbyLikelihoodEntityCreator implements Parcelable.Creator<NearbyLikelihoodEntity> {

   public static final int CONTENT_DESCRIPTION = 0;


   public NearbyLikelihoodEntity createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      PlaceEntity place = null;
      float likelihood = 0.0F;

      // Fields can arrive in any order: id 1 is the place, id 2 is the likelihood, and any other
      // id is skipped. A missing field leaves place null or likelihood 0.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            place = SafeParcelReader.createParcelable(parcel, header, PlaceEntity.CREATOR);
            break;
         case 2:
            likelihood = SafeParcelReader.readFloat(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      NearbyLikelihoodEntity obj = new NearbyLikelihoodEntity(place, likelihood);
      return obj;
   }

   public NearbyLikelihoodEntity[] newArray(int size) {
      return new NearbyLikelihoodEntity[size];
   }

   static void writeToParcel(NearbyLikelihoodEntity obj, Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      // Field ids here must match the cases in createFromParcel. The place is written before the
      // likelihood, and finishObjectHeader records the object size that ensureAtEnd later checks
      // against.
      SafeParcelWriter.writeParcelable(parcel, 1, obj.place, flags, false);
      SafeParcelWriter.writeFloat(parcel, 2, obj.likelihood);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
