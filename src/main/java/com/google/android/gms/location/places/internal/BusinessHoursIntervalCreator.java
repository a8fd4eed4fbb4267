/*
 * Reads and writes a business-hours interval, a pair of int seconds values, in the safe-parcel
 * format. writeToParcel frames field 1 (start) and field 2 (end) inside an object header, and
 * createFromParcel walks the field headers up to the recorded end, matching each id back to the
 * same field, so the ids on both sides must stay in step.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class BusinessHoursIntervalCreator
        implements Parcelable.Creator<PlaceOpeningHoursEntity.BusinessHoursInterval> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public PlaceOpeningHoursEntity.BusinessHoursInterval
        createFromParcel(final Parcel parcel) {
        // The returned value is the parcel position where this object's data stops, and the loop
        // reads headers only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int startTimeSeconds = 0;
        int endTimeSeconds = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    startTimeSeconds = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    endTimeSeconds = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Ids other than 1 and 2 are skipped by their recorded size, so a missing
                    // field stays 0 and extra fields do not stop the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        PlaceOpeningHoursEntity.BusinessHoursInterval obj
                = new PlaceOpeningHoursEntity.BusinessHoursInterval(startTimeSeconds, endTimeSeconds);
        return obj;
    }

    @Override
    public PlaceOpeningHoursEntity.BusinessHoursInterval[] newArray(int
        size) {
        return new PlaceOpeningHoursEntity.BusinessHoursInterval[size];
    }

    static void writeToParcel(
            PlaceOpeningHoursEntity.BusinessHoursInterval obj, Parcel parcel, int flags) {
        int myStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, obj.startTimeSeconds);
        SafeParcelWriter.writeInt(parcel, 2, obj.endTimeSeconds);
        SafeParcelWriter.finishObjectHeader(parcel, myStart);
    }
}
