/*
 * Single-method contract that hands an implementer one boolean through setActive.
 */
package unnamed;

public interface ActiveSetter {
    void setActive(boolean active);
}
