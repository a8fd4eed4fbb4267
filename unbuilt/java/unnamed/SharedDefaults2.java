/*
 * Holds one shared FenceSection, created when the class initializes.
 */
package unnamed;

public final class SharedDefaults2 {
    public static final FenceSection fence = new FenceSection();
}
