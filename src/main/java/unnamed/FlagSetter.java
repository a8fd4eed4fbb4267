/*
 * Single-method contract that hands one boolean to setFlag.
 */
package unnamed;

public interface FlagSetter {
    void setFlag(boolean flag);
}
