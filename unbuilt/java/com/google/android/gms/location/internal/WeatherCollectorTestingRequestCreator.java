/*
 * Converts a WeatherCollectorTestingRequest to and from a SafeParcel-framed Parcel, carrying its
 * one long value under field id 1. createFromParcel walks field headers up to the object's end and
 * rebuilds the request; writeToParcel writes the same id inside an object header, so the two
 * methods must keep matching ids.
 */
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class WeatherCollectorTestingRequestCreator implements Parcelable.Creator<WeatherCollectorTestingRequest> {
    public static final int CONTENT_DESCRIPTION = 0;

    public WeatherCollectorTestingRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 if the parcel has no field 1.
        long triggers = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    triggers = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Other ids are skipped by their header size, so unknown fields don't break
                    // reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new WeatherCollectorTestingRequest(triggers);
    }

    public WeatherCollectorTestingRequest[] newArray(int size) {
        return new WeatherCollectorTestingRequest[size];
    }

    static void writeToParcel(WeatherCollectorTestingRequest weatherCollectorTestingRequest, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, weatherCollectorTestingRequest.getTriggers());
        // Fills in the object length recorded at headerStart, which createFromParcel reads back as
        // its end.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
