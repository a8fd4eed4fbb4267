/*
 * Message type with float fields x and y and a private bitField, answering the message framework's
 * generic requests through dispatch.
 */
package unnamed;

public final class PointMessage extends ProtoMessage implements ProtoMethodHandler {
    private static volatile Parser PARSER;
    public static final PointMessage DEFAULT_INSTANCE;
    public float x;
    public float y;
    private int bitField;

    static {
        PointMessage instance = new PointMessage(0);
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefault(PointMessage.class, instance);
    }

    private PointMessage() {
    }

    /**
     * The int argument is not used; both constructors leave x, y and bitField at zero.
     */
    public PointMessage(int unused) {
    }

    /**
     * Switches on method - 1: method 1 returns byte 1, 3 layout info with three entries, 4 a new
     * instance, 5 a builder on the default instance, 6 the default instance, 7 the shared parser;
     * any other number, 2 included, throws.
     */
    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PointMessage(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so concurrent first
                // calls share one ProtoParserImpl.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PointMessage.class) {
                        Parser current = PARSER;
                        if (current == null) {
                            current = new ProtoParserImpl(DEFAULT_INSTANCE);
                            PARSER = current;
                        }

                        return current;
                    }
                }

                return parser;
            default:
                throw null;
        }
    }
}
