/*
 * A three-component float vector message with a bitField, used by VectorMath. Its one default
 * instance is registered when the class loads, and its dispatch answers the same numbered ids as
 * the sibling messages.
 */
package unnamed;

public final class Vector3Message extends ProtoMessage implements ProtoMethodHandler {
    private static volatile Parser PARSER;
    public static final Vector3Message DEFAULT_INSTANCE;
    public float xComponent;
    public float yComponent;
    public float zComponent;
    /**
     * VectorMath sets bits 1, 2 and 4 when it writes x, y and z.
     */
    public int bitField;


    private Vector3Message() {
    }

    static {
        Vector3Message vector3Message = new Vector3Message(0);
        DEFAULT_INSTANCE = vector3Message;
        registerDefaultInstance(Vector3Message.class, vector3Message);
    }

    @Override
    public final Object dispatch(int methodId, Object arg) {
        // Id 2 and ids outside 1 to 7 leave the switch and reach the explicit NullPointerException
        // below.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Vector3Message(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Later callers skip the lock, and the second read under it keeps the parser from
                // being built twice.
                if (parser == null) {
                    Class<Vector3Message> c =  Vector3Message.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
        throw new NullPointerException();
    }

    public Vector3Message(int unused) {
    }
}
