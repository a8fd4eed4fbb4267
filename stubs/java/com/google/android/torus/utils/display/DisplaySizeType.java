// Stand-in for Torus's DisplaySizeType (com.google.android.torus, not published): the display's
// size class by its smallest width in dp (under 600 compact, under 840 medium, else expanded).
package com.google.android.torus.utils.display;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;

public enum DisplaySizeType {
    COMPACT, MEDIUM, EXPANDED;

    public static DisplaySizeType smallestAvailableFromDisplay(Display display) {
        Point smallest = new Point();
        Point largest = new Point();
        display.getCurrentSizeRange(smallest, largest);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        float dp = Math.min(smallest.x, smallest.y) / metrics.density;
        return dp < 600 ? COMPACT : dp < 840 ? MEDIUM : EXPANDED;
    }
}
