/*
 * Marker interface that adds no members of its own to Closeable.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
}
