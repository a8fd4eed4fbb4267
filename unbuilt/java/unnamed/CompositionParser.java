/*
 * Builds Section and ColorFence objects from the framing JSON. A section holds an id, a fence
 * rectangle and its compositions. Each composition holds a type, its own fence and a list of dyes,
 * and each dye is an id plus an x/y point. Single keys are read with defaults through the
 * inherited ConfigJsonUtils helpers.
 */
package unnamed;

import android.graphics.RectF;

import org.json.JSONArray;
import org.json.JSONObject;

public class CompositionParser extends ConfigJsonUtils {

    public static Section[] parseSections(JSONObject json) {
        JSONArray jsonArray = getJsonArray(json, "sections");
        // A missing sections array gives an empty result, so no point falls inside any section.
        int count = jsonArray != null ? jsonArray.length() : 0;

        Section[] sections = new Section[count];
        for (int i = 0; i < count; i++) {
            sections[i] = parseSection(getJsonObjectAt(jsonArray, i));
        }

        return sections;
    }

    public static ColorFence parseDefaultComposition(JSONObject json) {
        JSONObject jsonObject = getJsonObject(json, "default_composition");
        // CompositionCache also calls parseComposition to rebuild a saved composition from its
        // stored JSON.
        return parseComposition(jsonObject);
    }

    private static Section parseSection(JSONObject json) {
        String sectionId = parseSectionId(json);
        RectF fence = parseFence(json);

        JSONArray compositionsArray = parseCompositionsArray(json);
        ColorFence[] compositions = parseCompositions(compositionsArray);

        return new Section(
                sectionId,
                fence,
                compositions
        );
    }

    /**
     * Unlike parseSections, this method and parseDyes call length() directly, so the compositions
     * and dye arrays must be present.
     */
    private static ColorFence[] parseCompositions(JSONArray jsonArray) {
        int count = jsonArray.length();
        ColorFence[] compositions = new ColorFence[count];

        for (int i = 0; i < count; i++) {
            compositions[i] = parseComposition(getJsonObjectAt(jsonArray, i));
        }

        return compositions;
    }

    public static ColorFence parseComposition(JSONObject json) {
        String type = parseType(json);
        RectF fence = parseFence(json);

        JSONArray dyeArray = parseDyeArray(json);
        Dye[] dye = parseDyes(dyeArray);

        return new ColorFence(type, fence, dye);
    }

    private static Dye[] parseDyes(JSONArray jsonArray) {
        int count = jsonArray.length();
        Dye[] dyes = new Dye[count];

        for (int i = 0; i < count; i++) {
            dyes[i] = parseDye(getJsonObjectAt(jsonArray, i));
        }

        return dyes;
    }

    private static Dye parseDye(JSONObject json) {
        String dyeId = parseDyeId(json);
        Vector22 dyePosition = parseDyePosition(json);
        return new Dye(dyeId, dyePosition);
    }

    private static String parseSectionId(JSONObject json) {
        return getString(json, "section_id", null);
    }

    /**
     * The start point supplies left and top, and the end point supplies right and bottom. Start
     * (0.1, 0.2) with end (0.3, 0.4) gives a RectF with left 0.1, top 0.2, right 0.3 and bottom
     * 0.4. Both points must exist, because parsePoint returns null for a missing object.
     */
    private static RectF parseFence(JSONObject json) {
        JSONObject fence = getJsonObject(json, "fence");
        Vector22 start = parseFenceStart(fence);
        Vector22 end = parseFenceEnd(fence);
        return new RectF(start.x, start.y, end.x, end.y);
    }

    private static Vector22 parseFenceStart(JSONObject json) {
        JSONObject start = getJsonObject(json, "start");
        return parsePoint(start);
    }

    private static Vector22 parseFenceEnd(JSONObject json) {
        JSONObject end = getJsonObject(json, "end");
        return parsePoint(end);
    }

    private static JSONArray parseCompositionsArray(JSONObject json) {
        return getJsonArray(json, "compositions");
    }

    private static String parseType(JSONObject json) {
        return getString(json, "type", "");
    }

    private static JSONArray parseDyeArray(JSONObject json) {
        return getJsonArray(json, "dye");
    }

    /**
     * The dye's x and y are read from the dye object itself, not from a nested point.
     */
    private static Vector22 parseDyePosition(JSONObject json) {
        return parsePoint(json);
    }

    private static String parseDyeId(JSONObject json) {
        return getString(json, "id", "");
    }

    /**
     * A missing x or y becomes -1 for that coordinate; a missing object gives null.
     */
    private static Vector22 parsePoint(JSONObject json) {
        if (json != null)  {
            return new Vector22(
                    getFloat(json, "x", -1f),
                    getFloat(json, "y", -1f)
            );
        }
        return null;
    }
}
