/*
 * Static helpers over the j$.nio.file Path type; each one hands the work to the object returned by
 * the path's getFileSystem().i().
 */
package j$.nio.file;

import j$.desugar.sun.nio.fs.g;

import java.io.IOException;
import java.nio.file.DirectoryStream;

public final class Files {
    public static final int a = 0;

    static {
        g.E(new Object[]{StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE});
    }

    public static DirectoryStream<Path> newDirectoryStream(Path dir) throws IOException {
        return dir.getFileSystem().i().r(dir, m.a);
    }

    /**
     * Reads the options: NOFOLLOW_LINKS turns off link following, a null entry throws
     * NullPointerException and any other LinkOption throws AssertionError. Only IOException is
     * caught, so neither of these is. With links followed it calls a(path), otherwise x with
     * NOFOLLOW_LINKS. A normal return means true, and any IOException from either call means
     * false.
     */
    public static boolean exists(Path path, LinkOption... options) {
        if (options.length == 0) {
            path.getFileSystem().i();
        }
        try {
            int length = options.length;
            int i = 0;
            boolean followLinks = true;
            while (i < length) {
                LinkOption option = options[i];
                if (option == LinkOption.NOFOLLOW_LINKS) {
                    followLinks = false;
                    i++;
                } else if (option == null) {
                    throw new NullPointerException();
                } else {
                    throw new AssertionError("Should not get here");
                }
            }
            if (followLinks) {
                path.getFileSystem().i().a(path);
                return true;
            }
            LinkOption[] noFollowLinks = {LinkOption.NOFOLLOW_LINKS};
            path.getFileSystem().i().x(path, j$.nio.file.attribute.j.class, noFollowLinks);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
