/*
 * Serializes a message in three ways, each sized by getSerializedSize: into an exactly sized array
 * wrapped as a ByteString, into a plain byte array, or through a buffered encoder to an
 * OutputStream. The two array paths turn an IOException into a RuntimeException that names the
 * concrete message class.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractMessageLite implements MessageLite {
   public transient int memoizedSize = 0;

   public int computeSerializedSize(MessageSchema schema) {
      throw null;
   }

   @Override
   public final ByteString toByteString() {
      try {
         int size = this.getSerializedSize();
         ByteString empty = ByteString.EMPTY;
         byte[] bytes = new byte[size];
         CodedOutput output = CodedOutput.newInstance(bytes);
         this.writeTo(output);
         return ByteStringFactory.fromWrittenBytes(output, bytes);
      } catch (IOException e) {
         Class messageClass = this.getClass();
         throw new RuntimeException("Serializing " + messageClass.getName()
               + " to a ByteString threw an IOException (should never happen).", e);
      }
   }

   @Override
   public final void writeTo(OutputStream stream) throws IOException {
      int size = this.getSerializedSize();
      boolean unsafe = CodedOutput.hasUnsafeArrayOperations;
      int bufferSize;
      // The encoder buffer is capped at 4096 bytes: a 10000-byte message streams through a
      // 4096-byte buffer, while a 100-byte message gets exactly 100.
      if (size > 4096) {
         bufferSize = 4096;
      } else {
         bufferSize = size;
      }

      OutputStreamEncoder encoder = new OutputStreamEncoder(stream, bufferSize);
      this.writeTo(encoder);
      // Bytes still buffered after writing are flushed here; nothing is flushed when the buffer is
      // empty.
      if (encoder.position > 0) {
         encoder.doFlush();
      }

   }

   @Override
   public final byte[] toByteArray() {
      try {
         byte[] bytes = new byte[this.getSerializedSize()];
         CodedOutput output = CodedOutput.newInstance(bytes);
         this.writeTo(output);
         output.checkNoSpaceLeft();
         return bytes;
      } catch (IOException e) {
         Class messageClass = this.getClass();
         throw new RuntimeException("Serializing " + messageClass.getName()
               + " to a byte array threw an IOException (should never happen).", e);
      }
   }
}
