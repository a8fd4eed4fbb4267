/*
 * Stands in for GLSurfaceView's EglHelper.createGL (test build): the original asks the EGL context for its GL
 * object through javax.microedition.khronos.egl.EGLContext.getGL(), which Robolectric cannot link (it loads
 * javax.* outside its sandbox but javax.microedition.khronos.opengles.GL inside); this hands the GL thread the
 * same kind of object directly (com.google.android.gles_jni.GLImpl, see ShadowGlImpl).
 */
package launch;

import com.google.android.gles_jni.GLImpl;
import javax.microedition.khronos.opengles.GL;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "android.opengl.GLSurfaceView$EglHelper")
public class ShadowEglHelper {

    @Implementation
    protected GL createGL() {
        return new GLImpl();
    }
}
