/*
 * Holds one shared ServiceFactory, built with 17 at class initialization.
 */
package unnamed;

public final class ColorTokenHolder17 {
	public static final ServiceFactory factory = new ServiceFactory(17);
}
