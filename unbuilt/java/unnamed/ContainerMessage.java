/*
 * Message type whose items list holds PointMessage entries; it answers the message framework's
 * generic requests through dispatch.
 */
package unnamed;

public final class ContainerMessage extends ProtoMessage implements ProtoMethodHandler {
    private static volatile Parser PARSER;
    public static final ContainerMessage DEFAULT_INSTANCE;
    public ListExtras items;

    static {
        // The single default instance is registered with ProtoMessage during class loading, before
        // dispatch can return it.
        ContainerMessage instance = new ContainerMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefault(ContainerMessage.class, instance);
    }

    private ContainerMessage() {
        this.items = ObjectArrayList.EMPTY;
    }

    /**
     * Switches on method - 1: method 1 returns byte 1, 3 layout info naming PointMessage as the
     * element class, 4 a new instance with the empty list, 5 a builder on the default instance, 6
     * the default instance, 7 the shared parser; any other number, 2 included, throws.
     */
    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", PointMessage.class};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ContainerMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so concurrent first
                // calls share one ProtoParserImpl.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContainerMessage.class) {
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
