/*
 * Sends debug log lines through android.util.Log, joining the message parts with single spaces
 * first. The short forms only forward: d and debug go through log at debug level, and i goes
 * through info, so the level depends only on which Log method the call reaches.
 */
package com.google.pixel.livewallpaper.utils;

import android.util.Log;

/** The app's debug log: the message parts are joined with spaces. */
public final class Console {

    private Console() {
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // A space goes before a part only once the builder holds text, so ("a", "b") gives "a
            // b", no parts give "", and an empty first part gets no space after it.
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        return sb.toString();
    }

    public static void log(String tag, String... message) {
        Log.d(tag, join(message));
    }

    public static void verbose(String tag, String... message) {
        Log.v(tag, join(message));
    }

    public static void debug(String tag, String... message) {
        log(tag, message);
    }

    public static void d(String tag, String... message) {
        log(tag, message);
    }

    public static void info(String tag, String... message) {
        Log.i(tag, join(message));
    }

    public static void i(String tag, String... message) {
        info(tag, message);
    }

    public static void warn(String tag, String... message) {
        Log.w(tag, join(message));
    }

    public static void error(String tag, String... message) {
        Log.e(tag, join(message));
    }
}
