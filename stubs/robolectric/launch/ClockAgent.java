/*
 * The phone's wall clock for the wallpaper host (test build): the host's time: step moves the instant the app reads.
 * A Java agent, attached to this JVM the first time the clock moves, rewrites the reads of the current time in
 * java.util.Date and Calendar (and the JDK's calendar provider) and every System.currentTimeMillis() call in the app's
 * classes (all but the JDK, Android, Robolectric, JUnit and the host's) to add the shift the host sets, in ms (system
 * property launch.clockShift); the wall clock Robolectric gives Android's classes (android.icu's Calendar among them),
 * which starts in 1970, moves by as much. The host's frame pacing, uptime and elapsed realtime keep their own time.
 */
package launch;

import com.sun.tools.attach.VirtualMachine;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.instrument.UnmodifiableClassException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public final class ClockAgent implements ClassFileTransformer {

    private static final String SHIFT = "launch.clockShift";
    /** Where Robolectric sends System.currentTimeMillis() of Android's classes (its SystemClock, from 1970). */
    private static final String ANDROID_CLOCK = "org/robolectric/shadows/ShadowSystem";
    /** The JDK's classes that read the current instant for the app. */
    private static final Set<String> JDK = Set.of("java/util/Date", "java/util/Calendar", "java/util/Calendar$Builder",
            "java/util/GregorianCalendar", "sun/util/locale/provider/CalendarProviderImpl");
    /** Classes that keep the real clock. */
    private static final String[] KEEP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "android/", "com/android/",
            "libcore/", "dalvik/", "org/robolectric/", "org/junit/", "junit/", "org/apache/maven/", "org/objectweb/",
            "launch/"};

    /** Moves the clock the app reads to ms after the real one (0: the real clock). */
    static void shift(long ms) {
        if (ms != 0 && System.getProperty(SHIFT) == null) {
            attach();
        }
        if (System.getProperty(SHIFT) != null) {
            System.setProperty(SHIFT, Long.toString(ms));
        }
    }

    /** A JVM attaches an agent to itself only when started with -Djdk.attach.allowAttachSelf, so another one does. */
    private static void attach() {
        try {
            Path jar = Files.createTempFile("clock-agent", ".jar");
            jar.toFile().deleteOnExit();
            Manifest manifest = new Manifest();
            manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
            manifest.getMainAttributes().putValue("Agent-Class", ClockAgent.class.getName());
            manifest.getMainAttributes().putValue("Can-Retransform-Classes", "true");
            new JarOutputStream(Files.newOutputStream(jar), manifest).close();
            String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
            Process attacher = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                    ClockAgent.class.getName(), Long.toString(ProcessHandle.current().pid()), jar.toString())
                    .inheritIO().start();
            while (attacher.isAlive()) {
                GlDevice.hostSleep(10); // the host waits on no GL thread: no frames go through meanwhile
            }
            if (attacher.exitValue() != 0 || System.getProperty(SHIFT) == null) {
                throw new IllegalStateException("the clock agent did not attach");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** The attaching JVM: pid, agent jar. */
    public static void main(String[] args) throws Exception {
        VirtualMachine vm = VirtualMachine.attach(args[0]);
        try {
            vm.loadAgent(args[1]);
        } finally {
            vm.detach();
        }
    }

    public static void agentmain(String args, Instrumentation instrumentation) throws UnmodifiableClassException {
        instrumentation.addTransformer(new ClockAgent(), true);
        List<Class<?>> loaded = new ArrayList<>();
        for (Class<?> c : instrumentation.getAllLoadedClasses()) {
            if (instrumentation.isModifiableClass(c) && shifted(c.getClassLoader(), c.getName().replace('.', '/'))) {
                loaded.add(c);
            }
        }
        instrumentation.retransformClasses(loaded.toArray(new Class<?>[0]));
        System.setProperty(SHIFT, "0");
    }

    private static boolean shifted(ClassLoader loader, String name) {
        if (loader == null) {
            return JDK.contains(name);
        }
        if (name.equals(ANDROID_CLOCK)) {
            return true;
        }
        for (String keep : KEEP) {
            if (name.startsWith(keep)) {
                return false;
            }
        }
        return true;
    }

    /**
     * System.currentTimeMillis() becomes System.currentTimeMillis() + Long.getLong(SHIFT, 0), and so does the value
     * ShadowSystem.currentTimeMillis() returns.
     */
    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (name == null || !shifted(loader, name)) {
            return null;
        }
        ClassReader reader = new ClassReader(bytes);
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        boolean[] changed = {false};
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String method, String desc, String signature, String[] thrown) {
                boolean androidClock = name.equals(ANDROID_CLOCK) && method.equals("currentTimeMillis");
                return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, method, desc, signature, thrown)) {
                    @Override
                    public void visitMethodInsn(int op, String owner, String called, String type, boolean itf) {
                        super.visitMethodInsn(op, owner, called, type, itf);
                        if (!androidClock && op == Opcodes.INVOKESTATIC && owner.equals("java/lang/System")
                                && called.equals("currentTimeMillis")) {
                            addShift();
                        }
                    }

                    @Override
                    public void visitInsn(int op) {
                        if (androidClock && op == Opcodes.LRETURN) {
                            addShift();
                        }
                        super.visitInsn(op);
                    }

                    private void addShift() {
                        super.visitLdcInsn(SHIFT);
                        super.visitInsn(Opcodes.LCONST_0);
                        super.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Long", "getLong",
                                "(Ljava/lang/String;J)Ljava/lang/Long;", false);
                        super.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/Long", "longValue", "()J", false);
                        super.visitInsn(Opcodes.LADD);
                        changed[0] = true;
                    }
                };
            }
        }, 0);
        return changed[0] ? writer.toByteArray() : null;
    }
}
