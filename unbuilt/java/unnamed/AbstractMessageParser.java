/*
 * Parses a message from a ByteString in two stages: parsePartialFrom reads fields through the
 * abstract b method and checks that the stream ended cleanly, and parseFrom then rejects any
 * result that reports itself uninitialized. The Parser method c forwards to parseFrom, so the
 * initialization check applies there too.
 */
package unnamed;

public abstract class AbstractMessageParser<MessageType extends MessageLite> implements Parser {
    private static final ExtensionRegistryLite EMPTY_REGISTRY = ExtensionRegistryLite.a();

    @Override
    public Object c(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(byteString, extensionRegistryLite);
    }

    private UninitializedMessageException newUninitializedMessageException(MessageType messagetype) {
        if (messagetype instanceof AbstractMessageLite) {
            return ((AbstractMessageLite) messagetype).newUninitializedMessageException();
        }
        return new UninitializedMessageException((MessageLite) messagetype);
    }

    private MessageType checkMessageInitialized(MessageType messagetype) throws InvalidProtocolBufferException {
        // A null result is passed through unchecked; only a non-null message that reports missing
        // required state is rejected.
        if (messagetype == null || messagetype.isInitialized()) {
            return messagetype;
        }
        // The parsed message is attached to the thrown exception, so a caller can still inspect
        // the partial result.
        throw newUninitializedMessageException(messagetype).asInvalidProtocolBufferException().setUnfinishedMessage(messagetype);
    }

    public MessageType parsePartialFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        try {
            CodedInputStream codedInputStream = byteString.newCodedInput();
            MessageType messagetype = (MessageType) b(codedInputStream, extensionRegistryLite);
            try {
                // Tag 0 marks a clean end of input; any other last tag throws, and the partly
                // parsed message travels with the exception.
                codedInputStream.checkLastTagWas(0);
                return messagetype;
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(messagetype);
            }
        } catch (InvalidProtocolBufferException e2) {
            throw e2;
        }
    }

    public MessageType parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return checkMessageInitialized(parsePartialFrom(byteString, extensionRegistryLite));
    }
}
