/*
 * Gives ConveyorIdentity value equality: another object is equal only if it is also a
 * ConveyorIdentity and EqualityUtils.areEqual reports the two base values equal.
 */
package unnamed;

public final class ConveyorIdentity extends IdentityBase {
    public ConveyorIdentity() {}

    @Override
    public final boolean equals(final Object o) {
        final boolean b = o instanceof ConveyorIdentity;
        boolean equals = false;
        if (b && o instanceof IdentityBase) {
            equals = EqualityUtils.areEqual(super.value, ((IdentityBase)o).value);
        }
        return equals;
    }

    public ConveyorIdentity(int i) {}
}
