package unnamed;

import android.app.Application;

/** Process checks of the app's start. */
public final class Checks {
    /** Whether this is an isolated or auxiliary process; null until the start has looked. */
    public static Boolean secondaryProcess;
    /** The part of the process name from its ':' on, "" for the main process; null until read. */
    public static String processSuffix;

    private Checks() {}

    /** The name of the running process, or null where it can't be read. */
    public static String currentProcessName() {
        return Application.getProcessName();
    }
}
