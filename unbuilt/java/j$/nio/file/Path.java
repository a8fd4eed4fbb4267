/*
 * Path abstraction for the j$.nio.file package, with the operations of the standard
 * java.nio.file.Path: name access, resolution, comparison, conversion and watch registration. It
 * also declares several single-letter methods that take another Path.
 */
package j$.nio.file;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Iterator;

public interface Path extends Comparable<Path>, Iterable<Path>, Watchable {
    Path getFileName();

    FileSystem getFileSystem();

    Path getName(int i);

    int getNameCount();

    Path getParent();

    Path getRoot();

    boolean isAbsolute();

    @Override
    Iterator iterator();

    Path normalize();

    int compareTo(Path path);

    boolean endsWith(String str);

    @Override
    boolean equals(Object obj);

    @Override
    WatchKey register(WatchService watcher, h0[] events, k0... modifiers) throws IOException;

    @Override
    WatchKey register(WatchService watcher, h0... events) throws IOException;

    Path k(Path path);

    Path toRealPath(LinkOption... options) throws IOException;

    boolean q(Path path);

    boolean r(Path path);

    Path resolve(String str);

    Path resolveSibling(String str);

    boolean startsWith(String str);

    Path subpath(int i, int i2);

    Path t(Path path);

    Path toAbsolutePath();

    File toFile();

    @Override
    String toString();

    URI toUri();

    Path v(Path path);

    /**
     * Factory that passes first and more straight to l.a.b. No checks happen here, so empty or
     * null arguments reach that call unchanged.
     */
    static Path of(String first, String... more) {
        return l.a.b(first, more);
    }
}
