package com.google.pixel.livewallpaper.surfandturf.compositions;

import android.content.Context;

import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.surfandturf.config.SurfAndTurfEngineConfig;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.utils.GeoCoordinatesUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * This class handles all the composition logic to show the correct
 * composition based on the user's current or last known location. It uses
 * other classes to handle all this logic e.g. parses Json data structure.
 */
public class CompositionSelector {

    /**
     * The instance tag
     */
    private static final String TAG = CompositionSelector.class.toString();
    /**
     * The CompositionSelector sections containing all the compositions.
     */
    private Section[] sections;

    /**
     * The default composition
     */
    private Composition defaultComposition;
    /**
     * The cached composition.
     */
    private Composition cachedComposition;
    /**
     * The temporary location in pixel coordinates based on latLng.
     */
    private Vector2 pixelLocationNorm;

    /**
     * The temporary current location vector in latLng.
     */
    private Vector2 currentLocationTmp;
    /**
     * Shared preferences JSON
     */
    private CompositionSharedPreferences preferences;
    /**
     * CompositionSelector constructor that loads the sections and default composition from the
     * assets and the cached composition from the shared preferences.
     *
     * @param context context used to open the assets and the shared preferences.
     * @param config engine config providing the fallback default composition.
     */
    public CompositionSelector(Context context,
                               SurfAndTurfEngineConfig config) {
        // This is created before the cache is loaded below. With the clear flag set, its
        // constructor empties the stored composition first.
        preferences = new CompositionSharedPreferences(context);
        // On an IOException, sections is left empty if unread and defaultComposition stays null.
        // The default is filled in from the config below.
        try {
            // Read json file and load the composition.
            InputStream in = context.getAssets().open("surfandturf/framing.json");
            JSONObject jsonSections = CompositionsParser.getJSONObject(in);
            // Get sections contained in the json.
            sections = CompositionsParser.parseCompositionsJson(jsonSections);
            // Get default composition contained in the json.
            defaultComposition = CompositionsParser.parseDefaultCompositionsJson(jsonSections);
        } catch (IOException e) {
            e.printStackTrace();
            if (sections == null) sections = new Section[0];
        }

        // The asset's default composition takes precedence. The config value is used only when the
        // asset gave none.
        if (defaultComposition == null) defaultComposition = config.defaultComposition;

        // Get the composition from the shared preferences
        cachedComposition = preferences.loadCachedComposition();
        // These scratch vectors are overwritten on every getCompositionForLocation call.
        pixelLocationNorm = new Vector2();
        currentLocationTmp = new Vector2();
    }

    /**
     * Get the best composition for the given latLng location.
     *
     * @param newLocation new latLng location.
     * @return the best composition containing the location, or null if none.
     */
    public Composition getCompositionForLocation(final Vector2 newLocation) {
        // Transform new latLng to pixel coordinates
        GeoCoordinatesUtils.geoToMercatorPixelCoordinates(newLocation, pixelLocationNorm);
        // The round trip back to lat/lng is used only for the log line. Selection uses the pixel
        // value.
        GeoCoordinatesUtils.mercatorPixelToGeoCoordinates(pixelLocationNorm, currentLocationTmp);
        Console.log(TAG, "updateLocation: " + newLocation + " " +
                currentLocationTmp + " " + pixelLocationNorm);
        // Fences from framing.json are compared against this normalized pixel location, so they
        // must be in the same coordinate space.
        return getComposition(pixelLocationNorm);
    }

    /**
     * Get the best composition for the given location in pixel coordinates.
     */
    private Composition getComposition(Vector2 lastLocationInPixels) {
        ArrayList<Composition> compositions = new ArrayList<>();

        ArrayList<Section> sectionsTmp = new ArrayList<>();

        // Get all the sections that the current location is inside
        for (Section section : sections) {
            // Sections may overlap. Every section containing the location contributes a candidate.
            if (section.isInside(lastLocationInPixels)) sectionsTmp.add(section);
        }
        // Collect the best composition of each section, if any.
        for (Section sec: sectionsTmp) {
            // A section with no composition containing the location returns null and adds nothing.
            Composition c = sec.getBestComposition(lastLocationInPixels);
            if (c != null) compositions.add(c);
        }

        // Get the composition compliant with all the scenarios.
        return getBestComposition(compositions, lastLocationInPixels);
    }

    /**
     * Get the best composition based on the composition array and the user's location.
     *
     * @param compositions array of compositions to verify the distance
     * @param lastLocationPixels user's last known location in pixel coordinates.
     * @return the best composition containing the user's current location
     */
    private Composition getBestComposition(ArrayList<Composition> compositions,
                                           Vector2 lastLocationPixels) {
        // The result is null for an empty list or when no candidate contains the location. Because
        // isBetterThan needs a strictly closer center, the earliest of equally good candidates is
        // kept, so section order in the JSON settles ties.
        Composition composition = null;

        for (Composition compositionTemp : compositions) {
            if (composition == null) {
                if (compositionTemp.contains(lastLocationPixels)) {
                    composition = compositionTemp;
                }
            } else {
                if (compositionTemp.contains(lastLocationPixels)) {
                    if (compositionTemp.isBetterThan(composition, lastLocationPixels))
                        composition = compositionTemp;
                }
            }
        }
        return composition;
    }

    /**
     * Never null when the asset or the config provides a default.
     */
    public Composition getDefaultComposition() {
        return defaultComposition;
    }

    /**
     * Null when nothing is stored, the stored value is empty, or it failed to parse.
     */
    public Composition getCachedComposition() {
        return cachedComposition;
    }

    /**
     * Save the composition in the shared preferences.
     * @param composition composition to cache.
     */
    public void saveCacheComposition(Composition composition) {
        // The stored copy is written first. apply() then persists it to disk asynchronously.
        preferences.saveCachedComposition(composition);
        cachedComposition = composition;
    }
}
