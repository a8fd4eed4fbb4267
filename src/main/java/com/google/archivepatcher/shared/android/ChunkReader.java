package com.google.archivepatcher.shared.android;

import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;
import com.google.common.io.CountingInputStream;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.ArrayDeque;

import javax.annotation.Nullable;

/**
 * Reads from an inputstream chunk by chunk, reading each chunks' header, and providing that data to
 * the chunk as reading it.
 *
 * <p>By default, reads will ignore any children of chunks, skipping directly to the data
 * immediately following their own bytes. Contents of any child chunks can be read by calling
 * {@link #visitChildren()} which prevents skipping the current chunk and allows {@link #next()} to
 * discover the next child.
 *
 * <p>Once {@link #next()} returns false, the input stream is opened to the bytes immediately
 * following the last child (technically the last element in {@link #chunkStack}.
 */
public final class ChunkReader extends FilterInputStream {

  /**
   * Every chunk header holds a 2-byte type, a 2-byte header size and a 4-byte total size.
   */
  public static final int CHUNK_HEADER_SIZE = 8;

  /**
   * offset is the absolute stream position where this chunk's header begins.
   */
  private static class ChunkInfo {
    private final ChunkType type;
    private final int headerSize;
    private final long size;
    private final long offset;

    private ChunkInfo(ChunkType type, int headerSize, long size, long offset) {
      this.type = type;
      this.headerSize = headerSize;
      this.size = size;
      this.offset = offset;
    }
  }

  private boolean beforeFirstSibling = true;

  private final CountingInputStream inputStream;
  private final ArrayDeque<ChunkInfo> chunkStack = new ArrayDeque<>();

  public ChunkReader(InputStream delegate) {
    // Reads return end of stream until next() limits the stream to a chunk.
    super(new ByteArrayInputStream(new byte[0]));
    inputStream = new CountingInputStream(delegate);
  }

  private ChunkInfo info() {
    Preconditions.checkState(!chunkStack.isEmpty());
    return chunkStack.peek();
  }

  public ChunkType type() {
    return info().type;
  }

  public int headerSize() {
    return info().headerSize;
  }

  public long size() {
    return info().size;
  }

  /**
   * Counts from the chunk start, so it includes the 8 header bytes already read.
   */
  public long getCount() {
    return inputStream.getCount() - info().offset;
  }

  public long getTotalCount() {
    return inputStream.getCount();
  }

  /*
   * Reads header, expects chunks so small that size is always < 2^32
   */
  @Nullable
  private ChunkInfo readChunkInfo() throws IOException {
    if (!chunkStack.isEmpty()) {
      ChunkInfo parent = chunkStack.peek();
      // Reaching the parent's end means it has no more children.
      if (parent.offset + parent.size == getTotalCount()) {
        return null;
      }
    }

    long start = getTotalCount();
    ChunkType type =
        ChunkType.forCode(Data.readUnsignedShort(inputStream, ByteOrder.LITTLE_ENDIAN));
    int headerSize = Data.readUnsignedShort(inputStream, ByteOrder.LITTLE_ENDIAN);
    long size = Data.readUnsignedInt(inputStream, ByteOrder.LITTLE_ENDIAN);
    // A size below 8 would end the chunk before the header just read.
    if (size < ChunkReader.CHUNK_HEADER_SIZE) {
      throw new IOException("Chunk size too small");
    }
    return new ChunkInfo(type, headerSize, size, start);
  }

  /** Attempt to read the next chunk. Using visitChilren when the current chunk it not consumed */
  public boolean next() throws IOException {
    if (!beforeFirstSibling) {
      // Pops the current chunk and skips its unread remainder; after visitChildren the current
      // chunk stays on the stack as the parent.
      ChunkInfo current = chunkStack.pop();
      Preconditions.checkState(!chunkStack.isEmpty(), "Attempted next() after root chunk");
      long bytesToSkip = current.offset + current.size - getTotalCount();
      // Throws EOFException if the stream ends before the chunk does.
      ByteStreams.skipFully(inputStream, bytesToSkip);
      resetInStream();
    }

    ChunkInfo next = readChunkInfo();
    if (next == null) {
      return false;
    }
    chunkStack.push(next);
    resetInStream();
    beforeFirstSibling = false;
    return true;
  }

  /**
   * Limits reads to the top chunk's remaining bytes so a reader cannot run into the next chunk.
   */
  private void resetInStream() {
    if (chunkStack.isEmpty()) {
      in = new ByteArrayInputStream(new byte[0]);
    } else {
      ChunkInfo chunk = chunkStack.peek();
      in = ByteStreams.limit(inputStream, chunk.offset + chunk.size - getTotalCount());
    }
  }

  /**
   * Allows reading of chunks inside the current chunk, but cannot move to the current chunks
   * sibling until {@link #next()} has returned false.
   */
  public void visitChildren() {
    // Needs a chunk returned by next() since the last visitChildren.
    Preconditions.checkState(!beforeFirstSibling);
    beforeFirstSibling = true;
  }

  @Override
  public void close() throws IOException {
    inputStream.close();
  }

  /**
   * Skip ahead to the specified location from the beginning of the current chunk.
   *
   * @param target number of bytes from start of the current chunk to go to
   */
  public void skipTo(long target) throws IOException {
    if (getCount() > target) {
      throw new IOException("Already read past target");
    }
    // Skips through the limited stream, so it cannot move past the current chunk.
    ByteStreams.skipFully(this, target - getCount());
  }

  public void skipHeader() throws IOException {
    skipTo(info().headerSize);
  }

  /** Constants for the chunk type codes */
  public enum ChunkType {
    UNKNOWN(0x0),
    STRING_POOL(0x1),
    TABLE(0x2),
    PACKAGE(0x200),
    TYPE(0x201),
    TYPE_SPEC(0x202),
    ;
    final int code;

    ChunkType(int code) {
      this.code = code;
    }

    /**
     * Unrecognized codes collapse to UNKNOWN and lose their original value.
     */
    static ChunkType forCode(int code) {
      switch (code) {
        case 0x1:
          return STRING_POOL;
        case 0x2:
          return TABLE;
        case 0x200:
          return PACKAGE;
        case 0x201:
          return TYPE;
        case 0x202:
          return TYPE_SPEC;
        default:
          return UNKNOWN;
      }
    }
  }
}
