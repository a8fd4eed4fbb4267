/*
 * Serializes a ContextData as a safe-parcel object holding a single byte-array field with id 2,
 * and rebuilds it by scanning the parcel's fields for that id.
 */
package com.google.android.gms.contextmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ContextDataCreator implements Parcelable.Creator<ContextData> {
  public static final int CONTENT_DESCRIPTION = 0;

  static void writeToParcel(ContextData contextData, Parcel parcel, int flags) {
    // beginObjectHeader returns the header position that finishObjectHeader needs to fill in the
    // object's length.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeByteArray(parcel, 2, contextData.getContextProtoAsBytes(), false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  @Override
  public ContextData createFromParcel(Parcel parcel) {
    byte[] contextProto = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        // Unknown field ids are skipped, so parcels that carry extra fields can still be read. If
        // field 2 never appears, ContextData is constructed with null.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 2:
          contextProto = SafeParcelReader.createByteArray(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ContextData(contextProto);
  }

  @Override
  public ContextData[] newArray(int size) {
    return new ContextData[size];
  }
}
