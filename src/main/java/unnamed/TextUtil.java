package unnamed;

/**
 * String helpers.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** The prefix followed by the value's string form. */
    public static String withPrefix(Object value, String prefix) {
        return String.valueOf(prefix).concat(String.valueOf(value));
    }
}
