/*
 * Lazily fetches the application's data directory under a lock and caches it, so later getDataDir
 * calls return the stored File without asking the context again.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DataDirProvider {
    private final Context context;
    private final Object lock = new Object();
    private File dataDir;

    public DataDirProvider(Context context) {
        // Keeping the application context means the provider does not hold on to whatever
        // shorter-lived context the caller passed.
        this.context = context.getApplicationContext();
    }

    public final File getDataDir() {
        synchronized (this.lock) {
            if (this.dataDir == null) {
                this.dataDir = this.context.getDataDir();
            }
        }
        return this.dataDir;
    }
}
