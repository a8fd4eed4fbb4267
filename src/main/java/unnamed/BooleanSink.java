/*
 * Contract for receiving one boolean state change through onStateChanged.
 */
package unnamed;

public interface BooleanSink {
    void onStateChanged(boolean state);
}
