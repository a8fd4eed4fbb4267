/*
 * Maps a position to the composition shown there, using sections and compositions parsed from the
 * framing asset, and keeps the default and last saved compositions for callers. In updateLocation
 * the input is copied and smoothed against the previous point. Sections whose fence holds the
 * smoothed point are collected, each gives its own best composition, and the same ordering rule
 * then picks one among those. saveComposition writes through the cache and also updates the
 * in-memory copy.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

public class CompositionManager {

    private static final String TAG = CompositionManager.class.toString();

    private CompositionCache cache;

    private Section[] sections;
    private ColorFence defaultComposition;
    private ColorFence savedComposition;

    private Vector22 currentPoint;
    private Vector22 previousPoint;

    public CompositionManager(Context context, RenderSettings2 settings) {
        this.cache = new CompositionCache(context);

        try {
            // If the asset cannot be read, the default stays null and the settings fallback
            // replaces it below.
            JSONObject compositionsJson = CompositionParser.loadJsonConfig(context.getAssets().open("surfandturf/framing.json"));
            this.sections = CompositionParser.parseSections(compositionsJson);
            this.defaultComposition = CompositionParser.parseDefaultComposition(compositionsJson);
        } catch (IOException e) {
            e.printStackTrace();
        }


        if (this.defaultComposition == null) this.defaultComposition = settings.fallbackComposition;

        this.savedComposition = cache.loadComposition();

        this.currentPoint = new Vector22();
        this.previousPoint = new Vector22();
    }

    public ColorFence updateLocation(Vector22 comparison) {
        VectorUtils.copy(comparison, currentPoint);

        VectorUtils.smooth(currentPoint, previousPoint);

        Console.log(TAG, "updateLocation: " + comparison + " " + previousPoint + " " + currentPoint);

        return resolveComposition(currentPoint);
    }


    private ColorFence resolveComposition(Vector22 position) {
        ArrayList<ColorFence> matchingCompositions = new ArrayList<>();
        ArrayList<Section> matchingSections = new ArrayList<>();

        // Sections are filtered first, so a point outside every section fence resolves to null
        // even if some composition fence would contain it.
        for (Section section : this.sections) {
            if (section.containsPoint(position)) {
                matchingSections.add(section);
            }
        }

        for (Section section : matchingSections) {
            ColorFence composition = section.findComposition(position);
            if (composition != null) matchingCompositions.add(composition);
        }

        return pickBest(matchingCompositions, position);
    }

    private ColorFence pickBest(ArrayList<ColorFence> compositions, Vector22 position) {
        ColorFence best = null;

        // The first candidate that contains the point is kept unless a later one that also
        // contains it reports isOrderedBefore against it, so ties keep the earlier candidate. If A
        // and B both contain the point and B is ordered before A, the result is B. An empty list
        // gives null.
        for (ColorFence candidate : compositions) {
            if (best == null) {
                if (candidate.containsPoint(position)) {
                    best = candidate;
                }
            } else if (candidate.containsPoint(position)) {
                if (candidate.isOrderedBefore(best, position)) best = candidate;
            }
        }

        return best;
    }

    public ColorFence getDefaultComposition() {
        return this.defaultComposition;
    }

    public ColorFence getSavedComposition() {
        return this.savedComposition;
    }

    public void saveComposition(ColorFence composition) {
        this.cache.saveComposition(composition);
        // The field is updated after the write, so getSavedComposition matches the cache;
        // SurfAndTurfRenderer compares against it to reuse the cached image.
        this.savedComposition = composition;
    }

}
