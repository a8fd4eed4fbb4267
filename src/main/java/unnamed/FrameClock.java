package unnamed;

import android.os.SystemClock;

/**
 * Per-engine frame clock.
 */
public final class FrameClock {

    /** Milliseconds accumulated since the previous advance. */
    public long pendingMillis;

    /** Lifetime counter in seconds. */
    private float elapsedSeconds;

    /**
     * Clock reading (from {@link android.os.SystemClock#elapsedRealtime()}) of the previous
     * advance.
     */
    public long lastTimeMillis;

    public FrameClock() {
        // Stamps the construction time as the first reference. pendingMillis is still 0, so the
        // counter stays at 0.
        advance(SystemClock.elapsedRealtime());
    }

    /**
     * Commits the accumulated milliseconds into the lifetime counter and stamps the supplied
     * clock value.
     *
     * @param nowMillis current clock reading
     */
    public final void advance(long nowMillis) {
        lastTimeMillis = nowMillis;
        // Converts milliseconds to seconds: 250 pending adds 0.25 to the counter.
        elapsedSeconds += (float) pendingMillis * 0.001f;
        pendingMillis = 0L;
    }

    /** Zeroes the lifetime counter once it grows very large. */
    public final void resetIfOverflow() {
        // Past this threshold the counter restarts from zero.
        if (elapsedSeconds > 3.4028233E18F) {
            elapsedSeconds = 0.0f;
        }
    }

}
