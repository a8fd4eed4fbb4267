/*
 * Holds one shared ServiceFactory, built with 16 at class initialization.
 */
package unnamed;

public final class ColorTokenHolder16 {
	public static final ServiceFactory factory = new ServiceFactory(16);
}
