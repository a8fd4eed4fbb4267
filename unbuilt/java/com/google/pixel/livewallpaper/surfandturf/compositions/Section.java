package com.google.pixel.livewallpaper.surfandturf.compositions;

import android.graphics.RectF;

import com.badlogic.gdx.math.Vector2;

/**
 * A section area together with the compositions that fit in it.
 */
public class Section {
    /**
     * Section ID string
     */
    private String id;
    /**
     * The section area
     */
    private RectF area;
    /**
     * The section composition
     */
    private Composition[] compositions;

    /**
     * Initialize the section parameters, containing all information about a
     * section.
     * @param id The unique section id
     * @param area representing the section area.
     * @param compositions containing all the compositions that fits in this section.
     */
    public Section(String id, RectF area, Composition[] compositions)
    {
        this.id = id;
        this.area = area;
        this.compositions = compositions;
    }

    /**
     * Verify if the given position is inside the Section area.
     *
     * @param location current user's position.
     * @return true if the position is inside of the section area, otherwise returns false.
     */
    public boolean isInside(Vector2 location) {
        // This follows the RectF.contains rule: the right and bottom edges are outside, and an
        // empty area contains nothing.
        return area.contains(location.x, location.y);
    }

    /**
     * Returns the area of the first XL composition. Falls back to the whole section area when
     * there is none.
     */
    public RectF getCompositionXL() {
        for (Composition composition : compositions) {
            if (composition.getType().equals(Composition.Type.XL)) {
                return composition.getArea();
            }
        }
        return area;
    }

    /**
     * Only compositions containing the location are considered, and the result is null if none
     * does. Candidates are ranked by Composition.isBetterThan, so on a tie the earlier array entry
     * wins.
     */
    public Composition getBestComposition(Vector2 lastLocationPixels) {
        Composition cFinal = null;
        for (Composition composition : compositions) {
            if (cFinal == null) {
                if (composition.contains(lastLocationPixels)) {
                    cFinal = composition;
                }
            } else {
                if (composition.contains(lastLocationPixels)) {
                    if (composition.isBetterThan(cFinal, lastLocationPixels))
                        cFinal = composition;
                }
            }
        }
        return cFinal;
    }
}
