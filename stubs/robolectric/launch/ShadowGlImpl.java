/*
 * Stands in for the GL10 object of an EGL context (com.google.android.gles_jni.GLImpl) in the test build: the
 * GL10 calls libGDX and older renderers make through it go to the same device as GLES20 (see ShadowGles20).
 * Its other natives do nothing.
 */
package launch;

import java.nio.Buffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gles_jni.GLImpl")
public class ShadowGlImpl {

    @Implementation
    protected String glGetString(int name) {
        return ShadowGles20.glGetString(name);
    }

    @Implementation
    protected void glViewport(int x, int y, int width, int height) {
        ShadowGles20.glViewport(x, y, width, height);
    }

    @Implementation
    protected void glClearColor(float r, float g, float b, float a) {
        GlDevice.clearColor(r, g, b, a);
    }

    @Implementation
    protected void glClear(int mask) {
        ShadowGles20.glClear(mask);
    }

    @Implementation
    protected void glDrawArrays(int mode, int first, int count) {
        GlDevice.draw(mode, count, 1);
    }

    @Implementation
    protected void glDrawElements(int mode, int count, int type, Buffer indices) {
        GlDevice.draw(mode, count, 1);
    }

    @Implementation
    protected void glDrawElements(int mode, int count, int type, int offset) {
        GlDevice.draw(mode, count, 1);
    }
}
