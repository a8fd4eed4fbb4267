/*
 * Holds one untyped, public, static hash set that any code can change.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ObjectRegistry {
    public static final Set entries = new HashSet();
}
