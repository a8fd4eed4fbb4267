/*
 * Holds one shared ServiceFactory, built with 14 at class initialization.
 */
package unnamed;

public final class ColorTokenHolder14 {
	public static final ServiceFactory factory = new ServiceFactory(14);
}
