/*
 * Rewrites a binary resource table chunk by chunk into an output stream. String offsets, string
 * indices, key indices and resource ids are replaced with values passed through step functions
 * from a ControlFile, and every other byte is copied as is. Fields that stay unchanged are read
 * through chunkReadAndCopy, which also writes them out; fields to rewrite are read from chunkRead
 * alone and written back by hand. Chunk headers are consumed by ChunkReader.next, so
 * writeChunkHeader writes them again. verifyCount checks that output and input byte counts still
 * match, so every byte read must be written exactly once.
 */
package com.google.archivepatcher.shared.android;

import com.google.archivepatcher.shared.TeeInputStream;
import com.google.common.base.Verify;
import com.google.common.io.ByteStreams;
import com.google.common.io.CountingOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class ArscMutator {

  public static final int ARSC_FORMAT_VERSION = 1;

  public static final String RESOURCE_IDS_KEY = "RESOURCE_IDS";
  public static final String VALUE_STRINGS_INDICES_KEY = "VALUE_STRINGS_INDICES";
  public static final String VALUE_STRINGS_OFFSETS_KEY = "VALUE_STRINGS_OFFSETS";

  /**
   * Per-package keys are formed by appending the package name read from the table; a key absent
   * from the control file yields an empty step function, which leaves values unchanged.
   */
  private static final String KEY_STRING_OFFSETS_PREFIX = "KEY_STRINGS_OFFSETS:";
  private static final String TYPE_STRING_OFFSETS_PREFIX = "TYPE_STRINGS_OFFSETS:";
  private static final String KEY_STRING_INDICES_PREFIX = "KEY_STRINGS_INDICES:";

  private static final String TYPE_STRING_INDICES_PREFIX = "TYPE_STRINGS_INDICES:";

  public static String keyStringIndicesKeyFor(String type) {
    return KEY_STRING_INDICES_PREFIX + type;
  }

  public static String keyStringOffsetsKeyFor(String type) {
    return KEY_STRING_OFFSETS_PREFIX + type;
  }

  public static String typeStringIndicesKeyFor(String type) {
    return TYPE_STRING_INDICES_PREFIX + type;
  }

  public static String typeStringOffsetsKeyFor(String type) {
    return TYPE_STRING_OFFSETS_PREFIX + type;
  }

  /**
   * Upper bound on a type chunk's entry count, checked before the offsets array is sized from it.
   */
  private static final long ENTRY_LIMIT = 0xffffL;

  private final ChunkReader chunkRead;
  private final CountingOutputStream mutantOut;
  private final TeeInputStream chunkReadAndCopy;
  private final ControlFile controlFile;
  private final StepFunction valueStringIndicesSteps;
  private final StepFunction resourceIdSteps;

  private ArscMutator(ControlFile controlFile, InputStream in, OutputStream out) {
    this.controlFile = controlFile;
    mutantOut = new CountingOutputStream(out);
    // Looked up once here because they apply to every value and resource id in the table, not per
    // package.
    this.valueStringIndicesSteps = controlFile.getStepFunction(VALUE_STRINGS_INDICES_KEY);
    this.resourceIdSteps = controlFile.getStepFunction(RESOURCE_IDS_KEY);
    chunkRead = new ChunkReader(in);
    chunkReadAndCopy = new TeeInputStream(chunkRead, mutantOut);
  }

  public static void mutate(ControlFile controlFile, InputStream original, OutputStream mutantOut)
      throws IOException {
    new ArscMutator(controlFile, original, mutantOut).mutate();
  }

  private void mutate() throws IOException {
    if (controlFile.version() > ARSC_FORMAT_VERSION) {
      throw new IOException("Unsupported format version");
    }

    // The stream must start with a table chunk; its package count is copied before descending into
    // its children.
    verifyState(chunkRead.next());
    verifyState(chunkRead.type() == ChunkReader.ChunkType.TABLE);
    writeChunkHeader();
    copyUnsignedInt(); // number of packages
    chunkRead.visitChildren();
    while (chunkRead.next()) {
      writeChunkHeader();
      switch (chunkRead.type()) {
        case STRING_POOL:
          processStringPool(controlFile.getStepFunction(VALUE_STRINGS_OFFSETS_KEY));
          break;
        case PACKAGE:
          processPackage();
          break;
        default:
          // other chunks are copied unmodified
          break;
      }

      // The child's ChunkReader stream is limited to the chunk's end, so this copies whatever
      // processing left unread.
      ByteStreams.copy(chunkRead, mutantOut);
    }
  }

  private void processStringPool(StepFunction offsets) throws IOException {
    long stringCount = copyUnsignedInt();
    long styleCount = copyUnsignedInt();
    copyUnsignedInt(); // flags
    copyUnsignedInt(); // string data offset
    long stylesOffset = copyUnsignedInt();

    for (long i = 0; i < stringCount; i++) {
      long offset = readUnsignedInt();
      int newOffset = (int) offsets.apply(offset);
      writeInt(newOffset);
    }

    if (styleCount > 0) {
      // Copies from the end of the offsets array up to stylesOffset, which, like getCount, is
      // measured from the start of this chunk.
      com.google.archivepatcher.shared.bytesource.ByteStreams.copy(
          chunkRead, mutantOut, stylesOffset - chunkRead.getCount());

      for (long i = 0; i < styleCount; i++) {
        // Each style is a run of three-int spans ended by a 0xffffffff sentinel, which is written
        // back unchanged as -1.
        while (true) {
          long name = readUnsignedInt(); // string index of first name
          if (name == 0xffffffffL) {
            writeInt(-1);
            break;
          } else {
            writeInt((int) mutateResourceId(name));
            copyUnsignedInt(); // first char
            copyUnsignedInt(); // last char
          }
        }
      }
    }
  }

  private void processPackage() throws IOException {
    copyUnsignedInt(); // package id
    String packageName = ArscData.readDoubleNullTermUtf16(chunkReadAndCopy, 256);
    // skip over whatever padding and things between what we've read an where the next chunk begins.
    // Not _exactly_ a chunk but we'll edit in place
    com.google.archivepatcher.shared.bytesource.ByteStreams.copy(
        chunkRead, mutantOut, chunkRead.headerSize() - chunkRead.getCount());
    // Lookups use the package name just read, so two packages in one table get separate step
    // functions.
    StepFunction typeStringOffsetSteps =
        controlFile.getStepFunction(typeStringOffsetsKeyFor(packageName));
    StepFunction keyStringOffsetSteps =
        controlFile.getStepFunction(keyStringOffsetsKeyFor(packageName));
    StepFunction keyStringIndexSteps =
        controlFile.getStepFunction(keyStringIndicesKeyFor(packageName));
    boolean firstStringPool = true;

    chunkRead.visitChildren();
    while (chunkRead.next()) {
      writeChunkHeader();
      switch (chunkRead.type()) {
        case STRING_POOL:
          // The first string pool inside a package is mapped with the type-string offsets, and
          // every later one with the key-string offsets.
          processStringPool(firstStringPool ? typeStringOffsetSteps : keyStringOffsetSteps);
          firstStringPool = false;
          break;
        case TYPE:
          processType(keyStringIndexSteps);
          break;
        default:
          // other chunks are copied unmodified
          break;
      }
      ByteStreams.copy(chunkRead, mutantOut);
    }
  }

  private void processType(StepFunction keyStringIndexSteps) throws IOException {
    copyUnsignedByte(); // id
    long flags = copyUnsignedByte();
    // Bit 0 of flags selects the sparse layout, where each entry is a 16-bit index and a 16-bit
    // offset in units of 4 bytes.
    boolean sparse = (flags & 1) == 1;
    copyUnsignedShort(); // unused
    int entryCount = (int) copyUnsignedInt();
    verifyState(entryCount <= ENTRY_LIMIT);
    long entriesOffset = copyUnsignedInt();
    long config_size = copyUnsignedInt();
    // config_size counts its own 4-byte field, which was already copied, so only the remaining
    // config bytes are copied here.
    com.google.archivepatcher.shared.bytesource.ByteStreams.copy(
        chunkRead, mutantOut, config_size - Integer.BYTES); // - size of config size field
    long[] offsets = new long[entryCount];
    if (sparse) {
      for (int i = 0; i < entryCount; i++) {
        copyUnsignedShort(); // sparse index
        // Stored offsets are in 4-byte units: a stored 3 means byte 12 past entriesOffset.
        offsets[i] = copyUnsignedShort() * 4L;
      }
    } else {
      for (int i = 0; i < entryCount; i++) {
        offsets[i] = copyUnsignedInt();
      }
    }

    for (int i = 0; i < entryCount; i++) {
      // 0xffffffff marks an absent entry
      if (offsets[i] != 0xffffffffL) {
        // Copies the gap up to this entry's start, measured from the chunk start. This only moves
        // forward, so each entry is expected to begin at or after the end of the one before.
        com.google.archivepatcher.shared.bytesource.ByteStreams.copy(
            chunkRead, mutantOut, offsets[i] + entriesOffset - chunkRead.getCount());
        processEntry(keyStringIndexSteps);
      }
    }
  }

  private void processEntry(StepFunction keyStringIndexSteps) throws IOException {
    copyUnsignedShort(); // size
    long flags = copyUnsignedShort();
    boolean complex = (flags & 1) == 1;
    // The key string index is read without copying so that its mapped value can be written
    // instead.
    long key = readUnsignedInt();
    key = keyStringIndexSteps.apply(key);
    writeInt((int) key);
    if (complex) {
      processComplex();
    } else {
      processSimple();
    }
  }

  private void processComplex() throws IOException {
    // A complex entry has a parent resource id and a count of name/value pairs, each a resource id
    // followed by a value in the simple layout.
    mutateResourceId(); // parent
    long numItems = copyUnsignedInt();
    for (long i = 0; i < numItems; i++) {
      verifyCount();
      mutateResourceId();
      processSimple();
    }
  }

  private void processSimple() throws IOException {
    verifyCount();
    int size = copyUnsignedShort();
    copyUnsignedByte(); // res0
    int dataType = copyUnsignedByte();
    // The four data bytes after size, res0 and dataType are rewritten according to dataType.
    switch (dataType) {
      case 1: // reference
      case 2: // attribute
      case 7: // dynamic reference
      case 8: // dynamic attribute
        mutateResourceId();
        break;
      case 3: // string pool index
        long index = readUnsignedInt();
        int newStringIndex = (int) valueStringIndicesSteps.apply(index);
        writeInt(newStringIndex);
        break;
      default:
        copyUnsignedInt(); // raw value. Other cases will also need to be detected/mutated
        break;
    }
    // copy whatever follows the 8 bytes of the value read so far
    com.google.archivepatcher.shared.bytesource.ByteStreams.copy(chunkRead, mutantOut, size - 8);
  }

  private void writeChunkHeader() throws IOException {
    // next() consumed the 8-byte header from the underlying stream without copying it, so the
    // header is rebuilt here from the parsed fields before the counts are checked.
    writeShort((short) chunkRead.type().code);
    writeShort((short) chunkRead.headerSize());
    writeInt((int) chunkRead.size());
    verifyCount();
  }

  private static void verifyState(boolean expression) throws IOException {
    if (!expression) {
      throw new IOException("Error parsing arsc, bad file?");
    }
  }

  private void verifyCount() {
    // A mismatch means a field was read from chunkRead without being written, or was written
    // twice; Verify throws an unchecked VerifyException rather than IOException.
    Verify.verify(
        mutantOut.getCount() == chunkRead.getTotalCount(),
        "Expected %s bytes read, found %s",
        mutantOut.getCount(),
        chunkRead.getTotalCount());
  }

  private long mutateResourceId(long id) {
    // ids whose type byte is 0 are left unaltered
    if ((id & 0x00ff0000) == 0) {
      return id;
    } else {
      return resourceIdSteps.apply(id);
    }
  }

  private void mutateResourceId() throws IOException {
    verifyCount();
    // Read from chunkRead rather than the tee so that only the mapped id reaches the output.
    long id = readUnsignedInt();
    long newId = mutateResourceId(id);
    writeInt((int) newId);
  }

  private int copyUnsignedByte() throws IOException {
    return Data.readUnsignedByte(chunkReadAndCopy);
  }

  private int copyUnsignedShort() throws IOException {
    return Data.readUnsignedShort(chunkReadAndCopy, ByteOrder.LITTLE_ENDIAN);
  }

  private long readUnsignedInt() throws IOException {
    return Data.readUnsignedInt(chunkRead, ByteOrder.LITTLE_ENDIAN);
  }

  private long copyUnsignedInt() throws IOException {
    return Data.readUnsignedInt(chunkReadAndCopy, ByteOrder.LITTLE_ENDIAN);
  }

  private void writeShort(short val) throws IOException {
    Data.writeShort(mutantOut, ByteOrder.LITTLE_ENDIAN, val);
  }

  private void writeInt(int val) throws IOException {
    Data.writeInt(mutantOut, ByteOrder.LITTLE_ENDIAN, val);
  }
}
