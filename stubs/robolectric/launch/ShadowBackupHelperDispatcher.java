/*
 * The native part of BackupHelperDispatcher (test build), which Robolectric lacks: the headers that mark each helper's
 * chunk of the backup state file (its key prefix and the chunk's size), so that a backup reads the old state and
 * writes the new one as on the phone. The file's layout is the host's own: name length, chunk size, name (UTF-8).
 * Android's FileInputStream and FileOutputStream made on a descriptor leave it open when closed, the JVM's close it:
 * after a helper that wraps the state in such a stream, the descriptor is closed here and its chunk has no header.
 */
package launch;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(className = "android.app.backup.BackupHelperDispatcher", isInAndroidSdk = false)
public class ShadowBackupHelperDispatcher {
    private static final String HEADER = "android.app.backup.BackupHelperDispatcher$Header";

    /** Reads the next chunk's header; -1 at the end of the file. */
    @Implementation
    protected static int readHeader_native(@ClassName(HEADER) Object header, FileDescriptor fd) {
        if (!fd.valid()) {
            return -1;
        }
        try {
            FileChannel channel = new FileInputStream(fd).getChannel();
            ByteBuffer sizes = ByteBuffer.allocate(8);
            if (channel.read(sizes) < 8) {
                return -1;
            }
            sizes.flip();
            ByteBuffer name = ByteBuffer.allocate(sizes.getInt());
            channel.read(name);
            ReflectionHelpers.setField(header, "keyPrefix", new String(name.array(), StandardCharsets.UTF_8));
            ReflectionHelpers.setField(header, "chunkSize", sizes.getInt());
            return 0;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Implementation
    protected static int skipChunk_native(FileDescriptor fd, int bytesToSkip) {
        try {
            FileChannel channel = new FileInputStream(fd).getChannel();
            channel.position(channel.position() + bytesToSkip);
            return 0;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Makes room for the header of the chunk that follows; returns where it stands. */
    @Implementation
    protected static int allocateHeader_native(@ClassName(HEADER) Object header, FileDescriptor fd) {
        try {
            FileChannel channel = new FileOutputStream(fd).getChannel();
            int position = (int) channel.position();
            channel.write(header(header, 0));
            return position;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the header at its place, with the size of the chunk written since. */
    @Implementation
    protected static int writeHeader_native(@ClassName(HEADER) Object header, FileDescriptor fd, int position) {
        if (!fd.valid()) {
            return 0;
        }
        try {
            FileChannel channel = new FileOutputStream(fd).getChannel();
            long end = channel.position();
            ByteBuffer bytes = header(header, 0);
            bytes = header(header, (int) (end - position - bytes.remaining()));
            channel.position(position);
            channel.write(bytes);
            channel.position(end);
            return 0;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static ByteBuffer header(Object header, int chunkSize) {
        byte[] name = ((String) ReflectionHelpers.getField(header, "keyPrefix")).getBytes(StandardCharsets.UTF_8);
        ByteBuffer bytes = ByteBuffer.allocate(8 + name.length).putInt(name.length).putInt(chunkSize).put(name);
        bytes.flip();
        return bytes;
    }
}
