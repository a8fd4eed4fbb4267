package unnamed;

import android.os.SystemClock;

/** Start-timer timestamps: milliseconds since boot. */
public final class Timestamps {
    private Timestamps() {}

    public static Long now() {
        return SystemClock.elapsedRealtime();
    }
}
