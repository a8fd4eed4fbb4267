/*
 * Static helpers that read and write 1-, 2- and 4-byte integers on plain streams in either byte
 * order, widen signed values to unsigned ones, and skip alignment padding. Multi-byte readers
 * build each value from single bytes via readByte, so a stream that ends early fails with
 * EOFException instead of yielding a partial value. The unsigned readers read the signed form and
 * then mask it.
 */
package com.google.archivepatcher.shared.android;

import com.google.common.primitives.Ints;
import com.google.common.primitives.Shorts;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteOrder;

/** Helpers for reading and writing binary data structures */
public class Data {

  private Data() {
    // intentionally empty
  }

  public static byte readByte(InputStream in) throws IOException {
    return (byte) readUnsignedByte(in);
  }

  public static int readUnsignedByte(InputStream in) throws IOException {
    int res = in.read();
    // read() returns -1 only at end of stream, so any other result is already in 0..255.
    if (res == -1) throw new EOFException();
    return res;
  }

  public static short readShort(InputStream in, ByteOrder order) throws IOException {
    byte b1 = readByte(in);
    byte b2 = readByte(in);
    if (order == ByteOrder.BIG_ENDIAN) {
      return Shorts.fromBytes(b1, b2);
    } else {
      // Little-endian puts the low byte first: bytes 0x34 then 0x12 give 0x1234.
      return Shorts.fromBytes(b2, b1);
    }
  }

  public static int readUnsignedShort(InputStream in, ByteOrder order) throws IOException {
    return Data.toUnsignedInt(readShort(in, order));
  }

  public static int readInt(InputStream in, ByteOrder order) throws IOException {
    byte b1 = readByte(in);
    byte b2 = readByte(in);
    byte b3 = readByte(in);
    byte b4 = readByte(in);
    if (order == ByteOrder.BIG_ENDIAN) {
      return Ints.fromBytes(b1, b2, b3, b4);
    } else {
      return Ints.fromBytes(b4, b3, b2, b1);
    }
  }

  public static long readUnsignedInt(InputStream in, ByteOrder order) throws IOException {
    return Data.toUnsignedLong(readInt(in, order));
  }

  public static void writeShort(OutputStream out, ByteOrder order, short val) throws IOException {
    if (order == ByteOrder.BIG_ENDIAN) {
      out.write(val >> 8);
      // OutputStream.write keeps only the low 8 bits of its argument, so the shifts choose which
      // byte goes out and no masking is needed.
      out.write(val);
    } else {
      out.write(val);
      out.write(val >> 8);
    }
  }

  public static void writeUnsignedShort(OutputStream out, ByteOrder order, int val)
      throws IOException {
    writeShort(out, order, (short) val);
  }

  public static void writeInt(OutputStream out, ByteOrder order, int val) throws IOException {
    if (order == ByteOrder.BIG_ENDIAN) {
      out.write(val >> 24);
      out.write(val >> 16);
      out.write(val >> 8);
      out.write(val);
    } else {
      out.write(val);
      out.write(val >> 8);
      out.write(val >> 16);
      out.write(val >> 24);
    }
  }

  public static void writeUnsignedInt(OutputStream out, ByteOrder order, long val)
      throws IOException {
    // The cast keeps the low 32 bits, so 0xffffffffL is written as the same four bytes as -1.
    writeInt(out, order, (int) val);
  }

  public static void align(InputStream in, long val, long align) throws IOException {
    if (val % align == 0) {
      return;
    } else {
      // Consumes bytes up to the next multiple of align; for example, val 5 with align 4 reads 3
      // bytes, while val 8 reads none.
      long bytes = align - (val % align);
      for (long i = 0L; i < bytes; i++) {
        readByte(in);
      }
    }
  }

  public static int toUnsignedInt(byte value) {
    return value & 0xff;
  }

  public static int toUnsignedInt(short value) {
    // Masking undoes sign extension: (short) -1 becomes 65535.
    return value & 0xffff;
  }

  public static long toUnsignedLong(int value) {
    return value & 0xffffffffL;
  }
}
