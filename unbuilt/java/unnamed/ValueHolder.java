/*
 * Holds a Fragment value that can be read and replaced, and reports whether it is loaded.
 */
package unnamed;

public interface ValueHolder {
    Fragment getValue();

    boolean isLoaded();

    void setValue(Fragment value);
}
