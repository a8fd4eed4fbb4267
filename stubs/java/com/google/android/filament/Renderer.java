// Stand-in for Filament's Renderer (com.google.android.filament, not served): render(View) records
// the frame it was asked for (viewport, clear, each renderable of the view's scene with its material
// parameters) so that a run can print it, and hands the same to GLES 2.0 as Filament's GL backend
// would (clear, then per renderable, in priority order: program, uniforms, indexed draw), ending the
// frame with an EGL swap. The device's GL (or the host's GL stand-in) does the rest.
package com.google.android.filament;

import android.opengl.EGL14;
import android.opengl.GLES20;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Renderer {
    private ClearOptions clearOptions = new ClearOptions();
    private int frameCount;
    private List<String> lastFrame = new ArrayList<>();

    public static class ClearOptions {
        public float[] clearColor = {0f, 0f, 0f, 0f};
        public boolean clear;
        public boolean discard = true;
    }

    public ClearOptions getClearOptions() {
        return clearOptions;
    }

    public void setClearOptions(ClearOptions options) {
        clearOptions = options;
    }

    /**
     * Always reports the frame as ready and ignores the swap chain and time, whereas Filament
     * returns false when a frame should be skipped.
     */
    public boolean beginFrame(SwapChain swapChain, long frameTimeNanos) {
        return true;
    }

    /**
     * Swaps whichever EGL surface is current for drawing, not the SwapChain given to beginFrame as
     * Filament does.
     */
    public void endFrame() {
        EGL14.eglSwapBuffers(EGL14.eglGetCurrentDisplay(), EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW));
    }

    public void render(View view) {
        List<String> frame = new ArrayList<>();
        Viewport viewport = view.getViewport();
        frame.add("viewport " + viewport.width + "x" + viewport.height + (clearOptions.clear ? ", cleared" : ""));
        GLES20.glViewport(viewport.left, viewport.bottom, viewport.width, viewport.height);
        Scene scene = view.getScene();
        // A scene's skybox fills the background; otherwise the clear options apply.
        Skybox skybox = scene == null ? null : scene.getSkybox();
        // A skybox here is only a clear colour, and it clears even when clear is false; Filament
        // renders the skybox as geometry.
        if (skybox != null || clearOptions.clear) {
            float[] c = skybox != null ? skybox.getColor() : clearOptions.clearColor;
            GLES20.glClearColor(c[0], c[1], c[2], c[3]);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            if (skybox != null) {
                frame.add(String.format(java.util.Locale.ROOT, "skybox %.3f,%.3f,%.3f", c[0], c[1], c[2]));
            }
        }
        if (scene != null) {
            List<Integer> entities = new ArrayList<>();
            for (int entity : scene.getEntities()) {
                if (RenderableManager.find(entity) != null) {
                    entities.add(entity);
                }
            }
            entities.sort(Comparator.comparingInt(e -> RenderableManager.find(e).priority));
            for (int entity : entities) {
                RenderableManager.Renderable r = RenderableManager.find(entity);
                frame.add("entity " + entity + " priority " + r.priority + ", " + r.indexCount + " indices, "
                        + r.material);
                if (r.material != null) {
                    draw(r, view.getCamera());
                }
            }
        }
        lastFrame = frame;
        frameCount++;
    }

    private final Map<String, Integer> programs = new HashMap<>();

    /**
     * Builds one GL program per material name and parameter-name set from generated source,
     * whereas Filament uses the shaders compiled into the material package.
     */
    private void draw(RenderableManager.Renderable r, Camera camera) {
        Map<String, Object> values = r.material.values();
        String key = r.material.getMaterial().getName() + values.keySet();
        Integer program = programs.get(key);
        if (program == null) {
            // A program whose uniforms are the parameters the instance was given.
            StringBuilder source = new StringBuilder("uniform mat4 clipFromWorldMatrix;\n");
            for (Map.Entry<String, Object> v : values.entrySet()) {
                source.append("uniform ").append(glslType(v.getValue())).append(' ').append(v.getKey()).append(";\n");
            }
            program = GLES20.glCreateProgram();
            for (int type : new int[] {GLES20.GL_VERTEX_SHADER, GLES20.GL_FRAGMENT_SHADER}) {
                int shader = GLES20.glCreateShader(type);
                GLES20.glShaderSource(shader, source + "void main() {}\n");
                GLES20.glCompileShader(shader);
                GLES20.glAttachShader(program, shader);
            }
            GLES20.glLinkProgram(program);
            programs.put(key, program);
        }
        GLES20.glUseProgram(program);
        // The view's camera projection, as Filament's per-view uniforms carry it.
        float[] clipFromWorld = new float[16];
        if (camera != null) {
            double[] projection = camera.getProjectionMatrix(null);
            for (int i = 0; i < 16; i++) {
                clipFromWorld[i] = (float) projection[i];
            }
        }
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "clipFromWorldMatrix"), 1, false, clipFromWorld, 0);
        int unit = 0;
        for (Map.Entry<String, Object> v : values.entrySet()) {
            int location = GLES20.glGetUniformLocation(program, v.getKey());
            Object value = v.getValue();
            if (value instanceof float[]) {
                float[] f = (float[]) value;
                if (f.length == 1) {
                    GLES20.glUniform1f(location, f[0]);
                } else if (f.length == 2) {
                    GLES20.glUniform2f(location, f[0], f[1]);
                } else {
                    GLES20.glUniform3f(location, f[0], f[1], f[2]);
                }
            } else if (value instanceof Boolean) {
                GLES20.glUniform1i(location, (Boolean) value ? 1 : 0);
            } else if (value instanceof Texture) {
                GLES20.glUniform1i(location, unit++);
            } else if (value instanceof MaterialInstance.ArrayValue) {
                MaterialInstance.ArrayValue a = (MaterialInstance.ArrayValue) value;
                if (a.ints != null) {
                    GLES20.glUniform1iv(location, a.count, a.ints, 0);
                } else if (a.size == 3) {
                    GLES20.glUniform3fv(location, a.count, a.floats, 0);
                } else if (a.size == 2) {
                    GLES20.glUniform2fv(location, a.count, a.floats, 0);
                } else {
                    GLES20.glUniform1fv(location, a.count, a.floats, 0);
                }
            }
        }
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, r.indexCount, GLES20.GL_UNSIGNED_INT, 0);
    }

    private static String glslType(Object value) {
        if (value instanceof float[]) {
            return new String[] {"float", "float", "vec2", "vec3"}[((float[]) value).length];
        }
        if (value instanceof Boolean) {
            return "bool";
        }
        if (value instanceof Texture) {
            return "sampler2D";
        }
        MaterialInstance.ArrayValue a = (MaterialInstance.ArrayValue) value;
        return (a.ints != null ? "int" : a.size == 1 ? "float" : "vec" + a.size) + "[" + a.count + "]";
    }

    /** Frames rendered so far. */
    public int getFrameCount() {
        return frameCount;
    }

    /** What the last frame drew: the viewport, then one line per renderable. */
    public List<String> getLastFrame() {
        return lastFrame;
    }
}
