/*
 * Message type whose single field items_ holds Light entries, per the field table at method 2. A
 * default instance is registered with ffj.y at class load, and the dispatch method a returns it,
 * new instances, an ffe over it or a lazily built shared parser.
 */
package unnamed;

public final class LightList extends ffj implements fgm {
    public static final LightList DEFAULT_INSTANCE;
    private static volatile fgr PARSER;
    /**
     * Starts as the static fgu.a object shared by every new instance rather than a list of its
     * own.
     */
    public ffr items_ = fgu.a;

    private LightList() {
    }

    static {
        LightList lightList = new LightList();
        DEFAULT_INSTANCE = lightList;
        ffj.y(LightList.class, lightList);
    }

    /**
     * Must run before items_ is changed in place, because items_ may still be the shared fgu.a
     * object.
     */
    public final void ensureItemsMutable() {
        ffr items = this.items_;
        // When items_.c() is false the list is replaced with ffj.r(items); when true it is kept as
        // is.
        if (!items.c()) {
            this.items_ = ffj.r(items);
        }
    }

    // Generated message dispatch, keyed by the method ordinal plus one.
    @Override
    public final Object a(int i, Object obj) {
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return new fgv(DEFAULT_INSTANCE, "", new Object[]{"", Light.class});
        }
        if (method == 3) {
            return new LightList();
        }
        if (method == 4) {
            return new ffe(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        // Ordinals not handled above, including 1, raise a NullPointerException through throw
        // null.
        if (method != 6) {
            throw null;
        }
        // Unlocked volatile read first, then a locked re-read, so concurrent first calls build
        // only one fff.
        fgr parser = PARSER;
        if (parser == null) {
            synchronized (LightList.class) {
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
