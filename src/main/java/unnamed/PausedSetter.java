/*
 * Single-method contract that hands one boolean paused state to setPaused.
 */
package unnamed;

public interface PausedSetter {
    void setPaused(boolean paused);
}
