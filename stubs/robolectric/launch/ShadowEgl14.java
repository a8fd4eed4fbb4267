/*
 * Stands in for the phone's EGL behind android.opengl.EGL14 (test build): Robolectric's own shadow hands out the
 * display, configs, contexts and surfaces; this one also answers the calls it leaves failing (attributes, sizes,
 * destroy, terminate) and ends a recorded GlDevice frame at each eglSwapBuffers, for renderers that run their
 * own EGL instead of a GLSurfaceView.
 */
package launch;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEGL14;

@Implements(EGL14.class)
public class ShadowEgl14 extends ShadowEGL14 {

    @Implementation
    protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        GlDevice.endFrame();
        return true;
    }

    @Implementation
    protected static boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value,
            int offset) {
        switch (attribute) {
            case EGL14.EGL_RED_SIZE:
            case EGL14.EGL_GREEN_SIZE:
            case EGL14.EGL_BLUE_SIZE:
            case EGL14.EGL_ALPHA_SIZE:
            case EGL14.EGL_STENCIL_SIZE:
                value[offset] = 8;
                break;
            case EGL14.EGL_DEPTH_SIZE:
                value[offset] = 24;
                break;
            default:
                value[offset] = 0;
        }
        return true;
    }

    @Implementation
    protected static boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value,
            int offset) {
        value[offset] = attribute == EGL14.EGL_WIDTH ? ShadowEgl10.surfaceWidth
                : attribute == EGL14.EGL_HEIGHT ? ShadowEgl10.surfaceHeight : 0;
        return true;
    }

    @Implementation
    protected static String eglQueryString(EGLDisplay display, int name) {
        return name == EGL14.EGL_VERSION ? "1.4 stand-in" : name == EGL14.EGL_VENDOR ? "Robolectric" : "";
    }

    @Implementation
    protected static boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Implementation
    protected static boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    @Implementation
    protected static boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    @Implementation
    protected static boolean eglReleaseThread() {
        return true;
    }

    @Implementation
    protected static boolean eglSwapInterval(EGLDisplay display, int interval) {
        return true;
    }

    @Implementation
    protected static boolean eglSurfaceAttrib(EGLDisplay display, EGLSurface surface, int attribute, int value) {
        return true;
    }
}
