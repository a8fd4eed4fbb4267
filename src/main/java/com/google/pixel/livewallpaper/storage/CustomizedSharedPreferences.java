package com.google.pixel.livewallpaper.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.pixel.livewallpaper.utils.Console;

import com.google.pixel.livewallpaper.Constants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A wallpaper's settings, kept as one JSON object in the SharedPreferences file of its id. There are
 * two copies: the applied one and the preview one (key id + "_preview"). load(preview) reads a copy
 * into memory, the getters and setters work on memory, save(preview) writes it back.
 */
public class CustomizedSharedPreferences extends SharedPreferencesUtils {
    private static final String PREVIEW_SUFFIX = "_preview";

    public final SharedPreferences preferences;
    private JSONObject values = new JSONObject();

    public CustomizedSharedPreferences(Context context, String id) {
        super(context, id);
        preferences = mContext.getSharedPreferences(mId, Context.MODE_PRIVATE);
    }

    private String key(boolean preview) {
        return preview ? mId + PREVIEW_SUFFIX : mId;
    }

    /** A copy never saved, or one that is no JSON object, loads empty. */
    public void load(boolean preview) {
        String json = getJson(preview);
        try {
            values = json.isEmpty() ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            Console.log(TAG, "Unreadable " + key(preview) + ": " + e.getMessage());
            values = new JSONObject();
        }
    }

    public void save(boolean preview) {
        preferences.edit().putString(key(preview), values.toString()).commit();
    }

    /** The stored JSON of that copy, "" when there is none. */
    public String getJson(boolean preview) {
        return preferences.getString(key(preview), "");
    }

    public int getInt(String key, int defaultValue) {
        return values.optInt(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return (float) values.optDouble(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return values.optBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return values.has(key) ? values.optString(key) : defaultValue;
    }

    /** The wallpaper's chosen version (its colour index), which names its preview. */
    public int getVersion() {
        return getInt(Constants.PREF_COLOR_INDEX, 0);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putFloat(String key, float value) {
        put(key, (double) value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    /** A null value removes the key. */
    public void putString(String key, String value) {
        put(key, value);
    }

    public void remove(String key) {
        values.remove(key);
    }

    private void put(String key, Object value) {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            Console.log(TAG, "Can't store " + key + ": " + e.getMessage());
        }
    }
}
