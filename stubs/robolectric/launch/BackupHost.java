/*
 * The backup system's part (test build): -Dlaunch=<backup agent class> creates the agent as the backup system does
 * and runs a full backup (no old state) on the agent's own thread; the transport keeps the entities in a file
 * (target/backup-<agent>.data: key, size and data of each), whose keys and sizes are printed. Then a new agent is
 * created and the file's data (or, with -Drestore=<entity key>=<value>, that one entity) restored into it on its own
 * thread, while the host runs the app and binds the app's services as Android does (SystemReport, AppServices); what
 * the system saw is printed after each.
 */
package launch;

import android.app.Application;
import android.app.backup.BackupAgent;
import android.app.backup.BackupDataOutput;
import android.os.ParcelFileDescriptor;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.BackupDataEntity;
import org.robolectric.shadows.BackupDataInputBuilder;
import org.robolectric.shadows.BackupDataOutputFactory;
import org.robolectric.shadows.ShadowBackupDataOutput;

public final class BackupHost {
    private static final long MAX_MS = 60_000;

    private BackupHost() {
    }

    public static void run(Class<? extends BackupAgent> cls) throws Exception {
        File file = new File("target", "backup-" + cls.getSimpleName() + ".data");
        BackupDataOutput data = BackupDataOutputFactory.newInstance();
        BackupAgent agent = Robolectric.buildBackupAgent(cls).create().get();
        String system = onAgentThread(() -> {
            try (ParcelFileDescriptor oldState = state(); ParcelFileDescriptor newState = state()) {
                agent.onBackup(oldState, data, newState);
            }
            return null;
        });
        List<BackupDataEntity> entities = ((ShadowBackupDataOutput) Shadow.extract(data)).getEntities();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(entities.size());
            for (BackupDataEntity entity : entities) {
                out.writeUTF(entity.key());
                out.writeInt(entity.dataSize());
                out.write(entity.data(), 0, Math.max(0, entity.dataSize()));
            }
        }
        System.out.println("backup agent " + cls.getName() + ": full backup into " + file + ", " + entities.size()
                + " entities");
        for (BackupDataEntity entity : entities) {
            System.out.println("  " + entity.key() + ": " + entity.dataSize() + " bytes");
        }
        System.out.print(system);

        String given = System.getProperty("restore", "");
        List<BackupDataEntity> restored = new ArrayList<>();
        if (given.contains("=")) {
            restored.add(BackupDataEntity.create(given.substring(0, given.indexOf('=')),
                    given.substring(given.indexOf('=') + 1).getBytes("UTF-8")));
        } else {
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                for (int n = in.readInt(); n > 0; n--) {
                    String key = in.readUTF();
                    byte[] bytes = new byte[Math.max(0, in.readInt())];
                    in.readFully(bytes);
                    restored.add(BackupDataEntity.create(key, bytes));
                }
            }
        }
        System.out.println("restore into a new agent, " + (given.contains("=") ? "the given entity" : "from " + file)
                + ":");
        for (BackupDataEntity entity : restored) {
            System.out.println("  " + entity.key() + ": " + new String(entity.data(), "UTF-8"));
        }
        System.out.print(restore(cls, restored));
    }

    /**
     * Creates a new agent and restores the entities into it on its own thread, as the backup system does, the host
     * running the app meanwhile; returns what the system saw.
     */
    public static String restore(Class<? extends BackupAgent> cls, List<BackupDataEntity> entities) throws Exception {
        BackupDataInputBuilder input = BackupDataInputBuilder.newBuilder();
        entities.forEach(input::addEntity);
        Application app = RuntimeEnvironment.getApplication();
        int version = (int) app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode();
        SystemReport.of(app);
        BackupAgent agent = Robolectric.buildBackupAgent(cls).create().get();
        return onAgentThread(() -> {
            try (ParcelFileDescriptor newState = state()) {
                agent.onRestore(input.build(), version, newState);
            }
            agent.onRestoreFinished();
            return null;
        });
    }

    private static ParcelFileDescriptor state() throws Exception {
        File file = File.createTempFile("backup-state", null);
        file.deleteOnExit();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
    }

    /** Runs the agent's call on a thread of its own while the host runs the app; returns what the system saw. */
    private static String onAgentThread(Callable<Void> call) throws Exception {
        AtomicReference<Exception> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                call.call();
            } catch (Exception e) {
                failure.set(e);
            }
        }, "backup agent");
        thread.start();
        SystemReport report = SystemReport.of(RuntimeEnvironment.getApplication());
        StringBuilder system = new StringBuilder(report.run(SystemReport.startWait()));
        for (long ms = SystemReport.startWait(); thread.isAlive() && ms < MAX_MS; ms += 1000) {
            system.append(report.run(1000));
        }
        thread.join(1000);
        if (thread.isAlive() || failure.get() != null) {
            throw new IllegalStateException("the backup agent " + (thread.isAlive() ? "still runs" : "failed"),
                    failure.get());
        }
        return system.toString();
    }
}
