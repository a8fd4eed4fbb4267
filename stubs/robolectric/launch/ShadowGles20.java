/*
 * Stands in for the GPU driver behind android.opengl.GLES20 (test build; see GlDevice): hands out ids, reports
 * shaders compiled and programs linked (int[] and IntBuffer forms, as libGDX's AndroidGL20 calls them), answers
 * the limits and strings a GLES 3.0 phone reports, and records draw calls, the clear colour, uniforms set and textures
 * uploaded.
 * Calls it does not name stay Robolectric's no-ops.
 */
package launch;

import android.opengl.GLES20;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Answers GL calls from fixed tables and from GlDevice's records, with nothing drawn: every
 * compile, link and framebuffer check succeeds, and the getters read back only what these methods
 * stored.
 */
@Implements(GLES20.class)
public class ShadowGles20 {

    private static volatile int framebuffer;
    private static final int[] viewport = new int[4];

    @Resetter
    public static void reset() {
        GlDevice.resetAll();
        framebuffer = 0;
        java.util.Arrays.fill(viewport, 0);
    }

    // ---- ids ----

    static void gen(int n, int[] ids, int offset) {
        for (int i = 0; i < n; i++) {
            ids[offset + i] = GlDevice.newId();
        }
    }

    static void gen(int n, IntBuffer ids) {
        for (int i = 0; i < n; i++) {
            ids.put(ids.position() + i, GlDevice.newId());
        }
    }

    @Implementation
    protected static void glGenTextures(int n, int[] ids, int offset) {
        gen(n, ids, offset);
    }

    @Implementation
    protected static void glGenTextures(int n, IntBuffer ids) {
        gen(n, ids);
    }

    @Implementation
    protected static void glGenBuffers(int n, int[] ids, int offset) {
        gen(n, ids, offset);
    }

    @Implementation
    protected static void glGenBuffers(int n, IntBuffer ids) {
        gen(n, ids);
    }

    @Implementation
    protected static void glGenFramebuffers(int n, int[] ids, int offset) {
        gen(n, ids, offset);
    }

    @Implementation
    protected static void glGenFramebuffers(int n, IntBuffer ids) {
        gen(n, ids);
    }

    @Implementation
    protected static void glGenRenderbuffers(int n, int[] ids, int offset) {
        gen(n, ids, offset);
    }

    @Implementation
    protected static void glGenRenderbuffers(int n, IntBuffer ids) {
        gen(n, ids);
    }

    @Implementation
    protected static int glCheckFramebufferStatus(int target) {
        // Reports every framebuffer as complete whatever is attached, where a real driver reports
        // missing or mismatched attachments as incomplete.
        return GLES20.GL_FRAMEBUFFER_COMPLETE;
    }

    @Implementation
    protected static void glBindFramebuffer(int target, int id) {
        // The target is not checked, and only one binding is kept.
        framebuffer = id;
    }

    @Implementation
    protected static void glViewport(int x, int y, int width, int height) {
        // Negative sizes are stored as given; a real driver rejects them with GL_INVALID_VALUE and
        // keeps the old viewport.
        synchronized (viewport) {
            viewport[0] = x;
            viewport[1] = y;
            viewport[2] = width;
            viewport[3] = height;
        }
    }

    // ---- shaders and programs ----

    @Implementation
    protected static int glCreateShader(int type) {
        return GlDevice.createShader(type);
    }

    @Implementation
    protected static void glShaderSource(int shader, String source) {
        GlDevice.shaderSource(shader, source);
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) {
        params[offset] = shaderParam(shader, pname);
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        params.put(params.position(), shaderParam(shader, pname));
    }

    private static int shaderParam(int shader, int pname) {
        switch (pname) {
            case GLES20.GL_COMPILE_STATUS:
                // Any source compiles here, even empty or invalid GLSL, where a real driver
                // reports GL_FALSE and fills the info log; glGetShaderInfoLog stays empty to
                // match.
                return GLES20.GL_TRUE;
            case GLES20.GL_SHADER_TYPE:
                return GlDevice.shaderType(shader);
            case GLES20.GL_SHADER_SOURCE_LENGTH:
                return GlDevice.shaderSourceLength(shader);
            default:
                return 0;
        }
    }

    @Implementation
    protected static String glGetShaderInfoLog(int shader) {
        return "";
    }

    @Implementation
    protected static boolean glIsShader(int shader) {
        return GlDevice.shaderType(shader) != 0;
    }

    @Implementation
    protected static int glCreateProgram() {
        return GlDevice.createProgram();
    }

    @Implementation
    protected static boolean glIsProgram(int program) {
        // Any positive number counts as a program, even one never created or already deleted; a
        // real driver answers false for those.
        return program > 0;
    }

    @Implementation
    protected static void glAttachShader(int program, int shader) {
        GlDevice.attachShader(program, shader);
    }

    @Implementation
    protected static void glDetachShader(int program, int shader) {
        GlDevice.detachShader(program, shader);
    }

    @Implementation
    protected static void glBindAttribLocation(int program, int index, String name) {
        GlDevice.bindAttribLocation(program, index, name);
    }

    @Implementation
    protected static void glLinkProgram(int program) {
        GlDevice.linkProgram(program);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, int[] params, int offset) {
        params[offset] = programParam(program, pname);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), programParam(program, pname));
    }

    private static int programParam(int program, int pname) {
        switch (pname) {
            case GLES20.GL_LINK_STATUS:
            case GLES20.GL_VALIDATE_STATUS:
                // Linking and validation always succeed whatever shaders are attached, unlike a
                // real driver.
                return GLES20.GL_TRUE;
            case GLES20.GL_ACTIVE_UNIFORMS:
                return GlDevice.activeUniforms(program).size();
            case GLES20.GL_ACTIVE_ATTRIBUTES:
                return GlDevice.activeAttributes(program).size();
            case GLES20.GL_ATTACHED_SHADERS:
                return GlDevice.attachedShaders(program);
            case GLES20.GL_ACTIVE_UNIFORM_MAX_LENGTH:
            case GLES20.GL_ACTIVE_ATTRIBUTE_MAX_LENGTH:
                // A fixed 256 rather than the longest active name plus one.
                return 256;
            default:
                return 0;
        }
    }

    @Implementation
    protected static String glGetProgramInfoLog(int program) {
        return "";
    }

    @Implementation
    protected static void glUseProgram(int program) {
        GlDevice.currentProgram = program;
    }

    @Implementation
    protected static int glGetUniformLocation(int program, String name) {
        return GlDevice.uniformLocation(program, name);
    }

    @Implementation
    protected static int glGetAttribLocation(int program, String name) {
        return GlDevice.attribLocation(program, name);
    }

    private static GlDevice.Var active(List<GlDevice.Var> vars, int index) {
        // An index outside the list yields a made-up float named unknown plus the index, size 1,
        // where a real driver raises GL_INVALID_VALUE and writes nothing.
        return index >= 0 && index < vars.size() ? vars.get(index) : new GlDevice.Var("unknown" + index, GLES20.GL_FLOAT, 1);
    }

    private static String active(List<GlDevice.Var> vars, int index, int[] size, int sizeOffset, int[] type,
            int typeOffset) {
        GlDevice.Var v = active(vars, index);
        size[sizeOffset] = v.size;
        type[typeOffset] = v.type;
        return GlDevice.activeName(v);
    }

    private static String active(List<GlDevice.Var> vars, int index, IntBuffer size, IntBuffer type) {
        GlDevice.Var v = active(vars, index);
        size.put(size.position(), v.size);
        type.put(type.position(), v.type);
        return GlDevice.activeName(v);
    }

    private static void active(List<GlDevice.Var> vars, int index, int bufsize, int[] length, int lengthOffset,
            int[] size, int sizeOffset, int[] type, int typeOffset, byte[] name, int nameOffset) {
        byte[] bytes = active(vars, index, size, sizeOffset, type, typeOffset).getBytes(StandardCharsets.UTF_8);
        int n = Math.max(0, Math.min(bytes.length, Math.min(bufsize - 1, name.length - nameOffset - 1)));
        System.arraycopy(bytes, 0, name, nameOffset, n);
        name[nameOffset + n] = 0;
        if (length != null) {
            length[lengthOffset] = n;
        }
    }

    @Implementation
    protected static void glGetActiveUniform(int program, int index, int bufsize, int[] length, int lengthOffset,
            int[] size, int sizeOffset, int[] type, int typeOffset, byte[] name, int nameOffset) {
        active(GlDevice.activeUniforms(program), index, bufsize, length, lengthOffset, size, sizeOffset, type,
                typeOffset, name, nameOffset);
    }

    @Implementation
    protected static String glGetActiveUniform(int program, int index, int[] size, int sizeOffset, int[] type,
            int typeOffset) {
        return active(GlDevice.activeUniforms(program), index, size, sizeOffset, type, typeOffset);
    }

    @Implementation
    protected static String glGetActiveUniform(int program, int index, IntBuffer size, IntBuffer type) {
        return active(GlDevice.activeUniforms(program), index, size, type);
    }

    @Implementation
    protected static void glGetActiveAttrib(int program, int index, int bufsize, int[] length, int lengthOffset,
            int[] size, int sizeOffset, int[] type, int typeOffset, byte[] name, int nameOffset) {
        active(GlDevice.activeAttributes(program), index, bufsize, length, lengthOffset, size, sizeOffset, type,
                typeOffset, name, nameOffset);
    }

    @Implementation
    protected static String glGetActiveAttrib(int program, int index, int[] size, int sizeOffset, int[] type,
            int typeOffset) {
        return active(GlDevice.activeAttributes(program), index, size, sizeOffset, type, typeOffset);
    }

    @Implementation
    protected static String glGetActiveAttrib(int program, int index, IntBuffer size, IntBuffer type) {
        return active(GlDevice.activeAttributes(program), index, size, type);
    }

    // ---- state the driver reports ----

    @Implementation
    protected static String glGetString(int name) {
        switch (name) {
            case GLES20.GL_VENDOR:
                return "Robolectric";
            case GLES20.GL_RENDERER:
                return "GL device stand-in";
            case GLES20.GL_VERSION:
                return "OpenGL ES 3.0 stand-in";
            case GLES20.GL_SHADING_LANGUAGE_VERSION:
                return "OpenGL ES GLSL ES 3.00";
            case GLES20.GL_EXTENSIONS:
                return EXTENSIONS;
            default:
                return "";
        }
    }

    static final String EXTENSIONS = "GL_OES_compressed_ETC1_RGB8_texture GL_OES_depth24 GL_OES_packed_depth_stencil "
            + "GL_OES_rgb8_rgba8 GL_OES_element_index_uint GL_OES_standard_derivatives GL_OES_vertex_array_object";

    private static int integer(int pname, int i) {
        switch (pname) {
            case GLES20.GL_MAX_TEXTURE_SIZE:
            case GLES20.GL_MAX_CUBE_MAP_TEXTURE_SIZE:
            case GLES20.GL_MAX_RENDERBUFFER_SIZE:
            case GLES20.GL_MAX_VIEWPORT_DIMS:
                return 4096;
            case GLES20.GL_MAX_TEXTURE_IMAGE_UNITS:
            case GLES20.GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS:
            case GLES20.GL_MAX_VERTEX_ATTRIBS:
                return 16;
            case GLES20.GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS:
                return 32;
            case GLES20.GL_MAX_VERTEX_UNIFORM_VECTORS:
            case GLES20.GL_MAX_FRAGMENT_UNIFORM_VECTORS:
                return 256;
            case GLES20.GL_MAX_VARYING_VECTORS:
                return 16;
            case GLES20.GL_FRAMEBUFFER_BINDING:
                return framebuffer;
            case GLES20.GL_VIEWPORT:
                synchronized (viewport) {
                    return viewport[Math.min(i, 3)];
                }
            case 0x8D57: // GL_MAX_SAMPLES
                return 4;
            case 0x8824: // GL_MAX_DRAW_BUFFERS
            case 0x8CDF: // GL_MAX_COLOR_ATTACHMENTS
                return 4;
            case 0x821B: // GL_MAJOR_VERSION
                return 3;
            case GLES20.GL_RED_BITS:
            case GLES20.GL_GREEN_BITS:
            case GLES20.GL_BLUE_BITS:
            case GLES20.GL_ALPHA_BITS:
                return 8;
            case GLES20.GL_DEPTH_BITS:
                return 24;
            case GLES20.GL_STENCIL_BITS:
                return 8;
            default:
                // Names not listed read as 0 instead of raising GL_INVALID_ENUM; the limits above
                // are fixed values.
                return 0;
        }
    }

    private static int count(int pname) {
        return pname == GLES20.GL_VIEWPORT ? 4 : pname == GLES20.GL_MAX_VIEWPORT_DIMS ? 2 : 1;
    }

    @Implementation
    protected static void glGetIntegerv(int pname, int[] params, int offset) {
        for (int i = 0; i < count(pname) && offset + i < params.length; i++) {
            params[offset + i] = integer(pname, i);
        }
    }

    @Implementation
    protected static void glGetIntegerv(int pname, IntBuffer params) {
        for (int i = 0; i < count(pname) && params.position() + i < params.limit(); i++) {
            params.put(params.position() + i, integer(pname, i));
        }
    }

    // ---- what a frame does ----

    @Implementation
    protected static void glClearColor(float r, float g, float b, float a) {
        GlDevice.clearColor(r, g, b, a);
    }

    @Implementation
    protected static void glClear(int mask) {
        // Only colour clears reach GlDevice; depth and stencil bits are dropped.
        if ((mask & GLES20.GL_COLOR_BUFFER_BIT) != 0) {
            GlDevice.clear();
        }
    }

    @Implementation
    protected static void glDrawArrays(int mode, int first, int count) {
        // first is not used and no vertex data is read; only mode, count and one instance are
        // recorded.
        GlDevice.draw(mode, count, 1);
    }

    @Implementation
    protected static void glDrawElements(int mode, int count, int type, int offset) {
        GlDevice.draw(mode, count, 1);
    }

    @Implementation
    protected static void glDrawElements(int mode, int count, int type, Buffer indices) {
        GlDevice.draw(mode, count, 1);
    }

    @Implementation
    protected static void glTexImage2D(int target, int level, int internalformat, int width, int height, int border,
            int format, int type, Buffer pixels) {
        // Only the level 0 size is recorded; other mipmap levels and the pixel data are ignored.
        if (level == 0) {
            GlDevice.texture(target, width, height);
        }
    }

    @Implementation
    protected static void glCompressedTexImage2D(int target, int level, int internalformat, int width, int height,
            int border, int imageSize, Buffer data) {
        if (level == 0) {
            GlDevice.texture(target, width, height);
        }
    }

    static float[] floats(FloatBuffer b, int n) {
        float[] v = new float[Math.max(0, Math.min(n, b.limit() - b.position()))];
        b.duplicate().get(v);
        return v;
    }

    static int[] ints(IntBuffer b, int n) {
        int[] v = new int[Math.max(0, Math.min(n, b.limit() - b.position()))];
        b.duplicate().get(v);
        return v;
    }

    @Implementation
    protected static void glUniform1f(int location, float v0) {
        GlDevice.uniform(location, GlDevice.join(new float[] {v0}, 0, 1));
    }

    @Implementation
    protected static void glUniform1i(int location, int v0) {
        GlDevice.uniform(location, GlDevice.join(new int[] {v0}, 0, 1));
    }

    @Implementation
    protected static void glUniform1fv(int location, int count, float[] v, int offset) {
        GlDevice.uniform(location, GlDevice.join(v, offset, count * 1));
    }

    @Implementation
    protected static void glUniform1fv(int location, int count, FloatBuffer v) {
        GlDevice.uniform(location, GlDevice.join(floats(v, count * 1), 0, count * 1));
    }

    @Implementation
    protected static void glUniform1iv(int location, int count, int[] v, int offset) {
        GlDevice.uniform(location, GlDevice.join(v, offset, count * 1));
    }

    @Implementation
    protected static void glUniform1iv(int location, int count, IntBuffer v) {
        GlDevice.uniform(location, GlDevice.join(ints(v, count * 1), 0, count * 1));
    }

    @Implementation
    protected static void glUniform2f(int location, float v0, float v1) {
        GlDevice.uniform(location, GlDevice.join(new float[] {v0, v1}, 0, 2));
    }

    @Implementation
    protected static void glUniform2i(int location, int v0, int v1) {
        GlDevice.uniform(location, GlDevice.join(new int[] {v0, v1}, 0, 2));
    }

    @Implementation
    protected static void glUniform2fv(int location, int count, float[] v, int offset) {
        GlDevice.uniform(location, GlDevice.join(v, offset, count * 2));
    }

    @Implementation
    protected static void glUniform2fv(int location, int count, FloatBuffer v) {
        GlDevice.uniform(location, GlDevice.join(floats(v, count * 2), 0, count * 2));
    }

    @Implementation
    protected static void glUniform2iv(int location, int count, int[] v, int offset) {
        GlDevice.uniform(location, GlDevice.join(v, offset, count * 2));
    }

    @Implementation
    protected static void glUniform2iv(int location, int count, IntBuffer v) {
        GlDevice.uniform(location, GlDevice.join(ints(v, count * 2), 0, count * 2));
    }

    @Implementation
    protected static void glUniform3f(int location, float v0, float v1, float v2) {
        GlDevice.uniform(location, GlDevice.join(new float[] {v0, v1, v2}, 0, 3));
    }

    @Implementation
    protected static void glUniform3i(int location, int v0, int v1, int v2) {
        GlDevice.uniform(location, GlDevice.join(new int[] {v0, v1, v2}, 0, 3));
    }

    @Implementation
    protected static void glUniform3fv(int location, int count, float[] v, int offset) {
        GlDevice.uniform(location, GlDevice.join(v, offset, count * 3));
    }

    @Implementation
    protected static void glUniform3fv(int location, int count, FloatBuffer v) {
        GlDevice.uniform(location, GlDevice.join(floats(v, count * 3), 0, count * 3));
    }

    @Implementation
    protected static void glUniform3iv(int location, int count, int[] v, int offset) {
        GlDevice.uniform(location, GlDevice.join(v, offset, count * 3));
    }

    @Implementation
    protected static void glUniform3iv(int location, int count, IntBuffer v) {
        GlDevice.uniform(location, GlDevice.join(ints(v, count * 3), 0, count * 3));
    }

    @Implementation
    protected static void glUniform4f(int location, float v0, float v1, float v2, float v3) {
        GlDevice.uniform(location, GlDevice.join(new float[] {v0, v1, v2, v3}, 0, 4));
    }

    @Implementation
    protected static void glUniform4i(int location, int v0, int v1, int v2, int v3) {
        GlDevice.uniform(location, GlDevice.join(new int[] {v0, v1, v2, v3}, 0, 4));
    }

    @Implementation
    protected static void glUniform4fv(int location, int count, float[] v, int offset) {
        GlDevice.uniform(location, GlDevice.join(v, offset, count * 4));
    }

    @Implementation
    protected static void glUniform4fv(int location, int count, FloatBuffer v) {
        GlDevice.uniform(location, GlDevice.join(floats(v, count * 4), 0, count * 4));
    }

    @Implementation
    protected static void glUniform4iv(int location, int count, int[] v, int offset) {
        GlDevice.uniform(location, GlDevice.join(v, offset, count * 4));
    }

    @Implementation
    protected static void glUniform4iv(int location, int count, IntBuffer v) {
        GlDevice.uniform(location, GlDevice.join(ints(v, count * 4), 0, count * 4));
    }

    /**
     * The transpose flag is ignored for every matrix upload; values are recorded in the order
     * given.
     */
    @Implementation
    protected static void glUniformMatrix2fv(int location, int count, boolean transpose, float[] v, int offset) {
        GlDevice.uniform(location, GlDevice.join(v, offset, count * 4));
    }

    @Implementation
    protected static void glUniformMatrix2fv(int location, int count, boolean transpose, FloatBuffer v) {
        GlDevice.uniform(location, GlDevice.join(floats(v, count * 4), 0, count * 4));
    }

    @Implementation
    protected static void glUniformMatrix3fv(int location, int count, boolean transpose, float[] v, int offset) {
        GlDevice.uniform(location, GlDevice.join(v, offset, count * 9));
    }

    @Implementation
    protected static void glUniformMatrix3fv(int location, int count, boolean transpose, FloatBuffer v) {
        GlDevice.uniform(location, GlDevice.join(floats(v, count * 9), 0, count * 9));
    }

    @Implementation
    protected static void glUniformMatrix4fv(int location, int count, boolean transpose, float[] v, int offset) {
        GlDevice.uniform(location, GlDevice.join(v, offset, count * 16));
    }

    @Implementation
    protected static void glUniformMatrix4fv(int location, int count, boolean transpose, FloatBuffer v) {
        GlDevice.uniform(location, GlDevice.join(floats(v, count * 16), 0, count * 16));
    }

}
