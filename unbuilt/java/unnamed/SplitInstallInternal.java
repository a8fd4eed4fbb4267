package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;

public final class SplitInstallInternal {
    public static final MultiTypeHolder logger = new MultiTypeHolder("SplitInstallService");
    public final String packageName;
    private static final Intent bindIntent = new Intent("com.google.android.play.core.splitinstall.BIND_SPLIT_INSTALL_SERVICE").setPackage("com.android.vending");
    public EventSink client;

    /**
     * client is set only when DeviceCheck passes. Otherwise it stays null, and code that uses it
     * must allow for that.
     */
    public SplitInstallInternal(Context context) {
        String packageName = context.getPackageName();
        this.packageName = packageName;
        if (DeviceCheck.isSupported(context)) {
            this.client = new EventSink(Checks.checkNotNull(context), logger, bindIntent);
        }
    }

    /**
     * Cancel and deferred-uninstall calls send this bundle. Its only entry is the fixed version
     * code under "playcore_version_code".
     */
    public static Bundle createVersionBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("playcore_version_code", 20100);
        return bundle;
    }

    /**
     * Logs error code -14 and returns a task that has already failed with the same code.
     */
    public static Task errorTask() {
        logger.logError("onError(%d)", -14);
        return Tasks.forException(new SplitInstallException(-14));
    }

    /**
     * Builds one bundle per module under "module_name", keeping the order. Every element must be a
     * String or the cast throws.
     */
    public static ArrayList toBundleList(Collection collection) {
        ArrayList arrayList = new ArrayList(collection.size());
        for (Object obj : collection) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", (String) obj);
            arrayList.add(bundle);
        }
        return arrayList;
    }
}
