/*
 * Stands in for the phone's GPU and its driver (test build): the state behind the GLES20/GLES30/EGL shadows.
 * It hands out ids (textures, buffers, framebuffers, renderbuffers, shaders, programs, vertex arrays), reports
 * shaders compiled and programs linked with the uniforms and attributes their sources declare, and records what
 * each frame did: draw calls, the clear colour, the uniforms set and the textures uploaded. A frame ends when a
 * renderer's onDrawFrame returns (GLSurfaceView) or at eglSwapBuffers (EGL14).
 *
 * It is also the frame gate of the wallpaper host: while a host holds the frames, each GL thread waits after
 * onDrawFrame until the host grants the next frame, so a step draws an exact number of frames. A thread the host is
 * waiting on (the host's thread blocked in the app, e.g. in libGDX's resume() or GLSurfaceView.onPause()) gets
 * its frames without a grant, as on a phone.
 */
package launch;

import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GlDevice {

    private GlDevice() {}

    /** What one frame did. */
    public static final class Frame {
        public final int number;
        /** Each draw call as "MODE count [program N]", in order. */
        public final List<String> draws = new ArrayList<>();
        /** Uniforms set during the frame, by name, last value (numbers joined by ','). */
        public final Map<String, String> uniforms = new LinkedHashMap<>();
        /** Each texture image uploaded (level 0) as "WIDTHxHEIGHT", a cube map's faces with " cube", in order. */
        public final List<String> textures = new ArrayList<>();
        /** The clear colour (r, g, b, a) in force at the frame's last glClear, or at its end if it cleared nothing. */
        public float[] clearColor = new float[4];
        public int clears;
        public int vertices;

        Frame(int number) {
            this.number = number;
        }

        public int drawCalls() {
            return draws.size();
        }

        @Override
        public String toString() {
            return "frame " + number + ": " + draws.size() + " draw calls (" + vertices + " vertices), "
                    + clears + " clears, clear colour " + colour(clearColor) + ", uniforms " + uniforms.keySet();
        }
    }

    // ---- the recorder (the host and tests read it) ----

    private static final Object REC = new Object();
    private static final List<Frame> frames = new ArrayList<>();
    private static Frame open;
    private static int frameNumber;
    private static final float[] clearColor = new float[4];
    private static final List<Throwable> glThreadErrors = new ArrayList<>();

    /** The frames finished since the last reset, oldest first. */
    public static List<Frame> frames() {
        synchronized (REC) {
            return new ArrayList<>(frames);
        }
    }

    /** The last finished frame, or null. */
    public static Frame lastFrame() {
        synchronized (REC) {
            return frames.isEmpty() ? null : frames.get(frames.size() - 1);
        }
    }

    public static int frameCount() {
        synchronized (REC) {
            return frames.size();
        }
    }

    /** Draw calls of all frames since the last reset. */
    public static int drawCalls() {
        synchronized (REC) {
            int n = 0;
            for (Frame f : frames) {
                n += f.draws.size();
            }
            return n;
        }
    }

    /** The clear colour set last (r, g, b, a). */
    public static float[] clearColor() {
        synchronized (REC) {
            return clearColor.clone();
        }
    }

    /** Forgets the recorded frames (ids, shaders and programs stay). */
    public static void reset() {
        synchronized (REC) {
            frames.clear();
            open = null;
        }
    }

    /** Errors thrown on a GL thread since the last call, removed as they are read. */
    public static List<Throwable> takeGlThreadErrors() {
        synchronized (REC) {
            List<Throwable> list = new ArrayList<>(glThreadErrors);
            glThreadErrors.clear();
            return list;
        }
    }

    static void glThreadError(Throwable t) {
        synchronized (REC) {
            glThreadErrors.add(t);
        }
    }

    private static Frame open() {
        if (open == null) {
            open = new Frame(++frameNumber);
            System.arraycopy(clearColor, 0, open.clearColor, 0, 4);
        }
        return open;
    }

    static void endFrame() {
        synchronized (REC) {
            Frame f = open();
            if (f.clears == 0) {
                System.arraycopy(clearColor, 0, f.clearColor, 0, 4);
            }
            frames.add(f);
            open = null;
        }
    }

    static void draw(int mode, int count, int instances) {
        synchronized (REC) {
            Frame f = open();
            f.draws.add(modeName(mode) + " " + count + (instances > 1 ? " x" + instances : "") + " [program "
                    + currentProgram + "]");
            f.vertices += count * Math.max(instances, 1);
        }
    }

    static void texture(int target, int width, int height) {
        synchronized (REC) {
            // GL_TEXTURE_CUBE_MAP_POSITIVE_X .. NEGATIVE_Z
            open().textures.add(width + "x" + height + (target >= 0x8515 && target <= 0x851A ? " cube" : ""));
        }
    }

    static void clearColor(float r, float g, float b, float a) {
        synchronized (REC) {
            clearColor[0] = r;
            clearColor[1] = g;
            clearColor[2] = b;
            clearColor[3] = a;
        }
    }

    static void clear() {
        synchronized (REC) {
            Frame f = open();
            f.clears++;
            System.arraycopy(clearColor, 0, f.clearColor, 0, 4);
        }
    }

    static void uniform(int location, String value) {
        String name;
        synchronized (GL) {
            name = uniformNames.get(location);
        }
        synchronized (REC) {
            open().uniforms.put(name == null ? "#" + location : name, value);
        }
    }

    // ---- the GL objects ----

    private static final Object GL = new Object();
    private static final AtomicInteger ids = new AtomicInteger(1);
    private static final Map<Integer, Integer> shaderTypes = new HashMap<>();
    private static final Map<Integer, String> shaderSources = new HashMap<>();
    private static final Map<Integer, Program> programs = new HashMap<>();
    private static final Map<Integer, String> uniformNames = new HashMap<>();
    static volatile int currentProgram;

    /** A variable a program's sources declare. */
    static final class Var {
        final String name;
        final int type;
        final int size;

        Var(String name, int type, int size) {
            this.name = name;
            this.type = type;
            this.size = size;
        }
    }

    static final class Program {
        final List<Integer> shaders = new ArrayList<>();
        final List<Var> uniforms = new ArrayList<>();
        final List<Var> attributes = new ArrayList<>();
        final Map<String, Integer> uniformLocations = new HashMap<>();
        final Map<String, Integer> attributeLocations = new HashMap<>();
    }

    static int newId() {
        return ids.getAndIncrement();
    }

    static int createShader(int type) {
        int id = newId();
        synchronized (GL) {
            shaderTypes.put(id, type);
        }
        return id;
    }

    static int shaderType(int shader) {
        synchronized (GL) {
            Integer type = shaderTypes.get(shader);
            return type == null ? 0 : type;
        }
    }

    static void shaderSource(int shader, String source) {
        synchronized (GL) {
            shaderSources.put(shader, source == null ? "" : source);
        }
    }

    static int shaderSourceLength(int shader) {
        synchronized (GL) {
            String s = shaderSources.get(shader);
            return s == null ? 0 : s.length() + 1;
        }
    }

    static int createProgram() {
        int id = newId();
        synchronized (GL) {
            programs.put(id, new Program());
        }
        return id;
    }

    static Program program(int id) {
        synchronized (GL) {
            return programs.computeIfAbsent(id, k -> new Program());
        }
    }

    static void attachShader(int program, int shader) {
        synchronized (GL) {
            program(program).shaders.add(shader);
        }
    }

    static void detachShader(int program, int shader) {
        synchronized (GL) {
            program(program).shaders.remove(Integer.valueOf(shader));
        }
    }

    static void bindAttribLocation(int program, int index, String name) {
        synchronized (GL) {
            program(program).attributeLocations.put(name, index);
        }
    }

    /** Linking reads the uniforms of every attached shader and the attributes of the vertex shader. */
    static void linkProgram(int id) {
        synchronized (GL) {
            Program p = program(id);
            p.uniforms.clear();
            p.attributes.clear();
            for (int shader : p.shaders) {
                String source = stripComments(shaderSources.getOrDefault(shader, ""));
                declared(source, UNIFORM, p.uniforms);
                if (shaderTypes.getOrDefault(shader, 0) == 0x8B31) { // GL_VERTEX_SHADER
                    declared(source, ATTRIBUTE, p.attributes);
                }
            }
            for (Var v : p.uniforms) {
                uniformLocation(id, v.name);
            }
            for (Var v : p.attributes) {
                attribLocation(id, v.name);
            }
        }
    }

    static int uniformLocation(int program, String name) {
        String key = name.endsWith("[0]") ? name.substring(0, name.length() - 3) : name;
        synchronized (GL) {
            Program p = program(program);
            Integer location = p.uniformLocations.get(key);
            if (location == null) {
                location = newId();
                p.uniformLocations.put(key, location);
                uniformNames.put(location, key);
            }
            return location;
        }
    }

    static int attribLocation(int program, String name) {
        synchronized (GL) {
            Program p = program(program);
            Integer location = p.attributeLocations.get(name);
            if (location == null) {
                location = p.attributeLocations.size();
                p.attributeLocations.put(name, location);
            }
            return location;
        }
    }

    static List<Var> activeUniforms(int program) {
        synchronized (GL) {
            return new ArrayList<>(program(program).uniforms);
        }
    }

    static List<Var> activeAttributes(int program) {
        synchronized (GL) {
            return new ArrayList<>(program(program).attributes);
        }
    }

    static int attachedShaders(int program) {
        synchronized (GL) {
            return program(program).shaders.size();
        }
    }

    /** Name as GL reports it: arrays with "[0]". */
    static String activeName(Var v) {
        return v.size > 1 ? v.name + "[0]" : v.name;
    }

    private static final Pattern UNIFORM = Pattern.compile(
            "\\buniform\\s+(?:(?:lowp|mediump|highp)\\s+)?(\\w+)\\s+([^;{}()]+);");
    private static final Pattern ATTRIBUTE = Pattern.compile(
            "(?:^|[;\\s)])(?:attribute|in)\\s+(?:(?:lowp|mediump|highp)\\s+)?(\\w+)\\s+([^;{}()]+);");
    private static final Pattern NAME = Pattern.compile("\\s*(\\w+)\\s*(?:\\[\\s*(\\w*)\\s*\\])?\\s*(?:=.*)?");

    private static void declared(String source, Pattern pattern, List<Var> into) {
        Matcher m = pattern.matcher(source);
        while (m.find()) {
            Integer type = TYPES.get(m.group(1));
            if (type == null) {
                continue;
            }
            for (String part : m.group(2).split(",")) {
                Matcher n = NAME.matcher(part);
                if (!n.matches()) {
                    continue;
                }
                int size = 1;
                if (n.group(2) != null) {
                    try {
                        size = Integer.parseInt(n.group(2));
                    } catch (NumberFormatException e) {
                        size = 2;
                    }
                }
                boolean known = false;
                for (Var v : into) {
                    known |= v.name.equals(n.group(1));
                }
                if (!known) {
                    into.add(new Var(n.group(1), type, size));
                }
            }
        }
    }

    private static String stripComments(String s) {
        return s.replaceAll("(?s)/\\*.*?\\*/", " ").replaceAll("//[^\\n]*", " ");
    }

    private static final Map<String, Integer> TYPES = new HashMap<>();

    static {
        String[] names = {"float", "vec2", "vec3", "vec4", "int", "ivec2", "ivec3", "ivec4", "bool", "bvec2", "bvec3",
                "bvec4", "mat2", "mat3", "mat4", "sampler2D", "sampler3D", "samplerCube", "sampler2DShadow",
                "samplerExternalOES", "uint", "uvec2", "uvec3", "uvec4", "sampler2DArray", "isampler2D", "usampler2D"};
        int[] types = {0x1406, 0x8B50, 0x8B51, 0x8B52, 0x1404, 0x8B53, 0x8B54, 0x8B55, 0x8B56, 0x8B57, 0x8B58,
                0x8B59, 0x8B5A, 0x8B5B, 0x8B5C, 0x8B5E, 0x8B5F, 0x8B60, 0x8B62, 0x8D66, 0x1405, 0x8DC6, 0x8DC7,
                0x8DC8, 0x8DC1, 0x8DCA, 0x8DD2};
        for (int i = 0; i < names.length; i++) {
            TYPES.put(names[i], types[i]);
        }
    }

    // ---- the frame gate ----

    private static final Object GATE = new Object();
    private static boolean holding;
    private static Thread hostThread;
    private static boolean hostWaiting;
    private static int permits;
    private static int drawn;
    private static final List<Object> parked = new ArrayList<>();

    /** The host holds frames from now on: a GL thread draws only when granted (or when the host waits on it). */
    static void hold(Thread host) {
        synchronized (GATE) {
            holding = true;
            hostThread = host;
            permits = 0;
            GATE.notifyAll();
        }
    }

    /** GL threads draw freely again. */
    static void release() {
        synchronized (GATE) {
            holding = false;
            hostThread = null;
            GATE.notifyAll();
        }
    }

    /** Called on a GL thread after a frame is drawn: waits for the host's grant of the next one. */
    static void park(Object renderer) {
        synchronized (GATE) {
            parked.add(renderer);
            GATE.notifyAll();
            try {
                // the host counts as waiting on this thread once it is seen blocked twice in a row, 3 ms apart
                for (int blocked = 0; holding && permits == 0 && blocked < 2; ) {
                    GATE.wait(3);
                    blocked = hostBlocked() ? blocked + 1 : 0;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                parked.remove(renderer);
            }
            if (permits > 0) {
                permits--;
            }
        }
    }

    /** Called on a GL thread after a frame is drawn. */
    static void afterFrame() {
        endFrame();
        synchronized (GATE) {
            drawn++;
            GATE.notifyAll();
        }
    }

    /** Grants n frames and waits (up to timeoutMs) until they are drawn; returns how many were. */
    static int grant(int n, long timeoutMs) throws InterruptedException {
        synchronized (GATE) {
            int start = drawn;
            permits = n;
            hostWaiting = true;
            GATE.notifyAll();
            long end = System.currentTimeMillis() + timeoutMs;
            try {
                for (long left; drawn - start < n && (left = end - System.currentTimeMillis()) > 0; ) {
                    GATE.wait(left);
                }
            } finally {
                permits = 0;
                hostWaiting = false;
            }
            return drawn - start;
        }
    }

    /** Waits (up to timeoutMs) until the given renderers are all parked at the gate. */
    static boolean awaitParked(List<Object> renderers, long timeoutMs) throws InterruptedException {
        synchronized (GATE) {
            hostWaiting = true;
            long end = System.currentTimeMillis() + timeoutMs;
            try {
                for (long left; !parked.containsAll(renderers) && (left = end - System.currentTimeMillis()) > 0; ) {
                    GATE.wait(Math.min(left, 5));
                }
                return parked.containsAll(renderers);
            } finally {
                hostWaiting = false;
            }
        }
    }

    /** The host sleeps (pacing frames) without letting frames through. */
    static void hostSleep(long ms) throws InterruptedException {
        synchronized (GATE) {
            hostWaiting = true;
            try {
                long end = System.currentTimeMillis() + ms;
                for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
                    GATE.wait(left);
                }
            } finally {
                hostWaiting = false;
            }
        }
    }

    /** The host's thread waits inside the app (not on the gate or the recorder): it waits on a GL thread. */
    private static boolean hostBlocked() {
        Thread host = hostThread;
        if (host == null || hostWaiting) {
            return false;
        }
        Thread.State state = host.getState();
        if (state != Thread.State.WAITING && state != Thread.State.TIMED_WAITING && state != Thread.State.BLOCKED) {
            return false;
        }
        ThreadInfo info = ManagementFactory.getThreadMXBean().getThreadInfo(host.getId());
        LockInfo lock = info == null ? null : info.getLockInfo();
        return lock == null || (lock.getIdentityHashCode() != System.identityHashCode(GATE)
                && lock.getIdentityHashCode() != System.identityHashCode(REC)
                && lock.getIdentityHashCode() != System.identityHashCode(GL));
    }

    /** Back to a fresh device (between tests). */
    static void resetAll() {
        release();
        synchronized (REC) {
            frames.clear();
            open = null;
            frameNumber = 0;
            java.util.Arrays.fill(clearColor, 0);
            glThreadErrors.clear();
        }
        synchronized (GL) {
            shaderTypes.clear();
            shaderSources.clear();
            programs.clear();
            uniformNames.clear();
            currentProgram = 0;
        }
    }

    // ---- text ----

    static String modeName(int mode) {
        switch (mode) {
            case 0: return "POINTS";
            case 1: return "LINES";
            case 2: return "LINE_LOOP";
            case 3: return "LINE_STRIP";
            case 4: return "TRIANGLES";
            case 5: return "TRIANGLE_STRIP";
            case 6: return "TRIANGLE_FAN";
            default: return "MODE_" + mode;
        }
    }

    public static String colour(float[] c) {
        return String.format(Locale.ROOT, "(%.3f, %.3f, %.3f, %.3f)", c[0], c[1], c[2], c[3]);
    }

    static String join(float[] v, int offset, int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count && offset + i < v.length; i++) {
            s.append(i == 0 ? "" : ",").append(String.format(Locale.ROOT, "%.4g", v[offset + i]));
        }
        return s.toString();
    }

    static String join(int[] v, int offset, int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count && offset + i < v.length; i++) {
            s.append(i == 0 ? "" : ",").append(v[offset + i]);
        }
        return s.toString();
    }

}
