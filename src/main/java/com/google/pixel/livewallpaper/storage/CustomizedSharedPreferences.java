package com.google.pixel.livewallpaper.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Preferences of one wallpaper, held in memory between load and save. Two files back them: the
 * applied values (the name) and the values being previewed (name + "_preview"), which the
 * settings slice and a preview write. load(preview) reads the applied values, overlaid by the
 * previewed ones when preview is set; save(preview) writes the values to the preview file, or,
 * for the applied wallpaper, to both files.
 */
public class CustomizedSharedPreferences extends SharedPreferencesUtils {
    private static final String PREVIEW_SUFFIX = "_preview";
    private static final String KEY_COLOR_INDEX = "COlOR_INDEX";

    private final Map<String, Object> values = new HashMap<>();

    public CustomizedSharedPreferences(Context context, String idPreferences) {
        super(context, idPreferences);
        load(false);
    }

    private SharedPreferences file(boolean preview) {
        return mContext.getSharedPreferences(preview ? mId + PREVIEW_SUFFIX : mId, Context.MODE_PRIVATE);
    }

    /** Reads the applied values, and over them the previewed ones when preview is set. */
    public synchronized void load(boolean preview) {
        values.clear();
        values.putAll(file(false).getAll());
        if (preview) {
            values.putAll(file(true).getAll());
        }
    }

    public void reload(boolean preview) {
        load(preview);
    }

    /** Writes the values to the preview file, or to both files for the applied wallpaper. */
    public synchronized void save(boolean preview) {
        write(file(true));
        if (!preview) {
            write(file(false));
        }
    }

    public void commit(boolean preview) {
        save(preview);
    }

    private void write(SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value != null) {
                editor.putString(entry.getKey(), value.toString());
            }
        }
        editor.commit();
    }

    /** Listens for changes to either file. */
    public void register(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        file(false).registerOnSharedPreferenceChangeListener(listener);
        file(true).registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregister(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        file(false).unregisterOnSharedPreferenceChangeListener(listener);
        file(true).unregisterOnSharedPreferenceChangeListener(listener);
    }

    /** The variant of the wallpaper: its colour index. */
    public int getVersion() {
        return getInt(KEY_COLOR_INDEX, 0);
    }

    private synchronized <T> T get(String key, T defaultValue, Class<T> type) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        return get(key, defaultValue, Integer.class);
    }

    public float getFloat(String key, float defaultValue) {
        return get(key, defaultValue, Float.class);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return get(key, defaultValue, Boolean.class);
    }

    public String getString(String key, String defaultValue) {
        return get(key, defaultValue, String.class);
    }

    public synchronized void putInt(String key, int value) {
        values.put(key, value);
    }

    public synchronized void putFloat(String key, float value) {
        values.put(key, value);
    }

    public synchronized void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public synchronized void putString(String key, String value) {
        values.put(key, value);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }
}
