/*
 * One shared Supplier with no state; the private constructor means INSTANCE is the only object of
 * this type.
 */
package unnamed;

final class EmptySupplier implements Supplier {
    static final Supplier INSTANCE = new EmptySupplier();

    private EmptySupplier() {
    }

}
