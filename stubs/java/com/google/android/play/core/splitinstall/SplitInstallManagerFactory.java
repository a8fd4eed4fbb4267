/*
 * Stand-in for Play Core's SplitInstallManagerFactory (not served). The store's download service
 * can't be had here, so the manager it hands out keeps its own record of installed modules per
 * application: see LocalSplitInstallManager.
 */
package com.google.android.play.core.splitinstall;

import android.content.Context;
import java.util.Map;
import java.util.WeakHashMap;

public class SplitInstallManagerFactory {
    private static final Map<Context, SplitInstallManager> managers = new WeakHashMap<>();

    public static synchronized SplitInstallManager create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SplitInstallManager manager = managers.get(app);
        if (manager == null) {
            manager = new LocalSplitInstallManager();
            managers.put(app, manager);
        }
        return manager;
    }
}
