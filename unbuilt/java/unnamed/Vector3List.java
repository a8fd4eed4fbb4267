/*
 * Message type whose single field items_ holds Vector32 entries, per the field table at method 2.
 * Its default instance is registered with ffj.y at class load and returned by the dispatch method
 * along with new instances, an ffe over it and a lazily built parser.
 */
package unnamed;

public final class Vector3List extends ffj implements fgm {
    public static final Vector3List DEFAULT_INSTANCE;
    private static volatile fgr PARSER;
    /**
     * Every new instance starts with the same static fgu.a object, not its own list.
     */
    public ffr items_ = fgu.a;

    private Vector3List() {
    }

    static {
        Vector3List vector3List = new Vector3List();
        DEFAULT_INSTANCE = vector3List;
        ffj.y(Vector3List.class, vector3List);
    }

    // Generated message dispatch, keyed by the method ordinal plus one.
    @Override
    public final Object a(int i, Object obj) {
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return new fgv(DEFAULT_INSTANCE, "", new Object[]{"", Vector32.class});
        }
        if (method == 3) {
            return new Vector3List();
        }
        if (method == 4) {
            return new ffe(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        // Any ordinal not handled above, including 1, raises a NullPointerException through throw
        // null.
        if (method != 6) {
            throw null;
        }
        // A locked re-read after the unlocked volatile read keeps concurrent first callers from
        // creating two parsers.
        fgr parser = PARSER;
        if (parser == null) {
            synchronized (Vector3List.class) {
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
