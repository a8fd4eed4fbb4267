/*
 * Message type holding three floats x_, y_ and z_ plus a bitField0_ int. Both the default instance
 * and the instances made by the dispatch method come from the int constructor, whose argument is
 * ignored.
 */
package unnamed;

public final class Vector32 extends ffj implements fgm {
    public static final Vector32 DEFAULT_INSTANCE;
    private static volatile fgr PARSER;
    public int bitField0_;
    public float x_;
    public float y_;
    public float z_;

    private Vector32() {
    }

    public Vector32(int i) {
    }

    static {
        Vector32 vector3 = new Vector32(0);
        DEFAULT_INSTANCE = vector3;
        ffj.y(Vector32.class, vector3);
    }

    // Generated message dispatch, keyed by the method ordinal plus one.
    @Override
    public final Object a(int i, Object obj) {
        // For example a(4, x) gives method 3 and a new Vector32, while a(7, x) gives method 6 and
        // the shared parser.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return new fgv(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (method == 3) {
            return new Vector32(0);
        }
        if (method == 4) {
            return new ffe(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        // Ordinals not handled above, including 1, end in a NullPointerException from throw null.
        if (method != 6) {
            throw null;
        }
        // PARSER is volatile and re-checked under the class lock, so concurrent first calls create
        // only one fff.
        fgr parser = PARSER;
        if (parser == null) {
            synchronized (Vector32.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new fff(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
