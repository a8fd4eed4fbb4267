package unnamed;

import android.opengl.GLES20;

/**
 * GL state the model renderers set once after loading.
 */
public final class GlUtil {
    private GlUtil() {
    }

    /** Depth testing for the models, which are drawn over a depth-only clear. */
    public static void init() {
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glDepthFunc(GLES20.GL_LEQUAL);
    }
}
