/*
 * A message with a Light anchor, a GradientMessage style and an int type that starts at 1, plus a
 * bitField. One default is registered when the class loads, and dispatch answers the same ids as
 * the sibling messages.
 */
package unnamed;

public final class ViewportMessage extends ProtoMessage implements ProtoMethodHandler {
    private static volatile Parser PARSER;
    public static final ViewportMessage DEFAULT_INSTANCE;
    public int bitField;
    public Light anchor;
    public GradientMessage style;
    public int type;

    /**
     * This is the only constructor and it sets type to 1, so the default and every instance made
     * through dispatch start with type 1.
     */
    private ViewportMessage() {
        this.type = 1;
    }

    static {
        ViewportMessage defaultInstance = new ViewportMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ViewportMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int methodId, Object arg) {
        switch (methodId - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                // The metadata carries CHECK_1, which accepts a number only when
                // LightProperty.fromCode returns non-null for it.
                Object[] os = {"", "", FieldValidator.CHECK_1, "", ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3 -> {
                return new ViewportMessage();
            }
            case 4 -> {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ViewportMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            // Ids without a case, including 2, throw NullPointerException.
            default -> throw null;
        }
    }
}
