/*
 * Loads a JSON document from a stream and reads typed values from org.json objects. Only the
 * stream overload of getJSONObject throws, raising VerifyException when the document cannot be
 * loaded. Every other accessor logs the problem and returns null or the caller's default, so
 * callers must check results. The usual path is: load the root from the stream, descend with
 * getJSONObject or getJSONArray, then read leaves with getFloat or getString.
 */
package com.google.pixel.livewallpaper.json;

import android.util.Log;

import com.google.common.base.VerifyException;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    private static final String TAG = JsonParser.class.getSimpleName();

    /**
     * loadJSONFromFile returns null on a read error, a decoding error, invalid JSON or a -1 read,
     * and each of these becomes a VerifyException here.
     */
    public static JSONObject getJSONObject(InputStream inputStream) {
        JSONObject json = loadJSONFromFile(inputStream);
        if (json == null) {
            throw new VerifyException("It wasn't possible to load config file.");
        }

        return json;
    }

    public static JSONObject getJSONObject(JSONArray json, int index) {
        // Example: for an array of length 3, index 3 fails this check and returns null without
        // touching the array.
        if(json.length() <= index) {
            Log.e(TAG, "Index is out of bounds.");
            return null;
        }

        try {
            return json.getJSONObject(index);
        } catch(JSONException e) {
            Log.e(TAG, "JSON Object has 'songsAttributes' key, but is not an JSON Object.");
            e.printStackTrace();
            return null;
        }
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        JSONObject result;
        // A missing key and a value of the wrong type both give null; only the logged message
        // differs.
        if (!json.has(key)) {
            Log.e(TAG, String.format("JSON Object is missing '%s' key.", key));
        } else {
            try {
                result = json.getJSONObject(key);
                return result;
            } catch (JSONException e) {
                Log.e(TAG, String.format("JSON Object has '%s' key, but is not a JSON Object.", key));
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Same contract as the object lookup: a missing key or a non-array value logs and returns
     * null.
     */
    public static JSONArray getJSONArray(JSONObject json, String key) {
        JSONArray result;
        if (!json.has(key)) {
            Log.e(TAG, String.format("JSON Object is missing '%s' key.", key));
        } else {
            try {
                result = json.getJSONArray(key);
                return result;
            } catch (JSONException e) {
                Log.e(TAG, String.format("JSON Object has '%s' key, but is not an JSON Array.", key));
                e.printStackTrace();
            }
        }

        return null;
    }

    public static float getFloat(JSONObject json, String key, float defaultFloat) {
        float result;
        if (!json.has(key)) {
            Log.e(TAG, String.format("JSON Object is missing '%s' key.", key));
            return defaultFloat;
        } else {
            try {
                // getDouble also accepts numeric strings. Example: {"speed":"2.5"} gives 2.5f,
                // while {"speed":true} gives defaultFloat. The narrowing cast rounds to float
                // precision.
                result = (float) json.getDouble(key);
                return result;
            } catch (JSONException e) {
                Log.e(TAG, String.format("JSON Object has '%s' key, but is not a float.", key));
                e.printStackTrace();
                return defaultFloat;
            }
        }
    }

    /**
     * A missing key returns defaultString; a value getString rejects is logged and also yields
     * defaultString.
     */
    public static String getString(JSONObject json, String key, String defaultString) {
        String result;
        if (!json.has(key)) {
            Log.e(TAG, String.format("JSON Object is missing '%s' key.", key));
            return defaultString;
        } else {
            try {
                result = json.getString(key);
                return result;
            } catch (JSONException e) {
                Log.e(TAG, String.format("JSON Object has '%s' key, but is not a String.", key));
                e.printStackTrace();
                return defaultString;
            }
        }
    }

    private static JSONObject loadJSONFromFile(InputStream stream) {
        JSONObject json;
        try {
            // The buffer is sized from available(), and a single read call fills it. Bytes beyond
            // that count are not read. Example: an empty stream gives a zero-length buffer, and
            // read returns 0 rather than -1. The empty string then fails JSON parsing, is logged,
            // and the method returns null.
            int size = stream.available();

            byte[] buffer = new byte[size];

            int read = stream.read(buffer);
            // The caller's stream is closed here, so it cannot be read again after a successful
            // load.
            stream.close();

            // -1 means the stream was already at its end when read.
            if (read != -1) {
                String jsonStr = new String(buffer, "UTF-8");
                json = new JSONObject(jsonStr);
                return json;
            }
        } catch (JSONException e) {
            Log.e(TAG, "The configuration file is not a valid JSON.");
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "The file format is not UTF-8.");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e(TAG, "The config file cannot be read or doesn't exists!");
            e.printStackTrace();
        }

        return null;
    }
}
