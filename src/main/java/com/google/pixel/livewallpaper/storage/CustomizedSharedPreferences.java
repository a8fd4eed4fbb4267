package com.google.pixel.livewallpaper.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.pixel.livewallpaper.Constants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The settings of one wallpaper, kept twice: the live copy (file {@code id}) that the applied
 * wallpaper reads, and the preview copy (file {@code id + "_preview"}) that the preview and its
 * settings slice read and write. load(preview) reads one copy into memory, the getters and putters
 * work on memory, and save(preview) writes memory to one copy; so loading the preview copy and
 * saving the live one carries the previewed choice over when the wallpaper is applied.
 */
public class CustomizedSharedPreferences extends SharedPreferencesUtils {
  private static final String PREVIEW_SUFFIX = "_preview";

  private final Map<String, Object> mValues = new HashMap<>();

  public CustomizedSharedPreferences(Context context, String idPreferences) {
    super(context, idPreferences);
  }

  private SharedPreferences file(boolean preview) {
    return mContext.getSharedPreferences(preview ? mId + PREVIEW_SUFFIX : mId, Context.MODE_PRIVATE);
  }

  /** Replaces the values in memory with those of the preview or the live copy. */
  public void load(boolean preview) {
    mValues.clear();
    mValues.putAll(file(preview).getAll());
  }

  /** Writes the values in memory over the preview or the live copy, at once. */
  public void save(boolean preview) {
    SharedPreferences.Editor editor = file(preview).edit().clear();
    for (Map.Entry<String, Object> entry : mValues.entrySet()) {
      Object value = entry.getValue();
      if (value instanceof Integer) {
        editor.putInt(entry.getKey(), (Integer) value);
      } else if (value instanceof Float) {
        editor.putFloat(entry.getKey(), (Float) value);
      } else if (value instanceof Boolean) {
        editor.putBoolean(entry.getKey(), (Boolean) value);
      } else {
        editor.putString(entry.getKey(), (String) value);
      }
    }
    editor.commit();
  }

  /** Calls the listener on every change of either copy. */
  public void register(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    file(false).registerOnSharedPreferenceChangeListener(listener);
    file(true).registerOnSharedPreferenceChangeListener(listener);
  }

  /** The stored values of the preview or the live copy as one JSON object ("{}" when none). */
  public String getJson(boolean preview) {
    return new JSONObject(file(preview).getAll()).toString();
  }

  /** The wallpaper's chosen version (its colour index), which names its preview. */
  public int getVersion() {
    return getInt(Constants.PREF_COLOR_INDEX, 0);
  }

  public int getInt(String key, int defaultValue) {
    Object value = mValues.get(key);
    return value instanceof Integer ? (Integer) value : defaultValue;
  }

  public float getFloat(String key, float defaultValue) {
    Object value = mValues.get(key);
    return value instanceof Float ? (Float) value : defaultValue;
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    Object value = mValues.get(key);
    return value instanceof Boolean ? (Boolean) value : defaultValue;
  }

  public String getString(String key, String defaultValue) {
    Object value = mValues.get(key);
    return value instanceof String ? (String) value : defaultValue;
  }

  public void putInt(String key, int value) {
    mValues.put(key, value);
  }

  public void putFloat(String key, float value) {
    mValues.put(key, value);
  }

  public void putBoolean(String key, boolean value) {
    mValues.put(key, value);
  }

  public void putString(String key, String value) {
    mValues.put(key, value);
  }

  public void remove(String key) {
    mValues.remove(key);
  }
}
