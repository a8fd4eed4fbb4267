/*
 * Wraps a non-null delegate supplier. toString treats a null delegate as meaning a value has been
 * cached, and then reports that cached value instead. Either way the result is wrapped as
 * Suppliers.memoize(...).
 */
package unnamed;

final class MemoizingSupplier<T> implements Supplier<T> {
    private volatile Supplier<T> delegate;
    private T cachedValue;

    MemoizingSupplier(Supplier<T> delegate) {
        // checkNotNull uses Objects.requireNonNull, so a null delegate throws NullPointerException
        // here.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final String toString() {
        Object supplier = delegate;
        if (supplier == null) {
            String objString = String.valueOf(cachedValue);
            // 25 is the fixed text around the value: 24 characters of "<supplier that returned "
            // plus 1 for ">". It is only a capacity hint.
            StringBuilder builder = new StringBuilder(objString.length() + 25);
            builder.append("<supplier that returned ");
            builder.append(objString);
            builder.append(">");
            supplier = builder.toString();
        }
        String supplierString = String.valueOf(supplier);
        // 19 is 18 characters for "Suppliers.memoize(" plus 1 for ")".
        StringBuilder builder = new StringBuilder(supplierString.length() + 19);
        builder.append("Suppliers.memoize(");
        builder.append(supplierString);
        builder.append(")");
        return builder.toString();
    }
}
