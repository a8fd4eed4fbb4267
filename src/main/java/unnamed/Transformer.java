/*
 * Single-method conversion from a T value to a U.
 */
package unnamed;

public interface Transformer<T, U> {
    U apply(T object);
}
