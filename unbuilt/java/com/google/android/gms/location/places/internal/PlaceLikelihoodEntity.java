/*
 * Immutable pairing of a PlaceEntity with a float likelihood, used as the frozen form of a
 * PlaceLikelihood. It parcels through PlaceLikelihoodEntityCreator. It can also flatten itself
 * into ContentValues holding three things: the place's own columns, the likelihood under
 * place_likelihood, and the whole object's serialized bytes under data.
 */
package com.google.android.gms.location.places.internal;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceLikelihood;

/**
 * A model class for place likelihood object.
 *
 */
public class PlaceLikelihoodEntity extends AbstractSafeParcelable implements PlaceLikelihood {

    public static final Parcelable.Creator<PlaceLikelihoodEntity> CREATOR =
            new PlaceLikelihoodEntityCreator();

    public static PlaceLikelihoodEntity create(PlaceEntity place, float likelihood) {
        // Rejects a null place at creation. equals and toContentValues call methods on place and
        // rely on it being set.
        return new PlaceLikelihoodEntity(Preconditions.checkNotNull(place), likelihood);
    }

    final PlaceEntity place;
    final float likelihood;

    PlaceLikelihoodEntity(PlaceEntity place, float likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceLikelihoodEntity)) {
            return false;
        }
        PlaceLikelihoodEntity that = (PlaceLikelihoodEntity) other;
        return this.place.equals(that.place) && this.likelihood == that.likelihood;
    }

    @Override
    public PlaceLikelihood freeze() {
        // The entity is already immutable, so freezing returns the same instance rather than a
        // copy.
        return this;
    }

    @Override
    public float getLikelihood() {
        return likelihood;
    }

    @Override
    public Place getPlace() {
        return place;
    }

    public PlaceEntity getPlaceEntity() {
        return place;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(place, likelihood);
    }

    @Override
    public boolean isDataValid() {
        return true;
    }

    public ContentValues toContentValues() {
        // Starts from the place's own column values and adds to them. place_likelihood is the
        // column name PlaceLikelihoodRef reads back.
        ContentValues contentValues = place.toContentValues();
        contentValues.put("place_likelihood", likelihood);
        // data stores the full SafeParcel bytes of this object, place included, alongside the
        // separate columns.
        contentValues.put("data", SafeParcelableSerializer.serializeToBytes(this));
        return contentValues;

    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("place", place)
                .add("likelihood", likelihood)
                .toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PlaceLikelihoodEntityCreator.writeToParcel(this, out, flags);
    }

}
