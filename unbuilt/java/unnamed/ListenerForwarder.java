/*
 * Passes range insert and remove notifications, with their arguments unchanged, on to the receiver
 * of the RangeDispatcher it was built with.
 */
package unnamed;

public final class ListenerForwarder implements RangeCallback {

    public final RangeDispatcher delegate;

    public ListenerForwarder(RangeDispatcher delegate) {
        this.delegate = delegate;
    }


    @Override
    public final void onRangeInserted(int i, int i2) {
        delegate.receiver.notifyRangeInserted(i, i2);
    }

    @Override
    public final void onRangeRemoved(int i, int i2) {
        delegate.receiver.notifyRangeRemoved(i, i2);
    }
}
