/*
 * A message pairing a GradientMessage fill with start and end LightList values plus a bitField; it
 * registers one default instance when the class loads and answers dispatch ids like the other
 * messages here.
 */
package unnamed;

public final class StyleMessage extends ProtoMessage implements ProtoMethodHandler {
    private static volatile Parser PARSER;
    public static final StyleMessage DEFAULT_INSTANCE;
    public GradientMessage fill;
    public int bitField;
    public LightList start;
    public LightList end;

    private StyleMessage() {
    }

    static {
        StyleMessage styleMessage = new StyleMessage(0);
        DEFAULT_INSTANCE = styleMessage;
        // Runs once when the class loads, so DEFAULT_INSTANCE is set before any dispatch call can
        // return it.
        registerDefaultInstance(StyleMessage.class, styleMessage);
    }

    @Override
    public final Object dispatch(int methodId, Object arg) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            // The metadata pairs the default instance with an empty string and a four-element
            // array.
            case 2: {
                Object[] os = new Object[]{"", "", "", ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new StyleMessage(0);
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(StyleMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            // Id 2 (case 1) and unknown ids both land here and throw NullPointerException.
            default:
                throw null;
        }
    }

    public StyleMessage(int unused) {
    }
}
