/*
 * Defines a message type with one shared default instance, built and bound in the static
 * initializer. dynamicMethod serves numbered requests for the type: a fixed byte, field info, new
 * instances, builders, the default instance and a lazily created parser.
 */
package unnamed;

public final class ConfigurationProto extends ProtoMessage implements ProtoMethodHandler {
    private static volatile MessageParser parser;
    public static final ConfigurationProto DEFAULT_INSTANCE;

    public int flags;

    public String name = "";
    public ImmutableBytes payload;

    public String label;

    public MessageList entries;
    public long timestamp;

    static {
        ConfigurationProto instance = new ConfigurationProto();
        DEFAULT_INSTANCE = instance;
        ConfigurationProto.bind(ConfigurationProto.class, instance);
    }

    /**
     * Fresh instances start with an empty payload, an empty label, zero flags and the shared empty
     * list. name is set empty at its declaration.
     */
    private ConfigurationProto() {
        super();
        this.payload = ImmutableBytes.EMPTY;
        this.flags = 0;
        this.label = "";
        this.entries = MessageArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument) {
        // Requests are numbered from 1. 1 returns the byte 1, 3 the field info, 4 a new instance,
        // 5 a builder over the default instance, 6 the default instance and 7 the parser. 2 and
        // any other number fall to default.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", "", "", FlagOverride.class};
                return new ProtoRawInfo(ConfigurationProto.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ConfigurationProto();
            }
            case 4: {
                return new MessageBuilder(ConfigurationProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigurationProto.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser current = ConfigurationProto.parser;
                if (current != null) {
                    return current;
                }

                // The volatile field is read again under the class lock, so concurrent first
                // callers all end up with the same parser.
                MessageParser created;
                synchronized (ConfigurationProto.class) {
                    created = ConfigurationProto.parser;
                    if (created == null) {
                        created = new ProtoParserImpl(ConfigurationProto.DEFAULT_INSTANCE);
                        ConfigurationProto.parser = created;
                    }
                }
                return created;
            }
            default: {
                throw null;
            }
        }
    }
}
