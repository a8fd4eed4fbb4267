/*
 * Holds one shared ServiceFactory, built with 18 at class initialization.
 */
package unnamed;

public final class ColorTokenHolder18 {
	public static final ServiceFactory factory = new ServiceFactory(18);
}
