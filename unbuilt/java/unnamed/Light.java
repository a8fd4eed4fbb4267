/*
 * Message type for one light, holding vectors for color, direction and spot, shadow settings, two
 * float values, an int, a type and flags. One default instance is built and registered with ffj.y
 * when the class loads. The dispatch method a hands out that instance, fresh instances, an ffe
 * over it and a parser created on first request.
 */
package unnamed;

public final class Light extends ffj implements fgm {
    public static final Light DEFAULT_INSTANCE;
    private static volatile fgr PARSER;
    public Vector3Message color_;
    public Vector3Message direction_;
    public boolean enabled_;
    public int intensity_;
    public boolean isChanged_;
    public float secondaryValue_;
    public OffsetMessage shadowSettings_;
    public Vector3Message spot_;
    /**
     * Starts at 1, not the int default of 0.
     */
    public int type_ = 1;
    public float value_;

    private Light() {
    }

    /**
     * Sets the 512 bit of intensity_ without clearing others and flags the message as changed;
     * e.g. intensity_ 3 becomes 515, and a second call leaves it at 515.
     */
    public static void markChanged(Light light) {
        light.intensity_ |= 512;
        light.isChanged_ = true;
    }

    static {
        Light light = new Light();
        DEFAULT_INSTANCE = light;
        ffj.y(Light.class, light);
    }

    // Generated message dispatch, keyed by the method ordinal plus one.
    @Override
    public final Object a(int i, Object obj) {
        fgr parser;
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return new fgv(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldValidator.CHECK_0, "", "", "", "", "", "", "", ""});
        }
        if (method == 3) {
            return new Light();
        }
        if (method == 4) {
            return new ffe(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        // Any other ordinal, including 1, reaches throw null, which raises a NullPointerException.
        if (method != 6) {
            throw null;
        }
        // Double-checked locking: PARSER is volatile, so the unlocked read is enough once it is
        // set, and the re-read under the class lock ensures only one fff is created.
        fgr parser2 = PARSER;
        if (parser2 == null) {
            synchronized (Light.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new fff(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
            return parser;
        }
        return parser2;
    }
}
