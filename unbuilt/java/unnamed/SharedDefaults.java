/*
 * Exposes a single shared ServiceFactory instance as a public constant.
 */
package unnamed;

public final class SharedDefaults {
    public static final ServiceFactory DEFAULT_CONFIG = new ServiceFactory(8);
}
