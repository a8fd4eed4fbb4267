/*
 * Runs when a request future from GenerationLoader.acquire completes, and points that request's
 * GenerationHandle at the outcome.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
    public final GenerationLoader owner;
    public final ResultFuture source;
    public final GenerationHandle completer;
    public CompletionRunnable(GenerationLoader owner, ResultFuture source, GenerationHandle completer){
        this.owner = owner;
        this.source = source;
        this.completer = completer;
    }
    @Override
    public final void run() {
        GenerationHandle completer = this.completer;
        ResultFuture source = this.source;
        Object result;
        try {
            result = PackageCertificates.getDone(source);
        } catch (Throwable error) {
            completer.setFuture(source);
            return;
        }
        var owner = this.owner;
        ResultFuture value1 = owner.result;
        // A successful value is stored in the loader's shared result, and the handle then follows
        // that result.
        value1.set(result);
        completer.setFuture(value1);
    }
}
