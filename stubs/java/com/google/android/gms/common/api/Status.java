// Stand-in for Play services' com.google.android.gms.common.api.Status (not served): a status code with an
// optional message, parcelled with the safe-parcel writer.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Status extends AbstractSafeParcelable implements Result, ReflectedParcelable {
  private final int statusCode;
  private final String statusMessage;

  public Status(int statusCode) {
    this(statusCode, null);
  }

  public Status(int statusCode, String statusMessage) {
    this.statusCode = statusCode;
    this.statusMessage = statusMessage;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public String getStatusMessage() {
    return statusMessage;
  }

  /** Codes up to 0 mean success (0 SUCCESS, -1 SUCCESS_CACHE). */
  public boolean isSuccess() {
    return statusCode <= 0;
  }

  @Override
  public Status getStatus() {
    return this;
  }

  /**
   * Only code and message are compared; Play services' Status also compares its resolution
   * PendingIntent.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof Status
        && statusCode == ((Status) o).statusCode
        && Objects.equal(statusMessage, ((Status) o).statusMessage);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(statusCode, statusMessage);
  }

  /**
   * Play services' Status prints the message, or else the code's name, as statusCode and adds the
   * resolution; this stub prints both raw values.
   */
  @Override
  public String toString() {
    return Objects.toStringHelper(this)
        .add("statusCode", statusCode)
        .add("statusMessage", statusMessage)
        .toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, statusCode);
    SafeParcelWriter.writeString(parcel, 2, statusMessage, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public static final Parcelable.Creator<Status> CREATOR =
      new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          int statusCode = 0;
          String statusMessage = null;
          while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
              case 1:
                statusCode = SafeParcelReader.readInt(parcel, header);
                break;
              case 2:
                statusMessage = SafeParcelReader.createString(parcel, header);
                break;
              default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
          }
          SafeParcelReader.ensureAtEnd(parcel, end);
          return new Status(statusCode, statusMessage);
        }

        @Override
        public Status[] newArray(int size) {
          return new Status[size];
        }
      };
}
