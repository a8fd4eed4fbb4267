/*
 * Handler base that forwards error, completion and request-count calls to the handler returned by
 * delegate() and shows that delegate in toString.
 */
package unnamed;

abstract class DelegatingHandler extends Handler {
    public DelegatingHandler() {
    }

    /**
     * Called afresh on every forwarded call, so a subclass may return a different handler each
     * time.
     */
    protected abstract Handler delegate();

    @Override
    public void handleError(String body, Throwable indirectResponseCause) {
        delegate().handleError(body, indirectResponseCause);
    }

    @Override
    public void handleComplete() {
        delegate().handleComplete();
    }

    @Override
    public void request(int count) {
        delegate().request(count);
    }

    @Override
    public final String toString() {
        FieldStringBuilder helper = ObjectTools.toStringHelper(this);
        helper.add("delegate", delegate());
        return helper.toString();
    }
}
