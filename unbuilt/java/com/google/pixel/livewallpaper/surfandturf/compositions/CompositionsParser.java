package com.google.pixel.livewallpaper.surfandturf.compositions;

import android.graphics.RectF;

import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.json.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Utility class to parse {@link JSONObject} tree structure into
 * {@link Composition}, {@link Section} and {@link DyeDrop}
 */
public class CompositionsParser extends JsonParser {

    /**
     * The sections JSON key.
     */
    private static final String SECTIONS_KEY = "sections";
    /**
     * The section id JSON key.
     */
    private static final String SECTION_ID_KEY = "section_id";
    /**
     * The Compositions JSON key.
     */
    private static final String COMPOSITIONS_KEY = "compositions";
    /**
     * The default composition JSON key.
     */
    private static final String DEFAULT_COMPOSITION_KEY = "default_composition";
    /**
     * The types JSON key.
     */
    private static final String TYPE_KEY = "type";
    /**
     * The fence JSON key.
     */
    private static final String FENCE_KEY = "fence";
    /**
     * The start point JSON key.
     */
    private static final String START_KEY = "start";
    /**
     * The end point JSON key.
     */
    private static final String END_KEY = "end";
    /**
     * The dye JSON key.
     */
    private static final String DYE_KEY = "dye";
    /**
     * The x position JSON key.
     */
    private static final String X_KEY = "x";
    /**
     * The y position JSON key.
     */
    private static final String Y_KEY = "y";
    /**
     * The dye id JSON key.
     */
    private static final String DROP_ID_KEY = "id";


    /**
     * A missing "sections" array yields an empty array, so callers can always iterate the result.
     */
    public static Section[] parseCompositionsJson(final JSONObject jsonObject) {
        JSONArray sectionsJson = getJSONArray(jsonObject, SECTIONS_KEY);
        // Entries keep their JSON order, and that order settles ties between equally good
        // compositions.
        Section[] sections = new Section[sectionsJson != null ? sectionsJson.length(): 0];

        for (int i = 0; i < sections.length; i++) {
            sections[i] = parseSection(getJSONObject(sectionsJson, i));
        }
        return sections;
    }

    public static Composition parseDefaultCompositionsJson(final JSONObject jsonObject) {
        // The default composition uses the same layout as any other composition entry: type, fence
        // and dye.
        JSONObject defaultCompositionJson = getJSONObject(jsonObject, DEFAULT_COMPOSITION_KEY);
        return parseComposition(defaultCompositionJson);
    }

    private static Section parseSection(final JSONObject jsonObject) {
        // Parse all containing data
        String id = getSectionId(jsonObject);
        RectF area = getAreaRectangle(jsonObject);
        Composition[] compositions = parseCompositions(getCompositions(jsonObject));
        // Initialize section object
        return new Section(id, area, compositions);
    }

    /**
     * Parse JSON array of compositions to an array of {@link Composition}.
     *
     * @param compositionsJson {@link JSONArray} representation of the compositions.
     * @return An array containing all compositions from the JSON file.
     */
    private static Composition[] parseCompositions(final  JSONArray compositionsJson) {
        // The array is sized exactly to the JSON array and filled in order.
        // Section.getBestComposition keeps the earliest of tied entries.
        Composition[] compositions = new Composition[compositionsJson.length()];

        for (int i = 0; i < compositions.length; i++) {
            Composition composition = parseComposition(getJSONObject(compositionsJson, i));
            compositions[i] = composition;
        }

        return compositions;
    }


    /**
     * Parse JSON composition to Composition.
     *
     * @param compositionJson {@link JSONObject} representation of the composition.
     * @return {@link Composition} Composition object.
     */
    public static Composition parseComposition(final JSONObject compositionJson) {
        String type = getType(compositionJson);
        // The fence is expected as { "start": { "x", "y" }, "end": { "x", "y" } }.
        RectF area = getAreaRectangle(compositionJson);
        // Each dye element carries its own id, x and y, as in { "id": "a", "x": 1, "y": 2 }.
        DyeDrop[] drops = parseDyeDrops(getDyeDrops(compositionJson));

        return new Composition(type, area, drops);
    }

    /**
     * Parse an array of Dye Drops.
     *
     * @param dyeDropsJson {@link JSONArray} a JSON representation of an array of Dye Drops
     * @return All parsed Dye Drops into a {@link DyeDrop} array.
     */
    private static DyeDrop[] parseDyeDrops(final JSONArray dyeDropsJson) {
        DyeDrop[] drops = new DyeDrop[dyeDropsJson.length()];

        for (int i = 0; i < drops.length; i++) {
            drops[i] = parseDyeDrop(getJSONObject(dyeDropsJson, i));
        }

        return drops;
    }

    /**
     * Parse an individual Dye Drop object.
     *
     * @param dyeDropJson {@link JSONObject} a JSON Dye Drop object.
     * @return A {@link DyeDrop} Dye Drop object
     */
    private static DyeDrop parseDyeDrop(final JSONObject dyeDropJson) {
        String id = getDropId(dyeDropJson);
        Vector2 position = getDyePosition(dyeDropJson);
        return new DyeDrop(id, position);
    }

    /**
     * Extract the section id from a json class
     * @param jsonObject class containing the section
     * @return String with the section id
     */
    private static String getSectionId(final JSONObject jsonObject) {
        // A section without "section_id" gets a null id.
        return  getString(jsonObject, SECTION_ID_KEY, null);
    }

    /**
     * Extract the fence rectangle.
     *
     * @param jsonObject json class containing the fence attribute.
     * @return {@link RectF} spanning from the fence start to the fence end.
     */
    private static RectF getAreaRectangle(final JSONObject jsonObject) {
        JSONObject fence = getJSONObject(jsonObject, FENCE_KEY);
        Vector2 start = getStart(fence);
        Vector2 end = getEnd(fence);
        // Start becomes left/top and end becomes right/bottom, with no reordering. For example,
        // start (10,20) and end (30,40) give left 10, top 20, right 30, bottom 40. A start that is
        // larger than end makes an empty rectangle that contains no point. A missing start or end
        // makes getVector return null, and dereferencing it here throws.
        return new RectF(start.x, start.y, end.x, end.y);

    }

    /**
     * Extract the start vector.
     *
     * @param fence json class containing the start attribute.
     * @return {@link Vector2} containing the start position.
     */
    private static Vector2 getStart(final JSONObject fence) {
        return getVector(getJSONObject(fence, START_KEY));
    }


    /**
     *  Extract the end vector.
     *
     * @param fence json class containing the end attribute.
     * @return {@link Vector2} containing the end position.
     */
    private static Vector2 getEnd(final JSONObject fence) {
        return getVector(getJSONObject(fence, END_KEY));
    }


    /**
     * Extract the composition list in a json object.
     *
     * @param jsonObject json class containing the composition.
     * @return list containing the compositions.
     */
    private static JSONArray getCompositions(final JSONObject jsonObject) {
        return getJSONArray(jsonObject, COMPOSITIONS_KEY);
    }


    /**
     * Extract the composition type in a json object.
     *
     * @param jsonObject json class containing the composition.
     * @return the type of a composition.
     */
    private static String getType(final JSONObject jsonObject) {
        // The "" default matches no Composition type, so a missing "type" leaves the composition's
        // type null.
        return getString(jsonObject, TYPE_KEY, "");
    }

    /**
     * Extract the dye composition list in a json object.
     *
     * @param jsonObject json class containing the dye list.
     * @return list containing the dye drops.
     */
    private static JSONArray getDyeDrops(final JSONObject jsonObject) {
        return getJSONArray(jsonObject, DYE_KEY);
    }

    /**
     * Extract the position of a dye drop.
     *
     * @param jsonObject json class containing the dye drop.
     * @return {@link Vector2} containing the dye drop position.
     */
    private static Vector2 getDyePosition(final JSONObject jsonObject) {
        // A drop's coordinates sit on the drop object itself, not under a nested key.
        return getVector(jsonObject);
    }

    /**
     * Extract the id of a dye drop.
     *
     * @param jsonObject json class containing the dye drop.
     * @return the dye drop id.
     */
    private static String getDropId(final JSONObject jsonObject) {
        // A missing drop id becomes "".
        return getString(jsonObject, DROP_ID_KEY, "");
    }

    /**
     * Parse a {@link JSONObject} vector into a {@link Vector2}.
     *
     * @param vector the vector JSON.
     * @return a {@link Vector2} containing the x and y from the parsed JSON, or null.
     */
    private static Vector2 getVector(final JSONObject vector) {
        if (vector != null) {
            // -1 is the default passed for an absent x or y.
            float x = getFloat(vector, X_KEY, -1F);
            float y = getFloat(vector, Y_KEY, -1F);
            return new Vector2(x, y);
        }
        // Callers dereference the result directly, so a missing vector object fails in the caller.
        return null;
    }
}
