/*
 * Static helpers that read a JSON object from a stream and pull typed values out of it. Failures
 * are logged under the tag "chb" and give null or a caller-supplied default instead of an
 * exception. loadJsonConfig wraps readJsonFromStream, which reads the stream into UTF-8 text and
 * parses it, and turns a failed read into a RuntimeException. Each getter checks has(key) first,
 * so a missing key and a wrong-typed value log different messages but return the same fallback.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigJsonUtils {

    private static final String TAG = "chb";

    /**
     * Never returns null: any read or parse failure has already been logged by readJsonFromStream
     * and is raised here as an unchecked exception, so callers need no null check.
     */
    public static JSONObject loadJsonConfig(InputStream configFileStream) {
        JSONObject json = readJsonFromStream(configFileStream);
        if (json == null) {
            throw new RuntimeException("It wasn't possible to load config file.");
        }
        return json;
    }

    public static JSONArray getJsonArray(JSONObject json, String key) {
        JSONArray arr;
        // Checking has() first separates an absent key from a value of the wrong type; both end in
        // null, so callers must check the result.
        if (!json.has(key)) {
            Log.e(TAG, "JSON Object is missing '" + key + "' key.");
            return null;
        }

        try {
            arr = json.getJSONArray(key);
            return arr;
        } catch (JSONException e) {
            Log.e(TAG, "JSON Object has '" + key + "' key, but is not an JSON Array.");
            e.printStackTrace();
            return null;
        }
    }

    public static float getFloat(JSONObject json, String key, float defaultValue) {
        double value;
        if (!json.has(key)) {
            Log.e(TAG, "JSON Object is missing '" + key + "' key.");
            return defaultValue;
        }

        try {
            // getDouble also accepts numeric strings under org.json rules, and the result is then
            // narrowed to float, which can lose precision; for example 0.1 becomes the nearest
            // float value.
            value = json.getDouble(key);
            return (float) value;
        } catch (JSONException e) {
            Log.e(TAG, "JSON Object has '" + key + "' key, but is not a float.");
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static String getString(JSONObject json, String key, String defaultValue) {
        if (!json.has(key)) {
            Log.e(TAG, "JSON Object is missing '" + key + "' key.");
            return defaultValue;
        }
        String value;
        try {
            value = json.getString(key);
            return value;
        } catch (JSONException e) {
            Log.e(TAG, "JSON Object has '" + key + "' key, but is not a String.");
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static JSONObject getJsonObjectAt(JSONArray jsonArray, int i) {
        // Only an index at or past the end is rejected here; for example, with length 3 and i of 3
        // this logs and returns null.
        if (jsonArray.length() <= i) {
            Log.e(TAG, "Index is out of bounds.");
            return null;
        }

        JSONObject json;
        try {
            json = jsonArray.getJSONObject(i);
            return json;
        } catch (JSONException e) {
            Log.e(TAG, "JSON Object has 'songsAttributes' key, but is not an JSON Object.");
            e.printStackTrace();
            return null;
        }
    }

    public static JSONObject getJsonObject(JSONObject json, String key) {
        JSONObject value;

        if (!json.has(key)) {
            Log.e(TAG, "JSON Object is missing '" + key + "' key.");
            return null;
        }

        try {
            value = json.getJSONObject(key);
            return value;
        } catch (JSONException e) {
            Log.e(TAG, "JSON Object has '" + key + "' key, but is not a JSON Object.");
            e.printStackTrace();
            return null;
        }
    }

    private static JSONObject readJsonFromStream(InputStream inputStream) {
        String str;
        JSONObject json;
        try {
            // The buffer is sized from available() and filled by a single read, so it holds only
            // the bytes the stream reports as ready at this moment; the stream is closed before
            // any parsing.
            byte[] buffer = new byte[inputStream.available()];
            int result = inputStream.read(buffer);
            inputStream.close();

            // With a non-empty buffer, read returns -1 only at end of stream. An empty buffer
            // reads 0 bytes instead, and the empty text then fails to parse, so both cases end in
            // a null return.
            if (result != -1) {
                str = new String(buffer, "UTF-8");
                json = new JSONObject(str);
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
        // Reached after any logged failure or an end-of-stream read; loadJsonConfig turns this
        // null into an exception.
        return null;
    }

}
