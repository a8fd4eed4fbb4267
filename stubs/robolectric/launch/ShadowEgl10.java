/*
 * Stands in for the phone's EGL (javax.microedition.khronos.egl.EGL10, implemented by
 * com.google.android.gles_jni.EGLImpl) in the test build, so that GLSurfaceView's GL thread runs: one display,
 * three configs (RGBA8888, RGB888, RGB565, each with 24-bit depth and 8-bit stencil), contexts and window or
 * pbuffer surfaces of the host's surface size, made current per thread. Swaps always succeed.
 */
package launch;

import com.google.android.gles_jni.EGLContextImpl;
import com.google.android.gles_jni.EGLDisplayImpl;
import com.google.android.gles_jni.EGLSurfaceImpl;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gles_jni.EGLImpl")
public class ShadowEgl10 {

    /** The surface size eglQuerySurface reports (the host sets it). */
    static volatile int surfaceWidth = 1080;
    static volatile int surfaceHeight = 2400;

    private static final int[][] CONFIGS = {
            // red, green, blue, alpha, depth, stencil
            {8, 8, 8, 8, 24, 8}, {8, 8, 8, 0, 24, 8}, {5, 6, 5, 0, 24, 8}};
    private static final int[] SIZE_ATTRIBUTES = {EGL10.EGL_RED_SIZE, EGL10.EGL_GREEN_SIZE, EGL10.EGL_BLUE_SIZE,
            EGL10.EGL_ALPHA_SIZE, EGL10.EGL_DEPTH_SIZE, EGL10.EGL_STENCIL_SIZE};
    private static final EGLDisplay DISPLAY = new EGLDisplayImpl(1);
    private static final Map<EGLContext, Integer> clientVersions = new HashMap<>();
    private static final ThreadLocal<Object[]> current = ThreadLocal.withInitial(
            () -> new Object[] {EGL10.EGL_NO_DISPLAY, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT});

    private static EGLConfig config(int index) {
        try {
            Constructor<?> c = Class.forName("com.google.android.gles_jni.EGLConfigImpl").getDeclaredConstructor(long.class);
            c.setAccessible(true);
            return (EGLConfig) c.newInstance((long) (index + 1));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int index(EGLConfig config) {
        try {
            java.lang.reflect.Method get = config.getClass().getDeclaredMethod("get");
            get.setAccessible(true);
            long handle = (Long) get.invoke(config);
            return (int) Math.max(0, Math.min(CONFIGS.length - 1, handle - 1));
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    private static int attribute(int config, int attribute) {
        for (int i = 0; i < SIZE_ATTRIBUTES.length; i++) {
            if (SIZE_ATTRIBUTES[i] == attribute) {
                return CONFIGS[config][i];
            }
        }
        switch (attribute) {
            case EGL10.EGL_BUFFER_SIZE:
                return CONFIGS[config][0] + CONFIGS[config][1] + CONFIGS[config][2] + CONFIGS[config][3];
            case EGL10.EGL_CONFIG_ID:
                return config + 1;
            case EGL10.EGL_RENDERABLE_TYPE:
                return 0x4 | 0x40; // ES2 and ES3
            case EGL10.EGL_SURFACE_TYPE:
                return EGL10.EGL_WINDOW_BIT | EGL10.EGL_PBUFFER_BIT;
            case EGL10.EGL_CONFIG_CAVEAT:
                return EGL10.EGL_NONE;
            default:
                return 0;
        }
    }

    /**
     * Only the six size attributes filter configs here, each as a minimum, and any other requested
     * attribute is ignored; the real EGL also filters on the other attributes it is given.
     */
    private static boolean matches(int config, int[] request) {
        for (int i = 0; request != null && i + 1 < request.length && request[i] != EGL10.EGL_NONE; i += 2) {
            for (int a : SIZE_ATTRIBUTES) {
                if (request[i] == a && request[i + 1] > attribute(config, a)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Implementation
    protected EGLDisplay eglGetDisplay(Object nativeDisplay) {
        return DISPLAY;
    }

    @Implementation
    protected boolean eglInitialize(EGLDisplay display, int[] version) {
        if (version != null && version.length >= 2) {
            version[0] = 1;
            version[1] = 4;
        }
        return true;
    }

    @Implementation
    protected boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    @Implementation
    protected String eglQueryString(EGLDisplay display, int name) {
        switch (name) {
            case EGL10.EGL_VENDOR:
                return "Robolectric";
            case EGL10.EGL_VERSION:
                return "1.4 stand-in";
            default:
                return "";
        }
    }

    @Implementation
    protected boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count) {
        List<Integer> found = new ArrayList<>();
        for (int i = 0; i < CONFIGS.length; i++) {
            if (matches(i, attribs)) {
                found.add(i);
            }
        }
        int n = configs == null ? found.size() : Math.min(size, found.size());
        for (int i = 0; configs != null && i < n; i++) {
            configs[i] = config(found.get(i));
        }
        if (count != null && count.length > 0) {
            count[0] = n;
        }
        return true;
    }

    @Implementation
    protected boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
        return eglChooseConfig(display, null, configs, size, count);
    }

    @Implementation
    protected boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        value[0] = attribute(index(config), attribute);
        return true;
    }

    @Implementation
    protected EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attribs) {
        EGLContext context = new EGLContextImpl(GlDevice.newId());
        int version = 1;
        for (int i = 0; attribs != null && i + 1 < attribs.length && attribs[i] != EGL10.EGL_NONE; i += 2) {
            if (attribs[i] == 0x3098) { // EGL_CONTEXT_CLIENT_VERSION
                version = attribs[i + 1];
            }
        }
        synchronized (clientVersions) {
            clientVersions.put(context, version);
        }
        return context;
    }

    @Implementation
    protected boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        synchronized (clientVersions) {
            clientVersions.remove(context);
        }
        return true;
    }

    @Implementation
    protected boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        synchronized (clientVersions) {
            value[0] = attribute == 0x3098 ? clientVersions.getOrDefault(context, 1) : 0;
        }
        return true;
    }

    /**
     * The window and attributes are ignored and a new surface is always returned, whereas the real
     * EGL fails on a window it cannot use.
     */
    @Implementation
    protected EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs) {
        return new EGLSurfaceImpl(GlDevice.newId());
    }

    @Implementation
    protected EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribs) {
        return new EGLSurfaceImpl(GlDevice.newId());
    }

    @Implementation
    protected EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attribs) {
        return new EGLSurfaceImpl(GlDevice.newId());
    }

    @Implementation
    protected boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    /**
     * Every surface, pbuffers included, reports the one shared size, and any other attribute gives
     * 0; the real EGL reports each surface's own values.
     */
    @Implementation
    protected boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        value[0] = attribute == EGL10.EGL_WIDTH ? surfaceWidth : attribute == EGL10.EGL_HEIGHT ? surfaceHeight : 0;
        return true;
    }

    /**
     * The four handles are stored for this thread without any check, while the real EGL rejects a
     * mismatched display, surface or context.
     */
    @Implementation
    protected boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        current.set(new Object[] {display, draw, read, context});
        return true;
    }

    @Implementation
    protected EGLContext eglGetCurrentContext() {
        return (EGLContext) current.get()[3];
    }

    @Implementation
    protected EGLDisplay eglGetCurrentDisplay() {
        return (EGLDisplay) current.get()[0];
    }

    @Implementation
    protected EGLSurface eglGetCurrentSurface(int readdraw) {
        return (EGLSurface) current.get()[readdraw == EGL10.EGL_READ ? 2 : 1];
    }

    @Implementation
    protected boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Implementation
    protected boolean eglWaitGL() {
        return true;
    }

    @Implementation
    protected boolean eglWaitNative(int engine, Object bindTarget) {
        return true;
    }

    @Implementation
    protected boolean eglReleaseThread() {
        return true;
    }

    /**
     * This is always EGL_SUCCESS, while the real EGL reports the error left by the last failing
     * call.
     */
    @Implementation
    protected int eglGetError() {
        return EGL10.EGL_SUCCESS;
    }
}
