/*
 * Stores one composition as JSON text in private shared preferences and reads it back, returning
 * null when nothing usable is stored.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class CompositionCache {

    protected Context context;

    protected final String prefsName = "surf_and_turf_cache";

    public CompositionCache(Context context) {
        // Device-protected storage can be read before the user first unlocks the device, and every
        // later preference call goes through this context.
        this.context = context.createDeviceProtectedStorageContext();

        // In debug builds the cache starts empty on every construction.
        if (BuildConfig.DEBUG) {
            clearCache();
        }
    }

    public void clearCache() {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
        Console.log("SharedPreferencesUtils", "Cleared shared preferences");
        Console.log("SharedPreferencesUtils", prefsName + " false");
    }

    public ColorFence loadComposition() {
        String json = context
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getString("cached_composition_key", "");

        ColorFence result = null;

        // A missing key reads back as an empty string and means no saved composition. Parse
        // failures, including a NullPointerException thrown inside the parser, are printed and
        // also give null.
        if (!json.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                result = CompositionParser.parseComposition(jsonObject);
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public void saveComposition(ColorFence composition) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // loadComposition later parses this text as a JSON object, so the entry is only usable if
        // toString yields valid JSON. A null composition throws here.
        editor.putString("cached_composition_key", composition.toString());
        editor.apply();
    }
}
