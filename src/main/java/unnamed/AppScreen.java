package unnamed;

import android.opengl.GLES20;

/**
 * Helpers of the canyon render passes: where a pass's files are, and the GL state a pass leaves.
 */
public final class AppScreen {
    private AppScreen() {
    }

    /** The asset path of a pass file: directory, then name, then extension. */
    public static String buildPath(String name, String directory, String extension) {
        return directory + name + extension;
    }

    /** Ends a pass: blending and dithering, which a pass turns on, go off again. */
    public static void endPass() {
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisable(GLES20.GL_DITHER);
    }
}
