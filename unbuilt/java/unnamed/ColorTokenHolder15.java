/*
 * Holds one shared ServiceFactory, built with 15 at class initialization.
 */
package unnamed;

public final class ColorTokenHolder15 {
	public static final ServiceFactory factory = new ServiceFactory(15);
}
