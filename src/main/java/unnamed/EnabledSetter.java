/*
 * Single-method contract that passes one boolean enabled state to setEnabledState.
 */
package unnamed;

public interface EnabledSetter {
    void setEnabledState(boolean enabled);
}
