/*
 * Formats a prefix and a message, writes the result at error level, and returns the written text,
 * or an empty string when Log.isLoggable reports error level as disabled.
 */
package unnamed;

import android.util.Log;

public final class LogHelper {

    public static String logMessage(String prefix, String message) {
        if (Log.isLoggable("", Log.ERROR)) {
            String result = format(prefix, message, new Object[0]);
            Log.e("", result);
            return result;
        }
      return "";
    }

    public static String logMessageWithArg(
      String prefix, String message, Object obj
    ) {
        if (Log.isLoggable("", Log.ERROR)) {
            String result = format(prefix, message, new Object[] { obj });
            Log.e("", result);
            return result;
        }
        return "";
    }

    /**
     * With no args, prefix and message are both passed as arguments to one format string.
     * Otherwise the message itself is the format string for args, and the separately formatted
     * prefix is put in front.
     */
    private static String format(String prefix, String message, Object... args) {
        if (args.length == 0) {
            return String.format("", prefix, message);
        } else {
            String prefixPart = String.format("", prefix);
            String textPart = String.format(message, args);
            return prefixPart + textPart;
        }
    }
}
