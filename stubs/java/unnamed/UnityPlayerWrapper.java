/*
 * Stand-in for the Unity player behind GWallpaperService (the native game engine and its Java player, which are
 * not part of the app). A plain player: while resumed with a surface it draws one frame per vsync on the main
 * thread through EGL14 and GLES20, clearing to a colour from the battery level and charging state it reads through
 * the app's OsloUnityPlugin (as the game side does) and the configuration's night mode; a touch is shown as a
 * square of another colour for half a second.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.google.oslounityplugin.OsloUnityPlugin;
import com.google.unity.livewallpaper.GWallpaperService;

public class UnityPlayerWrapper {
    private static final long FRAME_MS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::drawFrame;
    private Context appContext;
    private OsloUnityPlugin plugin;
    private Configuration config;
    private SurfaceHolder holder;
    private boolean resumed;
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;
    private EGLConfig eglConfig;
    private float touchX = -1f;
    private float touchY = -1f;
    private int touchFrames;

    private final GWallpaperService service;

    public UnityPlayerWrapper(GWallpaperService service) {
        this.service = service;
    }

    public void initialize(Context context, Configuration config) {
        this.appContext = context;
        this.plugin = new OsloUnityPlugin(context);
        this.config = config;
    }

    public void attachSurface(SurfaceHolder holder) {
        releaseSurface();
        this.holder = holder;
        schedule();
    }

    /** The player quits at once; true when it has been torn down. */
    public boolean destroy() {
        resumed = false;
        handler.removeCallbacks(frame);
        releaseSurface();
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
            display = EGL14.EGL_NO_DISPLAY;
            context = EGL14.EGL_NO_CONTEXT;
        }
        return true;
    }

    public void resume(SurfaceHolder holder) {
        if (this.holder != holder) {
            attachSurface(holder);
        }
        resumed = true;
        // the player tells the service which surface it now plays on
        service.onSurfaceResumed(holder);
        schedule();
    }

    public void pause(SurfaceHolder holder) {
        resumed = false;
        handler.removeCallbacks(frame);
    }

    public void onSurfaceCreated(SurfaceHolder holder) {
        attachSurface(holder);
    }

    public void onSurfaceChanged(SurfaceHolder holder) {
        attachSurface(holder);
    }

    public void onSurfaceDestroyed(SurfaceHolder holder) {
        if (this.holder == holder) {
            releaseSurface();
            this.holder = null;
        }
    }

    public void onConfigurationChanged(Configuration config) {
        this.config = config;
    }

    public void onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        touchFrames = 30;
    }

    private void schedule() {
        handler.removeCallbacks(frame);
        if (resumed && holder != null && plugin != null) {
            handler.postDelayed(frame, FRAME_MS);
        }
    }

    private void drawFrame() {
        if (!resumed || holder == null || plugin == null || !makeCurrent()) {
            return;
        }
        // the game asks the plugin once the phone has reported its battery
        float level = 1f;
        boolean charging = false;
        if (appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)) != null) {
            level = plugin.getBatteryPct();
            charging = plugin.isBatteryCharging();
        }
        boolean night = config != null
                && (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        float light = night ? 0.3f : 1f;
        GLES20.glClearColor((1f - level) * light, level * light, charging ? light : 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (touchFrames > 0) {
            touchFrames--;
            GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
            int height = holder.getSurfaceFrame().height();
            GLES20.glScissor((int) touchX - 50, height - (int) touchY - 50, 100, 100);
            GLES20.glClearColor(1f, 1f, 0f, 1f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
        }
        EGL14.eglSwapBuffers(display, surface);
        schedule();
    }

    private boolean makeCurrent() {
        if (display == EGL14.EGL_NO_DISPLAY) {
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            int[] attribs = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_RED_SIZE, 8,
                    EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_DEPTH_SIZE, 16, EGL14.EGL_NONE};
            if (!EGL14.eglInitialize(display, version, 0, version, 1)
                    || !EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
                display = EGL14.EGL_NO_DISPLAY;
                return false;
            }
            eglConfig = configs[0];
            context = EGL14.eglCreateContext(display, eglConfig, EGL14.EGL_NO_CONTEXT,
                    new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        }
        if (surface == EGL14.EGL_NO_SURFACE) {
            surface = EGL14.eglCreateWindowSurface(display, eglConfig, holder, new int[] {EGL14.EGL_NONE}, 0);
            if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
                surface = EGL14.EGL_NO_SURFACE;
                return false;
            }
        }
        return EGL14.eglMakeCurrent(display, surface, surface, context);
    }

    private void releaseSurface() {
        if (surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            surface = EGL14.EGL_NO_SURFACE;
        }
    }
}
