/*
 * Decides whether an image holds a dark rectangular frame. It shrinks the image to a fifth,
 * thresholds every pixel to black or white, and then, at each black pixel, traces corners by
 * walking along neighbouring black pixels. The black count inside the traced rectangle must fall
 * within a band around a fixed reference count. Tracing and counting share one Rect and mutate the
 * shrunk image; counted pixels are repainted gray so later scans pass over them.
 */
package unnamed;

import android.graphics.Rect;

public class ContourDetector {
    private static final int grayColor = Color2.pack(0.5f, 0.5f, 0.5f, 1.0f);
    private static final int whiteColor = Color2.pack(1, 1, 1, 1);
    private static final int blackColor = Color2.pack(0, 0, 0, 1);
    /**
     * Shared by every call of luminanceAt, so a pixel read allocates nothing.
     */
    private static final Color2 scratchPixel = new Color2();


    enum Corner {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    /**
     * A null file yields false; otherwise the decoded image is disposed once detection returns.
     */
    public static boolean detectFrame(ImageFile file) {
        boolean ret = false;
        if (file != null) {
            PixelImage image = new PixelImage(file);
            ret = detectFrame(image);
            image.dispose();
        }
        return ret;
    }

    public static boolean detectFrame(PixelImage image) {
        Rect r = new Rect();
        // Integer division truncates; for example, 1000x800 becomes 200x160, a 25th of the pixels
        // to scan.
        PixelImage scaled = new PixelImage(image.getWidth() / 5, image.getHeight() / 5,
                image.getFormat());
        scaled.setFilter(PixelImage.Filter.BiLinear);
        scaled.drawImage(image, 0, 0, image.getWidth(), image.getHeight(), 0, 0,
                scaled.getWidth(), scaled.getHeight());
        // From here on only the scaled copy is drawn on and disposed.
        image = scaled;
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++) {
                // After thresholding, later black tests are an exact compare with blackColor.
                if (isDarkAt(image, x, y)) {
                    image.drawPixel(x, y, blackColor);
                } else {
                    image.drawPixel(x, y, whiteColor);
                }
            }
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++) {
                if (isBlackAt(image, x, y)) {
                    // A failed trace sets r to null, so it is recreated before reuse.
                    if (r == null)
                        r = new Rect();
                    // Resetting to the full image clears partial values left by an earlier trace.
                    r.set(0, 0, image.getWidth(), image.getHeight());
                    r = traceCorners(image, x, y, r);
                    if (r != null && isFillRatioOk(image, r)) {
                        image.dispose();
                        return true;
                    }
                }
            }
        image.dispose();
        return false;
    }

    private static boolean isFillRatioOk(PixelImage image, Rect r) {
        r.width();
        r.height();
        int count = 0;
        // Both bounds are inclusive, so the right column and bottom row are counted too.
        for (int y = r.top; y <= r.bottom; y++)
            for (int x = r.left; x <= r.right; x++) {
                if (isBlackAt(image, x, y)) {
                    count++;
                    // Gray pixels no longer match blackColor, so this area is not traced again.
                    image.drawPixel(x, y, grayColor);
                }
            }
        // black pixel count relative to a fixed reference count
        float ratio = count / 17.639997f;
        // Accepts counts strictly between 0.6 and 2 times the reference; for example, 20 black
        // pixels give about 1.13 and pass.
        return ratio > 0.6f && ratio < 2;
    }

    private static float luminanceAt(PixelImage image, int x, int y) {
        Color2 color = scratchPixel;
        color.set(image.getPixel(x, y));
        // The channel weights sum to 1, so channels in 0..1 give luminance in 0..1.
        return color.r * .30f + color.g * .59f + color.b * 0.11f;
    }

    private static boolean isDarkAt(PixelImage image, int x, int y) {
        // Coordinates outside the image count as not dark.
        return x >= 0 && y >= 0 && x < image.getWidth() && y < image.getHeight()
                && luminanceAt(image, x, y) <= 0.05f;
    }

    private static boolean isBlackAt(PixelImage image, int x, int y) {
        return image.getPixel(x, y) == blackColor;
    }

    private static Rect traceCorners(PixelImage image, int x, int y, Rect r) {
        return traceCorner(image, x, y, r, Corner.TOP_LEFT);
    }

    /**
     * Corners are traced in a fixed chain: top-left, top-right, then bottom-left. BOTTOM_RIGHT
     * reaches the default and yields null, and any failed walk ends the chain with null.
     */
    @SuppressWarnings("Duplicates")
    private static Rect traceCorner(PixelImage image, int x, int y, Rect r, Corner corner) {
        switch (corner) {
            case TOP_LEFT: {
                Vector22 v = findNeighbor(image, x, y, corner);
                if (v == null)
                    return null;
                r.left = (int) v.x;
                r.top = (int) v.y;
                return traceCorner(image, x, y, r, Corner.TOP_RIGHT);
            }
            case TOP_RIGHT: {
                Vector22 v = findNeighbor(image, x, y, corner);
                if (v == null)
                    return null;
                // Read before r.top changes, so the bottom-left walk starts from the top-left
                // corner found above.
                int rCornerY = r.top;
                int rCornerX = r.left;
                r.right = (int) v.x;
                // Of the two corner rows, top keeps the larger y, the lower one.
                r.top = (int) Math.max(v.y, r.top);
                return traceCorner(image, rCornerX, rCornerY, r, Corner.BOTTOM_LEFT);
            }
            case BOTTOM_LEFT: {
                Vector22 v = findNeighbor(image, x, y, corner);
                if (v == null)
                    return null;
                // Only bottom comes from this walk; left keeps the top-left value.
                r.bottom = (int) v.y;
                return r;
            }
            default:
                return null;
        }

    }

    /**
     * Recursive
     */
    private static Vector22 findNeighbor(PixelImage image, int x, int y, Corner corner) {
        // Steps along black neighbours, one recursive call per step, and returns the last pixel
        // from which no step is possible, so recursion depth equals path length.
        switch (corner) {
            case BOTTOM_LEFT:
            case BOTTOM_RIGHT: {
                // A downward walk tries the diagonal toward the corner's side first, then straight
                // down, then the other diagonal.
                int ny = y + 1;
                int nx = x + ((corner == Corner.BOTTOM_LEFT) ? -1 : 1);
                if (isBlackAt(image, nx, ny)) {
                    return findNeighbor(image, nx, ny, corner);
                } else if (isBlackAt(image, x, ny)) {
                    return findNeighbor(image, x, ny, corner);
                }
                nx = x + ((corner == Corner.BOTTOM_LEFT) ? 1 : -1);
                if (isBlackAt(image, nx, ny)) {
                    return findNeighbor(image, nx, ny, corner);
                } else {
                    return new Vector22(x, y);
                }
            }
            case TOP_LEFT:
            case TOP_RIGHT: {
                // A sideways walk only moves toward the corner's side. For TOP_LEFT from (10,5) it
                // tries (9,4), (9,5) and (9,6) in that order.
                int nx = x + ((corner == Corner.TOP_LEFT) ? -1 : 1);
                int ny = y - 1;
                if (isBlackAt(image, nx, ny)) {
                    return findNeighbor(image, nx, ny, corner);
                }
                ny = y;
                if (isBlackAt(image, nx, ny)) {
                    return findNeighbor(image, nx, ny, corner);
                }
                ny = y + 1;
                if (isBlackAt(image, nx, ny)) {
                    return findNeighbor(image, nx, ny, corner);
                } else {
                    return new Vector22(x, y);
                }
            }
            default:
                return null;
        }
    }
}
