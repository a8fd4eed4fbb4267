/*
 * Generic supplier type with no declared methods; EmptySupplier and both memoizing wrappers
 * implement it.
 */
package unnamed;

public interface Supplier<T> {
}
