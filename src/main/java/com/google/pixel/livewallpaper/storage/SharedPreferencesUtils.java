package com.google.pixel.livewallpaper.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.pixel.livewallpaper.common.BuildConfig;
import com.google.pixel.livewallpaper.utils.Console;

/**
 * This SharedPreferencesUtils implement a basic Shared Preferences utils that clear Shared Preferences
 * when the CLEAR_SHARED_PREFERENCES build flag is set.
 */
public class SharedPreferencesUtils {
    protected static final String TAG = "SharedPreferencesUtils";
    protected final String mId;
    protected Context mContext;

    /**
     * The SharedPreferencesUtils constructor.
     *
     * @param context Application/Activity context.
     * @param idPreferences unique name to load the SharedPreferences file. The file is created if it
     *                      does not exist.
     */
    public SharedPreferencesUtils(Context context, String idPreferences) {
        mId = idPreferences;
        // Device-protected storage can be read before the user first unlocks the device. Every
        // read and clear of this instance goes through this context.
        mContext = context.createDeviceProtectedStorageContext();
        // Clearing in the constructor means any instance built with the flag set empties the file
        // before the caller can read it.
        if (BuildConfig.CLEAR_SHARED_PREFERENCES) {
            clearSharedPrefs();
        }
    }
    /**
     * Cleans the SharedPrefs data for the SharedPrefs file.
     */
    public void clearSharedPrefs() {
        SharedPreferences mSharedPrefs = mContext.getSharedPreferences(mId, Context.MODE_PRIVATE);
        // apply() clears the in-memory values at once and writes to disk asynchronously.
        mSharedPrefs.edit().clear().apply();
        Console.log(TAG, "Cleared shared preferences");
        Console.log(TAG, mId + " " + false);
    }
}
