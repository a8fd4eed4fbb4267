/*
 * A message carrying an x and a y offset plus a bitField, with one default instance registered
 * when the class loads and a dispatch that answers numbered requests in the same layout as the
 * other message types here.
 */
package unnamed;

public final class OffsetMessage extends ProtoMessage implements ProtoMethodHandler {
    private static volatile Parser PARSER;
    public static final OffsetMessage DEFAULT_INSTANCE;
    public int bitField;
    public float xOffset;
    public float yOffset;

    static {
        // Uses the public int constructor because the no-argument one is private; both leave every
        // field at zero.
        OffsetMessage defaultInstance = new OffsetMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(OffsetMessage.class, defaultInstance);
    }

    private OffsetMessage() {
    }

    @Override
    public final Object dispatch(int methodId, Object arg) {
        // Id 2 and any id outside 1 and 3 through 7 reach the default branch and throw
        // NullPointerException.
        switch (methodId - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] os = {"", "", ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3 -> {
                return new OffsetMessage(0);
            }
            case 4 -> {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                Parser parser = PARSER;
                // The fast path skips the lock once the parser exists; the second read inside the
                // lock picks up a parser that another thread set meanwhile.
                if (parser == null) {
                    synchronized (OffsetMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default -> throw null;
        }
    }

    public OffsetMessage(int unused) {
    }
}
