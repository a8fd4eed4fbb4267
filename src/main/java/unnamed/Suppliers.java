/*
 * Returns a delegate that is already a memoizing type unchanged, so wrappers never stack.
 * Serializable delegates get SerializableMemoizingSupplier and all others get MemoizingSupplier.
 */
package unnamed;

import java.io.Serializable;

public final class Suppliers {
    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        return delegate instanceof MemoizingSupplier
                || delegate instanceof SerializableMemoizingSupplier
                ? delegate
                : delegate instanceof Serializable
                ? new SerializableMemoizingSupplier<T>(delegate)
                : new MemoizingSupplier<T>(delegate);
    }
}
