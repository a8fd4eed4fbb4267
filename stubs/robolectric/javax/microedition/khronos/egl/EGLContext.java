/*
 * Stands in for javax.microedition.khronos.egl.EGLContext of android-all (test build). Robolectric loads javax.*
 * classes outside its sandbox, so the original's EGL instance (com.google.android.gles_jni.EGLImpl) would be
 * loaded uninstrumented and fail on its natives; this one hands out the sandbox's EGLImpl, which
 * launch.ShadowEgl10 answers for. Same API as the original but getGL(): Robolectric loads
 * javax.microedition.khronos.opengles.GL inside its sandbox, so a getGL() declared here could not be linked with
 * the sandbox's EGL contexts (GLSurfaceView gets its GL object through launch.ShadowEglHelper instead).
 */
package javax.microedition.khronos.egl;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class EGLContext {

    private static final Map<ClassLoader, EGL> instances = new WeakHashMap<>();

    public static EGL getEGL() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = EGLContext.class.getClassLoader();
        }
        synchronized (instances) {
            EGL egl = instances.get(loader);
            if (egl == null) {
                try {
                    egl = (EGL) Class.forName("com.google.android.gles_jni.EGLImpl", true, loader)
                            .getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                instances.put(loader, egl);
            }
            return egl;
        }
    }
}
