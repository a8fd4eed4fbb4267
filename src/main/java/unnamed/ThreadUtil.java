/*
 * Tells whether the caller runs on the main looper, and checkMainThread throws if it does not.
 * postOnMainThread queues runnables there through one shared Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Main-thread checks and posting. */
public final class ThreadUtil {
    private static Handler mainHandler;

    private ThreadUtil() {}

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    public static void postOnMainThread(Runnable runnable) {
        // The handler is made on the first post and reused for every later one.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
