/*
 * Declares a checked exception with no message or cause, visible only inside this package.
 */
package unnamed;

final class InternalException extends Exception {
    public InternalException() {
    }
}
