/*
 * Single-method contract for signalling a change with no payload.
 */
package unnamed;

public interface Notifier {
    void notifyChanged();
}
