/*
 * Receives an exception reported by some operation.
 */
package unnamed;

public interface ErrorCallback {
    void onError(Exception exception);
}
