// Stand-in for Play services' com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (not served).
// Each field is an int header (field id in the low 16 bits, 0xffff in the high ones) and an int byte size,
// then its bytes; an object is such a field with id OBJECT_HEADER around its fields. SafeParcelReader reads it.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class SafeParcelWriter {
  static final int OBJECT_HEADER = 0x4f45;

  private SafeParcelWriter() {}

  /** Writes the header with a size to be filled in; returns the position after it. */
  private static int begin(Parcel parcel, int id) {
    parcel.writeInt(0xffff0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  private static void finish(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  /** Null values write an empty field when writeNull is set, else nothing. */
  private static void writeNull(Parcel parcel, int id, boolean writeNull) {
    if (writeNull) {
      finish(parcel, begin(parcel, id));
    }
  }

  public static int beginObjectHeader(Parcel parcel) {
    return begin(parcel, OBJECT_HEADER);
  }

  public static void finishObjectHeader(Parcel parcel, int start) {
    finish(parcel, start);
  }

  public static void writeInt(Parcel parcel, int id, int value) {
    int start = begin(parcel, id);
    parcel.writeInt(value);
    finish(parcel, start);
  }

  public static void writeBoolean(Parcel parcel, int id, boolean value) {
    writeInt(parcel, id, value ? 1 : 0);
  }

  public static void writeDouble(Parcel parcel, int id, double value) {
    int start = begin(parcel, id);
    parcel.writeDouble(value);
    finish(parcel, start);
  }

  public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    parcel.writeString(value);
    finish(parcel, start);
  }

  public static void writeParcelable(
      Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    value.writeToParcel(parcel, flags);
    finish(parcel, start);
  }

  public static void writeIntegerList(Parcel parcel, int id, List<Integer> list, boolean writeNull) {
    if (list == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    parcel.writeInt(list.size());
    for (Integer value : list) {
      parcel.writeInt(value);
    }
    finish(parcel, start);
  }

  public static void writeStringList(Parcel parcel, int id, List<String> list, boolean writeNull) {
    if (list == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    parcel.writeStringList(list);
    finish(parcel, start);
  }

  /** Each element is its byte size (-1 for null) and its bytes. */
  public static <T extends Parcelable> void writeTypedList(
      Parcel parcel, int id, List<T> list, boolean writeNull) {
    if (list == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    parcel.writeInt(list.size());
    for (T item : list) {
      if (item == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(0);
        int itemStart = parcel.dataPosition();
        item.writeToParcel(parcel, 0);
        finish(parcel, itemStart);
      }
    }
    finish(parcel, start);
  }
}
