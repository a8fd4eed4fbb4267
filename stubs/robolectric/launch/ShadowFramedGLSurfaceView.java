/*
 * Stands in for the display's frame timing of a GLSurfaceView (test build): Robolectric's own shadow, but with
 * the real onPause()/onResume() (Robolectric's skip them, so a paused view kept drawing), and the renderer wrapped so that each onDrawFrame passes GlDevice's frame gate and ends a recorded frame, and errors
 * thrown on the GL thread are kept for the host to raise.
 */
package launch;

import android.opengl.GLSurfaceView;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowGLSurfaceView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;

@Implements(GLSurfaceView.class)
public class ShadowFramedGLSurfaceView extends ShadowGLSurfaceView {

    private static final List<WeakReference<ShadowFramedGLSurfaceView>> views = new ArrayList<>();

    @RealObject private GLSurfaceView view;
    private Renderer renderer;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer real) {
        renderer = new Renderer(real);
        synchronized (views) {
            views.add(new WeakReference<>(this));
        }
        Reflector.reflector(ViewReflector.class, view).setRenderer(renderer);
    }

    @Implementation
    protected void onPause() {
        Reflector.reflector(ViewReflector.class, view).onPause();
    }

    @Implementation
    protected void onResume() {
        Reflector.reflector(ViewReflector.class, view).onResume();
    }

    @Resetter
    public static void reset() {
        GlDevice.release();
        synchronized (views) {
            views.clear();
        }
        ShadowGLSurfaceView.reset();
    }

    /** Ends the GL threads of every view so far, so that none draws into a later host's frames. */
    static void exitAll() {
        List<ShadowFramedGLSurfaceView> all = new ArrayList<>();
        synchronized (views) {
            for (WeakReference<ShadowFramedGLSurfaceView> ref : views) {
                if (ref.get() != null) {
                    all.add(ref.get());
                }
            }
            views.clear();
        }
        for (ShadowFramedGLSurfaceView shadow : all) {
            try {
                Object thread = field(GLSurfaceView.class, "mGLThread").get(shadow.view);
                if (thread != null) {
                    java.lang.reflect.Method exit = thread.getClass().getDeclaredMethod("requestExitAndWait");
                    exit.setAccessible(true);
                    exit.invoke(thread);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The renderers of the views whose GL thread would draw now (surface there, sized, not paused, wanted). */
    static List<Object> drawingRenderers() {
        List<Object> list = new ArrayList<>();
        synchronized (views) {
            for (WeakReference<ShadowFramedGLSurfaceView> ref : views) {
                ShadowFramedGLSurfaceView shadow = ref.get();
                if (shadow != null && shadow.wantsFrames()) {
                    list.add(shadow.renderer);
                }
            }
        }
        return list;
    }

    private boolean wantsFrames() {
        try {
            Object thread = field(GLSurfaceView.class, "mGLThread").get(view);
            if (thread == null) {
                return false;
            }
            Class<?> t = thread.getClass();
            return !bool(t, thread, "mExited") && !bool(t, thread, "mPaused") && !bool(t, thread, "mRequestPaused")
                    && bool(t, thread, "mHasSurface") && !bool(t, thread, "mSurfaceIsBad")
                    && field(t, "mWidth").getInt(thread) > 0 && field(t, "mHeight").getInt(thread) > 0
                    && (field(t, "mRenderMode").getInt(thread) == GLSurfaceView.RENDERMODE_CONTINUOUSLY
                            || bool(t, thread, "mRequestRender"));
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    private static boolean bool(Class<?> c, Object o, String name) throws ReflectiveOperationException {
        return field(c, name).getBoolean(o);
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The app's renderer behind the frame gate. */
    static final class Renderer implements GLSurfaceView.Renderer {
        private final GLSurfaceView.Renderer real;

        Renderer(GLSurfaceView.Renderer real) {
            this.real = real;
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            try {
                real.onSurfaceCreated(gl, config);
            } catch (RuntimeException | Error e) {
                GlDevice.glThreadError(e);
                throw e;
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            try {
                real.onSurfaceChanged(gl, width, height);
            } catch (RuntimeException | Error e) {
                GlDevice.glThreadError(e);
                throw e;
            }
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            try {
                real.onDrawFrame(gl);
            } catch (RuntimeException | Error e) {
                GlDevice.glThreadError(e);
                GlDevice.afterFrame();
                throw e;
            }
            GlDevice.afterFrame();
            // waits here, so that what the host queued meanwhile (queueEvent, pause, resize) comes before the next frame
            GlDevice.park(this);
        }
    }

    @ForType(GLSurfaceView.class)
    interface ViewReflector {
        @Direct
        void setRenderer(GLSurfaceView.Renderer renderer);

        @Direct
        void onPause();

        @Direct
        void onResume();
    }
}
