package com.google.pixel.livewallpaper.surfandturf.compositions;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.pixel.livewallpaper.common.BuildConfig;
import com.google.pixel.livewallpaper.utils.Console;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This CompositionSharedPreferences stores the cached composition in Shared Preferences and
 * clears them when the CLEAR_SHARED_PREFERENCES build flag is set.
 */
public class CompositionSharedPreferences {
    /**
     * The instance TAG.
     */
    protected static final String TAG = "SharedPreferencesUtils";
    /**
     * The SharedPreferences name to save the cached composition value.
     */
    private static final String SURF_AND_TURF_CACHE = "surf_and_turf_cache";
    /**
     * The cached composition key.
     */
    private static final String CACHED_COMPOSITION_KEY = "cached_composition_key";
    /**
     * The shared preferences name Id.
     */
    protected final String mId;
    /**
     * The application context.
     */
    protected Context mContext;

    /**
     * The CompositionSharedPreferences constructor.
     * @param context Application/Activity context.
     */
    public CompositionSharedPreferences(Context context) {
        mId = SURF_AND_TURF_CACHE;
        // Device-protected storage keeps the cache readable before the first unlock after boot.
        mContext = context.createDeviceProtectedStorageContext();
        // This runs before any load, so with the flag set, a freshly built instance finds no
        // cached composition.
        if (BuildConfig.CLEAR_SHARED_PREFERENCES) {
            clearSharedPrefs();
        }
    }

    /**
     * Cleans the SharedPrefs data for the SharedPrefs file.
     */
    public void clearSharedPrefs() {
        SharedPreferences mSharedPrefs = mContext.getSharedPreferences(mId, Context.MODE_PRIVATE);
        mSharedPrefs.edit().clear().apply();
        Console.log(TAG, "Cleared shared preferences");
        Console.log(TAG, mId + " " + false);
    }


    /**
     * Gets the stored composition, or null if no value exists or it can't be parsed.
     *
     * @return the last stored composition.
     */
    public Composition loadCachedComposition() {
        SharedPreferences mSharedPrefs = mContext.getSharedPreferences(mId, Context.MODE_PRIVATE);
        String compositionStringJson = mSharedPrefs.getString(CACHED_COMPOSITION_KEY, "");
        // An empty string is the marker for "nothing stored" and is never parsed.
        if (compositionStringJson.equals("")) return null;
        Composition composition = null;
        try {
            composition = CompositionsParser.parseComposition(new JSONObject(compositionStringJson));
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        return composition;
    }

    /**
     * Saves the composition value into SharedPreferences mSharedPrefs file using SharedPreferences
     * editor
     *
     * @param composition the latest composition the user was viewing.
     */
    public void saveCachedComposition(final Composition composition) {
        SharedPreferences mSharedPrefs = mContext.getSharedPreferences(mId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        // Composition.toString produces the JSON that loadCachedComposition parses back. A null
        // composition throws here.
        editor.putString(CACHED_COMPOSITION_KEY, composition.toString());
        editor.apply();
    }
}
