/*
 * Computes a factor that shrinks a size to fit within a portrait bound, which defaults to 1080 by
 * 2160, and applies that factor to get the fitted size.
 */
package unnamed;

public class ScaleUtils {
    public static float scaleFor(int width, int height) {
        return scaleFor(width, height, 1080, 2160);
    }

    public static float scaleFor(int width, int height, int marginX, int marginY) {
        if (width > height) {
            int w = width;
            width = height;
            height = w;
        }
        // The scale is never below 1, so sizes are only shrunk. For example, 3000x4000 gives
        // max(2.78, 1.85, 1) = 2.78, which fits to 1080x1440.
        return Math.max(Math.max((float) width / marginX, (float) height / marginY), 1);
    }

    public static int[] fitSize(int width, int height) {
        return fitSize(width, height, 1080, 2160);
    }

    public static int[] fitSize(int width, int height, int marginX, int marginY) {
        float scale = scaleFor(width, height, marginX, marginY);
        return new int[]{ Math.round(width / scale), Math.round(height / scale)};
    }
}
