/*
 * Stands in for the GPU driver behind android.opengl.GLES30 (test build; see GlDevice and ShadowGles20): ids for
 * vertex arrays, queries, samplers and transform feedbacks, the instanced and ranged draw calls, buffer clears.
 */
package launch;

import android.opengl.GLES30;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Forwards ids, draw counts and colour clears to the same GlDevice records as ShadowGles20.
 */
@Implements(GLES30.class)
public class ShadowGles30 {

    @Implementation
    protected static void glGenVertexArrays(int n, int[] ids, int offset) {
        ShadowGles20.gen(n, ids, offset);
    }

    @Implementation
    protected static void glGenVertexArrays(int n, IntBuffer ids) {
        ShadowGles20.gen(n, ids);
    }

    @Implementation
    protected static void glGenQueries(int n, int[] ids, int offset) {
        ShadowGles20.gen(n, ids, offset);
    }

    @Implementation
    protected static void glGenQueries(int n, IntBuffer ids) {
        ShadowGles20.gen(n, ids);
    }

    @Implementation
    protected static void glGenSamplers(int n, int[] ids, int offset) {
        ShadowGles20.gen(n, ids, offset);
    }

    @Implementation
    protected static void glGenSamplers(int n, IntBuffer ids) {
        ShadowGles20.gen(n, ids);
    }

    @Implementation
    protected static void glGenTransformFeedbacks(int n, int[] ids, int offset) {
        ShadowGles20.gen(n, ids, offset);
    }

    @Implementation
    protected static void glGenTransformFeedbacks(int n, IntBuffer ids) {
        ShadowGles20.gen(n, ids);
    }

    @Implementation
    protected static String glGetStringi(int name, int index) {
        // The name is not checked, so any name indexes the GLES20 extension list; a real driver
        // accepts only GL_EXTENSIONS.
        String[] extensions = ShadowGles20.EXTENSIONS.split(" ");
        return index >= 0 && index < extensions.length ? extensions[index] : null;
    }

    @Implementation
    protected static void glDrawArraysInstanced(int mode, int first, int count, int instances) {
        GlDevice.draw(mode, count, instances);
    }

    @Implementation
    protected static void glDrawElementsInstanced(int mode, int count, int type, Buffer indices, int instances) {
        GlDevice.draw(mode, count, instances);
    }

    @Implementation
    protected static void glDrawElementsInstanced(int mode, int count, int type, int offset, int instances) {
        GlDevice.draw(mode, count, instances);
    }

    @Implementation
    protected static void glDrawRangeElements(int mode, int start, int end, int count, int type, Buffer indices) {
        GlDevice.draw(mode, count, 1);
    }

    @Implementation
    protected static void glDrawRangeElements(int mode, int start, int end, int count, int type, int offset) {
        GlDevice.draw(mode, count, 1);
    }

    @Implementation
    protected static void glClearBufferfv(int buffer, int drawbuffer, float[] value, int offset) {
        if (buffer == GLES30.GL_COLOR) {
            // Also overwrites the recorded clear colour, which a real glClearBufferfv leaves
            // unchanged; drawbuffer is ignored.
            GlDevice.clearColor(value[offset], value[offset + 1], value[offset + 2], value[offset + 3]);
            GlDevice.clear();
        }
    }

    @Implementation
    protected static void glClearBufferfv(int buffer, int drawbuffer, FloatBuffer value) {
        if (buffer == GLES30.GL_COLOR) {
            float[] v = ShadowGles20.floats(value, 4);
            GlDevice.clearColor(v[0], v[1], v[2], v[3]);
            GlDevice.clear();
        }
    }
}
