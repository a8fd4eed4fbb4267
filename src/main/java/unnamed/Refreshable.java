/*
 * Single-method contract for asking an implementer to refresh itself.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
