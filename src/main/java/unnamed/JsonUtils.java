/*
 * Reads typed values from org.json objects, logging under the tag etc and returning a fallback
 * instead of throwing when a key is missing or holds the wrong type. parseDyeLayout builds on the
 * lower helpers: it reads a type string, a fence rectangle from start and end points, and a dye
 * array whose entries each carry an id and their own x and y.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import android.graphics.RectF;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

  public static final String TAG = "etc";

  /**
   * Returns defValue both when the key is absent and when getString fails, so callers cannot tell
   * the two cases apart.
   */
  public static final String getString(JSONObject jsonObject, String key, String defValue) {
    if (!jsonObject.has(key)) {
      Log.e(TAG, "JSON Object is missing '" + key + "' key.");
      return defValue;
    }
    try {
      return jsonObject.getString(key);
    } catch (JSONException e) {
      Log.e(TAG, "JSON Object has '" + key + "' key, but is not a String.");
      e.printStackTrace();
      return defValue;
    }

  }

  public static final JSONArray getJsonArray(JSONObject jsonObject, String key) {
    if (!jsonObject.has(key)) {
      Log.e(TAG, "JSON Object is missing '" + key + "' key.");
      return null;
    } else {
      JSONArray jsonArray;
      try {
        jsonArray = jsonObject.getJSONArray(key);
      } catch (JSONException e) {
        Log.e(TAG, "JSON Object has '" + key + "' key, but is not an JSON Array.");
        e.printStackTrace();
        jsonArray = null;
      }

      return jsonArray;
    }
  }

  /**
   * Only the upper bound is checked here; an index equal to length, such as 3 for a three-element
   * array, returns null.
   */
  public static final JSONObject getJsonObjectAt(JSONArray jsonArray, int index) {
    if (jsonArray.length() <= index) {
      Log.e(TAG, "Index is out of bounds.");
      return null;
    }
    JSONObject jsonObject;
    try {
      jsonObject = jsonArray.getJSONObject(index);
    } catch (JSONException e) {
      Log.e(TAG, "JSON Object has 'songsAttributes' key, but is not an JSON Object.");
      e.printStackTrace();
      jsonObject = null;
    }
    return jsonObject;
  }

  public static final JSONObject getJsonObject(JSONObject jsonObject, String key) {
    if (!jsonObject.has(key)) {
      Log.e(TAG, "JSON Object is missing '" + key + "' key.");
      return null;
    }
    JSONObject child;
    try {
      child = jsonObject.getJSONObject(key);
    } catch (JSONException e) {
      Log.e(TAG, "JSON Object has '" + key + "' key, but is not a JSON Object.");
      e.printStackTrace();
      child = null;
    }
    return child;
  }

  /**
   * Expects fenceJson.fence.start and fenceJson.fence.end objects; start {x:1,y:2} and end
   * {x:5,y:8} give RectF(1, 2, 5, 8), with start supplying left and top and end supplying right
   * and bottom.
   */
  public static final RectF getFenceRect(JSONObject fenceJson) {
    JSONObject jsonObject = getJsonObject(fenceJson, "fence");
    Vector2 start = parsePoint(getJsonObject(jsonObject, "start"));
    Vector2 end = parsePoint(getJsonObject(jsonObject, "end"));

    return new RectF(start.x, start.y, end.x, end.y);
  }

  public static final Composition parseDyeLayout(JSONObject patternJson) {
    String type = getString(patternJson, "type", "");
    RectF rect = getFenceRect(patternJson);
    JSONArray dyes = getJsonArray(patternJson, "dye");
    int count = dyes.length();
    Dye[] array = new Dye[count];
    for (int i = 0; i < count; i++) {
      JSONObject dyeJson = getJsonObjectAt(dyes, i);
      // Each dye's position comes from x and y on the dye object itself, not from a nested point
      // object.
      array[i] = new Dye(getString(dyeJson, "id", ""), parsePoint(dyeJson));
    }
    return new Composition(type, rect, array);
  }

  /**
   * A missing key and a non-numeric value both yield -1, which cannot be told apart from a stored
   * -1.
   */
  public static final float getFloat(JSONObject jsonObject, String key) {
    float f;
    if (!jsonObject.has(key)) {
      Log.e(TAG, "JSON Object is missing '" + key + "' key.");
      f = -1.0F;
    } else {
      double d;
      try {
        d = jsonObject.getDouble(key);
      } catch (JSONException e) {
        Log.e(TAG, "JSON Object has '" + key + "' key, but is not a float.");
        e.printStackTrace();
        return -1.0F;
      }

      f = (float) d;
    }

    return f;
  }

  /**
   * A null object gives a null point rather than a default one.
   */
  private static final Vector2 parsePoint(JSONObject jsonObject) {
    if (jsonObject != null) {
      return new Vector2(getFloat(jsonObject, "x"), getFloat(jsonObject, "y"));
    }
    return null;
  }
}
