/*
 * Single-method contract that hands one boolean visibility to setVisible.
 */
package unnamed;

public interface VisibilitySetter {
    void setVisible(boolean visible);
}
