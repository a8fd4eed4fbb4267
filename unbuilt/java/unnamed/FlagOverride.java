/*
 * Defines a message type with a label and a value whose case is tracked in valueCase; a new
 * instance has case 0 and an empty label. dynamicMethod answers the same numbered requests as
 * ConfigurationProto, from a fixed byte to a lazily created shared parser.
 */
package unnamed;

public final class FlagOverride extends ProtoMessage implements ProtoMethodHandler {
    private static volatile MessageParser parser;
    public static final FlagOverride DEFAULT_INSTANCE;
    public int flags;

    public String label;

    /**
     * Left null by the constructor and paired with valueCase.
     */
    public Object value;

    public int valueCase;

    static {
        FlagOverride instance = new FlagOverride();
        DEFAULT_INSTANCE = instance;
        FlagOverride.bind(FlagOverride.class, instance);
    }

    private FlagOverride() {
        super();
        this.valueCase = 0;
        this.label = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = {"", "", "", ""};
                return new ProtoRawInfo(FlagOverride.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new FlagOverride();
            }
            case 4: {
                return new MessageBuilder(FlagOverride.DEFAULT_INSTANCE);
            }
            case 5: {
                return FlagOverride.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser current = FlagOverride.parser;
                // The parser is created at most once. The volatile field is checked again under
                // the class lock, and a caller that finds it already set returns it without
                // locking.
                if (current == null) {
                    synchronized (FlagOverride.class) {
                        MessageParser created = FlagOverride.parser;
                        if (created == null) {
                            created = new ProtoParserImpl(FlagOverride.DEFAULT_INSTANCE);
                            FlagOverride.parser = created;
                        }
                        return created;
                    }
                }
                return current;
            }
            default: {
                throw null;
            }
        }
    }
}
