/*
 * Message type answered through one dispatch method a, which switches on an axu.g operation. It
 * returns new instances, builders, schema info, the shared default instance, a lazily created
 * parser, or a fixed initialization state. BeaconIdentifier repeats the same pattern for a nested
 * message with two strings and an awm payload. TriggerType supplies the enum numbers and a
 * verifier that are passed in the schema array.
 */
package unnamed;

public final class BeaconFenceMessage extends axu<BeaconFenceMessage, BeaconFenceMessage.Builder> implements azi {
    /**
     * Built once in the static block and registered with axu.a; each Builder is constructed from
     * it.
     */
    private static final BeaconFenceMessage defaultInstance;
    /**
     * Volatile so the double-checked creation in GET_PARSER gives other threads a fully built
     * parser.
     */
    private static volatile azp<BeaconFenceMessage> parser;
    // Field names are resolved reflectively by the message schema
    private int zzaehw;
    private long zzaehx;
    private int zzdu;
    /**
     * Set from k() in the constructor.
     */
    private ayd<BeaconIdentifier> zzaejh;

    /**
     * Nested message following the same default-instance, builder and parser pattern as the outer
     * class.
     */
    public static final class BeaconIdentifier extends axu<BeaconIdentifier, BeaconIdentifier.Builder> implements azi {
        private static final BeaconIdentifier defaultInstance;
        private static volatile azp<BeaconIdentifier> parser;
        private int zzdu;
        private String zzadxn;
        private String zzawd;
        private awm zzaejj;

        /**
         * Private, so builders come only from the NEW_BUILDER case, each seeded with the default
         * instance.
         */
        public static final class Builder extends axu.b<BeaconIdentifier, Builder> implements azi {
            private Builder() {
                super(BeaconIdentifier.defaultInstance);
            }
        }

        /**
         * Strings start empty rather than null, and the payload starts as awm.a.
         */
        private BeaconIdentifier() {
            this.zzadxn = "";
            this.zzawd = "";
            this.zzaejj = awm.a;
        }

        static {
            // Class initialization builds and registers the default instance before any static
            // access, so parseFrom and the dispatch method can rely on it.
            defaultInstance = new BeaconIdentifier();
            axu.a(BeaconIdentifier.class, defaultInstance);
        }

        public String getNamespace() {
            return this.zzadxn;
        }

        public String getType() {
            return this.zzawd;
        }

        public awm getPayload() {
            return this.zzaejj;
        }

        /**
         * Parses using the default instance as the template; a parse failure is reported as the
         * declared ayg.
         */
        public static BeaconIdentifier parseFrom(byte[] data, axh extensionRegistry) throws ayg {
            return axu.a(defaultInstance, data, extensionRegistry);
        }

        /**
         * Any axu.g value not listed falls to default and throws UnsupportedOperationException.
         */
        @Override
        protected final Object a(axu.g method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BeaconIdentifier();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return a(defaultInstance, "", new Object[]{"", "", "", ""});
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
                case GET_PARSER:
                    // Double-checked locking: read the volatile field once, and only if it is null
                    // lock the class, re-read it and create the parser, so concurrent first calls
                    // share one parser.
                    azp<BeaconIdentifier> parser = BeaconIdentifier.parser;
                    if (parser == null) {
                        synchronized (BeaconIdentifier.class) {
                            parser = BeaconIdentifier.parser;
                            if (parser == null) {
                                parser = new axu.a<>(defaultInstance);
                                BeaconIdentifier.parser = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Fixed at 1, and the SET case below ignores its argument, so this type stores
                    // no initialization state.
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Private, so outer builders come only from NEW_BUILDER.
     */
    public static final class Builder extends axu.b<BeaconFenceMessage, Builder> implements azi {
        private Builder() {
            super(BeaconFenceMessage.defaultInstance);
        }
    }

    static {
        // Registers the default instance before the dispatch method can return it for
        // GET_DEFAULT_INSTANCE.
        defaultInstance = new BeaconFenceMessage();
        axu.a(BeaconFenceMessage.class, defaultInstance);
    }

    private BeaconFenceMessage() {
        // List field set from k().
        this.zzaejh = k();
    }

    @Override
    protected final Object a(axu.g method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BeaconFenceMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Unlike the nested message, the array also carries the TriggerType verifier and
                // the BeaconIdentifier class among its entries.
                return a(defaultInstance, "", new Object[]{"", "", TriggerType.internalGetVerifier(), "", "", BeaconIdentifier.class});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Same double-checked creation as in BeaconIdentifier, locking on this class
                // instead.
                azp<BeaconFenceMessage> parser = BeaconFenceMessage.parser;
                if (parser == null) {
                    synchronized (BeaconFenceMessage.class) {
                        parser = BeaconFenceMessage.parser;
                        if (parser == null) {
                            parser = new axu.a<>(defaultInstance);
                            BeaconFenceMessage.parser = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1; nothing is stored by the SET case, unlike BeaconSignalMessage.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Constants carry the numbers 0 to 3. a() returns a constant's number and forNumber maps a
     * number back to its constant.
     */
    public enum TriggerType implements axy {
        UNKNOWN_BEACON_FENCE_TRIGGER_TYPE(0),
        FOUND(1),
        LOST(2),
        NEAR(3);

        /**
         * Map object that delegates to forNumber.
         */
        private static final aya<TriggerType> internalValueMap = new TriggerTypeMap();
        private final int value;

        @Override
        public final int a() {
            return this.value;
        }

        /**
         * Example: forNumber(2) returns LOST, while forNumber(7) returns null, so callers must
         * handle null for unknown numbers.
         */
        public static TriggerType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_BEACON_FENCE_TRIGGER_TYPE;
                case 1:
                    return FOUND;
                case 2:
                    return LOST;
                case 3:
                    return NEAR;
                default:
                    return null;
            }
        }

        /**
         * Shared verifier that accepts a number exactly when forNumber maps it to a constant.
         */
        public static axz internalGetVerifier() {
            return TriggerTypeVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            // Produces text of the form <class name@hex identity hash number=N name=NAME>; for
            // FOUND that ends with number=1 name=FOUND>.
            StringBuilder result = new StringBuilder();
            result.append("<").append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            result.append(" number=").append(a());
            result.append(" name=").append(name());
            result.append('>');
            return result.toString();
        }

        private TriggerType(int value) {
            this.value = value;
        }
    }
}
