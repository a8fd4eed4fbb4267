/*
 * Builds the same ordinal-to-case table as MessageMethodSwitchMap, but as a separate copy for its
 * own switch users. Each axu.g constant gets a case number from 1 to 7. Each store is wrapped in
 * its own try, so a NoSuchFieldError for one missing constant leaves only that slot at 0.
 */
package unnamed;

final class SignalMethodSwitchMap {
    /**
     * Sized by axu.g.values(), so every ordinal has a slot, and slots that are never assigned read
     * as 0.
     */
    static final int[] $SwitchMap$unnamed$axu$g = new int[axu.g.values().length];

    static {
        try {
            $SwitchMap$unnamed$axu$g[axu.g.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$axu$g[axu.g.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$unnamed$axu$g[axu.g.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$unnamed$axu$g[axu.g.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$unnamed$axu$g[axu.g.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$unnamed$axu$g[axu.g.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$unnamed$axu$g[axu.g.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
