/*
 * Relays the outcome of the source to other objects: a value goes to target through A, a failure
 * to target through z, and a failure seen after source was cancelled goes to cancelTarget through
 * D instead.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureForwarder implements dur {
    final dve source;
    final biw target;
    final biw cancelTarget;

    public FutureForwarder(biw target, dve source, biw cancelTarget) {
        this.target = target;
        this.source = source;
        this.cancelTarget = cancelTarget;
    }

    @Override
    public final void a(Throwable th) {
        // Cancellation is tested before the throwable's type, so a cancelled source never reaches
        // target.z.
        if (this.source.isCancelled()) {
            this.cancelTarget.D();
        } else if (th instanceof Exception) {
            this.target.z((Exception) th);
        } else {
            // Errors and other non-Exception throwables are wrapped so that target.z always
            // receives an Exception.
            this.target.z(new ExecutionException(th));
        }
    }

    @Override
    public final void b(Object obj) {
        this.target.A(obj);
    }
}
