/*
 * Reads the framing JSON asset once, at construction, into fence sections with their candidate
 * compositions and a default composition, then restores a cached composition from shared
 * preferences. Control runs in a fixed order: open the asset, read it whole, parse it, build each
 * section from its fence and compositions, then parse the default composition. Read and parse
 * failures are logged and turn into a ConfigLoadException. A null default falls back to the
 * theme's mask region. The cached composition is parsed last from a preferences string, and any
 * failure there leaves it null.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.RectF;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a Json file parser that translates configuration elements into useful objects.
 * It loads the information once, in its constructor.
 */
public final class FramingConfigLoader
{
    static
    {
        FramingConfigLoader.class.toString();
    }

    /**
     * This is how the frame is divided. Every section has its fence and its possible compositions.
     */
    public FenceSection[] sections;

    /**
     * Built from the context before anything else; its second and first values are later cast to
     * the Context and the preferences name used to open the SharedPreferences.
     */
    public FenceSection prefs;

    /**
     * Composition cached in the preferences.
     * This is null if nothing was cached or it couldn't be parsed.
     */
    public Composition cachedComposition;

    /**
     * Default composition from the config file, or the theme's one if none could be loaded.
     */
    public Composition defaultComposition;

    public Vector2 startPoint;

    public Vector2 endPoint;

    public FramingConfigLoader(Context context, ThemeConfig2 theme)
    {
        // Created first so the preferences lookup near the end has it, whatever happens while
        // loading the asset.
        this.prefs = new FenceSection(context);

        try
        {
            AssetManager mngr = context.getAssets();
            InputStream file = mngr.open("surfandturf/framing.json");
            JSONObject configTree;
            try
            {
                // The buffer is sized by available() and filled by a single read, so the content
                // is whatever that one call returns; a result of -1 gives no tree.
                byte[] buffer = new byte[file.available()];
                int read = file.read(buffer);
                file.close();
                if (read != -1)
                {
                    String content = new String(buffer, StandardCharsets.UTF_8);
                    configTree = new JSONObject(content);
                }
                else
                {
                    configTree = null;
                }
            }
            catch (JSONException e)
            {
                // Each JSON, encoding or read failure is logged and leaves the tree null, so all
                // of them end in the exception below.
                Log.e(JsonUtils.TAG, "The configuration file is not a valid JSON.");
                e.printStackTrace();
                configTree = null;
            }
            catch (UnsupportedEncodingException e)
            {
                Log.e(JsonUtils.TAG, "The file format is not UTF-8.");
                e.printStackTrace();
                configTree = null;
            }
            catch (IOException e)
            {
                Log.e(JsonUtils.TAG, "The config file cannot be read or doesn't exists!");
                e.printStackTrace();
                configTree = null;
            }

            if (configTree == null)
                throw new ConfigLoadException("It wasn't possible to load config file.");

            JSONArray sectionsArray = JsonUtils.getJsonArray(configTree, "sections");

            // A missing sections array gives a zero-length sections array, not null.
            int sectionsLength = (sectionsArray != null) ? sectionsArray.length() : 0;
            FenceSection[] sections = new FenceSection[sectionsLength];
            for (int a = 0; a < sectionsLength; a++)
            {
                JSONObject currentSection = JsonUtils.getJsonObjectAt(sectionsArray, a);

                JsonUtils.getString(currentSection, "section_id", null);
                RectF fence = JsonUtils.getFenceRect(currentSection);

                // Each section's compositions keep their file order, and each entry is parsed by
                // parseDyeLayout.
                JSONArray compsArray = JsonUtils.getJsonArray(currentSection, "compositions");
                int compsLength = compsArray.length();
                Composition[] possibilities = new Composition[compsLength];
                for (int b = 0; b < compsLength; b++)
                {
                    JSONObject currentComposition = JsonUtils.getJsonObjectAt(compsArray, b);
                    possibilities[b] = JsonUtils.parseDyeLayout(currentComposition);
                }

                sections[a] = new FenceSection(fence, possibilities);
            }

            // Assigned only after every section is built, so a failure partway through leaves the
            // field as it was.
            this.sections = sections;

            JSONObject defaultCompositionData = JsonUtils.getJsonObject(configTree, "default_composition");
            defaultComposition = JsonUtils.parseDyeLayout(defaultCompositionData);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // When an IOException reaches here before sections was assigned, the field becomes an
            // empty array instead of staying null.
            if (sections == null) sections = new FenceSection[0];
        }

        if (defaultComposition == null)
        {
            // A null default, from a failed load or from parseDyeLayout returning null, is
            // replaced by the theme's mask region.
            defaultComposition = theme.maskRegion;
        }

        // now load prefs cached composition if possible
        SharedPreferences preferences = ((Context) prefs.second).getSharedPreferences((String) prefs.first, Context.MODE_PRIVATE);
        // A missing key returns the empty string, which is read as nothing cached.
        String compositionString = preferences.getString("cached_composition_key", "");

        Composition composition = null;

        if (!compositionString.equals(""))
        {
            try
            {
                JSONObject cachedCompositionData = new JSONObject(compositionString);
                composition = JsonUtils.parseDyeLayout(cachedCompositionData);
            }
            catch (JSONException | NullPointerException e)
            {
                e.printStackTrace();
            }
        }

        this.cachedComposition = composition;

        // Both points start at the origin, and the constructor never changes them.
        this.endPoint = new Vector2();
        this.startPoint = new Vector2();
    }
}
