/*
 * Reads and writes the exceptional-hours record of the place opening hours entity in the
 * safe-parcel format. A start date and an end date travel as six int fields (ids 1 to 6: year,
 * month and day for each), and a list of business-hours intervals travels under id 7.
 * writeToParcel frames the fields inside an object header, and createFromParcel reads headers
 * until the recorded end, so each value's id must match on both sides. The nested intervals are
 * read and written through the interval type's own creator.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class ExceptionalHoursCreator
        implements Parcelable.Creator<PlaceOpeningHoursEntity.ExceptionalHours> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public PlaceOpeningHoursEntity.ExceptionalHours
        createFromParcel(final Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int startYear = 0;
        int startMonth = 0;
        int startDay = 0;
        int endYear = 0;
        int endMonth = 0;
        int endDay = 0;
        // Stays null when field 7 is absent from the parcel, so the constructed object can hold a
        // null list; the int fields default to 0 in the same way.
        List<PlaceOpeningHoursEntity.BusinessHoursInterval> hours = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    startYear = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    startMonth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    startDay = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    endYear = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    endMonth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    endDay = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    hours =
                            SafeParcelReader.createTypedList(
                                    parcel, header, PlaceOpeningHoursEntity.BusinessHoursInterval.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        PlaceOpeningHoursEntity.ExceptionalHours obj
                = new PlaceOpeningHoursEntity.ExceptionalHours(
                        startYear, startMonth, startDay, endYear, endMonth, endDay, hours);
        return obj;
    }

    @Override
    public PlaceOpeningHoursEntity.ExceptionalHours[] newArray(int
        size) {
        return new PlaceOpeningHoursEntity.ExceptionalHours[size];
    }

    static void writeToParcel(
            PlaceOpeningHoursEntity.ExceptionalHours obj, Parcel parcel, int flags) {
        int myStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, obj.startYear);
        SafeParcelWriter.writeInt(parcel, 2, obj.startMonth);
        SafeParcelWriter.writeInt(parcel, 3, obj.startDay);
        SafeParcelWriter.writeInt(parcel, 4, obj.endYear);
        SafeParcelWriter.writeInt(parcel, 5, obj.endMonth);
        SafeParcelWriter.writeInt(parcel, 6, obj.endDay);
        // With false as the last argument, a null list is left out of the parcel rather than
        // written as a null marker, so reading it back yields null again.
        SafeParcelWriter.writeTypedList(parcel, 7, obj.hours, false);
        SafeParcelWriter.finishObjectHeader(parcel, myStart);
    }
}
