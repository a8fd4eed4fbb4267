/*
 * Message type using the same default-instance, builder and double-checked parser pattern as
 * BeaconFenceMessage, plus a static extension built from the default instance. Unlike the fence
 * message, it stores its initialization state. The stored byte starts at 2,
 * SET_MEMOIZED_IS_INITIALIZED overwrites it with 0 or 1, and GET_MEMOIZED_IS_INITIALIZED returns
 * it. The nested SignalType enum maps the numbers 0 to 4 to constants, and its verifier is passed
 * in the schema array together with those of SignalState and SignalSource.
 */
package unnamed;

public final class BeaconSignalMessage extends axu<BeaconSignalMessage, BeaconSignalMessage.SignalBuilder> implements azi {
    /**
     * Built in the static block only after the default instance exists, because that instance is
     * passed to it twice.
     */
    private static final axu.e<bbk, BeaconSignalMessage> messageExtension;
    private static final BeaconSignalMessage defaultInstance;
    /**
     * Volatile for the double-checked parser creation in GET_PARSER.
     */
    private static volatile azp<BeaconSignalMessage> parser;
    // Field names are resolved reflectively by the message schema
    private int zzdu;
    private int zzaejs;
    private SignalDetails zzaejv;
    private SignalExtra zzaejw;
    private SignalHeader zzaejr;
    private int zzaejt;
    private int zzaeju;
    private SignalMetadata zzaejy;
    /**
     * Starts at 2; the SET case stores 1 for a non-null argument and 0 for null.
     */
    private byte memoizedIsInitialized;
    private String zzaejq;
    /**
     * Set from axu.k() in the constructor.
     */
    private ayd<String> zzaejx;

    /**
     * forNumber returns null for any number outside 0 to 4; for example, forNumber(5) is null.
     */
    public enum SignalType implements axy {
        UNKNOWN_SIGNAL_TYPE(0),
        OBSERVED(1),
        INFERRED(2),
        MODEL(3),
        REPLAY_INJECTED(4);
        
        /**
         * Assigned in the static block, which runs after all the enum constants have been
         * constructed.
         */
        private static final aya<SignalType> internalValueMap;
        private final int value;

        static {
            internalValueMap = new SignalTypeMap();
        }

        public static SignalType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_SIGNAL_TYPE;
                case 1:
                    return OBSERVED;
                case 2:
                    return INFERRED;
                case 3:
                    return MODEL;
                case 4:
                    return REPLAY_INJECTED;
                default:
                    return null;
            }
        }

        /**
         * Shared verifier object returned for every call.
         */
        public static axz internalGetVerifier() {
            return SignalTypeVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            // Same text form as TriggerType: <class name@hex identity hash number=N name=NAME>.
            StringBuilder result = new StringBuilder();
            result.append("<").append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            result.append(" number=").append(a());
            result.append(" name=").append(name());
            result.append('>');
            return result.toString();
        }

        @Override
        public final int a() {
            return this.value;
        }

        private SignalType(int value) {
            this.value = value;
        }
    }

    /**
     * Private, so builders come only from the NEW_BUILDER case.
     */
    public static final class SignalBuilder extends axu.b<BeaconSignalMessage, SignalBuilder> implements azi {
        private SignalBuilder() {
            super(BeaconSignalMessage.defaultInstance);
        }
    }

    /**
     * Name starts empty rather than null.
     */
    private BeaconSignalMessage() {
        this.zzaejq = "";
        this.zzaejx = axu.k();
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        // Order matters: the default instance must exist before the extension below takes it as an
        // argument.
        defaultInstance = new BeaconSignalMessage();
        axu.a(BeaconSignalMessage.class, defaultInstance);
        messageExtension = axu.a(bbk.a(), defaultInstance, defaultInstance, null, 106879161, bbc.MESSAGE, BeaconSignalMessage.class);
    }

    public String getName() {
        return this.zzaejq;
    }

    /**
     * Falls back to SignalHeader's default instance when the field is unset, instead of returning
     * null.
     */
    public SignalHeader getHeader() {
        if (this.zzaejr == null) {
            return SignalHeader.getDefaultInstance();
        }
        return this.zzaejr;
    }

    /**
     * Parses using the default instance as the template; a parse failure surfaces as ayg.
     */
    public static BeaconSignalMessage parseFrom(byte[] data, axh extensionRegistry) throws ayg {
        return axu.a(defaultInstance, data, extensionRegistry);
    }

    /**
     * Any axu.g value not listed throws UnsupportedOperationException.
     */
    @Override
    protected final Object a(axu.g method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BeaconSignalMessage();
            case NEW_BUILDER:
                return new SignalBuilder();
            case BUILD_MESSAGE_INFO:
                return a(defaultInstance, "", new Object[]{"", "", "", "", SignalState.internalGetVerifier(), "", SignalSource.internalGetVerifier(), "", SignalType.internalGetVerifier(), "", "", "", ""});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Read the volatile field once, and lock only on first use; the re-read inside the
                // lock keeps two threads from each creating a parser.
                azp<BeaconSignalMessage> parser = BeaconSignalMessage.parser;
                if (parser == null) {
                    synchronized (BeaconSignalMessage.class) {
                        parser = BeaconSignalMessage.parser;
                        if (parser == null) {
                            parser = new axu.a<>(defaultInstance);
                            BeaconSignalMessage.parser = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns the stored byte, which is 2 until the SET case runs.
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                // Example: a non-null arg0 stores 1 and a null arg0 stores 0.
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
