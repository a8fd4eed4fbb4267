/*
 * Copies a finished bte's outcome into a ValueFuture: cancellation becomes cancel(false), success
 * passes g() to c, and failure passes f() to d.
 */
package unnamed;

public final class ResultCallback implements bsw {
    public final ValueFuture future;

    public ResultCallback(ValueFuture valueFuture) {
        this.future = valueFuture;
    }

    @Override
    public final void a(bte bte) {
        // The cast means a bte that is not a bti throws ClassCastException here.
        if (((bti) bte).c) {
            this.future.cancel(false);
        } else if (bte.i()) {
            this.future.c(bte.g());
        } else {
            Exception f = bte.f();
            if (f != null) {
                this.future.d(f);
            } else {
                throw new IllegalStateException();
            }
        }
    }
}
