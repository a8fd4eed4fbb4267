package com.google.pixel.livewallpaper.utils;

import android.graphics.Rect;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Vector2;

/**
 * Utility class for extracting blocks of black pixels (luminance <= 0.05) in
 * a pixmap, then finding wasted black space because the image is smaller
 */
public class ImageGapFinder {

    private enum Direction {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    private static final String TAG = "ImageGapFinder";

    /**
     * Rough estimates about consistent logo sizes
     */
    private static final float GAP_SIZE = 21.f;
    private static final float SCALED_GAP_SIZE = 4.2f;
    /**
     * Equals SCALED_GAP_SIZE squared (4.2 × 4.2 ≈ 17.64), where 4.2 is GAP_SIZE 21 divided by
     * SCALE_IMAGE 5. It is an area in downscaled pixels.
     */
    private static final float GAP_NUM_PIXELS = 17.639997f;

    private static final boolean SAVE_EXTERNAL = false;

    /**
     * All colors as 32-bit RGBA values
     */
    private static final int COLOR_GRAY = Color.rgba8888(0.5f, 0.5f, 0.5f, 1);
    private static final int COLOR_WHITE = Color.rgba8888(1, 1, 1, 1);
    private static final int COLOR_BLACK = Color.rgba8888(0, 0, 0, 1);
    private static final Color sColor = new Color();

    private static final float COLOR_THRESHOLD = 0.05f;

    private static final int SCALE_IMAGE = 5;

    /**
     * Searches a FileHandle for a gap
     */
    public static boolean hasGaps(FileHandle fh) {
        // A null handle reports no gaps without loading anything.
        if (fh != null) {
            Pixmap pixmap = new Pixmap(fh);
            boolean result = hasGaps(pixmap);
            pixmap.dispose();
            return result;
        }
        return false;
    }

    /**
     * This searches for large sections
     */
    public static boolean hasGaps(Pixmap originalPm) {
        Rect rect = new Rect();

        // Works on a 1/5 size copy (1080x2160 becomes 216x432), so every later size is in
        // downscaled pixels; integer division drops any remainder.
        Pixmap pm = new Pixmap(originalPm.getWidth() / SCALE_IMAGE, originalPm.getHeight() / SCALE_IMAGE, originalPm.getFormat());
        pm.setFilter(Pixmap.Filter.BiLinear);
        pm.drawPixmap(originalPm, 0, 0, originalPm.getWidth(), originalPm.getHeight(), 0, 0, pm.getWidth(), pm.getHeight());

        //process just the RGB information
        for (int y = 0; y < pm.getHeight(); ++y) {
            for (int x = 0; x < pm.getWidth(); ++x) {
                // After this pass every pixel is exactly COLOR_BLACK or COLOR_WHITE, which the
                // exact comparison in isEmptyPixelBW relies on.
                if (isEmptyPixelRgb(pm, x, y)) {
                    pm.drawPixel(x, y, COLOR_BLACK);
                }
                else {
                    pm.drawPixel(x, y, COLOR_WHITE);
                }
            }
        }

        boolean foundRect = false;
        for (int y = 0; y < pm.getHeight(); ++y) {
            for (int x = 0; x < pm.getWidth(); ++x) {
                // Only black pixels start a search, so regions already grayed by squareIsEmpty are
                // skipped.
                if (!isEmptyPixelBW(pm, x, y)) {
                    continue;
                }

                // A failed search leaves rect null, so a new one is needed first.
                if (rect == null) {
                    rect = new Rect();
                }

                rect.set(0, 0, pm.getWidth(), pm.getHeight());
                rect = searchForEmptyData(pm, x, y, rect);

                //best guess that something is larger than a logo
                if (rect != null && squareIsEmpty(pm, rect)) {
                    foundRect = true;
                    // Only the scaled copy is freed here. The caller still owns originalPm.
                    pm.dispose();
                    return foundRect;
                }
            }
        }

        pm.dispose();
        return foundRect;
    }

    /**
     * Checks if the total empty space is the known empty size of the logo, by
     * verifying that it's stretched by a value > 0.6 and < 2 times its expected
     * size. TODO: improve this check by fitting it to a square shape remember that
     * TODO: this is in scaled pixel checking, size needs to be divided by scale factor
     */
    private static boolean squareIsEmpty(Pixmap pm, Rect rect) {
        // Counts black pixels inside rect, with all edges inclusive. Each counted pixel is painted
        // gray, so it is never counted again or used to start another search.
        int sizeEmpty = 0;
        for (int y = rect.top; y <= rect.bottom; ++y) {
            for (int x = rect.left; x <= rect.right; ++x) {
                if (isEmptyPixelBW(pm, x, y)) {
                    sizeEmpty++;
                    pm.drawPixel(x, y, COLOR_GRAY);
                }
            }
        }

        // Accepts 11 to 35 black pixels, since 0.6 × 17.64 ≈ 10.6 and 2 × 17.64 ≈ 35.3, both
        // bounds exclusive.
        return ((sizeEmpty / GAP_NUM_PIXELS) > 0.6f) && ((sizeEmpty / GAP_NUM_PIXELS) < 2.0f);
    }

    /**
     * Returns the luminance of the pixel at the given coordinates
     */
    private static float getLuminance(Pixmap pm, int x, int y) {
        sColor.set(pm.getPixel(x, y));
        // Weighted sum of components in 0..1. For example, RGB (0.1, 0, 0) gives 0.03, which is
        // still black under COLOR_THRESHOLD.
        return sColor.r * 0.3f + sColor.g * 0.59f + sColor.b * 0.11f;
    }

    /**
     * Check if the pixel is inside the pixmap and its luminance is at or below the threshold
     */
    private static boolean isEmptyPixelRgb(Pixmap pm, int x, int y) {
        final boolean emptyRgb = x >= 0 && y >= 0 && x < pm.getWidth() && y < pm.getHeight()
                         && (getLuminance(pm, x, y)) <= COLOR_THRESHOLD;
        return emptyRgb;
    }

    /**
     * Returns true if the pixel is black, this will operate on B&W only space.
     */
    private static boolean isEmptyPixelBW(Pixmap pm, int x, int y) {
        final boolean emptyColor = pm.getPixel(x, y) == COLOR_BLACK;
        return emptyColor;
    }

    /**
     * Search the existing Rect for clearly empty black space.
     */
    private static Rect searchForEmptyData(Pixmap pm, int x, int y, Rect rect) {
        // Runs TOP_LEFT, then TOP_RIGHT, then BOTTOM_LEFT. If any corner fails, the whole result
        // is null.
        return searchForEmptyData(pm, x, y, rect, Direction.TOP_LEFT);
    }

    /**
     * Search the existing Rect for clearly empty black space.
     */
    private static Rect searchForEmptyData(Pixmap pm, int x, int y, Rect rect,
            Direction direction) {
        switch (direction) {
            case TOP_LEFT: {
                Vector2 coords = findCorner(pm, x, y, direction);
                if (coords == null) {
                    return null;
                }
                rect.left = (int) coords.x;
                rect.top = (int) coords.y;

                // The rightward walk starts from the original pixel, not from the corner just
                // found.
                return searchForEmptyData(pm, x, y, rect, Direction.TOP_RIGHT);
            }
            case TOP_RIGHT: {
                Vector2 coords = findCorner(pm, x, y, direction);
                if (coords == null) {
                    return null;
                }
                // Saved before top is overwritten below, so the downward walk starts at the first
                // top-left corner.
                int top = rect.top;
                int left = rect.left;
                rect.right = (int) coords.x;
                //sometimes the order of top vs left is tough
                rect.top = (int) Math.max(coords.y, rect.top);

                return searchForEmptyData(pm, left, top, rect, Direction.BOTTOM_LEFT);
            }
            case BOTTOM_LEFT: {
                Vector2 coords = findCorner(pm, x, y, direction);
                if (coords == null) {
                    return null;
                }
                rect.bottom = (int) coords.y;
                return rect;
            }
            default:
                return null;
        }
    }

    /**
     * Locates a corner
     * @return the last empty point reached while following the edge, or null
     */
    private static Vector2 findCorner(Pixmap pm, int x, int y, Direction direction) {
        // Moves one pixel per recursive call along black pixels and returns the first point with
        // no black successor. Each step moves x one way or y down, so the walk ends, with
        // recursion depth equal to the path length.
        Vector2 topResult, middleResult, bottomResult;

        switch (direction) {
            case TOP_LEFT:
            case TOP_RIGHT:
                // Check 3 pixels in the forward direction, a search forward means checking
                // in this order: top, middle, bottom
                int forward = (direction == Direction.TOP_LEFT) ? -1 : 1;
                // Prefers diagonal up, then straight, then diagonal down, so the path follows the
                // upper edge.
                int xOffset = x + forward;

                if (isEmptyPixelBW(pm, xOffset, y - 1)) {
                    topResult = findCorner(pm, xOffset, y - 1, direction);
                    return topResult;
                }
                if (isEmptyPixelBW(pm, xOffset, y)) {
                    middleResult = findCorner(pm, xOffset, y, direction);
                    return middleResult;
                }
                if (isEmptyPixelBW(pm, xOffset, y + 1)) {
                    bottomResult = findCorner(pm, xOffset, y + 1, direction);
                    return bottomResult;
                }

                break;
            case BOTTOM_LEFT:
            case BOTTOM_RIGHT:
                // Check 3 pixels in the row below, in this order:
                // forward side, straight down, opposite side
                int side = (direction == Direction.BOTTOM_LEFT) ? -1 : 1;
                // Prefers the diagonal toward side, then straight down, then the opposite
                // diagonal.
                int yOffset = y + 1;
                if (isEmptyPixelBW(pm, x + side, yOffset)) {
                    topResult = findCorner(pm, x + side, yOffset, direction);
                    return topResult;
                }
                if (isEmptyPixelBW(pm, x, yOffset)) {
                    middleResult = findCorner(pm, x, yOffset, direction);
                    return middleResult;
                }
                if (isEmptyPixelBW(pm, x - side, yOffset)) {
                    bottomResult = findCorner(pm, x - side, yOffset, direction);
                    return bottomResult;
                }
                break;
            default:
                return null;
        }
        return new Vector2(x, y);
    }
}
