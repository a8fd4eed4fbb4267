/*
 * Implements the parseFrom variants by parsing partially and then rejecting a non-null message
 * that reports itself uninitialized. The InputStream variant also requires the last tag read to be
 * 0 before that check.
 */
package unnamed;

import java.io.InputStream;

public abstract class AbstractParser implements Parser {
   static {
      ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY;
   }

   private static final void checkIsInitialized(MessageLite message) {
      try {
         if (message != null && !message.isInitialized()) {
            throw new UninitializedMessageException().toException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object parseFrom(CodedInputStream input, ExtensionRegistryLite registry) {
      Object message = parsePartialFrom(input, registry);
      checkIsInitialized((MessageLite)message);
      return message;
   }

   @Override
   public final Object parseFrom(InputStream stream, ExtensionRegistryLite registry) {
      CodedInputStream input = CodedInputStream.newInstance(stream);
      Object message = parsePartialFrom(input, registry);
      input.checkLastTagWas(0);
      checkIsInitialized((MessageLite)message);
      return message;
   }

   @Override
   public final Object parseFrom(byte[] bytes, int length, ExtensionRegistryLite registry) {
      MessageLite message = this.parsePartialFrom(bytes, length, registry);
      checkIsInitialized(message);
      return message;
   }

   public MessageLite parsePartialFrom(byte[] bytes, int length, ExtensionRegistryLite registry) {
      throw null;
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes this cast unchecked, so the original throwable propagates unwrapped. The
      // RuntimeException return type lets callers write throw rethrow(...) to end the path.
      throw (T) thrown;
   }
}
