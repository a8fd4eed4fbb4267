/*
 * Serializable form of the memoizing supplier. Only the delegate is serialized; the initialized
 * flag and the value are transient, so a deserialized copy starts with initialized false. toString
 * reports the cached value once initialized is true, and the delegate otherwise.
 */
package unnamed;

import java.io.Serializable;

final class SerializableMemoizingSupplier<T> implements Supplier<T>, Serializable {
    private final Supplier<T> delegate;
    private transient volatile boolean initialized;
    private transient T value;

    SerializableMemoizingSupplier(Supplier<T> delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final String toString() {
        Object obj;
        if (initialized) {
            String valueAsString = String.valueOf(value);
            // Same sizing as in MemoizingSupplier: 25 for the text around the value, 19 for
            // "Suppliers.memoize(" and ")".
            StringBuilder builder = new StringBuilder(valueAsString.length() + 25);
            builder.append("<supplier that returned ");
            builder.append(valueAsString);
            builder.append(">");
            obj = builder.toString();
        } else {
            obj = delegate;
        }
        String delegateAsString = String.valueOf(obj);
        StringBuilder builder = new StringBuilder(delegateAsString.length() + 19);
        builder.append("Suppliers.memoize(");
        builder.append(delegateAsString);
        builder.append(")");
        return builder.toString();
    }
}
