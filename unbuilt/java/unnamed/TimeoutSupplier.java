/*
 * Supplies a handle for a TimeoutTask(2) scheduled to run 10 seconds later on the executor that
 * its delegate provides.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutSupplier implements ValueProvider {
    public final ValueProvider delegate;

    public TimeoutSupplier(ValueProvider delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object provide() {
        TaskExecutor executor = (TaskExecutor) this.delegate.provide();
        // A null executor throws NullPointerException here.
        executor.getClass();
        return executor.schedule(new TimeoutTask(2), 10000L, TimeUnit.MILLISECONDS);
    }
}
