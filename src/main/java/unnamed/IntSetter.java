/*
 * Single-method contract that hands one int level to setLevel.
 */
package unnamed;

public interface IntSetter {
    void setLevel(int level);
}
