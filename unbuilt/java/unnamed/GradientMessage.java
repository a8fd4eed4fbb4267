/*
 * A message with a curve, scale and tolerance whose single default instance is built and
 * registered when the class loads; dispatch serves metadata, new instances, builders, that default
 * and a parser.
 */
package unnamed;

public final class GradientMessage extends ProtoMessage implements ProtoMethodHandler {
    private static volatile Parser PARSER;
    public static final GradientMessage DEFAULT_INSTANCE;
    public Vector3List curve;
    public int bitField;
    public float scale;
    public float tolerance;

    private GradientMessage() {
    }

    static {
        GradientMessage gradientMessage = new GradientMessage(0);
        DEFAULT_INSTANCE = gradientMessage;
        registerDefaultInstance(GradientMessage.class, gradientMessage);
    }

    @Override
    public final Object dispatch(int methodId, Object arg) {
        // Ids are shifted down by one: 1 returns the byte 1, 3 metadata, 4 a fresh message, 5 a
        // builder over the default, 6 the default and 7 the parser; 2 or any other id throws
        // NullPointerException.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] os = new Object[]{"", "", "", ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new GradientMessage(0);
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                // The parser is created at most once: the volatile field is read again under the
                // class lock, so two racing callers cannot each build one.
                if (parser == null) {
                    synchronized (GradientMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw null;
    }

    public GradientMessage(int unused) {
    }
}
