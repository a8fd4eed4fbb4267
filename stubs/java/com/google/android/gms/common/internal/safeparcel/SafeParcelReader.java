// Stand-in for Play services' com.google.android.gms.common.internal.safeparcel.SafeParcelReader (not served):
// reads what SafeParcelWriter writes. An empty field reads as null.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public final class SafeParcelReader {
  private SafeParcelReader() {}

  public static int readHeader(Parcel parcel) {
    return parcel.readInt();
  }

  public static int getFieldId(int header) {
    return header & 0xffff;
  }

  /** The field's byte size; the long form keeps it in the next int. */
  public static int readSize(Parcel parcel, int header) {
    return (header & 0xffff0000) == 0xffff0000 ? parcel.readInt() : header >>> 16;
  }

  /** Reads the object header and returns the position where the object ends. */
  public static int validateObjectHeader(Parcel parcel) {
    int header = readHeader(parcel);
    if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER) {
      // Play services throws SafeParcelReader.ParseException here and in ensureAtEnd; this stub
      // throws IllegalStateException instead.
      throw new IllegalStateException(
          "Expected object header. Got 0x" + Integer.toHexString(header));
    }
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size < 0 || start + size > parcel.dataSize()) {
      throw new IllegalStateException("Size read is invalid start=" + start + " end=" + (start + size));
    }
    return start + size;
  }

  public static void ensureAtEnd(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new IllegalStateException("Overread allowed size end=" + end);
    }
  }

  public static void skipUnknownField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  /**
   * The size is read but not checked; Play services' reader throws when an int field is not 4
   * bytes.
   */
  public static int readInt(Parcel parcel, int header) {
    readSize(parcel, header);
    return parcel.readInt();
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    return readInt(parcel, header) != 0;
  }

  /**
   * As with readInt, the size goes unchecked, where Play services requires 8 bytes.
   */
  public static double readDouble(Parcel parcel, int header) {
    readSize(parcel, header);
    return parcel.readDouble();
  }

  public static String createString(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    String value = parcel.readString();
    parcel.setDataPosition(start + size);
    return value;
  }

  public static <T extends Parcelable> T createParcelable(
      Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    T value = creator.createFromParcel(parcel);
    parcel.setDataPosition(start + size);
    return value;
  }

  public static ArrayList<Integer> createIntegerList(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    int count = parcel.readInt();
    ArrayList<Integer> list = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      list.add(parcel.readInt());
    }
    parcel.setDataPosition(start + size);
    return list;
  }

  public static ArrayList<String> createStringList(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    ArrayList<String> list = parcel.createStringArrayList();
    parcel.setDataPosition(start + size);
    return list;
  }

  public static <T> ArrayList<T> createTypedList(
      Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    int count = parcel.readInt();
    ArrayList<T> list = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      int itemSize = parcel.readInt();
      if (itemSize < 0) {
        list.add(null);
      } else {
        int itemStart = parcel.dataPosition();
        list.add(creator.createFromParcel(parcel));
        parcel.setDataPosition(itemStart + itemSize);
      }
    }
    parcel.setDataPosition(start + size);
    return list;
  }
}
