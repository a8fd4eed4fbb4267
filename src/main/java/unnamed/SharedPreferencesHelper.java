/*
 * Opens a named preferences file in device-protected storage and wipes it during construction
 * whenever FeatureFlags.DISABLED is set. clearPreferences can also be called directly at any time.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {
    private static final String TAG = "SharedPreferencesUtils";

    protected final String prefsName;
    /**
     * All access to prefsName goes through this device-protected context instead of the caller's
     * context.
     */
    protected Context protectedContext;

    public SharedPreferencesHelper(Context context, String prefsName) {
        this.prefsName = prefsName;
        protectedContext = context
                .createDeviceProtectedStorageContext();
        if (FeatureFlags.DISABLED) {
            clearPreferences();
        }
    }

    public void clearPreferences() {
        SharedPreferences prefs =
                protectedContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // apply writes asynchronously, so the log lines below can run before the cleared file
        // reaches disk.
        prefs.edit().clear().apply();
        Console.log(TAG, "Cleared shared preferences");
        Console.log(TAG, prefsName + " false");
    }

}
