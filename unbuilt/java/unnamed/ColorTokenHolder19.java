/*
 * Holds one shared ServiceFactory, built with 19 at class initialization.
 */
package unnamed;

public final class ColorTokenHolder19 {
	public static final ServiceFactory factory = new ServiceFactory(19);
}
